package com.zalveren.reader.model.exception;

/**
 * A non-2xx server response; code is its HTTP status.
 */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code) {
        this.code = code;
    }
}
