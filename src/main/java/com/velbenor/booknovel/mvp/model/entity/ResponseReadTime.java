/*
 * Two ints filled by name; the shelf tip adds a reward hint only when receivable is above 0.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the reading time JSON: today's reading minutes and how many rewards wait to be received.
 */
public class ResponseReadTime {

    private int read_minutes;
    private int receivable;

    public int getRead_minutes() {
        return read_minutes;
    }

    public int getReceivable() {
        return receivable;
    }

}
