/*
 * Has no setters, so it is filled by deserialisation; code defaults to 0, and msg and data to
 * null, when their keys are absent.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the common JSON envelope: code, msg and the data payload.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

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
