package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one book item in the search JSON list: the same fields as a home list's book.
 */
public class ResponseSearchDataBean extends BookListModelBean {
}
