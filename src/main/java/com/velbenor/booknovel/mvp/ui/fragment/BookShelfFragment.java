/*
 * Shows the reader's bookshelf as a three-column grid loaded page by page through the presenter,
 * with a banner and a fallback recommendation list both parsed from cached JSON. initData parses
 * the cache, runs the once-a-day ad and notification prompts, wires the banner, adapter and
 * pull-to-refresh, and asks for an update check. onResume calls refreshData, and the presenter
 * answers through showShelfBooks, showTip, showAd, showUpdateInfo, showBookRemoved and onComplete.
 * The refresh listener and those callbacks share page, isRefresh, shelfBooks and showingRecommend,
 * and showingRecommend changes what clicks and long clicks do.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.contract.ShelfView;
import com.velbenor.booknovel.core.ui.adapter.BookShelfAdapter;
import com.velbenor.booknovel.core.ui.adapter.ShelfBannerAdapter;
import com.velbenor.booknovel.di.component.DaggerShelfComponent;
import com.velbenor.booknovel.di.module.ShelfModule;
import com.velbenor.booknovel.utils.BookCache;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.utils.StringUtils;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BeanAdOpen;
import com.velbenor.booknovel.mvp.model.entity.BeanShelfRecommend;
import com.velbenor.booknovel.mvp.model.entity.BeanShelfTopSlide;
import com.velbenor.booknovel.mvp.model.entity.ResponseRedHaveDot;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBook;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseUpdateInfo;
import com.velbenor.booknovel.mvp.presenter.BookShelfPresenter;
import com.velbenor.booknovel.mvp.ui.activity.ActionsActivity;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.LoginActivity;
import com.velbenor.booknovel.mvp.ui.activity.MainActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadHistoryActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadTimeActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadsActivity;
import com.velbenor.booknovel.mvp.ui.activity.RechargeActivity;
import com.velbenor.booknovel.mvp.ui.activity.SearchHotActivity;
import com.velbenor.booknovel.mvp.ui.dialog.AdDialog;
import com.velbenor.booknovel.widget.GridSpaceDecoration;
import com.velbenor.booknovel.widget.dialog.BaseDialog;
import com.velbenor.booknovel.widget.dialog.DialogButtonListener;
import com.velbenor.booknovel.widget.dialog.MessageDialogBuilder;
import com.velbenor.booknovel.widget.dialog.UpdateDialogBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookShelfFragment extends BaseFragment<BookShelfPresenter> implements ShelfView, OnItemClickListener, OnItemLongClickListener {


    @BindView(R.id.fragment_book_shelf_title_ll)
    LinearLayout fragment_book_shelf_title_ll;
    @BindView(R.id.fragment_book_shelf_time_tv)
    TextView fragment_book_shelf_time_tv;
    @BindView(R.id.fragment_book_shelf_receive_ll)
    LinearLayout fragment_book_shelf_receive_ll;
    @BindView(R.id.fragment_book_shelf_red_dot)
    View fragment_book_shelf_red_dot;

    @BindView(R.id.fragment_book_shelf_banner)
    Banner mBanner;
    @BindView(R.id.fragment_book_shelf_edit_tv)
    TextView fragment_book_shelf_edit_tv;
    @BindView(R.id.fragment_book_shelf_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fragment_book_shelf_rv)
    RecyclerView mRecyclerView;

    /**
     * Created in initAdapter; showShelfBooks, showBookRemoved and the click handlers use it
     * without a null check, so initAdapter must run before any presenter result arrives.
     */
    private BookShelfAdapter adapter;
    /**
     * Kept so that showEmptyShelf and the popup's own click handler can dismiss the dialog.
     */
    private AdDialog adDialog;
    /**
     * Banner slides parsed from the cached shelf_top_slide JSON in initData; stays null when
     * parsing fails.
     */
    private List<BeanShelfTopSlide> topSlides;
    /**
     * Parsed from the cached shelf_recommend JSON. It fills the grid when a refresh returns no
     * books or the last book is deleted.
     */
    private List<BeanShelfRecommend> recommendList;
    /**
     * Rows the adapter shows. On a refresh it is replaced by the response's own list object; on
     * load-more the new page is appended to it.
     */
    private List<ResponseShelfBook> shelfBooks;
    /**
     * Last parsed ad popup, read again by the popup's click handler to choose what a tap on the
     * image does.
     */
    private BeanAdOpen adOpen;
    /**
     * Copied from the response's paginate totalnumber and compared with page in onComplete to end
     * load-more.
     */
    private int totalCount;
    /**
     * One-based page number, reset to 1 by refreshData and raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Tells showShelfBooks whether an arriving page replaces the list (true) or is appended to it
     * (false).
     */
    private boolean isRefresh = true;
    /**
     * True while recommendations fill the grid: edit mode is blocked, long presses do nothing, and
     * a tap opens the detail page instead of the reader.
     */
    private boolean showingRecommend = false;

    /**
     * Compares today's date, formatted as yyyy-MM-dd, with the day each prompt was last shown, so
     * each prompt appears at most once per calendar day. The ad day is written inside showAdPopup,
     * so when no ad with a picture is cached nothing is recorded and the check runs again on the
     * next call. The notification day is written only when notifications are off and the prompt
     * really opens.
     */
    private void checkDailyDialogs() {
        String today = new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date());
        String lastAdPopupDay = CacheUtils.getString("daytime");
        String lastNoticeDay = CacheUtils.getString("dayNoticetime");
        if (!today.equals(lastAdPopupDay)) {
            String adPopupJson = CacheUtils.getString("ad_popup");
            // With no cached ad_popup only the notification prompt below is checked.
            if (!StringUtils.isEmpty(adPopupJson)) {
                try {
                    Type type = new TypeToken<com.velbenor.booknovel.mvp.model.entity.BeanAdOpen>() {
                    }.getType();
                    // A parse failure is only printed; adOpen keeps its previous value, possibly
                    // null, and the check below then skips the popup.
                    adOpen = new Gson().fromJson(adPopupJson, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (adOpen != null&&!StringUtils.isEmpty(adOpen.getSpic())) {
                    showAdPopup(adOpen.getSpic(),today);
                }
            }
        }
        if (!today.equals(lastNoticeDay)) {
            // JPush reports 0 when notifications are disabled for the app, and only then is the
            // prompt built.
            if (JPushInterface.isNotificationEnabled(mContext) == 0) {
                // Stored before the dialog shows, so closing it by either button still counts as
                // today's prompt.
                CacheUtils.putString("dayNoticetime", today);
                BaseDialog.Builder dialog = new BaseDialog.Builder<>(mContext);
                dialog.setContentView(R.layout.dialog_notification_tip);
                dialog.setAnimStyle(R.style.BottomAnimStyle);
                // Not cancelable, so it closes only through its cancel or confirm buttons.
                dialog.setCancelable(false);
                dialog.setOnClickListener(R.id.dialog_ll_hs_cancel_tv, (baseDialog, view) -> baseDialog.dismiss());
                dialog.setOnClickListener(R.id.dialog_ll_hs_confirm_ll_tv, new BaseDialog.DialogClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, TextView view) {
                        // Sends the user to the app's notification settings, then closes the
                        // prompt.
                        JPushInterface.goToAppNotificationSettings(mContext);
                        baseDialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * adapter
     **/
    private void initAdapter() {
        // The adapter starts on an empty list that showShelfBooks later fills or replaces.
        shelfBooks = new ArrayList<>();
        adapter = new BookShelfAdapter(shelfBooks);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The spacing decoration is added only when none exists, so running this again on the same
        // RecyclerView does not stack extra gaps.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpaceDecoration(3, 100, false));
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        // Both listeners point back to this fragment's onItemClick and onItemLongClick.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    /**
     * 轮播图
     **/
    private void initBanner() {
        // With no cached slides the banner is given no adapter and shows nothing.
        if (topSlides != null && topSlides.size() > 0) {
            ShelfBannerAdapter bannerAdapter = new ShelfBannerAdapter(topSlides, getContext());
            // The fragment is registered as the banner's lifecycle observer; onPause and onResume
            // also stop and start it directly.
            mBanner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this);
        }
    }

    private void initRefresh() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Cleared before the request so showShelfBooks appends the next page instead of
                // replacing the shelf; after page 1 has loaded, pulling up requests page 2.
                isRefresh = false;
                page = page + 1;
                mPresenter.requestShelfBooks(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down runs the same full reload as onResume.
                refreshData();
            }
        });
    }

    public static BookShelfFragment newInstance() {
        return new BookShelfFragment();
    }

    /**
     * Opens the reader at the chapter named by an ad route; the route's bid and num are strings
     * and must parse as integers.
     */
    private void openChapter(AdRoute adRoute) {
        Intent intent = new Intent(mContext, ReadsActivity.class);
        intent.putExtra("bid", Integer.parseInt(adRoute.getBid()));
        intent.putExtra("last_num", Integer.parseInt(adRoute.getNum()));
        intent.putExtra("bookName", adRoute.getName());
        intent.putExtra("curChannelId", 0);
        intent.putExtra("isFlutterCa", 0);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Sets isRefresh and page before requesting, so the first page that comes back replaces the
     * list. It also asks the presenter for the read time and the red-dot state.
     */
    private void refreshData() {
        isRefresh = true;
        page = 1;
        mPresenter.requestReadTime();
        mPresenter.requestRedDot();
        mPresenter.requestShelfBooks(page);
    }

    /**
     * The argument is the current state, not the wanted one: true turns edit mode off and false
     * turns it on, which is why clickEvent passes adapter.isEditMode() to flip it. The label reads
     * 取消 while editing and 编辑 otherwise.
     */
    private void toggleEditMode(boolean isEdit) {
        adapter.setEditMode(!isEdit);
        fragment_book_shelf_edit_tv.setText(adapter.isEditMode() ? "取消" : "编辑");
    }

    /**
     * Records today as the ad day, then routes taps on the image by adOpen's type. Type "1" asks
     * the presenter for an ad route with relate_id, or "0" when relate_id is empty. Type "2" opens
     * ActionsActivity with relate_id as id. Any other type only dismisses. The close icon just
     * dismisses.
     */
    private void showAdPopup(String spic,String today) {
        CacheUtils.putString("daytime", today);
        adDialog = new AdDialog(mContext, spic, view -> {
            if (view.getId() == R.id.dialog_ad_img) {
                if (adOpen != null) {
                    if ("1".equals(adOpen.getType())) {
                        mPresenter.requestAdRoute(StringUtils.isEmpty(adOpen.getRelate_id()) ? "0" : adOpen.getRelate_id());
                    } else if ("2".equals(adOpen.getType())) {
                        Intent intent = new Intent(mContext, ActionsActivity.class);
                        intent.putExtra("id", adOpen.getRelate_id());
                        com.jess.arms.utils.ArmsUtils.startActivity(intent);
                    }
                    adDialog.dismiss();
                }
            } else if (view.getId() == R.id.dialog_ad_img_close) {
                adDialog.dismiss();
            }
        });

        adDialog.show();
    }

    /**
     * Copies each recommendation into a ResponseShelfBook, with its id becoming the bid, and shows
     * the copies in the grid. It forces edit mode off and sets showingRecommend. With a null or
     * empty recommendation list it does nothing and the grid stays as it was.
     */
    private void showRecommendBooks() {
        if (recommendList != null && recommendList.size() > 0) {
            shelfBooks.clear();
            showingRecommend = true;
            toggleEditMode(true);
            for (BeanShelfRecommend recommend : recommendList) {
                ResponseShelfBook shelfBook = new ResponseShelfBook();
                shelfBook.setBid(recommend.getId());
                shelfBook.setAuthor(recommend.getAuthor());
                shelfBook.setBook_status(recommend.getStatus());
                shelfBook.setChapter_num(recommend.getChapter_num());
                shelfBook.setDescp(recommend.getDescp());
                shelfBook.setIs_end(recommend.getIs_end());
                shelfBook.setName(recommend.getName());
                shelfBook.setSpic(recommend.getSpic());
                shelfBook.setWord(recommend.getWord());
                shelfBooks.add(shelfBook);
            }
            adapter.setList(shelfBooks);
        }
    }

    /**
     * A long press turns edit mode on unless recommendations are showing; returning true consumes
     * the event.
     */
    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (showingRecommend) {
            return false;
        }
        toggleEditMode(false);
        return true;
    }

    /**
     * Only closes the ad popup if it is open.
     */
    @Override
    public void showEmptyShelf() {
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
    }

    @Override
    public void showBookRemoved(int position) {
        // The position is checked against the size of adapter.getData() before the book is removed from
        // both shelfBooks and the adapter.
        if (position < adapter.getData().size()) {
            ToastUtils.show("删除成功");
            shelfBooks.remove(position);
            adapter.removeAt(position);
            // When the last book goes, recommendations are posted on the receive view to run 100
            // ms later.
            if (adapter.getData().size() == 0){
                shelfBooks.clear();
                fragment_book_shelf_receive_ll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRecommendBooks();
                    }
                },100);
            }
        }
    }

    /**
     * Builds the Dagger component with a ShelfModule that holds this fragment as its view, then
     * injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerShelfComponent.builder().appComponent(appComponent).shelfModule(new ShelfModule(this)).build().inject(this);
    }

    @Override
    public void showShelfBooks(ResponseShelfBookBean shelfBookBean) {
        // A null response, a null list or an empty list fall through to recommendations on a
        // refresh; an empty page reached by load-more keeps the books already loaded.
        if (shelfBookBean != null && shelfBookBean.getList() != null && shelfBookBean.getList().size() > 0) {
            // Real books arrived, so taps return to reader and edit behaviour.
            showingRecommend = false;
            if (shelfBookBean.getPaginate() != null) {
                // totalCount keeps its old value when the response has no paginate.
                totalCount = shelfBookBean.getPaginate().getTotalnumber();
            }
            if (isRefresh) {
                shelfBooks.clear();
                // The response's list becomes shelfBooks itself, so later appends and removals
                // change that list.
                shelfBooks = shelfBookBean.getList();
            } else {
                shelfBooks.addAll(shelfBookBean.getList());
            }
            // On every call this runs over the whole list, including pages loaded earlier. For a
            // book found in BookCache the update count is its current chapter_num minus the cached
            // chapter_num, so 120 and 115 give "5", and any result of 0 or less gives "0". Both
            // strings must parse as integers. A book missing from the cache is saved, so its
            // current chapter count becomes the baseline.
            for (int i = 0; i < shelfBooks.size(); i++) {
                ResponseShelfBook historyBook = BookCache.getInstance().findBook(shelfBooks.get(i).getBid());
                if (historyBook != null) {
                    int unRead = Integer.parseInt(shelfBooks.get(i).getChapter_num()) - Integer.parseInt(historyBook.getChapter_num());
                    if (unRead > 0) {
                        shelfBooks.get(i).setUpdate_chapter_num(String.valueOf(unRead));
                    } else {
                        shelfBooks.get(i).setUpdate_chapter_num("0");
                    }
                } else {
                    BookCache.getInstance().saveBook(shelfBooks.get(i));
                }
            }
            adapter.setList(shelfBooks);
        } else if (isRefresh) {
            showRecommendBooks();
        }
    }

    /**
     * Edit mode cannot be toggled while recommendations are shown. The other three buttons open
     * the read-time, read-history and search screens.
     */
    @OnClick(value = {R.id.fragment_book_shelf_receive_ll, R.id.fragment_book_shelf_edit_ll, R.id.fragment_book_shelf_history_rl, R.id.fragment_book_shelf_search_ll})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.fragment_book_shelf_edit_ll:
                if (showingRecommend) {
                    return;
                }
                toggleEditMode(adapter.isEditMode());
                break;
            case R.id.fragment_book_shelf_receive_ll:
                com.jess.arms.utils.ArmsUtils.startActivity(ReadTimeActivity.class);
                break;
            case R.id.fragment_book_shelf_history_rl:
                com.jess.arms.utils.ArmsUtils.startActivity(ReadHistoryActivity.class);
                break;
            case R.id.fragment_book_shelf_search_ll:
                com.jess.arms.utils.ArmsUtils.startActivity(SearchHotActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the presenter's text into the time label unchanged.
     */
    @Override
    public void showTip(String tip) {
        fragment_book_shelf_time_tv.setText(tip);
    }

    /**
     * Maps an ad route name to a destination. home, task and user_shelf switch MainActivity to
     * tabs 1, 2 and 0. recharge and bind_phone open RechargeActivity and LoginActivity, and
     * chapter opens the reader. A null route or an unknown name does nothing. The tab cases need
     * the host activity to be a MainActivity.
     */
    @Override
    public void showAd(AdRoute adRoute) {
        if (adRoute != null) {
            if ("home".equals(adRoute.getRoute())) {
                ((MainActivity) getActivity()).switchTab(1);
            } else if ("recharge".equals(adRoute.getRoute())) {
                com.jess.arms.utils.ArmsUtils.startActivity(RechargeActivity.class);
            } else if ("task".equals(adRoute.getRoute())) {
                ((MainActivity) getActivity()).switchTab(2);
            } else if ("chapter".equals(adRoute.getRoute())) {
                openChapter(adRoute);
            } else if ("user_shelf".equals(adRoute.getRoute())) {
                ((MainActivity) getActivity()).switchTab(0);
            } else if ("bind_phone".equals(adRoute.getRoute())) {
                com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
            }
        }
    }

    /**
     * Status "1" offers an optional update and "2" a forced one, each only when a download link is
     * present. Any other status, or a missing link, shows nothing. notice_dot is reset to false
     * for every non-null response and set to true only when an update is offered.
     */
    @Override
    public void showUpdateInfo(ResponseUpdateInfo updateInfo) {
        if (null != updateInfo) {
            boolean showUpdate = false;
            boolean forceUpdate = false;
            String updateLog = "修复部分bug";
            String versionName = "";
            String url = "";
            CacheUtils.putBoolean("notice_dot", false);
            if ("1".equals(updateInfo.getUpdate_status()) && !StringUtils.isEmpty(updateInfo.getLatest_dl_link())) {
                forceUpdate = false;
                CacheUtils.putBoolean("notice_dot", true);
                versionName = updateInfo.getLatest_version_name();
                url = updateInfo.getLatest_dl_link();
                updateLog = updateInfo.getVersion_desc();
                showUpdate = true;
            } else if ("2".equals(updateInfo.getUpdate_status()) && !StringUtils.isEmpty(updateInfo.getLatest_dl_link())) {
                forceUpdate = true;
                CacheUtils.putBoolean("notice_dot", true);
                versionName = updateInfo.getLatest_version_name();
                url = updateInfo.getLatest_dl_link();
                updateLog = updateInfo.getVersion_desc();
                showUpdate = true;
            }
            if (showUpdate) {
                UpdateDialogBuilder builder = new UpdateDialogBuilder(mContext);
                // The title prefixes the version with V, so version name 2.3.1 gives 新版本V2.3.1.
                builder.setUpdateTitle("新版本V" + versionName);
                builder.setVersionName(versionName);
                builder.setForceUpdate(forceUpdate);
                builder.setUpdateLog(updateLog);
                builder.setDownloadUrl(url);
                builder.show();
            }
        }
    }

    /**
     * Ends both the refresh and load-more indicators. When page equals totalCount, for example
     * page 3 with totalCount 3, load-more is closed with no more data. The null check covers calls
     * that arrive after the views are unbound.
     */
    @Override
    public void onComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            if (page == totalCount){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }



    /**
     * Stops the banner while the fragment is paused; the null check covers a cleared binding.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            mBanner.stop();
        }
    }

    @Override
    public void onResume() {
        // Errors from the status-bar setup are printed and ignored, so the reload below still
        // runs.
        super.onResume();
        try {
            ImmersionBar mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(false).titleBar(fragment_book_shelf_title_ll);
            mImmersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each resume requests the shelf from page 1 again, together with the read time and red
        // dot.
        refreshData();
        if (mBanner != null) {
            mBanner.start();
        }
    }

    /**
     * Order matters. The cached slides and recommendations are parsed first because initBanner and
     * showRecommendBooks read them, and initAdapter must run before any result reaches
     * showShelfBooks. A failed parse leaves a list null, and both readers check for that.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String slideStr = CacheUtils.getString("shelf_top_slide");
        String recommendStr = CacheUtils.getString("shelf_recommend");
        try {
            Type type = new TypeToken<List<BeanShelfTopSlide>>() {
            }.getType();
            topSlides = new Gson().fromJson(slideStr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Type type = new TypeToken<List<BeanShelfRecommend>>() {
            }.getType();
            recommendList = new Gson().fromJson(recommendStr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkDailyDialogs();
        initBanner();
        initAdapter();
        initRefresh();

        // Hands the installed app's version code from AppUtils to the presenter's update check.
        mPresenter.checkUpdate(com.blankj.utilcode.util.AppUtils.getAppVersionCode());

    }

    /**
     * Runs on the main thread through EventBus. A week_task_status of 1 shows the dot and any
     * other value hides it. The view check skips events that arrive after the binding is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRedDotMessage(ResponseRedHaveDot message) {
        if (null != message && null != fragment_book_shelf_red_dot) {
            if (message.getWeek_task_status() == 1) {
                fragment_book_shelf_red_dot.setVisibility(View.VISIBLE);
            } else {
                fragment_book_shelf_red_dot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates without attaching; the container only supplies layout parameters.
     */
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_shelf, container, false);
    }

    /**
     * Positions at or beyond the size of shelfBooks are ignored. In edit mode a confirm dialog
     * asks before calling deleteBook with the book's bid and position. Otherwise a shelf book is
     * saved to BookCache, making its current chapter count the unread baseline, and the reader
     * opens at last_read_num. A recommended book opens BookDetailActivity, with bid passed as a
     * string.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (position < shelfBooks.size()) {
            if (adapter.isEditMode()) {
                MessageDialogBuilder dialog = new MessageDialogBuilder(getActivity()).setTitle("提醒").setMessage("是否删除书籍?").setCancel(getString(R.string.dialog_cancel)).setConfirm(getString(R.string.dialog_ok));
                dialog.setListener(new DialogButtonListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The position comes from the tap, but shelfBooks is read when the user
                        // confirms.
                        mPresenter.deleteBook(shelfBooks.get(position).getBid(), position);
                    }

                });
                dialog.create().show();
            } else {
                if (!showingRecommend) {
                    BookCache.getInstance().saveBook(shelfBooks.get(position));
                    Intent intent = new Intent(mContext, ReadsActivity.class);
                    // bid and last_read_num must parse as integers here.
                    intent.putExtra("bid", Integer.parseInt(shelfBooks.get(position).getBid()));
                    intent.putExtra("last_num", Integer.parseInt(shelfBooks.get(position).getLast_read_num()));
                    intent.putExtra("bookName", shelfBooks.get(position).getName());
                    intent.putExtra("curChannelId", 0);
                    intent.putExtra("isFlutterCa", 0);
                    com.jess.arms.utils.ArmsUtils.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("bid",shelfBooks.get(position).getBid());
                    com.jess.arms.utils.ArmsUtils.startActivity(intent);
                }
            }
        }

    }
}
