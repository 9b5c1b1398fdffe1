/*
 * Caches the five views of one channel list row, one image view and four text views. They are
 * found by resource ID once, in the constructor, so binding each item only sets their content.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;

public class ChannelItemVH extends BaseViewHolder {

    @BindView(R.id.item_channel_item_iv)
    ImageView item_channel_item_iv;

    @BindView(R.id.item_channel_item_title)
    TextView item_channel_item_title;

    @BindView(R.id.item_channel_item_author)
    TextView item_channel_item_author;

    @BindView(R.id.item_channel_item_status)
    TextView item_channel_item_status;

    @BindView(R.id.item_channel_item_type)
    TextView item_channel_item_type;

    public ChannelItemVH(View itemView) {
        super(itemView);
        // itemView must be the inflated row; any missing ID makes this call throw.
        ButterKnife.bind(this, itemView);
    }

}
