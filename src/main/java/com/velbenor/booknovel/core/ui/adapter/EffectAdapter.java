/*
 * Shows page mode labels and colours the selected one by matching the row position against the
 * mode's ordinal.
 */
package com.velbenor.booknovel.core.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.widget.readwidget.page.PageMode;

import java.util.List;

/**
 * The reading setting's page mode labels, in PageMode order; the selected one is in the accent
 * colour.
 */
public class EffectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first label is highlighted until setSelected is called.
     */
    private int selected;

    public EffectAdapter(List<String> data) {
        super(R.layout.item_read_effect, data);
    }

    public void setSelected(PageMode pageMode) {
        // This assumes label i belongs to the PageMode with ordinal i; notifyDataSetChanged
        // recolours every label.
        selected = pageMode.ordinal();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.item_read_effect_tv, item);
        holder.setTextColor(R.id.item_read_effect_tv, ContextCompat.getColor(getContext(),
                holder.getLayoutPosition() == selected ? R.color.color_ff542d : R.color.color_text_gray2));
    }
}
