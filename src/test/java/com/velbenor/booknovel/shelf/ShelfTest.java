/*
 * Runs the shelf tab of MainActivity end to end against TestApplication's server. Tests seed the
 * current user's JSON (shelf, history, welfare, coins) through user() and add(), open the screen
 * with start(), and then read rows, intents and toasts. The server's data is live JSON, so an edit
 * made after start is seen by the next request, which lets a test mimic changes made elsewhere.
 * The helpers idle the main looper after acting, because responses and view updates are posted
 * there and would otherwise not have run by the time the assertions do.
 */
package com.velbenor.booknovel.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.TestApplication;
import com.velbenor.booknovel.core.ui.adapter.ShelfBannerAdapter;
import com.velbenor.booknovel.mvp.model.entity.ResponseShelfBook;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.MainActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadHistoryActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadTimeActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadsActivity;
import com.velbenor.booknovel.mvp.ui.activity.SearchHotActivity;
import com.velbenor.booknovel.mvp.ui.dialog.AdDialog;
import com.velbenor.booknovel.utils.BookCache;
import com.velbenor.booknovel.utils.CacheUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The shelf tab through MainActivity (tab 0), the real presenter, model, Retrofit and the
 * backend stand-in, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    @Test
    public void startUpCachesTheConfigAndTheBannerShowsTheSlides() {
        // These keys are checked before any screen is built, so the application's start-up alone
        // must have cached them. The key name is the assertion message, so a failure names the
        // empty key.
        for (String key : new String[]{"shelf_top_slide", "shelf_recommend", "ad_popup", "config_data",
                "home_cdn_man", "home_cdn_woman", "category_man", "category_woman", "user_id"}) {
            assertFalse(key, CacheUtils.getString(key).isEmpty());
        }
        Banner<?, ?> banner = start().findViewById(R.id.fragment_book_shelf_banner);
        assertTrue(banner.getAdapter() instanceof ShelfBannerAdapter);
        // getRealCount counts the slides themselves, and the server supplies two.
        assertEquals(2, banner.getAdapter().getRealCount());
    }

    @Test
    public void shelfPagesByNineUntilThePageCountAndResumingReloadsPageOne() {
        // Eleven books with rising time values. The shelf loads nine per page, so page one holds
        // nine and page two the remaining two.
        String[] bids = {"101", "102", "103", "104", "105", "106", "111", "112", "113", "114", "115"};
        for (int i = 0; i < bids.length; i++) {
            add("shelf", bids[i], 0, i);
        }
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.fragment_book_shelf_rv);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("你是我的星光", text(row(list, 0), R.id.item_book_shelf_title));

        // Reaching the end loads page two: 9 + 2 = 11.
        scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
        // Page 2 of 2 ends loading: a further (empty) page would have put the recommendations in.
        scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());

        // Leaving tab 0 and coming back reloads page one, so the list drops back to nine rows.
        activity.switchTab(1);
        activity.switchTab(0);
        assertEquals(9, list.getAdapter().getItemCount());

        // Two books left the shelf elsewhere: page 2 comes back empty and the loaded books stay.
        user().getAsJsonArray("shelf").remove(0);
        user().getAsJsonArray("shelf").remove(0);
        // With two books gone there are nine in all, so page two comes back empty. The nine loaded
        // rows stay, and the first row is unchanged.
        scrollToEnd(list);
        assertEquals(9, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        idle();
        assertEquals("你是我的星光", text(row(list, 0), R.id.item_book_shelf_title));
    }

    @Test
    public void unreadCountIsAgainstTheCachedCopyWhichOpeningTheBookRenews() {
        // Book 101 has time 1 and 102 has time 2, and the newer one is listed first, so 101 is row
        // 1. 101 is cached with 240 chapters and its dot shows 10, the server's 250 less 240. 102
        // has no cached copy, so it gets no dot, and its server count of 120 is cached on load.
        add("shelf", "101", 2, 1);
        add("shelf", "102", 0, 2);
        BookCache.getInstance().saveBook(new Gson().fromJson("{bid:'101',chapter_num:'240'}", ResponseShelfBook.class));
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.fragment_book_shelf_rv);
        View dot = row(list, 1).findViewById(R.id.item_book_shelf_red_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("10", ((TextView) dot).getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_book_shelf_red_dot).getVisibility());
        assertEquals("120", BookCache.getInstance().findBook("102").getChapter_num());

        // Opening 101 passes its int bid, last read chapter and name to ReadsActivity, and renews
        // the cached chapter count to 250.
        row(list, 1).performClick();
        Intent intent = nextStarted();
        assertEquals(ReadsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("bid", 0));
        assertEquals(2, intent.getIntExtra("last_num", 0));
        assertEquals("万古剑尊", intent.getStringExtra("bookName"));
        assertEquals("250", BookCache.getInstance().findBook("101").getChapter_num());
    }

    @Test
    public void anEmptyShelfShowsTheRecommendationsWhichOpenTheDetailAndNoEditMode() {
        // With no books, the list shows the three recommendations. A long press is refused, and
        // the edit toggle keeps its default label.
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.fragment_book_shelf_rv);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(row(list, 0).performLongClick());
        click(activity.findViewById(R.id.fragment_book_shelf_edit_ll));
        assertEquals("编辑", text(activity.getWindow().getDecorView(), R.id.fragment_book_shelf_edit_tv));

        // A recommendation opens the book detail with its bid as a string extra, whereas shelf
        // rows pass an int bid to the reader.
        row(list, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("bid"));
    }

    @Test
    public void editModeDeletesTheLastBookAndTheRecommendationsFollow() {
        // With one book on the shelf, a long press enters edit mode: the toggle switches to its
        // cancel label and the row shows its delete overlay.
        add("shelf", "104", 0, 1);
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.fragment_book_shelf_rv);
        assertTrue(row(list, 0).performLongClick());
        idle();
        assertEquals("取消", text(activity.getWindow().getDecorView(), R.id.fragment_book_shelf_edit_tv));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_book_shelf_delete_rl).getVisibility());

        // In edit mode a row click asks for confirmation instead of opening the book. Confirming
        // removes the book from the server's shelf.
        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否删除书籍?", text(dialog.getWindow().getDecorView(), R.id.dialog_message_text));
        click(dialog.findViewById(R.id.dialog_message_confirm));
        assertEquals(0, user().getAsJsonArray("shelf").size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The looper's clock is moved forward 100 ms rather than just idled, so work posted with a
        // delay also runs before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("编辑", text(activity.getWindow().getDecorView(), R.id.fragment_book_shelf_edit_tv));
    }

    @Test
    public void theDailyPopupsShowOnceADayAndFollowTheirButtons() {
        // With notifications off, start-up shows a notice whose confirm button opens the app's
        // notification settings and closes the notice.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        start();
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.dialog_ll_hs_confirm_ll_tv));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
        assertFalse(notice.isShowing());

        // The ad is the first dialog shown. Tapping its image opens the reader at book 101,
        // chapter 3, and dismisses the ad.
        AdDialog ad = (AdDialog) ShadowDialog.getShownDialogs().get(0);
        ad.findViewById(R.id.dialog_ad_img).performClick();
        Intent intent = nextStarted();
        assertEquals(ReadsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("bid", 0));
        assertEquals(3, intent.getIntExtra("last_num", 0));
        assertFalse(ad.isShowing());

        // A second start on the same day adds no dialogs.
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theUpdateStatusPicksNoneOptionalOrForced() {
        // With the seed's own version values, the latest dialog has no update title. Setting
        // latest_version_code to 2 gives an update dialog with a close button, and setting
        // min_version_code to 2 as well hides that button.
        start();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update_title));
        JsonObject update = TestApplication.server.store.seed.getAsJsonObject("shelf").getAsJsonObject("app_update");
        update.addProperty("latest_version_code", 2);
        start();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update_close).getVisibility());

        update.addProperty("min_version_code", 2);
        start();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_update_close).getVisibility());
    }

    @Test
    public void theReadTimeTipRedDotAndEntriesOpenTheirScreens() {
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertEquals("今日已读35分钟，有奖励可领取", text(root, R.id.fragment_book_shelf_time_tv));
        // From the server's answer, without the welfare tab having been shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.fragment_book_shelf_red_dot).getVisibility());

        // nextStarted pops recorded starts in order, so each check consumes the intent from the
        // click just before it.
        click(root.findViewById(R.id.fragment_book_shelf_receive_ll));
        assertEquals(ReadTimeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root.findViewById(R.id.fragment_book_shelf_history_rl));
        assertEquals(ReadHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root.findViewById(R.id.fragment_book_shelf_search_ll));
        assertEquals(SearchHotActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void readTimeListsTheRewardsAndReceivesOneAndTheShelfDotFollows() {
        // Signed in today, so only the reading reward keeps the shelf's dot on.
        user().getAsJsonObject("welfare").addProperty("sign_last", LocalDate.now().toString());
        // The dot is on because the reading reward is unclaimed. Claiming the 5 minute reward adds
        // 10 coins and hides the dot on the shelf view that is already built.
        View dot = start().findViewById(R.id.fragment_book_shelf_red_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        ReadTimeActivity activity = Robolectric.buildActivity(ReadTimeActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.activity_read_time_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("阅读5分钟  奖励10书券  点击领取", text(row(list, 0), R.id.item_read_time_tv));

        row(list, 0).performClick();
        idle();
        assertEquals("领取成功，获得10书券", ShadowToast.getTextOfLatestToast());
        assertEquals(10, user().get("coins").getAsInt());
        assertEquals("阅读5分钟  奖励10书券  已领取", text(row(list, 0), R.id.item_read_time_tv));
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void historyRowsContinueReadingAddToTheShelfAndDelete() {
        // The newer time is listed first, so 101 (time 2, last read chapter 5) is row 0 and 102 is
        // row 1.
        add("history", "102", 0, 1);
        add("history", "101", 5, 2);
        ReadHistoryActivity activity = Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.activity_read_history_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("万古剑尊", text(row(list, 0), R.id.item_history_title));

        row(list, 0).findViewById(R.id.item_history_read_tv).performClick();
        Intent intent = nextStarted();
        assertEquals(101, intent.getIntExtra("bid", 0));
        assertEquals(5, intent.getIntExtra("last_num", 0));

        // Adding to the shelf writes 101 to the server's shelf and relabels the button.
        row(list, 0).findViewById(R.id.item_history_add_shelf).performClick();
        idle();
        assertEquals("101", user().getAsJsonArray("shelf").get(0).getAsJsonObject().get("bid").getAsString());
        assertEquals("已在书架", text(row(list, 0), R.id.item_history_add_shelf));

        // Deleting row 1 removes 102 from both the list and the server's history.
        row(list, 1).findViewById(R.id.item_history_delete_iv).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, user().getAsJsonArray("history").size());
    }

    /**
     * Returns the current user's live JSON from the server store. Changes made to it alter what
     * later requests return.
     */
    private static JsonObject user() {
        return TestApplication.server.store.user(CacheUtils.getString("user_id"));
    }

    /**
     * Appends an entry to the user's named array with a bid, a last read chapter and a time. The
     * tests expect rows with a higher time to come first.
     */
    private static void add(String list, String bid, int lastRead, long time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("bid", bid);
        entry.addProperty("last_read_num", lastRead);
        entry.addProperty("time", time);
        user().getAsJsonArray(list).add(entry);
    }

    /**
     * Builds a new MainActivity and idles, so the start-up requests and dialogs have run. Each
     * call makes a new instance.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls far past any list length to reach load-more, then idles so the next page gets
     * appended.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Unlike RechargeTest.row, this returns the item view directly, so a position that is not laid
     * out throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Pops the oldest recorded activity start from any context, or returns null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
