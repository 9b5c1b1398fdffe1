/*
 * Wires BottomMoreDialog's two ButterKnife fields to views found by id in a source view, and
 * clears them again on unbind. ButterKnife finds this class by its _ViewBinding name when the
 * dialog calls ButterKnife.bind(this).
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class BottomMoreDialog_ViewBinding implements Unbinder {
  private BottomMoreDialog target;

  @UiThread
  public BottomMoreDialog_ViewBinding(BottomMoreDialog target, View source) {
    this.target = target;

    target.dialog_bottoms_ll = Utils.findRequiredViewAsType(source, R.id.dialog_bottoms_ll, "field 'dialog_bottoms_ll'", LinearLayout.class);
    target.user_bookcoupon = Utils.findRequiredViewAsType(source, R.id.user_bookcoupon, "field 'user_bookcoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMoreDialog target = this.target;
    // Nulling target first makes a second unbind fail with IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_bottoms_ll = null;
    target.user_bookcoupon = null;
  }
}
