/*
 * A holder with getters only, filled from JSON; a field stays null when the JSON lacks its key,
 * and bid and num are kept as strings.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the ad route JSON: where a tap leads and the book it names.
 */
public class AdRoute {

    private String route;
    private String bid;
    private String num;
    private String name;

    public String getRoute() {
        return route;
    }

    public String getBid() {
        return bid;
    }

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

}
