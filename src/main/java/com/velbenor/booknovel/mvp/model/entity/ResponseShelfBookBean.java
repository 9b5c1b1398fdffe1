/*
 * One page of shelf rows plus the paging object, both filled by name and null when their keys are
 * missing.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the shelf JSON: the shelf books and paging.
 */
public class ResponseShelfBookBean {

    private List<ResponseShelfBook> list;
    private Paginate paginate;

    public List<ResponseShelfBook> getList() {
        return list;
    }

    public Paginate getPaginate() {
        return paginate;
    }

}
