package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the gold books JSON.
 */
public class ResponseGoldsData {
}
