/*
 * A single callback that RewardDialog calls after dismissing, only for the double-reward button.
 */
package com.velbenor.booknovel.widget.dialog;

/**
 * Told when the double-reward button of a {@link RewardDialog} dialog is pressed.
 */
public interface RewardConfirmListener {

    void onConfirm(BaseDialog dialog);
}
