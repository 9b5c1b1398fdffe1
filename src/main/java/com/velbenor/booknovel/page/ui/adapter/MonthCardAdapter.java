package com.velbenor.booknovel.page.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.MonthCardListBean;

import java.util.List;

/**
 * Month cards on sale, one card each; a tap on a card opens the pay-type choice.
 */
public class MonthCardAdapter extends BaseQuickAdapter<MonthCardListBean, BaseViewHolder> {

    public MonthCardAdapter(List<MonthCardListBean> data) {
        super(R.layout.item_month_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MonthCardListBean item) {
        // The card's layout holds everything it shows.
    }
}
