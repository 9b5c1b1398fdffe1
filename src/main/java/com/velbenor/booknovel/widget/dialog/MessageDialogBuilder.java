/*
 * Builds a confirm dialog on the dialog_message layout. The constructor inflates the layout and
 * registers both button handlers. The setters write straight into the inflated views, so they can
 * be called in any order before create.
 */
package com.velbenor.booknovel.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbenor.booknovel.R;

/**
 * A title, a message and confirm/cancel buttons. The cancel button shows only when a cancel text
 * is set. Either button dismisses the dialog, then tells the listener.
 */
public class MessageDialogBuilder extends BaseDialog.Builder<MessageDialogBuilder> {

    /**
     * Read when a button is clicked, not when the handlers are registered, so setListener works at
     * any time before the click. When it is null, the buttons only close the dialog.
     */
    private DialogButtonListener listener;

    public MessageDialogBuilder(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        // Dismissing before the callback means the listener always receives a dialog that is
        // already closed; the cancel handler below follows the same order.
        setOnClickListener(R.id.dialog_message_confirm, (dialog, view) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm(dialog);
            }
        });
        setOnClickListener(R.id.dialog_message_cancel, (dialog, view) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        });
    }

    public MessageDialogBuilder setTitle(String title) {
        this.<TextView>findViewById(R.id.dialog_message_title).setText(title);
        return this;
    }

    public MessageDialogBuilder setMessage(String message) {
        this.<TextView>findViewById(R.id.dialog_message_text).setText(message);
        return this;
    }

    public MessageDialogBuilder setConfirm(String text) {
        this.<TextView>findViewById(R.id.dialog_message_confirm).setText(text);
        return this;
    }

    /**
     * A null text hides the cancel button.
     */
    public MessageDialogBuilder setCancel(String text) {
        TextView cancel = findViewById(R.id.dialog_message_cancel);
        cancel.setText(text);
        // Any non-null text, even an empty one, makes the button visible again.
        cancel.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public MessageDialogBuilder setListener(DialogButtonListener listener) {
        this.listener = listener;
        return this;
    }
}
