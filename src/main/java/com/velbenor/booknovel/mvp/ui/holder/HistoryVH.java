/*
 * Caches the seven views of one history row: an ImageView, an AppCompatImageView and five text
 * views. ButterKnife finds them by resource ID in the constructor, so adapters read the fields
 * directly when filling a row.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;

public class HistoryVH extends BaseViewHolder {

    @BindView(R.id.item_history_iv)
    ImageView item_history_iv;

    @BindView(R.id.item_history_title)
    TextView item_history_title;

    @BindView(R.id.item_history_add_shelf)
    TextView item_history_add_shelf;

    @BindView(R.id.item_history_delete_iv)
    AppCompatImageView item_history_delete_iv;

    @BindView(R.id.item_history_author)
    TextView item_history_author;

    @BindView(R.id.item_history_read_tv)
    TextView item_history_read_tv;

    @BindView(R.id.item_history_time_tv)
    TextView item_history_time_tv;

    public HistoryVH(View itemView) {
        super(itemView);
        // Runs after super so itemView is available; binding throws if any of the seven IDs is
        // absent.
        ButterKnife.bind(this, itemView);
    }

}
