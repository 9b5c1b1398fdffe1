/*
 * Builds the reward dialog on the dialog_reward layout. Both button handlers are fixed in the
 * constructor, and the setters fill the already inflated views.
 */
package com.velbenor.booknovel.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbenor.booknovel.R;

/**
 * Shows a reward message with a "知道了" button that only closes it and, when enabled, a "翻倍"
 * button that closes it and tells the listener to start the double reward.
 */
public class RewardDialog extends BaseDialog.Builder<RewardDialog> {

    /**
     * Looked up at click time. With no listener set, the double button still closes the dialog.
     */
    private RewardConfirmListener listener;

    public RewardDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_reward);
        setOnClickListener(R.id.dialog_reward_ok, (dialog, view) -> dialog.dismiss());
        setOnClickListener(R.id.dialog_reward_double, (dialog, view) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm(dialog);
            }
        });
    }

    public RewardDialog setMessage(String message) {
        this.<TextView>findViewById(R.id.dialog_reward_message).setText(message);
        return this;
    }

    public RewardDialog setDoubleEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so a hidden button leaves no blank space in the layout.
        findViewById(R.id.dialog_reward_double).setVisibility(enabled ? View.VISIBLE : View.GONE);
        return this;
    }

    public RewardDialog setListener(RewardConfirmListener listener) {
        this.listener = listener;
        return this;
    }
}
