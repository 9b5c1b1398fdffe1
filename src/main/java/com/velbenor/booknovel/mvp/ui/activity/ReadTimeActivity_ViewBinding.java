/*
 * Fills ReadTimeActivity's minutes label and reward list fields from a root view and clears them
 * again. The constructor looks up each id and casts it to the field's type, failing if a view is
 * missing or of another type. unbind nulls both fields and may run only once.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

/**
 * Binds ReadTimeActivity's minutes label and reward list.
 */
public class ReadTimeActivity_ViewBinding implements Unbinder {
  private ReadTimeActivity target;

  @UiThread
  public ReadTimeActivity_ViewBinding(ReadTimeActivity target, View source) {
    this.target = target;

    target.activity_read_time_minutes = Utils.findRequiredViewAsType(source, R.id.activity_read_time_minutes, "field 'activity_read_time_minutes'", TextView.class);
    target.activity_read_time_rv = Utils.findRequiredViewAsType(source, R.id.activity_read_time_rv, "field 'activity_read_time_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_read_time_minutes = null;
    target.activity_read_time_rv = null;
  }
}
