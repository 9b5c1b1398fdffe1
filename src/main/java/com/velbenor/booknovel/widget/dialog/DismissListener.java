/*
 * A single callback that TipDialog calls from the dialog's own dismiss listener.
 */
package com.velbenor.booknovel.widget.dialog;

/**
 * Told when a {@link TipDialog} dialog is dismissed, by any means.
 */
public interface DismissListener {

    void onDismiss(BaseDialog dialog);
}
