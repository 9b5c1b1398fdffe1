/*
 * Drives the welfare tab end to end under Robolectric. Each test edits the signed-in user's JSON
 * record in the backend store that TestApplication.server holds, builds MainActivity, switches to
 * tab 2, and then clicks views and reads labels, dialogs, toasts and started activities. Store
 * edits made before open() shape what the tab loads; edits made after it reach only later
 * requests, as in the ad test that spends the last view just before the tap. Every click and
 * open() idles the main looper, so posted work such as reward-video callbacks and dialogs finishes
 * before the asserts run. button() measures and lays out a task list itself so that its rows exist
 * when they are looked up.
 */
package com.velbenor.booknovel.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.TestApplication;
import com.velbenor.booknovel.mvp.ui.activity.LoginActivity;
import com.velbenor.booknovel.mvp.ui.activity.MainActivity;
import com.velbenor.booknovel.mvp.ui.activity.RechargeActivity;
import com.velbenor.booknovel.mvp.ui.fragment.BookCityFragment;
import com.velbenor.booknovel.mvp.ui.fragment.BookShelfFragment;
import com.velbenor.booknovel.mvp.ui.fragment.WelfareFragment;
import com.velbenor.booknovel.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The welfare tab through MainActivity, its presenter and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    /**
     * Today's local date in LocalDate.toString form, the value useAdViews writes to ad_day so that
     * the backend counts those views as today's. It is computed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * open() sets both; they are null before it. view is the welfare fragment's root, which the
     * lookup helpers search.
     */
    private MainActivity activity;
    private View view;

    @Test
    public void taskListsFollowStatusAndRefreshOnResume() {
        // With a phone on record, new-user row 0 reads 领取 instead of a to-do label. Daily row 0
        // still reads 去完成 because no history entry is from today yet.
        user().addProperty("phone", "13800000000");
        open();
        assertEquals("去完成", button(R.id.fragment_welfare_rv_day, 0).getText());
        assertEquals("领取", button(R.id.fragment_welfare_rv_new, 0).getText());

        // A book read elsewhere shows once the tab comes back.
        readToday();
        // Leaving for tab 0 and returning to tab 2 resumes the welfare tab. It has to fetch its
        // tasks again for the history entry added above to turn daily row 0 into 领取.
        activity.switchTab(0);
        activity.switchTab(2);
        assertEquals("领取", button(R.id.fragment_welfare_rv_day, 0).getText());
    }

    @Test
    public void toDoTasksOpenTheirScreenOrTab() {
        open();
        // nextStarted pops intents from the application's queue in start order, so each assert
        // must follow its own click: new-user row 0 starts LoginActivity and row 1 starts
        // RechargeActivity.
        click(button(R.id.fragment_welfare_rv_new, 0));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        click(button(R.id.fragment_welfare_rv_new, 1));
        assertEquals(RechargeActivity.class.getName(), nextStarted());
        // Daily rows switch tabs instead of starting screens: row 0 shows the book city and row 1
        // shows the shelf. Tab 2 is brought back between them so that the second row is on screen
        // when it is clicked.
        click(button(R.id.fragment_welfare_rv_day, 0));
        assertTrue(shownTab() instanceof BookCityFragment);
        activity.switchTab(2);
        click(button(R.id.fragment_welfare_rv_day, 1));
        assertTrue(shownTab() instanceof BookShelfFragment);
    }

    @Test
    public void receivedTaskIsCreditedThenDoubledByTheAd() {
        user().addProperty("phone", "13800000000");
        readToday();
        open();

        // First tap on a 领取 row: 50 coins are credited at once, the reward dialog offers its
        // double button, and the row turns to 翻倍.
        click(button(R.id.fragment_welfare_rv_day, 0));
        assertEquals("获得 50 书券", dialogText(R.id.dialog_reward_message));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_reward_double).getVisibility());
        assertEquals(50, user().get("coins").getAsInt());
        assertEquals("翻倍", button(R.id.fragment_welfare_rv_day, 0).getText());

        // Second tap on the same row plays the ad and doubles the reward: 50 more for 100 in all,
        // and the row ends at 已领取.
        click(button(R.id.fragment_welfare_rv_day, 0));
        assertEquals("恭喜获得 50 书券", dialogText(R.id.dialog_tip_message));
        assertEquals(100, user().get("coins").getAsInt());
        assertEquals("已领取", button(R.id.fragment_welfare_rv_day, 0).getText());

        // A new-user task is not doubled.
        click(button(R.id.fragment_welfare_rv_new, 0));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_reward_double).getVisibility());
        assertEquals("已领取", button(R.id.fragment_welfare_rv_new, 0).getText());
    }

    @Test
    public void signInHighlightsTheRunAndDoubles() {
        // Three days signed with the last one yesterday makes today day four of the run. Index 3
        // of the seed's sign_file (0-based) is day four's reward; setting it to 5 makes the
        // credited amount distinct from the other days'.
        JsonObject state = user().getAsJsonObject("welfare");
        state.addProperty("sign_days", 3);
        state.addProperty("sign_last", LocalDate.now().minusDays(1).toString());
        TestApplication.server.store.seed.getAsJsonObject("welfare").getAsJsonArray("sign_file").set(3, new JsonPrimitive(5));
        open();
        // The untouched ends of sign_file show as day one's and day seven's labels.
        assertEquals("100", text(R.id.fragment_welfare_day_one_tv));
        assertEquals("300", text(R.id.fragment_welfare_day_seven_tv));
        assertEquals("立即签到", text(R.id.fragment_welfare_day_sign_bt));
        // Before signing, only the icons for days one to three carry a drawable.
        assertHighlighted(3);

        // Signing credits day four's 5 coins, turns the button to 去翻倍, shows the sign icon, and
        // fills a fourth day icon.
        click(view.findViewById(R.id.fragment_welfare_day_sign_ll));
        assertEquals("获得 5 书券", dialogText(R.id.dialog_reward_message));
        assertEquals(5, user().get("coins").getAsInt());
        assertEquals("去翻倍", text(R.id.fragment_welfare_day_sign_bt));
        assertEquals(View.VISIBLE, view.findViewById(R.id.fragment_welfare_day_sign_iv).getVisibility());
        assertHighlighted(4);

        // The second tap doubles the sign-in reward: 5 more for 10 in all, and the button ends at
        // 已签到.
        click(view.findViewById(R.id.fragment_welfare_day_sign_ll));
        assertEquals("恭喜获得 5 书券", dialogText(R.id.dialog_tip_message));
        assertEquals(10, user().get("coins").getAsInt());
        assertEquals("已签到", text(R.id.fragment_welfare_day_sign_bt));
    }

    @Test
    public void bannerAdIsCreditedAndReported() {
        open();
        assertEquals(View.VISIBLE, view.findViewById(R.id.fragment_welfare_ad_banner_rl).getVisibility());
        assertEquals("看视频领30书券", text(R.id.fragment_welfare_ad_get_num));
        assertEquals("今日还可领3次", text(R.id.fragment_welfare_ad_get_times));

        // One full video gives 30 coins, drops the count left from 3 to 2, and logs exactly one ad
        // event.
        click(view.findViewById(R.id.fragment_welfare_ad_banner_rl));
        assertEquals("恭喜获得 30 书券", dialogText(R.id.dialog_tip_message));
        assertEquals(30, user().get("coins").getAsInt());
        assertEquals("今日还可领2次", text(R.id.fragment_welfare_ad_get_times));
        // Each reward video is reported to ad_events. Here point_type is "4" for a reward that was
        // paid, while the refused case below expects "3". adid is the network name that the ad's
        // getShowEcpm reports.
        JsonArray events = user().getAsJsonObject("welfare").getAsJsonArray("ad_events");
        assertEquals(1, events.size());
        assertEquals("4", events.get(0).getAsJsonObject().get("point_type").getAsString());
        assertEquals("3", events.get(0).getAsJsonObject().get("task_id").getAsString());
        assertEquals("stand-in", events.get(0).getAsJsonObject().get("adid").getAsString());
    }

    @Test
    public void bannerWithNoCountLeftSaysSo() {
        // All three of today's views are spent, so the banner says 今日已领完 and a tap only toasts: no
        // video plays and no coins are credited.
        useAdViews(3);
        open();
        assertEquals("今日已领完", text(R.id.fragment_welfare_ad_get_times));
        click(view.findViewById(R.id.fragment_welfare_ad_banner_rl));
        assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user().get("coins").getAsInt());
    }

    @Test
    public void adClosedWithoutRewardFailsAndIsReported() {
        // With two views spent, the tab loads with one left, so the tap below goes ahead and plays
        // the video.
        useAdViews(2);
        open();
        // The last view is used up elsewhere before the tap, so the server refuses the reward.
        useAdViews(3);
        click(view.findViewById(R.id.fragment_welfare_ad_banner_rl));
        assertEquals("未观看完视频，领取失败", ShadowToast.getTextOfLatestToast());
        // getLatestDialog must return some dialog here or this call throws; the check is only that
        // it is not the tip dialog.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tip_message));
        assertEquals(0, user().get("coins").getAsInt());
        JsonArray events = user().getAsJsonObject("welfare").getAsJsonArray("ad_events");
        // Only the newest event is checked, since the tab may have reported earlier points during
        // the same play.
        assertEquals("3", events.get(events.size() - 1).getAsJsonObject().get("point_type").getAsString());
    }

    @Test
    public void redDotShowsOnTheShelfUntilNothingIsLeftToCollect() {
        // No reading reward waits: only the sign-in is left to collect.
        user().addProperty("read_minutes", 0);
        open();
        // The dot sits in the shelf fragment's view, so it is found through the activity rather
        // than the welfare root.
        View dot = activity.findViewById(R.id.fragment_book_shelf_red_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // Signing in collects the last reward that is waiting, and the dot hides without the tab
        // being reopened.
        click(view.findViewById(R.id.fragment_welfare_day_sign_ll));
        assertEquals(View.GONE, dot.getVisibility());
    }

    /**
     * setup() creates, starts, resumes and shows the activity. switchTab(2) then selects the
     * welfare tab, and idling runs the posted fragment work and the tab's requests before the
     * visible fragment is checked and its root kept in view.
     */
    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = shownTab();
        assertTrue(tab instanceof WelfareFragment);
        view = tab.requireView();
    }

    /**
     * Returns the first visible fragment in the manager's order, or null when none is visible.
     * This relies on tabs being hidden rather than visible together.
     */
    private Fragment shownTab() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Day i+1's icon must have a drawable exactly when i < days. For example, days 4 expects
     * drawables on days one to four and none on five to seven. Each message names the day that
     * fails.
     */
    private void assertHighlighted(int days) {
        int[] icons = {R.id.fragment_welfare_day_one_iv, R.id.fragment_welfare_day_two_iv, R.id.fragment_welfare_day_three_iv,
                R.id.fragment_welfare_day_four_iv, R.id.fragment_welfare_day_five_iv, R.id.fragment_welfare_day_six_iv,
                R.id.fragment_welfare_day_seven_iv};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = view.findViewById(icons[i]);
            assertEquals("day " + (i + 1), i < days, icon.getDrawable() != null);
        }
    }

    /**
     * Adds a history entry with only the current time and no bid; the tests rely on it counting as
     * a book read today.
     */
    private static void readToday() {
        JsonObject read = new JsonObject();
        read.addProperty("time", System.currentTimeMillis());
        user().getAsJsonArray("history").add(read);
    }

    /**
     * Writes the date and the count together, so the count applies to today; used 3 leaves no
     * views, and used 2 leaves one.
     */
    private void useAdViews(int used) {
        user().getAsJsonObject("welfare").addProperty("ad_day", TODAY);
        user().getAsJsonObject("welfare").addProperty("ad_count", used);
    }

    /**
     * The list is measured at an exact width of 720 px and an unspecified height, so every row
     * fits and gets a bound view holder. A position that was not laid out would give null and
     * throw here. Both task lists use the same row layout and button id.
     */
    private TextView button(int listId, int position) {
        RecyclerView list = view.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_task_normal_new_turn_tv);
    }

    /**
     * Idling after the click runs what the click posted, such as the reward video's playback
     * callbacks and the requests that follow, before the caller asserts.
     */
    private static void click(View target) {
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the dialog shown last. A missing id gives a null view and throws on getText.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next intent the application started; this throws when no activity has been started
     * since the last pop.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The signed-in user's record in the backend stand-in's store. */
    private static JsonObject user() {
        return TestApplication.server.store.user(CacheUtils.getString("user_id"));
    }
}
