/*
 * Two-level holder: home splits into one head row and a list of body rows, both of the same row
 * type, so a screen can render them alike.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the book city home JSON, holding the home object.
 */
public class ResponseManBean {

    private Home home;

    public Home getHome() {
        return home;
    }

    /**
     * Models the home object: the head row and the body rows.
     */
    public static class Home {

        private BodyBean head;
        private List<BodyBean> body;

        public BodyBean getHead() {
            return head;
        }

        public List<BodyBean> getBody() {
            return body;
        }
    }

}
