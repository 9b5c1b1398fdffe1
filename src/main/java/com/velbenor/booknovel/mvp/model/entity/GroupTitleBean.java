/*
 * Pairs a tab title with its book cards; list is null, not empty, when the JSON has no list.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models one tab of a home row's group_title JSON: a title and its books.
 */
public class GroupTitleBean {

    private String title;
    private List<BookListModelBean> list;

    public String getTitle() {
        return title;
    }

    public List<BookListModelBean> getList() {
        return list;
    }

}
