package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the consumption records JSON.
 */
public class ResponseConsumeList {
}
