/*
 * Wraps recharge_list; each item is one tier, and the list is null when the key is absent.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the recharge tiers JSON.
 */
public class ResponsePayShow {

    private List<ResponsePayShowList> recharge_list;

    public List<ResponsePayShowList> getRecharge_list() {
        return recharge_list;
    }

}
