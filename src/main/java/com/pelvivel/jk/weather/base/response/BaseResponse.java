/*
 * Holds one decoded server reply; code starts at -1 so a reply that carries no code never counts
 * as success under isSuccess.
 */
package com.pelvivel.jk.weather.base.response;

/**
 * The server's reply envelope: {"code":0,"msg":"...","data":...}; code 0 is success.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 0;

    public int code = -1;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
