/*
 * Unchecked exception that keeps an int code and a message, and also hands the message to
 * RuntimeException.
 */
package com.dorravan.swapop.data.source.remote.tool;

/*
 * API 业务异常
 * */
public final class ApiException extends RuntimeException {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
