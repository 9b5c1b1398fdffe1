/*
 * Carries its own code field rather than the shared wrapper; items use the search book type and
 * paginate carries the paging state.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the search and category JSON: its code, the books found and paging.
 */
public class ResponseSearchData {

    private int code;
    private List<ResponseSearchDataBean> list;
    private Paginate paginate;

    public int getCode() {
        return code;
    }

    public List<ResponseSearchDataBean> getList() {
        return list;
    }

    public Paginate getPaginate() {
        return paginate;
    }

}
