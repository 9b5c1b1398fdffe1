/*
 * Looks up the five required views of the feedback layout by id and assigns them to
 * FeedbackActivity's fields: the chip group, the description and phone inputs, the length counter
 * and the submit button. Each lookup throws if its view is missing or has another type, naming the
 * field in the message. No click listeners are attached here, since the activity sets its own.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.velbenor.booknovel.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.activity_feedback_flow_cg = Utils.findRequiredViewAsType(source, R.id.activity_feedback_flow_cg, "field 'activity_feedback_flow_cg'", ChipGroup.class);
    target.activity_feedback_et = Utils.findRequiredViewAsType(source, R.id.activity_feedback_et, "field 'activity_feedback_et'", EditText.class);
    target.activity_feedback_phone_et = Utils.findRequiredViewAsType(source, R.id.activity_feedback_phone_et, "field 'activity_feedback_phone_et'", EditText.class);
    target.activity_feedback_et_length = Utils.findRequiredViewAsType(source, R.id.activity_feedback_et_length, "field 'activity_feedback_et_length'", TextView.class);
    target.activity_feedback_post = Utils.findRequiredViewAsType(source, R.id.activity_feedback_post, "field 'activity_feedback_post'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_feedback_flow_cg = null;
    target.activity_feedback_et = null;
    target.activity_feedback_phone_et = null;
    target.activity_feedback_et_length = null;
    target.activity_feedback_post = null;
  }
}
