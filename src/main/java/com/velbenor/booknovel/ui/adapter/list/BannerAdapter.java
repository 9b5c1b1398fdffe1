/*
 * Feeds the banner one page per book. onCreateHolder inflates a page and caches its two views in
 * BannerHolder. onBindView fills the name, loads the cover and sets a click that opens the book's
 * detail screen with the book id. The context given at construction serves both the image loads
 * and the intent.
 */
package com.velbenor.booknovel.ui.adapter.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;

import java.util.List;

/**
 * The banner row's pages: a book's cover and name; a tap opens the book.
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BookListModelBean, BannerAdapter.BannerHolder> {

    /**
     * Drives Glide's load lifetime and builds the detail intent; kept for the adapter's whole
     * life.
     */
    private final Context context;

    public BannerAdapter(List<BookListModelBean> books, Context context) {
        super(books);
        this.context = context;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, final BookListModelBean book, int position, int size) {
        holder.name.setText(book.getName());
        // The cover address is the configured base plus the book's spic path. The default cover
        // shows while loading and whenever the load fails.
        Glide.with(context).load(AppConfig.IMAGE_BASE_URL + book.getSpic())
                .placeholder(R.mipmap.book_cover_default)
                .error(R.mipmap.book_cover_default)
                .into(holder.cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BookDetailActivity.class);
                // The book id travels under the extra key "bid"; the receiving screen must read
                // the same key.
                intent.putExtra("bid", book.getId());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the cover and name views once per created page, so binding does no view lookups.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        BannerHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.item_home_banner_iv);
            name = itemView.findViewById(R.id.item_home_banner_name);
        }
    }
}
