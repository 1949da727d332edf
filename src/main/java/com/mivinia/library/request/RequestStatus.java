/*
 * Describes a failed request for observers: a category, plus a message that the string constructor
 * fills in while setting OtherError.
 */
package com.mivinia.library.request;

/**
 * 请求状态类
 */

public class RequestStatus {

    public enum Status {
        /**
         * 网络错误
         */
        NetworkError,
        /**
         * 服务端错误
         */
        ServerError,

        OtherError,
    }

    public Status status;

    public String error;

    public RequestStatus(Status status) {
        this.status = status;
    }

    public RequestStatus(String error){
        this.status=Status.OtherError;
        this.error=error;
    }

}
