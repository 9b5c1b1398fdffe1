/*
 * Pairs each page background colour resource with its text colour resource. ReadPageController
 * stores the ordinal, so saved choices map to constants by position.
 */
package com.velbenor.booknovel.widget.readwidget.page;

import com.velbenor.booknovel.R;

/**
 * The reader's page colours, in the order of the setting dialog's swatches.
 */
public enum PageStyle {
    BG_0(R.color.book_read_bg_0, R.color.h_session),
    BG_1(R.color.book_read_bg_1, R.color.h_session),
    BG_2(R.color.book_read_bg_2, R.color.h_session),
    BG_3(R.color.book_read_bg_3, R.color.h_main_t_color);

    /**
     * These are colour resource ids, resolved with ContextCompat.getColor when the style is
     * applied.
     */
    public final int bgColor;
    public final int textColor;

    PageStyle(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }
}
