/*
 * Renders a home-list module row (view type 4) as a featured card above a four-column grid. The
 * first book of the row's list fills the card with its cover, name, description, author, category
 * and serial status. Up to four of the following books feed a FeaturedBookAdapter in the grid.
 * Card taps and grid taps both go through openBookDetail, and the more area opens BookListActivity
 * with the module id and name. When the list is null or empty, both the container and the card are
 * hidden.
 */
package com.velbenor.booknovel.ui.adapter.provider;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.ui.adapter.list.FeaturedBookAdapter;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.BookListActivity;
import com.velbenor.booknovel.widget.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class FeaturedBookProvider extends BaseItemProvider<BodyBean> {
    private TextView titleText;
    private LinearLayout moreLayout;
    private ImageView coverImage;
    private TextView bookName;
    private TextView descriptionText;
    private TextView authorText;
    private TextView categoryText;
    private TextView statusText;
    private RecyclerView bookRecycler;
    private LinearLayout featuredContainer;
    private LinearLayout featuredCard;

    private FeaturedBookAdapter adapter;
    private List<BookListModelBean> books;
    private GridSpaceDecoration itemDecoration;

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_featured_book;
    }

    /**
     * Shared by the card and grid listeners; it starts BookDetailActivity with the given id under
     * "bid", the same extra key the other providers use.
     */
    private void openBookDetail(String bookId) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bid", bookId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void convert(BaseViewHolder helper, final BodyBean bean) {
        featuredContainer = helper.getView(R.id.view_featured_container);
        featuredCard = helper.getView(R.id.ll_featured_card);
        titleText = helper.getView(R.id.tv_left_title);
        moreLayout = helper.getView(R.id.layout_more);
        coverImage = helper.getView(R.id.img_book_cover);
        bookName = helper.getView(R.id.tv_book_name);
        descriptionText = helper.getView(R.id.tv_description);
        authorText = helper.getView(R.id.tv_author);
        categoryText = helper.getView(R.id.tv_category);
        statusText = helper.getView(R.id.tv_status);
        bookRecycler = helper.getView(R.id.view_featured_recycler);

        if(bean.getList() != null && bean.getList().size() > 0){
            featuredContainer.setVisibility(View.VISIBLE);
            featuredCard.setVisibility(View.VISIBLE);
            // The cover URL is AppConfig.IMAGE_BASE_URL followed by the book's spic path; the
            // default cover is shown while the image loads and again if the load fails.
            Glide.with(getContext()).load(AppConfig.IMAGE_BASE_URL + bean.getList().get(0).getSpic())
                    .placeholder(R.mipmap.book_cover_default)
                    .error(R.mipmap.book_cover_default)
                    .into(coverImage);
            // Unlike the grid and list providers, this row sets its title only when it has books.
            titleText.setText(bean.getModule().getName());
            bookName.setText(bean.getList().get(0).getName());
            descriptionText.setText(bean.getList().get(0).getDescp());
            authorText.setText(bean.getList().get(0).getAuthor());
            categoryText.setText(bean.getList().get(0).getCategory_name());
            // Only an is_end of exactly "0" selects the first label; any other value, null
            // included, selects the second, since the constant-first equals call never throws on
            // null.
            if("0".equals(bean.getList().get(0).getIs_end())){
                statusText.setText("连载");
            }else{
                statusText.setText("完结");
            }
            // the first book fills the card, up to four of the next ones go to the grid
            books = new ArrayList<>();
            // Starting at 1 skips the card's book, and the i < 5 check caps the grid: a list of 7
            // books gives the grid items 1 to 4 and drops 5 and 6, while a list of 1 book leaves
            // the grid empty.
            for (int i = 1; i < bean.getList().size(); i++){
                if(i < 5){
                    books.add(bean.getList().get(i));
                }
            }
            adapter = new FeaturedBookAdapter(books);
            bookRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // The decoration is added only to a RecyclerView that has none, because a recycled
            // holder keeps the decoration from its earlier bind.
            if (bookRecycler.getItemDecorationCount() == 0) {
                itemDecoration = new GridSpaceDecoration(4, 69, false);
                bookRecycler.addItemDecoration(itemDecoration);
            }
            bookRecycler.setHasFixedSize(true);
            bookRecycler.setAdapter(adapter);

            featuredCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Item 0 is read again at tap time from the captured bean, not from the card's
                    // text views.
                    openBookDetail(bean.getList().get(0).getId());
                }
            });

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Grid positions index into this row's grid books, which are shifted by one
                    // from bean.getList(). Grid position 0 is list item 1.
                    if(position < adapter.getData().size()) {
                        // The id comes from the adapter's own data rather than from
                        // bean.getList(), so the shift between grid and list positions needs no
                        // arithmetic.
                        openBookDetail(((BookListModelBean) adapter.getData().get(position)).getId());
                    }
                }
            });

            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BookListActivity.class);
                    intent.putExtra("mid", bean.getModule().getId());
                    intent.putExtra("name", bean.getModule().getName());
                    ArmsUtils.startActivity(intent);
                }
            });
        } else {
            // The grid, title and listeners are left untouched in this branch, so a recycled
            // holder keeps its earlier values beneath the hidden views.
            featuredContainer.setVisibility(View.GONE);
            featuredCard.setVisibility(View.GONE);
        }
    }
}
