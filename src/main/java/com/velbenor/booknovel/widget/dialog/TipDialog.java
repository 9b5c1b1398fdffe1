/*
 * Builds a one-button dialog on the dialog_tip layout through BaseDialog.Builder. It overrides
 * create to attach a dismiss hook to each dialog it makes.
 */
package com.velbenor.booknovel.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.velbenor.booknovel.R;

/**
 * A message with a "知道了" button. The listener hears of every dismissal, whether by the button,
 * back or an outside touch.
 */
public class TipDialog extends BaseDialog.Builder<TipDialog> {

    private DismissListener listener;

    public TipDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_tip);
        // The button only dismisses; the listener call comes from the dismiss hook added in
        // create.
        setOnClickListener(R.id.dialog_tip_ok, (dialog, view) -> dialog.dismiss());
    }

    public TipDialog setMessage(String message) {
        this.<TextView>findViewById(R.id.dialog_tip_message).setText(message);
        return this;
    }

    public TipDialog setListener(DismissListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public BaseDialog create() {
        BaseDialog dialog = super.create();
        // The dismiss listener receives a plain DialogInterface, so the lambda passes the captured
        // BaseDialog instead. It reads listener only when the dismissal happens.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
        return dialog;
    }
}
