/*
 * Shows a two-column grid of books parsed from a JSON string passed in the arguments. initData
 * stores that string and builds an empty list and adapter. onResume then parses the JSON into
 * books and hands the new list to the adapter, and a tap on a book opens BookDetailActivity with
 * its id.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.core.ui.adapter.HomeTabBookAdapter;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ItemHomeTabFragment extends BaseFragment {

    @BindView(R.id.homeTabRecyclerView)
    RecyclerView recyclerView;

    /**
     * Raw JSON from the "list" argument; it is set in initData and parsed in onResume.
     */
    private String listJson = "";

    private List<BookListModelBean> books;
    private HomeTabBookAdapter adapter;

    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_layout, recyclerView, false);
    }

    private void initRecyclerView(){
        // Starts empty, so the empty view shows until onResume fills the list.
        books = new ArrayList<>();
        adapter = new HomeTabBookAdapter(books);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        adapter.setEmptyView(createEmptyView());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Skips positions past the end of books, which at click time is the list parsed in
                // onResume.
                if (position < books.size()) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("bid", books.get(position).getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Stores the JSON under "list", the key initData reads.
     */
    public static ItemHomeTabFragment newInstance(String listJson){
        ItemHomeTabFragment fragment = new ItemHomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("list", listJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (books != null) {
            books.clear();
            books = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fill the list from the JSON argument once it is still empty
        if (books != null) {
            if (books.size() < 1) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<BookListModelBean>>() {
                }.getType();
                // The field now points at the parsed list rather than the one the adapter was
                // built with, so setList hands the parsed list to the adapter.
                books = gson.fromJson(listJson, listType);
                if (adapter != null) {
                    adapter.setList(books);
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        listJson = getArguments().getString("list");
        // initRecyclerView runs here so the adapter exists when onResume passes it the parsed
        // list.
        initRecyclerView();
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_home_recyclerview,container,false);
    }
}
