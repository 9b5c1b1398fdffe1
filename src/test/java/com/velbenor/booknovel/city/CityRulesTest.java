/*
 * Checks the rules behind the book city lists: how HomeMultiAdapter maps a module style to a row
 * type, how a featured row splits its books, how rows sharing a style keep their own content, and
 * how channel chips and paging query the server. Tests change the server's seed modules or book
 * list before opening a screen. They then read book ids from the lists with the CityScreensTest
 * helpers.
 */
package com.velbenor.booknovel.city;

import static com.velbenor.booknovel.city.CityScreensTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonParser;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.model.entity.ModuleBean;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.ui.adapter.list.HomeMultiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the book city screens rest on: row types, the featured row's split, chip filters and
 * paging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CityRulesTest {

    @Test
    public void rowOfAnUnknownOrMissingStyleIsBlank() {
        // Styles 5, null and x, plus a row with no module at all, all map to view type -2.
        HomeMultiAdapter adapter = new HomeMultiAdapter();
        for (String style : new String[]{"5", null, "x"}) {
            BodyBean row = new BodyBean();
            row.setModule(new ModuleBean());
            row.getModule().setStyle(style);
            adapter.addData(row);
        }
        adapter.addData(new BodyBean()); // no module
        for (int i = 0; i < 4; i++) {
            assertEquals(-2, adapter.getItemViewType(i));
        }
    }

    @Test
    public void featuredRowCardsTheFirstBookAndGridsTheNextFour() {
        // Seven books come back ordered by chapter count: the first fills the card, the next four
        // fill the grid, and 107 and 105 are left out.
        seedModule("4").addProperty("size", 7); // 101,102,103,108,104,107,105 by chapters
        View row = row(homeList(openCity(), 1), 4);
        assertEquals("万古剑尊", ((TextView) row.findViewById(R.id.tv_book_name)).getText().toString());
        RecyclerView grid = row.findViewById(R.id.view_featured_recycler);
        assertEquals("102,103,108,104", ids(grid));
        click(row.findViewById(R.id.ll_featured_card));
        assertEquals("101", started(BookDetailActivity.class).getStringExtra("bid"));
        clickItem(grid, 0);
        assertEquals("102", started(BookDetailActivity.class).getStringExtra("bid"));
    }

    @Test
    public void rowsOfOneKindOpenTheirOwnBooksAndTabs() {
        // Giving two modules the same style checks that each row binds its own data; the first
        // book in row 2's grid opens 101.
        seedModule("3").addProperty("style", "1"); // grid rows 2 and 3
        seedModule("4").addProperty("style", "6"); // tab rows 4 and 5
        seedModule("4").add("group_title", JsonParser.parseString("[{title: '完结', is_end: '1'}]"));
        RecyclerView list = homeList(openCity(), 1);
        clickItem(row(list, 2).findViewById(R.id.view_grid_recycler), 0);
        assertEquals("101", started(BookDetailActivity.class).getStringExtra("bid"));
        for (int position : new int[]{4, 5}) { // each row's pages in its own pager
            // The pager is child 1 of the row's container; row 4 shows the seeded group title, row
            // 5 shows its default, and each pager holds exactly as many pages as its adapter
            // counts.
            ViewPager tabs = (ViewPager) ((ViewGroup) row(list, position).findViewById(R.id.view_item_container)).getChildAt(1);
            assertEquals(position == 4 ? "完结" : "连载", tabs.getAdapter().getPageTitle(0));
            assertEquals(tabs.getAdapter().getCount(), tabs.getChildCount());
        }

        seedModule("4").addProperty("style", "4");
        // Removing group_title returns module 4 to its default tabs before the city is opened
        // again.
        seedModule("4").remove("group_title");
        seedModule("3").addProperty("style", "4"); // featured rows 3 and 4
        RecyclerView grid = row(homeList(openCity(), 1), 3).findViewById(R.id.view_featured_recycler);
        clickItem(grid, 0); // 108 of 完本精选; 精品好书's grid starts with 102
        assertEquals("108", started(BookDetailActivity.class).getStringExtra("bid"));
    }

    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void chipsFilterFromPageOneAndLoadMoreStopsAtTheLastPage() {
        RecyclerView list = channelList(1, "");
        ChipGroup categories = list.findViewById(R.id.categoryChipGroup0);
        ChipGroup states = list.findViewById(R.id.categoryChipGroup1);
        assertEquals("101,108,107,104", ids(list)); // 玄幻, page 1 of 2
        loadMore(list);
        assertEquals("101,108,107,104,109", ids(list));
        for (int i = 0; i < 4; i++) {
            // The copies are added after page 2 has arrived, so they test whether the list asks
            // for more once it has reached its last page.
            store().books().add(store().book("108").deepCopy()); // 玄幻 完结: a third page now
        }
        loadMore(list);
        assertEquals("101,108,107,104,109", ids(list)); // the last page was shown: none asked for

        // Each chip click reloads from page one with the category and the state applied together,
        // so earlier pages never mix into the new results.
        click(states.getChildAt(1)); // 连载
        assertEquals("101,107,109", ids(list));
        click(categories.getChildAt(1)); // 都市, still 连载
        assertEquals("105", ids(list));
        click(states.getChildAt(2)); // 完结
        assertEquals("102", ids(list));
        click(states.getChildAt(0)); // 全部
        assertEquals("102,105", ids(list));
        // Choosing a state leaves the chosen category checked.
        assertTrue(((Chip) categories.getChildAt(1)).isChecked());
    }
}
