/*
 * Two strings filled by name; either is null if its key is missing from the JSON.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the user info JSON: the phone and the one-time code that binds it.
 */
public class ResponseUserInfo {

    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

}
