package com.mivinia.library.request;

/**
 * 功能描述	错误枚举类
 */
public enum RequestError {
}
