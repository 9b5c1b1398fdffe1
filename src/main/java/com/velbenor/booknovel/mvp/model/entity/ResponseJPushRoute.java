package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the push route JSON.
 */
public class ResponseJPushRoute {
}
