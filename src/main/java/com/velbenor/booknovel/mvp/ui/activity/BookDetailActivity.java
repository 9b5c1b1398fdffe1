/*
 * Shows one book's detail page: cover, metadata, a collapsible description, a preview of the first
 * chapter, and a grid of recommended books, with actions to add or remove the book from the shelf
 * and open the catalog or reader. initData reads the book id from the intent and asks the
 * presenter for the detail. The presenter then calls back into the BookDetailView methods here.
 * showBookDetail triggers the follow-up requests for the book info and the first chapter, whose
 * results arrive in showBookDetailInfo and showChapterInfo. Most click actions need both
 * bookDetail and bookDetailInfo to have arrived, and otherwise do nothing.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.di.component.DaggerBookDetailComponent;
import com.velbenor.booknovel.di.module.BookDetailModule;
import com.velbenor.booknovel.contract.BookDetailView;
import com.velbenor.booknovel.ui.adapter.recommend.BookRecommendAdapter;
import com.velbenor.booknovel.utils.BigDecimalUtil;
import com.velbenor.booknovel.utils.DateFormatUtils;
import com.velbenor.booknovel.utils.TimeUtils;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetail;
import com.velbenor.booknovel.mvp.model.entity.ResponseBookDetailInfo;
import com.velbenor.booknovel.mvp.model.entity.ResponseDetailChapterInfo;
import com.velbenor.booknovel.mvp.presenter.BookDetailPresenter;
import com.velbenor.booknovel.widget.GridSpaceDecoration;
import com.velbenor.booknovel.widget.dialog.BaseDialog;
import com.velbenor.booknovel.widget.dialog.MessageDialogBuilder;
import com.velbenor.booknovel.widget.dialog.DialogButtonListener;

import java.util.ArrayList;
import java.util.List;

public class BookDetailActivity extends BaseActivity<BookDetailPresenter> implements BookDetailView {

    @BindView(R.id.activity_book_detail_scv)
    NestedScrollView activity_book_detail_scv;
    @BindView(R.id.layout_loading_fl)
    FrameLayout layout_loading_fl;
    @BindView(R.id.activity_book_detail_title_rl)
    RelativeLayout activity_book_detail_title_rl;
    @BindView(R.id.activity_book_detail_back)
    ImageView activity_book_detail_back; //返回
    @BindView(R.id.activity_book_detail_title)
    TextView activity_book_detail_title; //标题
    @BindView(R.id.activity_book_detail_add_tv)
    TextView activity_book_detail_add_tv; //加入书架
    @BindView(R.id.activity_book_detail_read_tv)
    TextView activity_book_detail_read_tv; //开始阅读/继续阅读

    @BindView(R.id.activity_book_detail_iv)
    ImageView activity_book_detail_iv; //图片
    @BindView(R.id.activity_book_detail_name)
    TextView activity_book_detail_name; //书名
    @BindView(R.id.activity_book_detail_type)
    TextView activity_book_detail_type; //书类型
    @BindView(R.id.activity_book_detail_actor)
    TextView activity_book_detail_actor; //书主角
    @BindView(R.id.activity_book_detail_author)
    TextView activity_book_detail_author; //作者
    @BindView(R.id.activity_book_detail_status)
    TextView activity_book_detail_status; //状态
    @BindView(R.id.activity_book_detail_word)
    TextView activity_book_detail_word; //字数
    @BindView(R.id.activity_book_detail_descp)
    TextView activity_book_detail_descp; //描述
    @BindView(R.id.activity_book_detail_show_ll)
    LinearLayout activity_book_detail_show_ll; //展开布局
    @BindView(R.id.activity_book_detail_show_iv)
    ImageView activity_book_detail_show_iv;
    @BindView(R.id.activity_book_detail_show_tv)
    TextView activity_book_detail_show_tv; //展开标记
    @BindView(R.id.activity_book_detail_all_chapter_num)
    TextView activity_book_detail_all_chapter_num; //章节
    @BindView(R.id.activity_book_detail_update_time)
    TextView activity_book_detail_update_time; //更新时间

    @BindView(R.id.activity_book_detail_preview_ll)
    LinearLayout activity_book_detail_preview_ll; //试读布局
    @BindView(R.id.activity_book_detail_preview_txt)
    TextView activity_book_detail_preview_txt; //试读状态

    @BindView(R.id.activity_book_detail_chapter_ll)
    LinearLayout activity_book_detail_chapter_ll; //章节布局
    @BindView(R.id.activity_book_detail_chapter_pb)
    ProgressBar activity_book_detail_chapter_pb; //章节加载进度
    @BindView(R.id.activity_book_detail_chapter_name)
    TextView activity_book_detail_chapter_name; //章节名称
    @BindView(R.id.activity_book_detail_chapter_content)
    TextView activity_book_detail_chapter_content; //章节内容

    @BindView(R.id.activity_book_detail_recommend_recycleview)
    RecyclerView recyclerView;

    /**
     * Backing list for the recommend grid. showBookDetail swaps it for the server's list and hands
     * that same list to the adapter, so item clicks can look up the id by adapter position.
     */
    private List<BookListModelBean> recommendList;
    private BookRecommendAdapter adapter;

    /**
     * Replaced in initData by the "bid" string extra, which is null if the extra is missing. The
     * same id is sent on every request and refresh.
     */
    private String bookId = "";
    /**
     * Latest detail from either the cached or the network callback. It holds the shelf status and
     * last read chapter number that the shelf, catalog and read buttons use. It is null until the
     * first callback with data arrives.
     */
    private ResponseBookDetail bookDetail;
    /**
     * Set only when the info response carries a non-null book info. So once it is non-null,
     * getBook_info() can be trusted by the click guards.
     */
    private ResponseBookDetailInfo bookDetailInfo;

    /**
     * descExpanded survives reloads of the info, so a refresh keeps the user's expand choice.
     * previewStarted only goes from false to true and switches the preview button from expanding
     * the text to opening the reader.
     */
    private boolean descExpanded = false, previewStarted = false; //是否展开简介,是否开始试读
    /**
     * Shared by the preview and read buttons, so a click on either one also blocks the other for
     * 2000 ms.
     */
    private long lastClickTime;


    /**
     * Confirm removes the book by the id in bookDetailInfo. The only caller checks that
     * bookDetailInfo and its book info are non-null before showing this dialog. The shelf label is
     * not changed here; the presenter is expected to call onShelfUpdated, which reloads the
     * detail.
     */
    private void showRemoveFromShelfDialog() {
        new MessageDialogBuilder(this)
                .setTitle("\u63d0\u9192")
                .setMessage("\u662f\u5426\u79fb\u51fa\u4e66\u67b6?")
                .setConfirm(getString(R.string.dialog_ok))
                .setCancel(getString(R.string.dialog_cancel))
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        mPresenter.removeFromShelf(bookDetailInfo.getBook_info().getId());
                    }
                }).create()
                .show();
    }

    /**
     * 获取书籍详情
     */
    private void loadBookDetail() {
        // The first load comes from requestBookDetail in initData. The onResume right after it
        // finds bookDetail still null and skips this refresh, so the book is not requested twice
        // at startup. Later resumes, for example returning from the reader, do refresh, so the
        // shelf and read labels pick up changes made elsewhere.
        if(bookDetail != null)
            mPresenter.refreshBookDetail(bookId);
    }

    private void initRecyclerView(){
        recommendList = new ArrayList<>();

        // The adapter is built on recommendList. Later updates go through adapter.setList, not by
        // adding to this list.
        adapter = new BookRecommendAdapter(recommendList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        // Grid of three columns. The decoration is given the same column count, 3, so its spacing
        // matches the layout manager.
        recyclerView.addItemDecoration(new GridSpaceDecoration(3, 100, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // A recommended book opens in a fresh detail page with its id as "bid", the same
                // extra initData reads. This page finishes, so moving between recommendations
                // replaces the page instead of stacking them.
                Intent intent = new Intent(BookDetailActivity.this, BookDetailActivity.class);
                intent.putExtra("bid", recommendList.get(position).getId());
                ArmsUtils.startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, since mPresenter is used there and is supplied by this
        // injection. The module gets this activity as the view the presenter reports back to.
        DaggerBookDetailComponent.builder()
                .appComponent(appComponent)
                .bookDetailModule(new BookDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bookId = getIntent().getStringExtra("bid");

        initRecyclerView();

        // Only the first request. Later reloads go through loadBookDetail, which calls
        // refreshBookDetail instead.
        mPresenter.requestBookDetail(bookId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBookDetail();
    }

    /**
     * 获取书籍详情缓存数据
     * @param bookDetail
     */
    @Override
    public void showCachedBookDetail(ResponseBookDetail bookDetail) {
        // Cached data only updates the two button labels. It does not start the info or chapter
        // requests, so the page fills in only when showBookDetail arrives.
        if (bookDetail != null) {
            this.bookDetail = bookDetail;

            if (this.bookDetail.getShelf_status() == 0) { //未加入书架
                activity_book_detail_add_tv.setText("\u52a0\u5165\u4e66\u67b6");
            } else {
                activity_book_detail_add_tv.setText("\u5df2\u52a0\u5165");
            }
            // Any chapter number above 0 counts as having read before and picks the other label.
            // The same number is sent to the reader and catalog as "last_num".
            if (this.bookDetail.getLast_read_num() > 0) {
                activity_book_detail_read_tv.setText("\u7ee7\u7eed\u9605\u8bfb");
            } else {
                activity_book_detail_read_tv.setText("\u5f00\u59cb\u9605\u8bfb");
            }
        }
    }

    /**
     * 获取书籍详情
     * @param bookDetail
     */
    @Override
    public void showBookDetail(ResponseBookDetail bookDetail) {
        if (bookDetail != null) {
            this.bookDetail = bookDetail;

            if(this.bookDetail.getShelf_status() == 0){ //未加入书架
                activity_book_detail_add_tv.setText("\u52a0\u5165\u4e66\u67b6");
            }else{
                activity_book_detail_add_tv.setText("\u5df2\u52a0\u5165");
            }

            if(this.bookDetail.getLast_read_num() > 0){
                activity_book_detail_read_tv.setText("\u7ee7\u7eed\u9605\u8bfb");
            }else{
                activity_book_detail_read_tv.setText("\u5f00\u59cb\u9605\u8bfb");
            }

            // An empty or null link skips that request. Its callback then never runs, so the
            // loading overlay or the chapter progress bar stays on screen.
            if (!TextUtils.isEmpty(this.bookDetail.getBook_info_link())) {
                mPresenter.getBookDetailInfo(this.bookDetail.getBook_info_link());
            }
            if (!TextUtils.isEmpty(this.bookDetail.getFirst_chapter_link())) {
                mPresenter.getFirstChapter(this.bookDetail.getFirst_chapter_link());
            }

            // An empty or null recommend list keeps whatever the grid already shows. clear()
            // empties the old list before the field is pointed at the new one.
            if(this.bookDetail.getBook_recommend() != null && this.bookDetail.getBook_recommend().size() > 0){
                recommendList.clear();
                recommendList = this.bookDetail.getBook_recommend();
                adapter.setList(recommendList);
            }
        }
    }

    /**
     * 获取书籍信息
     * @param bookDetailInfo
     */
    @Override
    public void showBookDetailInfo(ResponseBookDetailInfo bookDetailInfo) {
        // The overlay hides 300 ms later, whether or not the info is valid. The null check guards
        // against the bound view being gone when the delayed task runs.
        layout_loading_fl.postDelayed(new Runnable() {//延迟隐藏加载布局
            @Override
            public void run() {
                if (layout_loading_fl != null)
                    layout_loading_fl.setVisibility(View.GONE);
            }
        }, 300);

        if (bookDetailInfo != null) {
            if (bookDetailInfo.getBook_info() != null) {
                this.bookDetailInfo = bookDetailInfo;

                //图片
                Glide.with(this)
                        .load(AppConfig.IMAGE_BASE_URL + this.bookDetailInfo.getBook_info().getSpic())
                        .placeholder(R.drawable.ic_book_default_icon)
                        .error(R.drawable.ic_book_default_icon)
                        .into(activity_book_detail_iv);

                activity_book_detail_title.setText(this.bookDetailInfo.getBook_info().getName());
                activity_book_detail_name.setText(this.bookDetailInfo.getBook_info().getName());
                activity_book_detail_type.setText(this.bookDetailInfo.getBook_info().getCategory_name());
                activity_book_detail_type.setVisibility(View.VISIBLE);
                activity_book_detail_actor.setText("\u4e3b\u89d2\uff1a"+this.bookDetailInfo.getBook_info().getActor());
                activity_book_detail_author.setText("\u4f5c\u8005\uff1a"+this.bookDetailInfo.getBook_info().getAuthor());

                // Only the exact string "0" gives the first status label. Any other value,
                // including null, gives the second.
                if("0".equals(this.bookDetailInfo.getBook_info().getIs_end())){ //是否完结状态
                    activity_book_detail_status.setText("\u8fde\u8f7d");
                }else{
                    activity_book_detail_status.setText("\u5b8c\u7ed3");
                }

                String word = "--";
                try {
                    //字数转化
                    word = BigDecimalUtil.divide(this.bookDetailInfo.getBook_info().getWord(), "10000", 1);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                activity_book_detail_word.setText(word);
                // The lines are counted in full, then long descriptions are cut to 3 lines unless
                // expanded, and get the expand toggle. Shorter ones are shown in full and the
                // toggle is hidden.
                activity_book_detail_descp.setMaxLines(Integer.MAX_VALUE);
                activity_book_detail_descp.setText(this.bookDetailInfo.getBook_info().getDescp());
                // The line count is read after the text is set with no line limit, so it counts
                // the full description. With 5 lines it is cut to 3, unless descExpanded is
                // already true, and the toggle shows. With 3 or fewer lines it is shown whole and
                // the toggle is hidden.
                if (activity_book_detail_descp.getLineCount() > 3) {
                    activity_book_detail_descp.setMaxLines(descExpanded ? Integer.MAX_VALUE : 3);
                    activity_book_detail_show_ll.setVisibility(View.VISIBLE);
                } else {
                    activity_book_detail_descp.setMaxLines(Integer.MAX_VALUE);
                    activity_book_detail_show_ll.setVisibility(View.GONE);
                }
                activity_book_detail_all_chapter_num.setText("\u8fde\u8f7d\u81f3" + this.bookDetailInfo.getBook_info().getChapter_num() + "\u7ae0");
                // updated_at is turned into milliseconds by TimeUtils and formatted by
                // DateFormatUtils, then placed after a fixed prefix.
                activity_book_detail_update_time.setText("\u66f4\u65b0\u4e8e" + DateFormatUtils.format(TimeUtils.toMillis(this.bookDetailInfo.getBook_info().getUpdated_at())));

            }
        }
    }

    /**
     * 显示加入书架结果
     * @param response
     */
    @Override
    public void showResult(BaseResponse response) {
        if (response != null) {
            // Only code 10000 counts as success. Both branches show the server message. On success
            // the label changes at once, and the detail is reloaded so that shelf_status, which
            // decides add or remove on the next click, is updated too.
            if(response.getCode() == 10000){
                ToastUtils.show(response.getMsg());
                activity_book_detail_add_tv.setText("\u5df2\u52a0\u5165");
                loadBookDetail(); 
            }else{
                ToastUtils.show(response.getMsg());
            }
        }
    }

    /**
     * 书架状态变更后重新获取书籍详情
     */
    @Override
    public void onShelfUpdated() {
        loadBookDetail();
    }

    /**
     * 弹出提示框,确认后关闭页面
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Used for presenter errors. It has no cancel button and can't be dismissed by back or
        // outside taps, so the only way out is confirm, which closes the page.
        MessageDialogBuilder builder = new MessageDialogBuilder(this);
        builder.setTitle("\u63d0\u9192");
        builder.setMessage(message);
        builder.setConfirm(getString(R.string.dialog_ok));
        builder.setCancel(null);
        builder.setCancelable(false);
        builder.setListener(new DialogButtonListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                finish();
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        });
        builder.show();
    }

    /**
     * 点击事件
     * @param vi
     */
    @OnClick({R.id.activity_book_detail_back, R.id.activity_book_detail_descp, R.id.activity_book_detail_show_ll, R.id.activity_book_detail_catalog_ll,
            R.id.activity_book_detail_preview_ll, R.id.activity_book_detail_add_ll, R.id.activity_book_detail_read_ll})
    void clickEvent(View vi) {

        switch (vi.getId()) {
            // Each case handles one view id from the @OnClick list. Views with no case fall to
            // default and do nothing.
            case R.id.activity_book_detail_back: //返回
                finish();

                break;
            case R.id.activity_book_detail_descp: //展开描述
            case R.id.activity_book_detail_show_ll:
                // The description and the toggle row both flip the same flag, and the text, label
                // and arrow are set to match. Collapsing goes back to the same 3-line limit used
                // in showBookDetailInfo.
                descExpanded = !descExpanded;
                if (descExpanded) {
                    activity_book_detail_descp.setMaxLines(Integer.MAX_VALUE);
                    activity_book_detail_show_tv.setText("\u6536\u8d77");
                    activity_book_detail_show_iv.setImageDrawable(getResources().getDrawable(R.drawable.icon_up_arrow));
                } else {
                    activity_book_detail_descp.setMaxLines(3);
                    activity_book_detail_show_tv.setText("\u5c55\u5f00");
                    activity_book_detail_show_iv.setImageDrawable(getResources().getDrawable(R.drawable.icon_down_arrow));
                }
                break;
            case R.id.activity_book_detail_catalog_ll: //目录
                Intent directoryIntent = new Intent(this, DirectoryActivity.class);
                if(bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info()!=null) {
                    // The id and chapter count come as strings and are parsed to ints for the
                    // catalog. "all_num" is the total chapter count and "last_num" is the last
                    // chapter read.
                    directoryIntent.putExtra("bid", Integer.parseInt(bookDetailInfo.getBook_info().getId()));
                    directoryIntent.putExtra("last_num", bookDetail.getLast_read_num());
                    directoryIntent.putExtra("all_num", Integer.parseInt(bookDetailInfo.getBook_info().getChapter_num()));
                    directoryIntent.putExtra("name", bookDetailInfo.getBook_info().getName());
                    ArmsUtils.startActivity(directoryIntent);
                }
                break;
            case R.id.activity_book_detail_preview_ll: //试读
                // The first accepted click only expands the preview. Every later click opens the
                // reader with isFlutterCa 1 and channel 0. Example: a click at t=10000 expands the
                // preview and stores the time. A click at t=11500 is dropped, since 1500 < 2000. A
                // click at t=12100 opens the reader.
                if (previewStarted) { //已开始试读
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastClickTime < 2000 ) {
                        return;
                    }
                    lastClickTime = currentTime;

                    Intent readIntent = new Intent(this, ReadsActivity.class);
                    if (bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info()!=null) {
                        readIntent.putExtra("bid", Integer.parseInt(bookDetailInfo.getBook_info().getId()));
                        readIntent.putExtra("last_num", bookDetail.getLast_read_num());
                        readIntent.putExtra("bookName", bookDetailInfo.getBook_info().getName());
                        readIntent.putExtra("curChannelId", 0);
                        readIntent.putExtra("isFlutterCa", 1);
                        ArmsUtils.startActivity(readIntent);
                    }
                }

                //展开试读内容
                if (!previewStarted) {

                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastClickTime < 2000 ) {
                        return;
                    }
                    lastClickTime = currentTime;

                    // Shows up to 24 lines of the preview chapter text set in showChapterInfo.
                    activity_book_detail_chapter_content.setMaxLines(24);
                    activity_book_detail_preview_txt.setText("\u7ee7\u7eed\u9605\u8bfb");
                    previewStarted = true;
                }
                break;
            case R.id.activity_book_detail_add_ll: //加入书架
                if (bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info()!=null) {
                    // shelf_status 0 means the book is not on the shelf, so this click adds it. A
                    // loading dialog shows until the presenter calls onComplete. Any other status
                    // asks for confirmation and removes the book.
                    if(bookDetail.getShelf_status() == 0){
                        createLoadingDialog("\u52a0\u5165\u4e66\u67b6\u4e2d...").show();
                        mPresenter.addToShelf(Integer.valueOf(bookDetailInfo.getBook_info().getId()));
                    }else{
                        showRemoveFromShelfDialog();
                    }
                }
                break;
            case R.id.activity_book_detail_read_ll: //开始/继续阅读
                // Same 2000 ms debounce as the preview button, using the shared timestamp. A click
                // dropped here still does not update lastClickTime.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 2000 ) {
                    return;
                }
                lastClickTime = currentTime;

                Intent startIntent = new Intent(this, ReadsActivity.class);
                if(bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info()!=null) {
                    startIntent.putExtra("bid", Integer.parseInt(bookDetailInfo.getBook_info().getId()));
                    startIntent.putExtra("last_num", bookDetail.getLast_read_num());
                    startIntent.putExtra("bookName", bookDetailInfo.getBook_info().getName());
                    // This path sends isFlutterCa 0 and no curChannelId, unlike the reader launch
                    // from the preview button.
                    startIntent.putExtra("isFlutterCa", 0);
                    ArmsUtils.startActivity(startIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示书籍章节
     * @param chapterInfo
     */
    @Override
    public void showChapterInfo(ResponseDetailChapterInfo chapterInfo) {
        // Shows the chapter section and hides its progress bar. The presenter formats the body
        // before it is shown, and the content view's line limit is left as the layout sets it
        // until the preview is expanded.
        activity_book_detail_chapter_ll.setVisibility(View.VISIBLE);
        activity_book_detail_chapter_pb.setVisibility(View.GONE);
        activity_book_detail_chapter_name.setText(chapterInfo.getChapter_info().getName());
        activity_book_detail_chapter_content.setText(mPresenter.formatChapterContent(chapterInfo.getChapter_info().getBody()));
    }

    //请求完成，关闭加载框
    @Override
    public void onComplete() {
        // Closes the loading dialog that the add-to-shelf click opened.
        dismissLoadingDialog();
    }

    /**
     * 页面销毁,清空推荐列表
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter was given this same list, so clearing it also empties the adapter's data.
        // The null check covers a page destroyed before initRecyclerView ran.
        if(recommendList != null){
            recommendList.clear();
            recommendList = null;
        }
    }
}
