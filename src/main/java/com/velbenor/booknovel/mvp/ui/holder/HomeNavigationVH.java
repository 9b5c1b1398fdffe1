/*
 * Caches four views of one home navigation item: a RelativeLayout, an AppCompatImageView, an
 * AppCompatTextView and a plain View. They are bound by resource ID when the holder is
 * constructed.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;

public class HomeNavigationVH extends BaseViewHolder {

    @BindView(R.id.item_home_navigation_rl)
    RelativeLayout item_home_navigation_rl;

    @BindView(R.id.item_home_navigation_iv)
    AppCompatImageView item_home_navigation_iv;

    @BindView(R.id.item_home_navigation_tv)
    AppCompatTextView item_home_navigation_tv;

    /**
     * Declared as View, so any view class at this ID in the layout satisfies the binding without a
     * type check.
     */
    @BindView(R.id.item_home_navigation_red_dot)
    View item_home_navigation_red_dot;

    public HomeNavigationVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
