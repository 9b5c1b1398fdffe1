/*
 * totalnumber is an int and reads 0 when the key is absent.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the paginate JSON object shared by paged lists.
 */
public class Paginate {

    private int totalnumber;

    public int getTotalnumber() {
        return totalnumber;
    }

}
