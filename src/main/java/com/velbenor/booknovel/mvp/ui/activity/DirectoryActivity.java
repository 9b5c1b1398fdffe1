/*
 * Shows a book's table of contents: a chapter list, plus a three-column grid of 100-chapter ranges
 * that picks which range the list shows. initData reads the book from the intent extras, builds
 * the adapters and asks the presenter for the chapter-list link. showChapterUrl passes that link
 * back to the presenter, and showChapterList splits the returned chapters and shows the first
 * range. Picking a range in the grid swaps the list to that range and hides the grid. Tapping a
 * chapter opens ReadsActivity at that chapter's number, and both toggle handlers share the
 * gridVisible flag.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.di.component.DaggerDirectoryComponent;
import com.velbenor.booknovel.di.DirectoryModule;
import com.velbenor.booknovel.contract.ChapterUrlView;
import com.velbenor.booknovel.presentation.ui.adapter.ChapterListAdapter;
import com.velbenor.booknovel.presentation.ui.adapter.ChapterSplitAdapter;
import com.velbenor.booknovel.utils.StringUtils;
import com.velbenor.booknovel.mvp.model.entity.ChapterItemBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterList;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterSplitNum;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.velbenor.booknovel.mvp.presenter.DirectoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class DirectoryActivity extends BaseActivity<DirectoryPresenter> implements ChapterUrlView {

    @BindView(R.id.activity_directory_grid_ll)
    LinearLayout activity_directory_grid_ll;
    @BindView(R.id.activity_directory_grid_rl)
    RelativeLayout activity_directory_grid_rl;
    @BindView(R.id.activity_directory_up_tv)
    TextView activity_directory_up_tv;
    @BindView(R.id.activity_directory_up_iv)
    AppCompatImageView activity_directory_up_iv;
    @BindView(R.id.activity_directory_grid_rv)
    RecyclerView activity_directory_grid_rv;
    @BindView(R.id.activity_directory_rv)
    RecyclerView activity_directory_rv;
    @BindView(R.id.layout_loading_fl)
    FrameLayout layout_loading_fl;

    private int bookId;
    /**
     * Chapter number read from the launching intent and handed to the list adapter when it is
     * built.
     */
    private int lastNum;
    private int allNum;
    private String bookName;
    private List<ChapterItemBean> chapterList;
    private ChapterSplitAdapter gridAdapter;
    private ChapterListAdapter listAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while the grid overlay is showing. Both close and showOrHidden flip it.
     */
    private boolean gridVisible;
    /**
     * Ranges built by splitChapters. This same list object backs gridAdapter, so it has to be
     * filled in place rather than replaced.
     */
    private List<ResponseChapterSplitNum> splitNumList;
    /**
     * Chapters of the range shown in the list. Once a range is picked, this points at that range's
     * own list.
     */
    private List<ChapterItemBean> currentChapters;

    // Groups the chapters into blocks of 100 for the grid picker
    private void splitChapters(List<ChapterItemBean> beanList) {
        // begin is the index of the first chapter of the next block, and end steps through
        // multiples of 100. For 250 chapters: end=0 is skipped; end=100 makes "1-100" from indices
        // 0-99; end=200 makes "101-200" from 100-199. end=300 exceeds the size, so the loop stops
        // with begin=200, and the tail below adds "201-250".
        int begin = 0;
        int end;
        for (end = 0; end <= beanList.size(); end += 100) {
            // The first block is built here while begin is still 0. The else branch skips end=0
            // with continue, which also skips the assignment at the loop's end, so begin stays 0.
            if (end == 100) {
                var lists = new ArrayList<ChapterItemBean>();
                var mSplitNumBean = new ResponseChapterSplitNum();
                int start = begin + 1;
                mSplitNumBean.setName(start + "-" + end);
                int indexFor = 0;
                while (indexFor < end) {
                    lists.add(beanList.get(indexFor));
                    mSplitNumBean.setChapter_list(lists);
                    indexFor++;
                }
                // Blocks are appended to splitNumList, the same list the grid adapter was built
                // with in initViews.
                splitNumList.add(mSplitNumBean);
            } else {
                if (begin == 0) {
                    continue;
                }
                var lists = new ArrayList<ChapterItemBean>();
                var mSplitNumBean = new ResponseChapterSplitNum();
                mSplitNumBean.setName(begin + 1 + "-" + end);
                int indexFor = begin;
                while (indexFor < end) {
                    lists.add(beanList.get(indexFor));
                    mSplitNumBean.setChapter_list(lists);
                    indexFor++;
                }
                splitNumList.add(mSplitNumBean);
            }
            begin = end;
        }

        // The remainder is taken from chapterList, not beanList, so this relies on being passed
        // chapterList, as showChapterList does. With 50 chapters the loop adds nothing and this
        // tail yields one "1-50" block. With an exact multiple such as 200, the remainder is 0 and
        // no tail is added.
        int last = chapterList.size() % 100;
        if (last != 0) {
            var lists = new ArrayList<ChapterItemBean>();
            var mSplitNumBean = new ResponseChapterSplitNum();

            mSplitNumBean.setName(begin + 1 + "-" + (begin + last));
            end = begin + last;
            var indexBegin = begin;
            while (indexBegin < end) {
                lists.add(beanList.get(indexBegin));
                mSplitNumBean.setChapter_list(lists);
                indexBegin++;
            }
            splitNumList.add(mSplitNumBean);
        }
    }

    private void initViews() {
        chapterList = new ArrayList<>();
        splitNumList = new ArrayList<>();
        currentChapters = new ArrayList<>();

        // Adapters wrap the list objects created just above, so additions to splitNumList feed the
        // grid. The chapter list is instead refreshed through setList.
        gridAdapter = new ChapterSplitAdapter(splitNumList);
        listAdapter = new ChapterListAdapter(currentChapters, lastNum);

        layoutManager = new LinearLayoutManager(this);
        activity_directory_rv.setLayoutManager(layoutManager);
        // Ranges are laid out three per row.
        activity_directory_grid_rv.setLayoutManager(new GridLayoutManager(this, 3));
        activity_directory_rv.setHasFixedSize(true);
        activity_directory_grid_rv.setHasFixedSize(true);
        activity_directory_rv.setAdapter(listAdapter);
        activity_directory_grid_rv.setAdapter(gridAdapter);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a position past the end of the shown range.
                if (position < currentChapters.size()) {
                    Intent intent = new Intent(DirectoryActivity.this, ReadsActivity.class);
                    intent.putExtra("bid", bookId);
                    // getNum is parsed as an int, so a chapter number that isn't numeric throws
                    // NumberFormatException here.
                    intent.putExtra("last_num", Integer.parseInt(currentChapters.get(position).getNum()));
                    intent.putExtra("bookName", bookName);
                    intent.putExtra("curChannelId", 0);
                    intent.putExtra("isFlutterCa", 1);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position < splitNumList.size()) {
                    // currentChapters is the block's own list, not a copy. The new list must also
                    // be handed to the adapter with setList.
                    currentChapters = splitNumList.get(position).getChapter_list();
                    listAdapter.setList(currentChapters);
                    // Returns to the top so the new range starts at its first chapter.
                    layoutManager.scrollToPosition(0);

                    // Marks the picked range in the grid.
                    gridAdapter.setSelectedPosition(position);

                    activity_directory_up_tv.setText(splitNumList.get(position).getName());
                    // close flips gridVisible. The grid was showing for this click, so this hides
                    // it.
                    close();
                }
            }
        });
    }

    /**
     * Bound to the grid overlay container and also called after a range is picked. It toggles the
     * grid rather than forcing it shut.
     */
    @OnClick(R.id.activity_directory_grid_rl)
    void close() {
        gridVisible = !gridVisible;
        // The up icon shows while the grid is open, the down icon while it is closed.
        activity_directory_up_iv.setImageDrawable(getDrawable(gridVisible ? R.drawable.icon_gray_up : R.drawable.icon_gray_dowm));
        activity_directory_grid_rl.setVisibility(gridVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDirectoryComponent.builder().appComponent(appComponent)
                .directoryModule(new DirectoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("目录");

        // A missing extra falls back to the field's current value, which is 0 at this point.
        bookId = getIntent().getIntExtra("bid", bookId);
        lastNum = getIntent().getIntExtra("last_num", lastNum);
        allNum = getIntent().getIntExtra("all_num", allNum);
        bookName = getIntent().getStringExtra("name");

        // The adapters must exist before the request, since the callbacks that follow fill them.
        initViews();
        mPresenter.requestChapterUrl(bookId);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_directory;
    }

    @Override
    public void showChapterUrl(ResponseChapterUrl data) {
        // A null response or an empty link ends the chain here, and no list request is made.
        if (data != null && !StringUtils.isEmpty(data.getChapter_list_link())) {
            mPresenter.requestChapterList(data.getChapter_list_link());
        }
    }

    @Override
    public void showChapterList(ResponseChapterList bean) {
        // The loading frame is hidden as soon as any list response arrives, even an empty one.
        layout_loading_fl.setVisibility(View.GONE);
        if (bean != null) {
            if (bean.getChapter_list() != null && bean.getChapter_list().size() > 0) {
                chapterList = bean.getChapter_list();
                // 分割集
                splitChapters(chapterList);
                // The first range is shown by default, and the header text names it.
                if (splitNumList != null && splitNumList.size() > 0) {
                    currentChapters = splitNumList.get(0).getChapter_list();
                    listAdapter.setList(currentChapters);
                    activity_directory_up_tv.setText(splitNumList.get(0).getName());
                }
            }
        }
    }

    /**
     * Bound to the header row. It flips the same flag as close, so either view toggles the grid
     * open or shut.
     */
    @OnClick(R.id.activity_directory_grid_ll)
    void showOrHidden() {
        gridVisible = !gridVisible;
        activity_directory_up_iv.setImageDrawable(getDrawable(gridVisible ? R.drawable.icon_gray_up : R.drawable.icon_gray_dowm));
        activity_directory_grid_rl.setVisibility(gridVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing to do on completion; showChapterList hides the loading frame instead.
     */
    @Override
    public void onComplete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // chapterList and currentChapters are the response's list and a range's own list, so
        // clear() empties those objects themselves.
        if (chapterList != null) {
            chapterList.clear();
            chapterList = null;
        }
        if (splitNumList != null) {
            splitNumList.clear();
            splitNumList = null;
        }
        if (currentChapters != null) {
            currentChapters.clear();
            currentChapters = null;
        }
    }
}
