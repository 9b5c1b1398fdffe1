package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the recharge records JSON.
 */
public class ResponseRechargeList {
}
