/*
 * Drives the book screens under Robolectric against the local server and checks their rules: the
 * directory's chapter blocks, how pages split the chapter text, the page-turn modes and the detail
 * labels. The pagination tests run with native graphics, so text is measured with real fonts and
 * sizes.
 */
package com.velbenor.booknovel.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Layout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.TestApplication;
import com.velbenor.booknovel.mvp.model.entity.ResponseChapterSplitNum;
import com.velbenor.booknovel.mvp.presenter.BookDetailPresenter;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;
import com.velbenor.booknovel.mvp.ui.activity.DirectoryActivity;
import com.velbenor.booknovel.mvp.ui.activity.ReadsActivity;
import com.velbenor.booknovel.presentation.ui.adapter.ChapterSplitAdapter;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.widget.readwidget.page.PageMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

/** The rules the book screens rest on: directory blocks, pagination, page modes, detail labels. */
@RunWith(RobolectricTestRunner.class)
public class BookRulesTest extends BookTestSupport {

    private static List<ResponseChapterSplitNum> blocks(int bid) {
        // The blocks are read from the grid's adapter once the activity has loaded the directory
        // for the given book id.
        DirectoryActivity activity = start(DirectoryActivity.class, new Intent().putExtra("bid", bid));
        RecyclerView grid = activity.findViewById(R.id.activity_directory_grid_rv);
        return ((ChapterSplitAdapter) grid.getAdapter()).getData();
    }

    @Test
    public void directorySplitsIntoFullBlocksOfAHundredAndTheRest() {
        List<ResponseChapterSplitNum> blocks = blocks(101);
        // By these checks book 101 has 250 chapters: two full blocks of 100, then a last block of
        // 50 starting at chapter 201.
        assertEquals(3, blocks.size());
        assertEquals("1-100", blocks.get(0).getName());
        assertEquals("101-200", blocks.get(1).getName());
        assertEquals("201-250", blocks.get(2).getName());
        assertEquals("201", blocks.get(2).getChapter_list().get(0).getNum());
        assertEquals(50, blocks.get(2).getChapter_list().size());

        blocks = blocks(103);
        // A book with 80 chapters gives a single block that is not full.
        assertEquals(1, blocks.size());
        assertEquals("1-80", blocks.get(0).getName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pagesFitTheScreenAndALargerTextMakesMoreOfThemKeepingThePlace() {
        // textSize is read when the controller is created, so setting it before opening a reader
        // fixes that reader's size.
        CacheUtils.putInt("textSize", 20);
        int small = pageSum(reader(1));
        CacheUtils.putInt("textSize", 56);
        ReadsActivity reader = reader(1);
        TextView page = reader.findViewById(R.id.activity_reads_page);
        assertTrue(pageSum(reader) > small);
        // Two taps at the right edge turn forward twice, which reaches the third page.
        tap(page, page.getWidth() - 1);
        tap(page, page.getWidth() - 1);
        String third = page.getText().toString();

        // The middle tap and the setting button lead to the read-setting dialog, whose reduce
        // button is expected to lower the size by one pixel.
        tap(page, page.getWidth() / 2f);
        click(reader, R.id.activity_reads_setting);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_read_setting_reduce));
        // Going from 56 to 55 px confirms the size changed, which also splits the pages again.
        assertEquals(55f, page.getTextSize(), 0.01f);
        // Because the offset is kept, the first characters of the former third page appear on the
        // page now shown.
        assertTrue(page.getText().toString().contains(third.substring(0, 3)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyPageShowsWholeLinesAndTheChapterOnceAtTheSmallestAndALargeTextSize() throws Exception {
        String chapter;
        // The chapter is fetched straight from the server and formatted the way the presenter does
        // it, giving the text the pages must add up to.
        try (InputStreamReader in = new InputStreamReader(new URL(TestApplication.server.url() + "api/book/chapter?bid=101&num=1").openStream(), "UTF-8")) {
            chapter = BookDetailPresenter.formatChapterContent(JsonParser.parseReader(in).getAsJsonObject()
                    .getAsJsonObject("data").get("content").getAsString());
        }
        // 20 and 150 px cover both many short pages and a few tall ones.
        for (int size : new int[]{20, 150}) {
            CacheUtils.putInt("textSize", size);
            ReadsActivity reader = reader(1);
            TextView page = reader.findViewById(R.id.activity_reads_page);
            // This is the same content height that paginate fits lines into.
            int height = page.getHeight() - page.getCompoundPaddingTop() - page.getCompoundPaddingBottom();
            StringBuilder shown = new StringBuilder();
            for (int i = 1; i <= pageSum(reader); i++) {
                Layout layout = page.getLayout();
                // The line of the page's last character: after a closing newline only an empty line follows.
                assertTrue(size + "px, page " + i, layout.getLineBottom(layout.getLineForOffset(page.length() - 1)) <= height);
                shown.append(page.getText());
                if (i < pageSum(reader)) {
                    tap(page, page.getWidth() - 1);
                }
            }
            // An equal concatenation shows that no text is dropped or repeated across page
            // boundaries.
            assertEquals(chapter, shown.toString());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachPageModeBringsTheNewPageInItsOwnWay() {
        for (PageMode mode : PageMode.values()) {
            CacheUtils.putInt("effect", mode.ordinal());
            // Each pass opens a new reader, which reads the effect from the cache when it is
            // created.
            TextView page = reader(1).findViewById(R.id.activity_reads_page);
            tap(page, page.getWidth() - 1);
            // Read right after the forward tap, before the 300 ms animation brings it back to 0.
            // COVER starts at plus the width, SIMULATION at plus 90 and SCROLL at plus the height.
            float moved = mode == PageMode.COVER ? page.getTranslationX()
                    : mode == PageMode.SIMULATION ? page.getRotationY() : page.getTranslationY();
            assertTrue(mode.name(), moved > 0);
        }
    }

    @Test
    public void detailLabelsFollowTheShelfStatusReadingPositionAndEndFlag() {
        // The book is put on the shelf before the detail screen opens, so the labels reflect that
        // stored status.
        addToShelf("102", 5);
        BookDetailActivity activity = detail("102");
        assertEquals("已加入", text(activity, R.id.activity_book_detail_add_tv));
        assertEquals("继续阅读", text(activity, R.id.activity_book_detail_read_tv));
        assertEquals("完结", text(activity, R.id.activity_book_detail_status));
    }
}
