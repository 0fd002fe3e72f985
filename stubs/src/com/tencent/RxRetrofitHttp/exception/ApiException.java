/*
 * Stand-in for the vendored RxRetrofitHttp library's error: a failed connection or a non-200 reply.
 */
package com.tencent.RxRetrofitHttp.exception;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
