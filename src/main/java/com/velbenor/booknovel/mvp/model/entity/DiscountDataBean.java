package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the discount data JSON.
 */
public class DiscountDataBean {
}
