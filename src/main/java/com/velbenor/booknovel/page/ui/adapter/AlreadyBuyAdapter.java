package com.velbenor.booknovel.page.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.AlreadyBuyListBean;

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

    private final OnReceiveListener listener;

    public AlreadyBuyAdapter(List<AlreadyBuyListBean> data, OnReceiveListener listener) {
        super(R.layout.item_already_buy, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AlreadyBuyListBean item) {
        holder.getView(R.id.item_already_buy_receive_tv).setOnClickListener(v -> listener.onReceive(item, getItemPosition(item)));
    }
}
