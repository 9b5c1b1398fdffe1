/*
 * Caches the image view and text view of one read-time row, bound by resource ID in the
 * constructor so each row is searched only once.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;

public class ReadTimeVH extends BaseViewHolder {


    @BindView(R.id.item_read_time_iv)
    ImageView item_read_time_iv;

    @BindView(R.id.item_read_time_tv)
    TextView item_read_time_tv;

    public ReadTimeVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
