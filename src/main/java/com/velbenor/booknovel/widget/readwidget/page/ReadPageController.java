/*
 * Pages a chapter while keeping the reader's place. setChapter and setTextSize record a text
 * offset and call repaginate, which splits the text with paginate and picks the page holding that
 * offset. showPage then displays that page, resets offset to the page's start and reports to the
 * listener. next and prev move one page and start the turn animation. Until the page view has been
 * laid out, repaginate does nothing; the layout listener calls it once the view's size is known or
 * changes.
 */
package com.velbenor.booknovel.widget.readwidget.page;

import android.text.StaticLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velbenor.booknovel.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a chapter's text into the pages that fit the page view at the current text size, shows
 * one page at a time and turns pages in the current {@link PageMode}. The text size, page mode and
 * page style are kept in CacheUtils ("textSize", "effect", "pageStyle") and restored on creation.
 */
public class ReadPageController {

    /**
     * Told the page shown (from 1) and the chapter's page count after every change.
     */
    public interface OnPageChangeListener {
        void onPageChanged(int page, int sum);
    }

    private final View pageLayout;
    private final TextView pageView;
    private final OnPageChangeListener listener;
    private PageMode pageMode;
    private PageStyle pageStyle;

    private String text = "";
    private List<String> pages = new ArrayList<>();
    /**
     * showPage and repaginate index pages directly, so they rely on paginate returning at least
     * one page. It does, because a StaticLayout has at least one line even for empty text.
     */
    private int pageIndex;
    /**
     * Offset in the text of the page to show; it keeps the reading place when the pages are
     * split again.
     */
    private int offset;

    public ReadPageController(View pageLayout, TextView pageView, OnPageChangeListener listener) {
        this.pageLayout = pageLayout;
        this.pageView = pageView;
        this.listener = listener;
        // Stored as ordinals, so the saved number is the constant's position. COVER and BG_0 apply
        // when nothing is stored.
        pageMode = PageMode.values()[CacheUtils.getInt("effect", PageMode.COVER.ordinal())];
        pageStyle = PageStyle.values()[CacheUtils.getInt("pageStyle", PageStyle.BG_0.ordinal())];
        // Sizes are kept in raw pixels, 56 px by default, and setTextSize stores them in the same
        // unit.
        pageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CacheUtils.getInt("textSize", 56));
        applyPageStyle();
        // The pages can only be measured once the page view has its size.
        pageView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            // Only a real size change repaginates, so relayouts at the same size keep the current
            // page. The first layout counts as a change from 0 by 0.
            if (r - l != oldR - oldL || b - t != oldB - oldT) {
                // Posted rather than run inside the layout callback, so the setText in showPage
                // happens after the layout pass instead of during it.
                v.post(this::repaginate);
            }
        });
    }

    public void setPageMode(PageMode pageMode) {
        this.pageMode = pageMode;
        // The new mode takes effect on the next turn. The page split is unchanged, so nothing is
        // repaginated.
        CacheUtils.putInt("effect", pageMode.ordinal());
    }

    public void setTextSize(int textSize) {
        CacheUtils.putInt("textSize", textSize);
        pageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // offset still holds the start of the shown page, so the new split opens on the page that
        // contains that character.
        repaginate();
    }

    public void setPageStyle(PageStyle pageStyle) {
        this.pageStyle = pageStyle;
        CacheUtils.putInt("pageStyle", pageStyle.ordinal());
        applyPageStyle();
    }

    /**
     * Shows a new chapter at its first page, or at its last when the reader came back from the
     * next chapter.
     */
    public void setChapter(String text, boolean atLastPage) {
        this.text = text;
        // text.length() lands on the last page, because repaginate's search stops at the final
        // page.
        offset = atLastPage ? text.length() : 0;
        repaginate();
    }

    /**
     * Turns to the next page; false at the chapter's last page.
     */
    public boolean next() {
        // size() - 1 is the last index, so with a single page this returns false at once.
        if (pageIndex >= pages.size() - 1) {
            return false;
        }
        pageIndex++;
        showPage();
        // showPage runs first, so the new text is already in place when the view is moved aside
        // and animated back.
        turn(1);
        return true;
    }

    /**
     * Turns to the previous page; false at the chapter's first page.
     */
    public boolean prev() {
        if (pageIndex <= 0) {
            return false;
        }
        pageIndex--;
        showPage();
        turn(-1);
        return true;
    }

    private void repaginate() {
        // Before the first layout the width is 0 and nothing can be measured. text and offset are
        // kept for the layout listener's later call.
        if (pageView.getWidth() == 0) {
            return;
        }
        pages = paginate(text);
        // The page holding the kept offset; an offset at the end of the text is the last page.
        pageIndex = 0;
        int end = pages.get(0).length();
        // Walks page ends until one passes offset. With pages of 300, 280 and 310 characters and
        // offset 600, the ends 300 and 580 are not past it, so index 2 is chosen. Offset 580, the
        // first character of that page, also picks index 2.
        while (pageIndex < pages.size() - 1 && end <= offset) {
            pageIndex++;
            end += pages.get(pageIndex).length();
        }
        showPage();
    }

    /**
     * Lays the text out as the page view does (its greedy line breaks keep a page's lines when
     * it is shown alone) and cuts it after as many whole lines as fit its height.
     */
    private List<String> paginate(String text) {
        // Compound padding covers both padding and compound drawables, giving the area the
        // TextView actually draws text in.
        int width = pageView.getWidth() - pageView.getCompoundPaddingLeft() - pageView.getCompoundPaddingRight();
        int height = pageView.getHeight() - pageView.getCompoundPaddingTop() - pageView.getCompoundPaddingBottom();
        // Uses the same paint, width, spacing, padding and break settings as the TextView, so the
        // line breaks match what the view shows for each page.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), pageView.getPaint(), width)
                .setLineSpacing(pageView.getLineSpacingExtra(), pageView.getLineSpacingMultiplier())
                .setIncludePad(pageView.getIncludeFontPadding())
                .setUseLineSpacingFromFallbacks(pageView.isFallbackLineSpacing())
                .setBreakStrategy(pageView.getBreakStrategy())
                .build();
        List<String> result = new ArrayList<>();
        for (int line = 0; line < layout.getLineCount(); ) {
            // Lines differ in height (Chinese text from a fallback font is taller than the paint's
            // line height), so a page takes the lines whose bottoms fit, and at least one.
            int last = line;
            // Heights are measured from the top of the page's first line. With 60 px lines and a
            // height of 1000, lines ending up to 960 fit, and the 17th line, ending at 1020,
            // starts the next page. A single line taller than the page still gets a page of its
            // own.
            while (last + 1 < layout.getLineCount() && layout.getLineBottom(last + 1) - layout.getLineTop(line) <= height) {
                last++;
            }
            // Pages are consecutive substrings, so joining them gives back the whole text, and
            // summing their lengths gives offsets.
            result.add(text.substring(layout.getLineStart(line), layout.getLineEnd(last)));
            line = last + 1;
        }
        return result;
    }

    private void showPage() {
        // Recomputed from the page lengths every time, so offset is always the first character of
        // the shown page.
        offset = 0;
        for (int i = 0; i < pageIndex; i++) {
            offset += pages.get(i).length();
        }
        pageView.setText(pages.get(pageIndex));
        // Reported 1-based, so the third of 12 pages arrives as (3, 12).
        listener.onPageChanged(pageIndex + 1, pages.size());
    }

    /**
     * Moves the new page in from where the mode brings it: the side (COVER), a quarter turn
     * (SIMULATION) or below/above (SCROLL). direction is 1 forward, -1 back.
     */
    private void turn(int direction) {
        // Cancelling first stops a running turn, so a quick second tap starts from the new
        // starting values instead of mixing with the old animation.
        pageView.animate().cancel();
        if (pageMode == PageMode.COVER) {
            // Forward places the page one width to the right, and back places it one width to the
            // left.
            pageView.setTranslationX(direction * pageView.getWidth());
        } else if (pageMode == PageMode.SIMULATION) {
            pageView.setRotationY(direction * 90);
        } else {
            pageView.setTranslationY(direction * pageView.getHeight());
        }
        // All three properties animate to 0, so a value left over from another mode is cleared as
        // well.
        pageView.animate().translationX(0).translationY(0).rotationY(0).setDuration(300).start();
    }

    private void applyPageStyle() {
        pageLayout.setBackgroundColor(ContextCompat.getColor(pageView.getContext(), pageStyle.bgColor));
        pageView.setTextColor(ContextCompat.getColor(pageView.getContext(), pageStyle.textColor));
    }
}
