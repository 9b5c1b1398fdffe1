package com.velbenor.booknovel.book;

import static com.velbenor.booknovel.book.BookTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.DirectoryActivity;
import com.velbenor.booknovel.mvp.ui.activity.FeedbackActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadsActivity;
import com.velbenor.booknovel.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * One test a job of the book area, through the screens, presenters, models, Retrofit and the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookJobsTest {

    @Before
    public void forget() {
        forgetCachedValues();
    }

    private static BookDetailActivity detail(String bid) {
        return start(BookDetailActivity.class, new Intent().putExtra("bid", bid));
    }

    @Test
    public void detailShowsTheBookAndPutsItOnAndOffTheShelf() {
        BookDetailActivity activity = detail("101");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_loading_fl).getVisibility());
        assertEquals("万古剑尊", text(activity, R.id.activity_book_detail_name));
        assertEquals("主角：林尘", text(activity, R.id.activity_book_detail_actor));
        assertEquals("连载", text(activity, R.id.activity_book_detail_status));
        assertEquals("256.3", text(activity, R.id.activity_book_detail_word));
        assertEquals("连载至250章", text(activity, R.id.activity_book_detail_all_chapter_num));
        assertEquals("更新于2026-12-01", text(activity, R.id.activity_book_detail_update_time));
        assertEquals("第1章", text(activity, R.id.activity_book_detail_chapter_name));
        assertTrue(text(activity, R.id.activity_book_detail_chapter_content).startsWith("\u3000\u3000"));
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.activity_book_detail_recommend_recycleview)).getAdapter().getItemCount());

        click(activity.findViewById(R.id.activity_book_detail_preview_ll));
        assertEquals("继续阅读", text(activity, R.id.activity_book_detail_preview_txt));
        assertEquals(24, ((TextView) activity.findViewById(R.id.activity_book_detail_chapter_content)).getMaxLines());

        click(activity.findViewById(R.id.activity_book_detail_add_ll));
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已加入", text(activity, R.id.activity_book_detail_add_tv));
        assertEquals("101", user().getAsJsonArray("shelf").get(0).getAsJsonObject().get("bid").getAsString());

        click(activity.findViewById(R.id.activity_book_detail_add_ll));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否移出书架?", ((TextView) confirm.findViewById(R.id.dialog_message_text)).getText().toString());
        click(confirm.findViewById(R.id.dialog_message_confirm));
        assertEquals("已移出书架", ShadowToast.getTextOfLatestToast());
        assertEquals("加入书架", text(activity, R.id.activity_book_detail_add_tv));
        assertEquals(0, user().getAsJsonArray("shelf").size());
    }

    @Test
    public void detailOpensTheReaderTheDirectoryAndARecommendedBook() {
        BookDetailActivity activity = detail("101");
        click(activity.findViewById(R.id.activity_book_detail_read_ll));
        Intent read = nextStarted();
        assertEquals(ReadsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(101, read.getIntExtra("bid", 0));
        assertEquals(0, read.getIntExtra("last_num", -1));

        click(activity.findViewById(R.id.activity_book_detail_catalog_ll));
        Intent directory = nextStarted();
        assertEquals(DirectoryActivity.class.getName(), directory.getComponent().getClassName());
        assertEquals(250, directory.getIntExtra("all_num", 0));

        RecyclerView recommend = activity.findViewById(R.id.activity_book_detail_recommend_recycleview);
        recommend.getChildAt(0).performClick();
        assertEquals("108", nextStarted().getStringExtra("bid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBookThatCannotBeShownGetsTheMessageThatClosesThePage() {
        BookDetailActivity activity = detail("999");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该书籍不存在或已下架", ((TextView) dialog.findViewById(R.id.dialog_message_text)).getText().toString());
        click(dialog.findViewById(R.id.dialog_message_confirm));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void directoryShowsBlocksOfAHundredAndOpensTheReader() {
        DirectoryActivity activity = start(DirectoryActivity.class, new Intent().putExtra("bid", 101)
                .putExtra("last_num", 103).putExtra("all_num", 250).putExtra("name", "万古剑尊"));
        RecyclerView list = activity.findViewById(R.id.activity_directory_rv);
        RecyclerView grid = activity.findViewById(R.id.activity_directory_grid_rv);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_loading_fl).getVisibility());
        assertEquals("1-100", text(activity, R.id.activity_directory_up_tv));
        assertEquals(100, list.getAdapter().getItemCount());

        click(activity.findViewById(R.id.activity_directory_grid_ll));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_directory_grid_rl).getVisibility());
        click(grid.getChildAt(1));
        assertEquals(View.GONE, activity.findViewById(R.id.activity_directory_grid_rl).getVisibility());
        assertEquals("101-200", text(activity, R.id.activity_directory_up_tv));
        assertEquals("101", ((TextView) list.getChildAt(0)).getText().toString().replaceAll("\\D", ""));
        assertEquals(accent(), ((TextView) list.getChildAt(2)).getCurrentTextColor());
        assertTrue(accent() != ((TextView) list.getChildAt(1)).getCurrentTextColor());
        click(activity.findViewById(R.id.activity_directory_grid_ll));
        assertEquals(accent(), ((TextView) grid.getChildAt(1)).getCurrentTextColor());
        assertTrue(accent() != ((TextView) grid.getChildAt(0)).getCurrentTextColor());

        click(list.getChildAt(0));
        Intent read = nextStarted();
        assertEquals(ReadsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(101, read.getIntExtra("last_num", 0));
    }

    @Test
    public void readerTurnsPagesIntoTheNextChapterAndSavesThePosition() {
        add("shelf", "101", 0);
        ReadsActivity reader = reader(0);
        View page = reader.findViewById(R.id.activity_reads_page);
        assertEquals("第1章", text(reader, R.id.activity_reads_title));
        String sum = text(reader, R.id.activity_reads_progress).split("/")[1];
        assertTrue(Integer.parseInt(sum) > 1);
        while (!text(reader, R.id.activity_reads_progress).equals(sum + "/" + sum)) {
            tap(page, page.getWidth() - 1);
        }
        tap(page, page.getWidth() - 1);
        assertEquals("第2章", text(reader, R.id.activity_reads_title));
        assertTrue(text(reader, R.id.activity_reads_progress).startsWith("1/"));
        assertEquals(2, user().getAsJsonArray("shelf").get(0).getAsJsonObject().get("last_read_num").getAsInt());

        tap(page, 1);
        assertEquals("第1章", text(reader, R.id.activity_reads_title));
        assertEquals(sum + "/" + sum, text(reader, R.id.activity_reads_progress));
        JsonObject history = user().getAsJsonArray("history").get(0).getAsJsonObject();
        assertEquals(1, history.get("last_read_num").getAsInt());
        assertEquals("继续阅读", text(detail("101"), R.id.activity_book_detail_read_tv));
    }

    @Test
    public void readingSettingsApplyAreStoredAndComeBackWithTheReader() {
        ReadsActivity reader = reader(1);
        TextView page = reader.findViewById(R.id.activity_reads_page);
        tap(page, page.getWidth() / 2f);
        click(reader.findViewById(R.id.activity_reads_setting));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("56", ((TextView) dialog.findViewById(R.id.dialog_read_setting_font_size)).getText().toString());

        SeekBar light = dialog.findViewById(R.id.dialog_read_setting_light_sb);
        light.setProgress(51);
        shadowOf(light).getOnSeekBarChangeListener().onStopTrackingTouch(light);
        assertEquals(0.2f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        click(dialog.findViewById(R.id.dialog_read_setting_increase));
        assertEquals(57f, page.getTextSize(), 0.01f);
        click(((RecyclerView) dialog.findViewById(R.id.dialog_read_setting_bg_rv)).getChildAt(3));
        click(((RecyclerView) dialog.findViewById(R.id.dialog_read_setting_effect_rv)).getChildAt(2));
        tap(page, page.getWidth() - 1);
        assertTrue(page.getTranslationY() > 0);

        ReadsActivity again = reader(1);
        TextView newPage = again.findViewById(R.id.activity_reads_page);
        assertEquals(57f, newPage.getTextSize(), 0.01f);
        assertEquals(0.2f, again.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(ContextCompat.getColor(again, R.color.book_read_bg_3),
                ((android.graphics.drawable.ColorDrawable) again.findViewById(R.id.activity_reads_root).getBackground()).getColor());
        assertEquals(2, CacheUtils.getInt("effect", 0));
    }

    @Test
    public void moreOpensFeedbackWhichChecksThePhoneAndSendsTheForm() {
        ReadsActivity reader = reader(1);
        View page = reader.findViewById(R.id.activity_reads_page);
        tap(page, page.getWidth() / 2f);
        click(reader.findViewById(R.id.activity_reads_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottoms_ll));
        Intent intent = nextStarted();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackActivity feedback = start(FeedbackActivity.class, intent);
        ChipGroup types = feedback.findViewById(R.id.activity_feedback_flow_cg);
        assertEquals(7, types.getChildCount());
        assertTrue(((Chip) types.getChildAt(0)).isChecked());
        click(types.getChildAt(2));
        ((TextView) feedback.findViewById(R.id.activity_feedback_et)).setText("更新太慢");
        assertEquals("4/200", text(feedback, R.id.activity_feedback_et_length));

        ((TextView) feedback.findViewById(R.id.activity_feedback_phone_et)).setText("1380013800");
        click(feedback.findViewById(R.id.activity_feedback_post));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user().getAsJsonArray("feedback").size());

        ((TextView) feedback.findViewById(R.id.activity_feedback_phone_et)).setText("13800138000");
        click(feedback.findViewById(R.id.activity_feedback_post));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        JsonObject sent = user().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals("更新太慢", sent.get("content").getAsString());
    }

    private static int accent() {
        return ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), R.color.color_ff542d);
    }
}
