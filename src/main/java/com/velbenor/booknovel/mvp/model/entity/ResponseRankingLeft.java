/*
 * Filled by field name; each kind's name is display text, and id is kept as a string even when
 * numeric.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the ranking categories JSON: the ranking kinds of one channel.
 */
public class ResponseRankingLeft {

    /**
     * Null, not empty, when the JSON lacks list.
     */
    private List<Kind> list;

    public List<Kind> getList() {
        return list;
    }

    /**
     * One ranking kind; its id asks for its books.
     */
    public static class Kind {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

}
