package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the user info JSON: the user, the phone and the one-time code that binds it.
 */
public class ResponseUserInfo {

    private String user_id;
    private String phone;
    private String code;

    public String getUser_id() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

}
