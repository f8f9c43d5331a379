package com.dorravan.swapop.data.source.remote.tool;

/**
 * 网络访问异常
 * @property msg 异常信息
 * @property code 异常状态码
 * */
public final class NetworkException extends RuntimeException {
    /**
     * code is the failing status code. The message is also passed to super, so getMessage()
     * returns msg.
     */
    private final int code;
    private final String msg;

    public NetworkException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
