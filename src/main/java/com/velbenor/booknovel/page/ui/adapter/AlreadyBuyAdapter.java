/*
 * Binds each bought month card to a row with its name and a receive button whose text shows
 * whether today's reward is already taken. Taps go out through the listener given at construction.
 */
package com.velbenor.booknovel.page.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.AlreadyBuyListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Month cards bought, each with a button that receives the day's reward.
 */
public class AlreadyBuyAdapter extends BaseQuickAdapter<AlreadyBuyListBean, BaseViewHolder> {

    /**
     * Called when a card's receive button is tapped, with the card and its row.
     */
    public interface OnReceiveListener {
        void onReceive(AlreadyBuyListBean bean, int position);
    }

    /**
     * Set once in the constructor and called without a null check, so a listener must be supplied.
     */
    private final OnReceiveListener listener;

    public AlreadyBuyAdapter(List<AlreadyBuyListBean> data, OnReceiveListener listener) {
        super(R.layout.item_already_buy, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AlreadyBuyListBean item) {
        // received holds the day the reward was last taken.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // today is "yyyy-MM-dd" in the device's time zone, so a received value stored in that form
        // matches only on the same calendar day; otherwise the button reads 领取 instead of 已领取.
        holder.setText(R.id.item_already_buy_name_tv, item.getName())
                .setText(R.id.item_already_buy_receive_tv, today.equals(item.getReceived()) ? "已领取" : "领取");
        // The position is looked up when the tap happens rather than at bind time, so it matches
        // the list as it stands then. Rebinding a recycled row replaces its earlier click
        // listener.
        holder.getView(R.id.item_already_buy_receive_tv).setOnClickListener(v -> listener.onReceive(item, getItemPosition(item)));
    }
}
