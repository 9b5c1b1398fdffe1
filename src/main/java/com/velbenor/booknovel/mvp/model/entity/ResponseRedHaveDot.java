/*
 * One int filled by name; the shelf presenter posts the whole object on EventBus.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the red dot JSON: whether the weekly task dot is shown.
 */
public class ResponseRedHaveDot {

    private int week_task_status;

    public int getWeek_task_status() {
        return week_task_status;
    }

}
