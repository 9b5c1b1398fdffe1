/*
 * Read-only task fields shared by the daily and one-time lists of the welfare task JSON.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models one task in the task JSON lists.
 */
public class ResponseOnceTask {

    private String id;
    private String type;
    /**
     * The only numeric field; it defaults to 0 when the JSON omits it.
     */
    private int status;
    private String task_now;
    private String arch;
    private String title;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTask_now() {
        return task_now;
    }

    public String getArch() {
        return arch;
    }

    public String getTitle() {
        return title;
    }
}
