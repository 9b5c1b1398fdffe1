/*
 * Holds one string field; it is null if the JSON omits user_id.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the guest registration JSON: the id the server gave this device's user.
 */
public class ResponseGuestReg {

    private String user_id;

    public String getUser_id() {
        return user_id;
    }
}
