/*
 * Holds one list, kept in the order the JSON gives, using the home list's book model.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the ranking books JSON: the books of one ranking kind, in ranking order.
 */
public class ResponseRankingData {

    private List<BookListModelBean> list;

    public List<BookListModelBean> getList() {
        return list;
    }

}
