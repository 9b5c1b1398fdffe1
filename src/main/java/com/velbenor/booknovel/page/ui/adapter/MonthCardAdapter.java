/*
 * Shows each card on sale with its name and its price turned from fen into yuan.
 */
package com.velbenor.booknovel.page.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.MonthCardListBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Month cards on sale, one card each; a tap on a card opens the pay-type choice.
 */
public class MonthCardAdapter extends BaseQuickAdapter<MonthCardListBean, BaseViewHolder> {

    public MonthCardAdapter(List<MonthCardListBean> data) {
        super(R.layout.item_month_card, data);
    }

    /**
     * movePointLeft(2) divides by 100 exactly and keeps two decimals, so a price of 1990 shows as
     * ￥19.90 and 5 as ￥0.05. toPlainString keeps exponent notation out of the label.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, MonthCardListBean item) {
        // The price comes in fen.
        holder.setText(R.id.item_month_card_name_tv, item.getName())
                .setText(R.id.item_month_card_price_tv, "￥" + new BigDecimal(item.getPrice()).movePointLeft(2).toPlainString());
    }
}
