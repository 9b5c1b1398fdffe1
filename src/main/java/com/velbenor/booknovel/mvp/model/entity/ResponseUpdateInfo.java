/*
 * Four strings filled by name; the shelf presenter hands this object to the view only when the
 * response code is 10000, and update_status stays text for the view to test.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the app update JSON: status, download link, version name and notes.
 */
public class ResponseUpdateInfo {

    private String update_status;
    private String latest_dl_link;
    private String latest_version_name;
    private String version_desc;

    public String getUpdate_status() {
        return update_status;
    }

    public String getLatest_dl_link() {
        return latest_dl_link;
    }

    public String getLatest_version_name() {
        return latest_version_name;
    }

    public String getVersion_desc() {
        return version_desc;
    }

}
