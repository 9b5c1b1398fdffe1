/*
 * One int flag filled by name; it defaults to 0 when the JSON omits it.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the recharge login JSON: whether login is required first.
 */
public class ResponseRechargeLogin {

    private int is_recharge_login;

    public int getIs_recharge_login() {
        return is_recharge_login;
    }

}
