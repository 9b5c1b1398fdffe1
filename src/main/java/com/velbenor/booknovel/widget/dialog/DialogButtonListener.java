/*
 * A callback pair for MessageDialogBuilder's two buttons; the dialog it receives has already been
 * dismissed.
 */
package com.velbenor.booknovel.widget.dialog;

/**
 * Receives the confirm and cancel buttons of a {@link MessageDialogBuilder} dialog, after it is
 * dismissed.
 */
public interface DialogButtonListener {

    void onConfirm(BaseDialog dialog);

    void onCancel(BaseDialog dialog);
}
