/*
 * Exercises the book city screens through real activities and fragments: the home tabs and their
 * module rows, the book list, the ranking, the channels and the search, all backed by the server
 * that TestApplication holds. Tests open a screen and find the wanted fragment by its type and int
 * argument. They act through clicks that idle the main looper for 100 ms, then compare book ids in
 * adapters or the class of the next started activity. CityRulesTest imports these static helpers
 * too, and seedModule and store let a test change server data before a screen asks for it.
 */
package com.velbenor.booknovel.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.TestApplication;
import com.velbenor.booknovel.mvp.model.entity.BookListModelBean;
import com.velbenor.booknovel.mvp.ui.activity.*;
import com.velbenor.booknovel.mvp.ui.fragment.*;
import com.velbenor.booknovel.utils.CacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

import backend.Store;

/**
 * The book city area through its screens, presenters, models and the backend;
 * the screen is tall enough to lay out every home row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CityScreensTest {

    @After
    public void stopDrawingFrames() {
        // setUseRealDrawTraversals is a static switch, so if one test turns it on, later tests
        // would keep drawing frames unless it is turned off here.
        if (ShadowView.useRealGraphics()) {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    /**
     * A phone-sized screen, so the six rows of the woman tab do not all fit and its list can
     * scroll.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bookCityTabsSwitchScrollAndSearch() {
        BookCityFragment city = openCity();
        View root = city.requireView();
        ViewPager pager = root.findViewById(R.id.fragment_book_city_vp);
        // The six rows for sex 1 are in place as soon as the city opens.
        assertEquals(6, homeList(city, 1).getAdapter().getItemCount());
        assertEquals("", ids(homeList(city, 2))); // loads when first shown
        click(root.findViewById(R.id.fragment_book_city_woman_rl));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView woman = homeList(city, 2);
        assertEquals(6, woman.getAdapter().getItemCount());

        // After scrolling down, a click on the tab that is already shown scrolls its list back to
        // the top instead of switching.
        woman.scrollToPosition(5);
        idle();
        LinearLayoutManager layout = (LinearLayoutManager) woman.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        click(root.findViewById(R.id.fragment_book_city_woman_rl));
        assertEquals(0, layout.findFirstVisibleItemPosition());

        pager.setCurrentItem(0);
        idle();
        // Back on page 0, the man tab's icon shows again.
        assertEquals(View.VISIBLE, root.findViewById(R.id.fragment_book_city_man_iv).getVisibility());
        click(root.findViewById(R.id.fragment_book_city_search_rl));
        started(SearchHotActivity.class);
    }

    /**
     * Native graphics and real draw traversals let the refresh spinner animate through to its end;
     * the After method turns traversals off again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeRowsOpenTheirScreensAndRefresh() {
        ShadowView.setUseRealDrawTraversals(true); // frames are drawn: the refresh spinner animates
        BookCityFragment city = openCity();
        RecyclerView list = homeList(city, 1);
        String types = "";
        for (int i = 0; i < 6; i++) {
            types += list.getAdapter().getItemViewType(i) + " ";
        }
        // The view type for each row in turn; the rows used below are the entrance row at 1, a
        // grid at 2 and a row with a more link at 3.
        assertEquals("3 -1 1 2 4 6 ", types);
        View entrance = row(list, 1);
        click(entrance.findViewById(R.id.view_ranking_icon));
        Intent ranking = started(RankingActivity.class);
        // The ranking icon passes the page's sex and a select value of 2.
        assertEquals(1, ranking.getIntExtra("sex", 0));
        assertEquals(2, ranking.getIntExtra("select", 0));
        click(entrance.findViewById(R.id.view_channel));
        // The channel button opens the channels screen for the same sex.
        assertEquals(1, started(ChannelsActivity.class).getIntExtra("sex", 0));

        RecyclerView grid = row(list, 2).findViewById(R.id.view_grid_recycler);
        assertEquals("101,108,102,103", ids(grid));
        clickItem(grid, 1);
        assertEquals("108", started(BookDetailActivity.class).getStringExtra("bid"));
        click(row(list, 3).findViewById(R.id.layout_more));
        Intent more = started(BookListActivity.class);
        // mid is the module id of row 3, passed as a String, and the module's name becomes the
        // title.
        assertEquals("3", more.getStringExtra("mid"));
        assertEquals("完本精选", more.getStringExtra("name"));

        BookCityItemFragment page = fragment(city.getChildFragmentManager(), BookCityItemFragment.class, "sex", 1);
        // The tab fragment nested in the row shows its first tab's books.
        ItemHomeTabFragment tab = fragment(page.getChildFragmentManager(), ItemHomeTabFragment.class, null, 0);
        assertEquals("101,103,107,105", ids(tab.requireView().findViewById(R.id.homeTabRecyclerView))); // 连载

        // Module 2 is renamed in the seed before the pull, so the new title proves that the
        // refresh fetched the home modules again.
        seedModule("2").addProperty("name", "本周强推");
        View refresh = page.requireView().findViewById(R.id.fragment_book_city_item_smart_resfresh);
        // A pull from y = 0 down to 1500 at x = 100, released there; every event carries time 0.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 1500}, {MotionEvent.ACTION_UP, 1500}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0)); // a pull down
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the spinner's animation ends
        assertEquals("本周强推", ((TextView) row(list, 2).findViewById(R.id.tv_left_title)).getText().toString());
    }

    /**
     * A short screen, so the list can be scrolled to its end and load the second page.
     */
    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void bookListPagesAModule() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class,
                intent(BookListActivity.class).putExtra("mid", "2").putExtra("name", "主编力荐")).setup().get();
        assertEquals("主编力荐", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.activity_book_list_rv);
        assertEquals("101,108,102,103", ids(list));
        loadMore(list);
        // Page two adds four more books after the first four.
        assertEquals("101,108,102,103,107,104,105,106", ids(list));
        clickItem(list, 3);
        assertEquals("103", started(BookDetailActivity.class).getStringExtra("bid"));
    }

    @Test
    public void rankingShowsTheSelectedKindOfTheChannel() {
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class,
                intent(RankingActivity.class).putExtra("sex", 2).putExtra("select", 2)).setup().get();
        idle();
        // A select value of 2 opens pager page 1, one below the value passed.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem());
        // The ranking fragment for sex 2 holds both the list of kinds and the list of books.
        View page = fragment(activity.getSupportFragmentManager(), RankingItemFragment.class, "sex", 2).requireView();
        RecyclerView books = page.findViewById(R.id.fragment_ranking_book_rv);
        assertEquals("112,114,116", ids(books)); // 完本榜
        clickItem(page.findViewById(R.id.fragment_ranking_kind_rv), 0); // 人气榜
        assertEquals("111,112,113,114,115,116", ids(books));
        clickItem(books, 0);
        assertEquals("111", started(BookDetailActivity.class).getStringExtra("bid"));
        click(activity.findViewById(R.id.toolbar_right_iv));
        // The toolbar's right icon opens search.
        started(SearchHotActivity.class);
    }

    @Test
    public void channelsListACategoryAndReloadAnEmptyOne() {
        // With an empty id, the first of the three cached categories is checked and its books are
        // listed.
        RecyclerView list = channelList(2, "");
        ChipGroup categories = list.findViewById(R.id.categoryChipGroup0);
        assertEquals(3, categories.getChildCount());
        assertTrue(((Chip) categories.getChildAt(0)).isChecked()); // 古言
        assertEquals("111,114", ids(list));
        clickItem(list, 1); // after the chip header
        assertEquals("111", started(BookDetailActivity.class).getStringExtra("bid"));

        // Category 99 has no books at first, so the list shows only its empty view.
        list = channelList(1, "99");
        assertEquals("", ids(list));
        // A copy of book 101 is added under a new id and category 99; clicking the empty view asks
        // the server again and finds it.
        JsonObject book = store().book("101").deepCopy();
        book.addProperty("id", "199");
        book.addProperty("category_id", "99");
        store().books().add(book);
        click(((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0)); // empty view
        assertEquals("199", ids(list));

        // An empty cached category string gives a header with no chips.
        CacheUtils.putString("category_man", ""); // no categories cached: no chips
        assertEquals(0, ((ChipGroup) channelList(1, "").findViewById(R.id.categoryChipGroup0)).getChildCount());
    }

    @Test
    public void searchShowsHotWordsThenMatchingBooks() {
        SearchHotActivity activity = Robolectric.buildActivity(SearchHotActivity.class).setup().get();
        ChipGroup words = activity.findViewById(R.id.search_hot_words_cg);
        // The hot words come from the server, eight of them; tapping one searches for it and hides
        // the words panel.
        assertEquals(8, words.getChildCount());
        click(words.getChildAt(0)); // 万古剑尊
        RecyclerView list = activity.findViewById(R.id.search_hot_rv);
        assertEquals("101", ids(list));
        assertEquals(View.GONE, activity.findViewById(R.id.search_hot_words_ll).getVisibility());

        ((EditText) activity.findViewById(R.id.search_hot_et)).setText("剑");
        // Go searches for the field's current text, which matches two books here.
        click(activity.findViewById(R.id.search_hot_go_tv));
        assertEquals("101,106", ids(list));
        clickItem(list, 1);
        assertEquals("106", started(BookDetailActivity.class).getStringExtra("bid"));

        ((EditText) activity.findViewById(R.id.search_hot_et)).setText("无此书");
        click(activity.findViewById(R.id.search_hot_go_tv));
        // With no match, the adapter's empty view sits at position 0 and shows the empty text.
        View empty = ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        assertEquals("暂无内容", ((TextView) empty).getText().toString());
    }

    static BookCityFragment openCity() {
        // Starts MainActivity and switches to tab 1, where the city fragment lives.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(1);
        idle();
        return fragment(main.getSupportFragmentManager(), BookCityFragment.class, null, 0);
    }

    static RecyclerView homeList(BookCityFragment city, int sex) {
        // Each pager page is a BookCityItemFragment whose sex argument picks the channel, 1 or 2.
        return fragment(city.getChildFragmentManager(), BookCityItemFragment.class, "sex", sex)
                .requireView().findViewById(R.id.fragment_book_city_item_rv);
    }

    static RecyclerView channelList(int sex, String id) {
        // id picks a category; an empty id leaves the first cached category selected.
        ChannelsActivity activity = Robolectric.buildActivity(ChannelsActivity.class,
                intent(ChannelsActivity.class).putExtra("sex", sex).putExtra("id", id)).setup().get();
        idle();
        return fragment(activity.getSupportFragmentManager(), ChannelItemFragment.class, "sex", sex)
                .requireView().findViewById(R.id.categoryChannelRecyclerView);
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static void idle() {
        // Unlike the idle() in BookTestSupport, this moves the clock 100 ms, so work posted with a
        // short delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static View row(RecyclerView list, int position) {
        // Throws NullPointerException when the position has no view holder, such as a row that is
        // not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickItem(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** The first fragment of this type, with this int argument when a key is given. */
    static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type, String key, int value) {
        for (Fragment fragment : manager.getFragments()) {
            // When a key is given, requireArguments throws for a fragment of this type that has no
            // arguments.
            if (type.isInstance(fragment) && (key == null || fragment.requireArguments().getInt(key) == value)) {
                return type.cast(fragment);
            }
        }
        // Fails the test when no fragment matches.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The ids of the books a list holds. */
    static String ids(RecyclerView list) {
        String ids = "";
        // Reads the adapter's data rather than the laid-out views, so books scrolled out of sight
        // still count; every item is cast to BookListModelBean.
        for (Object book : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids += (ids.isEmpty() ? "" : ",") + ((BookListModelBean) book).getId();
        }
        return ids;
    }

    static Intent started(Class<?> screen) {
        // Consumes the next started intent; if no activity was started, intent is null and the
        // test fails on the next line.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Scrolls the list to its end, where its refresh layout asks for the next page. */
    static void loadMore(RecyclerView list) {
        // 100000 pixels reaches past the end of any list used here.
        list.scrollBy(0, 100000);
        idle();
    }

    static Store store() {
        return TestApplication.server.store;
    }

    static JsonObject seedModule(String id) {
        // Tests change the returned module in place before opening a screen, and the screens then
        // show the change.
        return Store.find(store().seed.getAsJsonArray("home_modules"), "id", id);
    }
}
