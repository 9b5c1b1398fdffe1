/*
 * Read-only holder filled by field name; the two lists use separate item types for cards on sale
 * and cards bought, and either is null when its key is absent.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.List;

/**
 * Models the month card JSON: background, cards on sale, cards bought and expiry.
 */
public class ResponseMouthCard {

    private String month_card_background_image;
    private List<MonthCardListBean> month_card_list;
    private List<AlreadyBuyListBean> already_buy_list;
    /**
     * Expiry kept as the server's string; nothing here parses or compares it.
     */
    private String arch_expire_date;

    public String getMonth_card_background_image() {
        return month_card_background_image;
    }

    public List<MonthCardListBean> getMonth_card_list() {
        return month_card_list;
    }

    public List<AlreadyBuyListBean> getAlready_buy_list() {
        return already_buy_list;
    }

    public String getArch_expire_date() {
        return arch_expire_date;
    }

}
