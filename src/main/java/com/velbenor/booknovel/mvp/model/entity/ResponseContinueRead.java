package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the continue-reading JSON.
 */
public class ResponseContinueRead {
}
