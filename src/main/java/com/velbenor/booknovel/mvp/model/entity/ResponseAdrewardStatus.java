/*
 * Holds a single string field that the JSON parser fills by name.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the ad reward result JSON: the vouchers granted.
 */
public class ResponseAdrewardStatus {

    private String arch;

    public String getArch() {
        return arch;
    }

}
