/*
 * Holds references to six views of one list row, one image view and five text views. They are
 * looked up by resource ID once, when the holder is constructed, so an adapter can fill them
 * without searching the row again.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;

public class BookListVH extends BaseViewHolder {

    @BindView(R.id.item_search_iv)
    ImageView item_search_iv;

    @BindView(R.id.item_search_title)
    TextView item_search_title;

    @BindView(R.id.item_search_descp)
    TextView item_search_descp;

    @BindView(R.id.item_search_status)
    TextView item_search_status;

    @BindView(R.id.item_search_author)
    TextView item_search_author;

    @BindView(R.id.item_search_type)
    TextView item_search_type;

    public BookListVH(View itemView) {
        super(itemView);
        // Must run after super so itemView is set; it fills every @BindView field and throws if a
        // view ID is missing from the row layout.
        ButterKnife.bind(this, itemView);
    }

}
