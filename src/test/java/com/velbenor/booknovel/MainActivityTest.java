/*
 * Checks MainActivity's start-up state and tab switching under Robolectric. It covers the cache
 * values written during application creation, the three navigation items, the shelf as the first
 * tab shown and the city tab after switchTab(1).
 */
package com.velbenor.booknovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.booknovel.mvp.ui.activity.MainActivity;
import com.velbenor.booknovel.mvp.ui.fragment.BookCityFragment;
import com.velbenor.booknovel.mvp.ui.fragment.BookShelfFragment;
import com.velbenor.booknovel.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheShelfAndSwitchesTabs() {
        // The start-up calls have stored the guest's id and the config the screens read.
        assertFalse(CacheUtils.getString("user_id").isEmpty());
        // home_cdn_man has to begin with the server's URL, which ties the stored config to
        // TestApplication's server.
        assertTrue(CacheUtils.getString("home_cdn_man").startsWith(TestApplication.server.url()));

        // setup() drives the activity through create, start and resume, so its fragments are
        // attached by the time they are checked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView navigation = activity.findViewById(R.id.activity_main_navigation);
        assertEquals(3, navigation.getAdapter().getItemCount());
        assertTrue(shownTab(activity) instanceof BookShelfFragment);

        activity.switchTab(1);
        assertTrue(shownTab(activity) instanceof BookCityFragment);
    }

    private static Fragment shownTab(MainActivity activity) {
        // The first visible fragment is returned. When none is visible the result is null, which
        // makes the instanceof checks fail.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
