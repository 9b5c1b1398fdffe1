/*
 * Helpers shared by the book screen tests. They start activities with full setup, act on views the
 * way a user does, and read results back from views, started intents and the server store's JSON
 * record of the current user. Every start and click idles the main looper, so posted work has run
 * before the caller asserts.
 */
package com.velbenor.booknovel.book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.TestApplication;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadsActivity;
import com.velbenor.booknovel.utils.CacheUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starting and tapping the area's screens; the backend stand-in's record of the user. */
abstract class BookTestSupport {

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // setup() runs create, start and resume; idling afterward lets work the screen posted
        // during that finish before the test looks.
        idle();
        return activity;
    }

    static ReadsActivity reader(int lastNum) {
        // Always book 101; lastNum is the chapter the reader opens at.
        return start(ReadsActivity.class, new Intent().putExtra("bid", 101).putExtra("last_num", lastNum)
                .putExtra("bookName", "万古剑尊"));
    }

    static void idle() {
        // Runs only tasks already due, without moving the clock, so delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and lets the click guard reset before the next one. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /** A tap on the view at x, as a finger makes it. */
    static void tap(View view, float x) {
        // Down and up share one timestamp and y = 10, so the view sees an instant tap rather than
        // a drag or long press; only x varies.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The total page count the reader shows ("page/sum"). */
    static int pageSum(Activity reader) {
        // Takes the text after the slash, so "3/12" gives 12; it throws if the progress text has
        // no slash.
        return Integer.parseInt(text(reader, R.id.activity_reads_progress).split("/")[1]);
    }

    static BookDetailActivity detail(String bid) {
        return start(BookDetailActivity.class, new Intent().putExtra("bid", bid));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static JsonObject user() {
        // Finds the record under the user_id the app has cached in CacheUtils.
        return TestApplication.server.store.user(CacheUtils.getString("user_id"));
    }

    /** The first entry of the user's shelf, history or feedback. */
    static JsonObject first(String list) {
        // get(0) throws on an empty array, so this is called only after something was added to
        // that list.
        return user().getAsJsonArray(list).get(0).getAsJsonObject();
    }

    static int color(View view) {
        // Throws ClassCastException unless the background is a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static void addToShelf(String bid, int lastReadNum) {
        JsonObject entry = new JsonObject();
        entry.addProperty("bid", bid);
        entry.addProperty("last_read_num", lastReadNum);
        // Written straight into the store without any screen involved, so the entry already exists
        // when an activity later asks for the shelf.
        entry.addProperty("time", System.currentTimeMillis());
        user().getAsJsonArray("shelf").add(entry);
    }
}
