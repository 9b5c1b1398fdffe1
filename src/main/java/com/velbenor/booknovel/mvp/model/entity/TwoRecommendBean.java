package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the recommended books JSON.
 */
public class TwoRecommendBean {
}
