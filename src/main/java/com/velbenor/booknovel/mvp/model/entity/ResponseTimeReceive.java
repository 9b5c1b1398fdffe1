/*
 * Filled by field name with plain ints, which read as 0 when absent; the list holds one reward per
 * minutes threshold.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the reading time reward JSON: today's reading minutes and the rewards by minutes.
 */
public class ResponseTimeReceive {

    private int read_minutes;
    /**
     * Null, not empty, when the JSON lacks list; the order is the JSON's.
     */
    private List<Reward> list;

    public int getRead_minutes() {
        return read_minutes;
    }

    public List<Reward> getList() {
        return list;
    }

    /**
     * One reward: coins for reading the given minutes; status 0 not reached, 1 to receive, 2
     * received.
     */
    public static class Reward {

        private int minutes;
        private int coins;
        /**
         * Nothing here checks the value against the three states.
         */
        private int status;

        public int getMinutes() {
            return minutes;
        }

        public int getCoins() {
            return coins;
        }

        public int getStatus() {
            return status;
        }

    }

}
