/*
 * Binds each recommended book's name and cover into a grid cell of its own layout.
 */
package com.velbenor.booknovel.ui.adapter.recommend;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;

import java.util.List;

/**
 * The book detail page's recommendations: cover and name in a grid cell.
 */
public class BookRecommendAdapter extends BaseQuickAdapter<BookListModelBean, BaseViewHolder> {

    public BookRecommendAdapter(List<BookListModelBean> data) {
        super(R.layout.item_book_recommend, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookListModelBean item) {
        holder.setText(R.id.item_book_recommend_name, item.getName());
        // Unlike the list adapters, this load uses the adapter's context and a different
        // placeholder drawable, shown both while loading and when the load fails.
        Glide.with(getContext())
                .load(AppConfig.IMAGE_BASE_URL + item.getSpic())
                .placeholder(R.drawable.ic_book_default_icon)
                .error(R.drawable.ic_book_default_icon)
                .into((ImageView) holder.getView(R.id.item_book_recommend_iv));
    }
}
