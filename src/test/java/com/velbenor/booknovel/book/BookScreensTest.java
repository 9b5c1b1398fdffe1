/*
 * Drives the book detail, directory, reader, reading-time and feedback screens end to end under
 * Robolectric, and checks both the views and the server store's JSON record of the current user
 * that the screens write to. Each test starts activities through the BookTestSupport helpers and
 * acts with clicks and taps, which idle the main looper afterward. It then reads started intents,
 * toasts, the latest dialog and the user's shelf, history and feedback arrays. A test that needs a
 * shelf entry before a screen opens seeds it first with addToShelf.
 */
package com.velbenor.booknovel.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.DirectoryActivity;
import com.velbenor.booknovel.mvp.ui.activity.FeedbackActivity;
import com.velbenor.booknovel.mvp.ui.activity.MainActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadTimeActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadsActivity;
import com.velbenor.booknovel.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The book area through its screens, presenters, models, Retrofit and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest extends BookTestSupport {

    /**
     * Text colour the directory gives the current block and the last-read chapter, compared as an
     * ARGB int against getCurrentTextColor.
     */
    private static final int ACCENT = 0xFFFF542D;

    @Test
    public void detailShowsTheBookTogglesTheShelfAndOpensTheReaderDirectoryAndRecommendations() {
        // Book 101's served data has 250 chapters and six recommendations; these checks pin how
        // the detail page formats them, and the chapter preview must begin with two full-width
        // spaces of indent.
        BookDetailActivity activity = detail("101");
        assertEquals("万古剑尊", text(activity, R.id.activity_book_detail_name));
        assertEquals("256.3", text(activity, R.id.activity_book_detail_word));
        assertEquals("连载至250章", text(activity, R.id.activity_book_detail_all_chapter_num));
        assertEquals("更新于2026-12-01", text(activity, R.id.activity_book_detail_update_time));
        assertTrue(text(activity, R.id.activity_book_detail_chapter_content).startsWith("\u3000\u3000"));
        RecyclerView recommend = activity.findViewById(R.id.activity_book_detail_recommend_recycleview);
        assertEquals(6, recommend.getAdapter().getItemCount());

        // Tapping the preview expands the chapter text to 24 lines and relabels the preview
        // button.
        click(activity, R.id.activity_book_detail_preview_ll);
        assertEquals("继续阅读", text(activity, R.id.activity_book_detail_preview_txt));
        assertEquals(24, ((TextView) activity.findViewById(R.id.activity_book_detail_chapter_content)).getMaxLines());

        // The first tap on the add button writes the book to the user's shelf on the server, so
        // first("shelf") sees bid 101 straight after; a second tap asks for confirmation instead
        // of removing at once.
        click(activity, R.id.activity_book_detail_add_ll);
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已加入", text(activity, R.id.activity_book_detail_add_tv));
        assertEquals("101", first("shelf").get("bid").getAsString());

        click(activity, R.id.activity_book_detail_add_ll);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否移出书架?", text(confirm.findViewById(R.id.dialog_message_text)));
        // Only confirming the dialog removes the book, which leaves the shelf array empty again.
        click(confirm.findViewById(R.id.dialog_message_confirm));
        assertEquals("已移出书架", ShadowToast.getTextOfLatestToast());
        assertEquals("加入书架", text(activity, R.id.activity_book_detail_add_tv));
        assertEquals(0, user().getAsJsonArray("shelf").size());

        // A fresh page avoids waiting out that hold; the book is no longer shelved, so the reader
        // is asked to start at chapter number 0.
        activity = detail("101"); // the preview tap holds the read button for 2 s
        click(activity, R.id.activity_book_detail_read_ll);
        Intent read = nextStarted();
        assertEquals(ReadsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(101, read.getIntExtra("bid", 0));
        assertEquals(0, read.getIntExtra("last_num", -1));

        // The directory receives the chapter count the detail page showed, 250, from which it
        // builds its blocks of a hundred.
        click(activity, R.id.activity_book_detail_catalog_ll);
        Intent directory = nextStarted();
        assertEquals(DirectoryActivity.class.getName(), directory.getComponent().getClassName());
        assertEquals(250, directory.getIntExtra("all_num", 0));

        ((RecyclerView) activity.findViewById(R.id.activity_book_detail_recommend_recycleview)).getChildAt(0).performClick();
        // The row clicked above is a recommendation: it opens another detail page for book 108,
        // with bid passed as a String, and the current detail page finishes instead of staying
        // underneath.
        assertEquals("108", nextStarted().getStringExtra("bid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBookThatCannotBeShownGetsTheMessageThatClosesThePage() {
        // Book 999 is absent from the server, so the page shows a message dialog instead of
        // content, and confirming that dialog is what closes the page.
        BookDetailActivity activity = detail("999");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该书籍不存在或已下架", text(dialog.findViewById(R.id.dialog_message_text)));
        click(dialog.findViewById(R.id.dialog_message_confirm));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void directoryShowsBlocksOfAHundredAndOpensTheReader() {
        // Last-read chapter 103 falls in the second block, yet the list opens on 1-100, so the
        // test switches blocks by hand through the grid.
        DirectoryActivity activity = start(DirectoryActivity.class, new Intent().putExtra("bid", 101)
                .putExtra("last_num", 103).putExtra("all_num", 250).putExtra("name", "万古剑尊"));
        RecyclerView list = activity.findViewById(R.id.activity_directory_rv);
        RecyclerView grid = activity.findViewById(R.id.activity_directory_grid_rv);
        assertEquals("1-100", text(activity, R.id.activity_directory_up_tv));

        // The grid button shows the block grid; tapping block index 1 hides it and fills the list
        // with chapters 101 to 200.
        click(activity, R.id.activity_directory_grid_ll);
        click(grid.getChildAt(1));
        assertEquals(View.GONE, activity.findViewById(R.id.activity_directory_grid_rl).getVisibility());
        assertEquals("101-200", text(activity, R.id.activity_directory_up_tv));
        assertEquals("第101章", text(list.getChildAt(0)));
        // Child 2 is chapter 103, the last-read one, so it carries the accent colour; reopening
        // the grid shows that block 101-200 is accented too.
        assertEquals(ACCENT, ((TextView) list.getChildAt(2)).getCurrentTextColor());
        click(activity, R.id.activity_directory_grid_ll);
        assertEquals(ACCENT, ((TextView) grid.getChildAt(1)).getCurrentTextColor());

        // Tapping the first row passes 101 as last_num, the chapter number itself rather than the
        // list position 0.
        click(list.getChildAt(0));
        Intent read = nextStarted();
        assertEquals(ReadsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(101, read.getIntExtra("last_num", 0));
    }

    /**
     * Native graphics mode measures real text, so a chapter splits into more than one page and the
     * page turns below have somewhere to go.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readerTurnsPagesIntoTheNextChapterAndSavesThePosition() {
        // The shelf entry is seeded straight into the store at chapter 0, so the reader has a
        // shelf record to update when the chapter changes.
        addToShelf("101", 0);
        ReadsActivity reader = reader(0);
        View page = reader.findViewById(R.id.activity_reads_page);
        assertEquals("第1章", text(reader, R.id.activity_reads_title));
        int sum = pageSum(reader);
        assertTrue(sum > 1);
        // Each tap at the right edge advances one page: sum minus one taps land on the last page
        // of chapter 1, and one more crosses into chapter 2 at page 1.
        for (int i = 1; i < sum; i++) {
            tap(page, page.getWidth() - 1);
        }
        assertEquals(sum + "/" + sum, text(reader, R.id.activity_reads_progress));
        tap(page, page.getWidth() - 1);
        assertEquals("第2章", text(reader, R.id.activity_reads_title));
        assertTrue(text(reader, R.id.activity_reads_progress).startsWith("1/"));
        // Crossing a chapter boundary saves the new chapter number into the shelf entry.
        assertEquals(2, first("shelf").get("last_read_num").getAsInt());

        // A tap at x = 1 goes back a page; from page 1 of chapter 2 that is the last page of
        // chapter 1, and the history entry's saved position follows it back to 1.
        tap(page, 1);
        assertEquals("第1章", text(reader, R.id.activity_reads_title));
        assertEquals(sum + "/" + sum, text(reader, R.id.activity_reads_progress));
        assertEquals(1, first("history").get("last_read_num").getAsInt());
        // A new detail page reads that saved position, so its read button offers to continue
        // instead of starting.
        assertEquals("继续阅读", text(detail("101"), R.id.activity_book_detail_read_tv));
    }

    /**
     * Sets brightness, a larger font, a background and a page effect through the settings dialog,
     * then opens a second reader to check that all of them were stored.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readingSettingsApplyAreStoredAndComeBackWithTheReader() {
        // The cached dayNight value has to be in place before reader(1) starts; with it at 1 the
        // settings dialog opens with a white panel.
        CacheUtils.putInt("dayNight", 1);
        ReadsActivity reader = reader(1);
        TextView page = reader.findViewById(R.id.activity_reads_page);
        // A tap in the middle of the page shows the menu that holds the settings button.
        tap(page, page.getWidth() / 2f);
        click(reader, R.id.activity_reads_setting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Color.WHITE, color(dialog.findViewById(R.id.dialog_read_setting_ll)));

        SeekBar light = dialog.findViewById(R.id.dialog_read_setting_light_sb);
        light.setProgress(51);
        // setProgress does not fire onStopTrackingTouch, so the listener is called directly, as
        // lifting a finger would; the assertion pins progress 51 to a window brightness of 0.2.
        shadowOf(light).getOnSeekBarChangeListener().onStopTrackingTouch(light);
        assertEquals(0.2f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        // One press of the increase button gives a page text size of 57 pixels, the value checked
        // again after reopening.
        click(dialog.findViewById(R.id.dialog_read_setting_increase));
        assertEquals(57f, page.getTextSize(), 0.01f);
        // Background index 3 and effect index 2 are picked; the next right-edge tap turns the page
        // with that effect, which leaves the page shifted downward.
        click(((RecyclerView) dialog.findViewById(R.id.dialog_read_setting_bg_rv)).getChildAt(3));
        click(((RecyclerView) dialog.findViewById(R.id.dialog_read_setting_effect_rv)).getChildAt(2));
        tap(page, page.getWidth() - 1);
        assertTrue(page.getTranslationY() > 0);

        // A new reader for the same chapter has to restore the size, the brightness and the chosen
        // background colour from storage.
        ReadsActivity again = reader(1);
        assertEquals(57f, ((TextView) again.findViewById(R.id.activity_reads_page)).getTextSize(), 0.01f);
        assertEquals(0.2f, again.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(0xFF2B2B2B, color(again.findViewById(R.id.activity_reads_root)));
    }

    /**
     * The menu button switches the mode and relabels itself; a dialog takes its colours when it is
     * shown, so one already built changes only when show is called again.
     */
    @Test
    public void theMenuSwitchesDayAndNightForBothDialogsOnTheirNextShow() {
        ReadsActivity reader = reader(1);
        View page = reader.findViewById(R.id.activity_reads_page);
        tap(page, page.getWidth() / 2f);
        assertEquals("日间", text(reader, R.id.activity_reads_day_night));
        click(reader, R.id.activity_reads_day_night);
        assertEquals("夜间", text(reader, R.id.activity_reads_day_night));
        click(reader, R.id.activity_reads_setting);
        // Right after the first switch, both dialogs still open with a white panel.
        assertEquals(Color.WHITE, color(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_read_setting_ll)));
        click(reader, R.id.activity_reads_more);
        Dialog more = ShadowDialog.getLatestDialog();
        assertEquals(Color.WHITE, color(more.findViewById(R.id.dialog_bottoms_ll)));
        more.dismiss();

        // The more dialog built earlier is reshown after the second switch, and only then does it
        // turn dark.
        click(reader, R.id.activity_reads_day_night);
        more.show();
        assertEquals(0xFF1E1E1E, color(more.findViewById(R.id.dialog_bottoms_ll)));
    }

    /**
     * Reading time is gathered over two spans, 25 minutes 30 seconds and then 30 seconds, with a
     * pause and resume between them and a pause at the end.
     */
    @Test
    public void theTimeTheReaderIsOpenCountsTowardsTheShelfTipAndTheReadingRewards() {
        ActivityController<ReadsActivity> reading = Robolectric.buildActivity(ReadsActivity.class,
                new Intent().putExtra("bid", 101).putExtra("last_num", 1)).setup();
        // idleFor advances the main looper's clock, so the reader's timers see the minutes pass
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25).plusSeconds(30));
        reading.pause();
        reading.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        reading.pause();

        // The shelf tab and the rewards screen both read the day's total of 61 minutes, and the
        // second reward row offers to be claimed.
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals("今日已读61分钟，有奖励可领取", text(main, R.id.fragment_book_shelf_time_tv));
        ReadTimeActivity rewards = start(ReadTimeActivity.class, new Intent());
        assertEquals("今日已读61分钟", text(rewards, R.id.activity_read_time_minutes));
        RecyclerView list = rewards.findViewById(R.id.activity_read_time_rv);
        assertTrue(text(list.getChildAt(1).findViewById(R.id.item_read_time_tv)).endsWith("点击领取"));
    }

    @Test
    public void moreOpensFeedbackWhichChecksThePhoneAndSendsTheForm() {
        ReadsActivity reader = reader(1);
        View page = reader.findViewById(R.id.activity_reads_page);
        tap(page, page.getWidth() / 2f);
        click(reader, R.id.activity_reads_more);
        // Clicking the more dialog's panel opens the feedback screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottoms_ll));
        Intent intent = nextStarted();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackActivity feedback = start(FeedbackActivity.class, intent);
        ChipGroup types = feedback.findViewById(R.id.activity_feedback_flow_cg);
        // There are seven feedback types, and the first is checked by default; index 2 is picked
        // here and is sent as type 3, one above its position.
        assertEquals(7, types.getChildCount());
        assertTrue(((Chip) types.getChildAt(0)).isChecked());
        click(types.getChildAt(2));
        ((TextView) feedback.findViewById(R.id.activity_feedback_et)).setText("更新太慢");
        // The counter shows the content length over the 200-character limit, so four characters
        // give 4/200.
        assertEquals("4/200", text(feedback, R.id.activity_feedback_et_length));

        TextView phone = feedback.findViewById(R.id.activity_feedback_phone_et);
        // Ten digits fail the phone check: a toast appears and nothing reaches the server's
        // feedback list.
        phone.setText("1380013800");
        click(feedback, R.id.activity_feedback_post);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user().getAsJsonArray("feedback").size());

        // Eleven digits pass, so the form is sent, the page finishes, and the stored entry carries
        // the chosen type and the content.
        phone.setText("13800138000");
        click(feedback, R.id.activity_feedback_post);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        JsonObject sent = first("feedback");
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals("更新太慢", sent.get("content").getAsString());
    }
}
