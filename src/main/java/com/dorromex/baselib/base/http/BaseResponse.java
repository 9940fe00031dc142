package com.dorromex.baselib.base.http;

/**
 * The server's reply envelope with a typed payload, for the Observable services.
 */
public class BaseResponse<T> {
    public T data;
    public String msg;
    public int code;
}
