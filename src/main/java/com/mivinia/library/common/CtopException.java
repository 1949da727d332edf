/*
 * Checked exception that carries only a message string.
 */
package com.mivinia.library.common;

/**
 * Notice：自定义异常
 */
public class CtopException extends Exception{

    public CtopException(String s) {
        super(s);
    }
}
