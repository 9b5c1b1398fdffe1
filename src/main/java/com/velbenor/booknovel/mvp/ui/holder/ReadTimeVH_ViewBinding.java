/*
 * Assigns ReadTimeVH's two view fields from views found under a root, checking each view's class.
 * unbind() clears both fields and throws if it is called a second time.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class ReadTimeVH_ViewBinding implements Unbinder {
  private ReadTimeVH target;

  @UiThread
  public ReadTimeVH_ViewBinding(ReadTimeVH target, View source) {
    this.target = target;

    target.item_read_time_iv = Utils.findRequiredViewAsType(source, R.id.item_read_time_iv, "field 'item_read_time_iv'", ImageView.class);
    target.item_read_time_tv = Utils.findRequiredViewAsType(source, R.id.item_read_time_tv, "field 'item_read_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadTimeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above fire on any later call.
    this.target = null;

    target.item_read_time_iv = null;
    target.item_read_time_tv = null;
  }
}
