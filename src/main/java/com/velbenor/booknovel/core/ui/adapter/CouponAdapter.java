/*
 * Lists coupons. selectable, fixed at construction, sets the amount colour and whether a check
 * mark shows; selectedPosition, a data index, picks which coupon gets the checked mark.
 */
package com.velbenor.booknovel.core.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponBean;

import java.util.List;

/**
 * Coupons with their amount. Selectable lists show a check mark on the selected coupon; the
 * others show the coupons greyed, without a mark.
 */
public class CouponAdapter extends BaseQuickAdapter<ResponseCouponBean, BaseViewHolder> {

    private final boolean selectable;
    /**
     * -1 means nothing is selected, so every coupon shows the unchecked mark.
     */
    private int selectedPosition = -1;

    public CouponAdapter(List<ResponseCouponBean> data, boolean selectable) {
        super(R.layout.item_coupon, data);
        this.selectable = selectable;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResponseCouponBean item) {
        // Example: amount 10 and min_amount 50 give "￥10" and "满50元可用". The mark's image is set
        // even when it is gone. getItemPosition finds the item's index in the data list, so
        // setSelectedPosition takes a data index.
        holder.setText(R.id.item_coupon_amount_tv, "￥" + item.getAmount())
                .setText(R.id.item_coupon_rule_tv, "满" + item.getMin_amount() + "元可用")
                .setTextColorRes(R.id.item_coupon_amount_tv, selectable ? R.color.color_ff542d : R.color.color_text_gray2)
                .setGone(R.id.item_coupon_select_iv, !selectable)
                .setImageResource(R.id.item_coupon_select_iv, getItemPosition(item) == selectedPosition ? R.mipmap.shop_checked_s : R.mipmap.shop_unchecked_s);
    }
}
