/*
 * Shows recharge tiers. A selected data index picks the tier drawn with the selected background.
 */
package com.velbenor.booknovel.core.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.ResponsePayShowList;

import java.math.BigDecimal;
import java.util.List;

/**
 * Recharge tiers, each shown in yuan (the amount comes in fen); the selected tier is marked.
 */
public class PayShowAdapter extends BaseQuickAdapter<ResponsePayShowList, BaseViewHolder> {

    /**
     * -1 means no tier is selected, so every cell uses the normal background.
     */
    private int selectedPosition = -1;

    public PayShowAdapter(List<ResponsePayShowList> data) {
        super(R.layout.item_pay_show, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResponsePayShowList item) {
        // Example: 1990 fen becomes 19.90, then 19.9, giving "19.9元"; 1000 becomes 10.00, which
        // stripTrailingZeros turns into 1E+1 and toPlainString prints as "10".
        String yuan = new BigDecimal(item.getAmount()).movePointLeft(2).stripTrailingZeros().toPlainString();
        holder.setText(R.id.item_pay_show_amount_tv, yuan + "元");
        // getItemPosition returns the item's index in the data list, so selectedPosition is a data
        // index.
        holder.itemView.setBackgroundResource(getItemPosition(item) == selectedPosition ? R.drawable.bg_pay_item_select : R.drawable.bg_pay_item_normal);
    }
}
