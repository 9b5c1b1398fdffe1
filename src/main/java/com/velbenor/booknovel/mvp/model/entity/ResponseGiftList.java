package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the gift records JSON.
 */
public class ResponseGiftList {
}
