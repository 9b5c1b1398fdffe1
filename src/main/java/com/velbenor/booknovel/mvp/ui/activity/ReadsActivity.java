/*
 * Runs the reader through ReadsPresenter, which answers via ChapterView, and ReadPageController,
 * which splits chapter text into pages. initData reads the extras, applies the saved brightness,
 * builds the controller and requests the chapter list; showChapterItems then requests the starting
 * chapter, and showContent hands its text to the controller, whose onPageChanged callbacks update
 * the page counter. Taps go through onPageTouch to turnPage, which asks the controller to turn
 * first and requests a neighbouring chapter only when the controller is at an edge. onResume and
 * onPause bracket the time sent to submitReadTime.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.ChapterView;
import com.velbenor.booknovel.di.ReadsModule;
import com.velbenor.booknovel.di.component.DaggerReadsComponent;
import com.velbenor.booknovel.mvp.model.entity.AdRoute;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ChapterContent;
import com.velbenor.booknovel.mvp.model.entity.ChapterItemBean;
import com.velbenor.booknovel.mvp.model.entity.DiscountDataBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdRewardGet;
import com.velbenor.booknovel.mvp.model.entity.ResponseAdrewardStatus;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.velbenor.booknovel.mvp.model.entity.TwoRecommendBean;
import com.velbenor.booknovel.mvp.presenter.ReadsPresenter;
import com.velbenor.booknovel.mvp.ui.dialog.BottomMoreDialog;
import com.velbenor.booknovel.mvp.ui.dialog.ReadSettingDialog;
import com.velbenor.booknovel.utils.BrightnessUtils;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.widget.readwidget.page.ReadPageController;

import java.util.List;

/**
 * The reader. It opens a book at chapter last_num (0 for the first), shows the chapter's title and
 * its text one page at a time with "page/sum", and turns pages on a tap at the left or right third
 * of the page, on into the previous or next chapter. A tap in the middle shows the menu with the
 * reading settings, the day/night switch and the more dialog. Every chapter opened is saved as the
 * reading position, and the time the reader is in front is reported as reading time.
 */
public class ReadsActivity extends BaseActivity<ReadsPresenter> implements ChapterView, ReadPageController.OnPageChangeListener {

    @BindView(R.id.activity_reads_root)
    LinearLayout activity_reads_root;
    @BindView(R.id.activity_reads_title)
    TextView activity_reads_title; //章节名
    @BindView(R.id.activity_reads_page)
    TextView activity_reads_page; //当前页内容
    @BindView(R.id.activity_reads_progress)
    TextView activity_reads_progress; //页码
    @BindView(R.id.activity_reads_menu_ll)
    LinearLayout activity_reads_menu_ll; //菜单
    @BindView(R.id.activity_reads_book_name)
    TextView activity_reads_book_name;
    @BindView(R.id.activity_reads_day_night)
    TextView activity_reads_day_night;

    /**
     * 0 when the intent has no "bid" extra.
     */
    private int bookId;
    /**
     * The chapter shown, or being opened before the first one arrives. Chapters count from 1.
     */
    private int chapterNum;
    /**
     * null until the chapter list arrives; turnPage treats null as having no neighbouring chapter.
     */
    private List<ChapterItemBean> chapters;
    /**
     * Set when going back from a chapter's first page: the previous chapter opens at its end.
     */
    private boolean openAtLastPage;
    private ReadPageController controller;
    /**
     * When the reader last came to the front; the time from then to leaving it is reported.
     */
    private long resumedAt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReadsComponent.builder()
                .appComponent(appComponent)
                .readsModule(new ReadsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reads;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bookId = getIntent().getIntExtra("bid", 0);
        chapterNum = Math.max(1, getIntent().getIntExtra("last_num", 0));
        activity_reads_book_name.setText(getIntent().getStringExtra("bookName"));
        // Stores the curChannelId extra, 0 if absent, as a string under "cur_channel_id".
        CacheUtils.putString("cur_channel_id", String.valueOf(getIntent().getIntExtra("curChannelId", 0)));

        // 150 is used when no brightness has been saved.
        BrightnessUtils.setBrightness(this, CacheUtils.getInt("brightness", 150));
        controller = new ReadPageController(activity_reads_root, activity_reads_page, this);
        // onPageTouch returns true, so the page consumes every touch event itself.
        activity_reads_page.setOnTouchListener(this::onPageTouch);
        showDayNight();

        mPresenter.requestChapters(bookId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Whole seconds since onResume, truncated: 95400 ms reports 95. elapsedRealtime is not
        // affected by changes to the wall clock.
        mPresenter.submitReadTime((int) ((SystemClock.elapsedRealtime() - resumedAt) / 1000));
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onPageTouch(View page, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // With a width of 1080, the third is 360: x below 360 goes back, above 720 goes
            // forward, and anything from 360 to 720 toggles the menu.
            float third = page.getWidth() / 3f;
            if (event.getX() < third) {
                turnPage(false);
            } else if (event.getX() > 2 * third) {
                turnPage(true);
            } else {
                activity_reads_menu_ll.setVisibility(activity_reads_menu_ll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
        return true;
    }

    /**
     * Turns within the chapter, or opens the next or previous chapter at its edge.
     */
    private void turnPage(boolean forward) {
        // The controller returns true when it turned within the chapter; false means it is at the
        // first or last page.
        if (forward ? controller.next() : controller.prev()) {
            return;
        }
        int target = chapterNum + (forward ? 1 : -1);
        // With 20 chapters, going forward from chapter 20 targets 21 and only shows the toast;
        // before the list arrives, no chapter change is made.
        if (chapters == null || target < 1 || target > chapters.size()) {
            ToastUtils.show(forward ? "已经是最后一章了" : "已经是第一章了");
            return;
        }
        // Going back opens the previous chapter at its last page; going forward opens the next one
        // at its first page.
        openAtLastPage = !forward;
        mPresenter.requestChapter(bookId, target);
    }

    @OnClick(R.id.activity_reads_setting)
    void openSetting() {
        activity_reads_menu_ll.setVisibility(View.GONE);
        new ReadSettingDialog(this, controller).show();
    }

    /**
     * Switches the palette the setting and more dialogs take on their next show ("dayNight"
     * nonzero: white, 0: black).
     */
    @OnClick(R.id.activity_reads_day_night)
    void switchDayNight() {
        // Flips between 0 and 1; any stored nonzero value becomes 0.
        CacheUtils.putInt("dayNight", CacheUtils.getInt("dayNight", 0) == 0 ? 1 : 0);
        showDayNight();
    }

    /**
     * The switch names the palette it turns to.
     */
    private void showDayNight() {
        activity_reads_day_night.setText(CacheUtils.getInt("dayNight", 0) == 0 ? "日间" : "夜间");
    }

    @OnClick(R.id.activity_reads_more)
    void openMore() {
        activity_reads_menu_ll.setVisibility(View.GONE);
        new BottomMoreDialog(this).show();
    }

    @Override
    public void showChapterItems(List<ChapterItemBean> beans) {
        if (beans == null || beans.isEmpty()) {
            showEmpty();
            return;
        }
        chapters = beans;
        // last_num 50 on a 30-chapter book opens chapter 30.
        chapterNum = Math.min(chapterNum, beans.size());
        mPresenter.requestChapter(bookId, chapterNum);
    }

    @Override
    public void showContent(String content, ChapterContent data) {
        // Taken from the answer rather than the number requested, so later turns count from the
        // chapter actually shown.
        chapterNum = data.getNum();
        showChapterTitle(data.getName());
        // openAtLastPage is used once and then cleared, so only the chapter reached by going back
        // opens at its end.
        controller.setChapter(content, openAtLastPage);
        openAtLastPage = false;
    }

    @Override
    public void showChapterTitle(String title) {
        activity_reads_title.setText(title);
    }

    @Override
    public void onPageChanged(int page, int sum) {
        // The title is read back from the label, although showChapterPage only writes the page
        // counter.
        showChapterPage(activity_reads_title.getText().toString(), page, sum);
    }

    @Override
    public void showChapterPage(String title, int position, int sum) {
        activity_reads_progress.setText(position + "/" + sum);
    }

    @Override
    public void showEmpty() {
        ToastUtils.show("暂无章节");
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    // The reader has no ads, rewards, discounts, recommendations or cached chapters, and nothing
    // sends it messages: the rest of ChapterView stays empty.

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showToast(String toast) {
    }

    @Override
    public void showFailure(String s) {
    }

    @Override
    public void showAdRoute(AdRoute data) {
    }

    @Override
    public void showChapterItemList(List<ChapterItemBean> beans) {
    }

    @Override
    public void showProgress(int progress) {
    }

    @Override
    public void onRewardGranted() {
    }

    @Override
    public void showAdRewardStatus(ResponseAdrewardStatus data) {
    }

    @Override
    public void showAdReward(ResponseAdRewardGet data) {
    }

    @Override
    public void showChapterUrl(BaseResponse<ResponseChapterUrl> data) {
    }

    @Override
    public void showResult(BaseResponse data) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showCachedContent(String content, ChapterContent cacheData) {
    }

    @Override
    public void showDiscount(DiscountDataBean data, boolean isKill) {
    }

    @Override
    public void showRecommend(TwoRecommendBean data) {
    }

    @Override
    public void showFullScreen(boolean isFull) {
    }
}
