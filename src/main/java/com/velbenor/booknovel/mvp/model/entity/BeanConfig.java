/*
 * A read-only pair of id and content, each null when its key is missing.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one entry in the cached config_data JSON.
 */
public class BeanConfig {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

}
