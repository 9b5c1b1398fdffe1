/*
 * Caches the six views of one shelf row: two image views, a RelativeLayout and three text views.
 * They are bound by resource ID once, when the holder is built, so putting data into a row needs
 * no further lookups.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;

public class BookShelfAdapterVH extends BaseViewHolder {

    @BindView(R.id.item_book_shelf_iv)
    ImageView item_book_shelf_iv;

    @BindView(R.id.item_book_shelf_delete_rl)
    RelativeLayout item_book_shelf_delete_rl;

    @BindView(R.id.item_book_shelf_delete_iv)
    AppCompatImageView item_book_shelf_delete_iv;

    @BindView(R.id.item_book_shelf_title)
    TextView item_book_shelf_title;

    @BindView(R.id.item_book_shelf_author)
    TextView item_book_shelf_author;

    @BindView(R.id.item_book_shelf_red_dot)
    TextView item_book_shelf_red_dot;

    public BookShelfAdapterVH(View itemView) {
        super(itemView);
        // The fields stay package-private because the binding class in this package assigns them
        // directly; ButterKnife does not accept private bound fields.
        ButterKnife.bind(this, itemView);
    }

}
