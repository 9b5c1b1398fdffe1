/*
 * Holds id and name only, both as strings, and each is null when the JSON omits it.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one category in the cached category_man / category_woman JSON.
 */
public class BeanCategoryMan {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
