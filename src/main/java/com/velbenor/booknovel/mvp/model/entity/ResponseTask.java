/*
 * Read-only holder filled by name; the daily and one-time tasks share one item type, and user_info
 * wraps only the VIP flag.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the welfare task JSON: sign-in state and the daily and one-time tasks.
 */
public class ResponseTask {

    private UserInfo user_info;
    /**
     * An on/off switch kept as text rather than a boolean.
     */
    private String job_multiple_off_on;
    /**
     * Boxed Integers, so a null in the JSON array stays null and throws when unboxed to int.
     */
    private List<Integer> sign_file;
    /**
     * Like sign_status, an int that reads as 0 when the JSON omits it.
     */
    private int continue_sign_days;
    private int sign_status;
    private List<ResponseOnceTask> daily_task_list;
    private List<ResponseOnceTask> once_task_list;

    public UserInfo getUser_info() {
        return user_info;
    }

    public String getJob_multiple_off_on() {
        return job_multiple_off_on;
    }

    public List<Integer> getSign_file() {
        return sign_file;
    }

    public int getContinue_sign_days() {
        return continue_sign_days;
    }

    public int getSign_status() {
        return sign_status;
    }

    public List<ResponseOnceTask> getDaily_task_list() {
        return daily_task_list;
    }

    public List<ResponseOnceTask> getOnce_task_list() {
        return once_task_list;
    }

    /**
     * Models the user_info object of the task JSON.
     */
    public static class UserInfo {

        private int is_vip;

        public int getIs_vip() {
            return is_vip;
        }
    }

}
