/*
 * One home row: list and goldList both hold BookListModelBean items, and module describes the row.
 * Unlike the other beans it has setters, so a row can be built or changed after parsing. Either
 * list is null, not empty, when absent from the JSON.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models one row of the home JSON: its books, module and gold list.
 */
public class BodyBean {

    private List<BookListModelBean> list;
    private ModuleBean module;
    private List<BookListModelBean> goldList;

    public List<BookListModelBean> getList() {
        return list;
    }

    public void setList(List<BookListModelBean> list) {
        this.list = list;
    }

    public ModuleBean getModule() {
        return module;
    }

    public void setModule(ModuleBean module) {
        this.module = module;
    }

    public List<BookListModelBean> getGoldList() {
        return goldList;
    }

    public void setGoldList(List<BookListModelBean> goldList) {
        this.goldList = goldList;
    }

}
