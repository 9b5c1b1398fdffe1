/*
 * Holds the words as plain strings in the order the JSON lists them.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the hot search JSON: the words most searched, hottest first.
 */
public class ResponseSearchHot {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

}
