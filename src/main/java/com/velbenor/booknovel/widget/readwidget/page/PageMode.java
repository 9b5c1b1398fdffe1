package com.velbenor.booknovel.widget.readwidget.page;

/**
 * How the reader turns a page, in the order of the setting dialog's labels: 覆盖, 仿真, 滚动.
 */
public enum PageMode {
    /** The new page slides in over the old one from the side. */
    COVER,
    /** The new page turns in like a sheet flipped about its middle. */
    SIMULATION,
    /** The text scrolls up to the next page, or down to the previous one. */
    SCROLL
}
