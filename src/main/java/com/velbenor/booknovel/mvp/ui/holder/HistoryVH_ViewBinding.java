/*
 * Connects HistoryVH's seven view fields to views under a given root and releases them again. The
 * constructor runs one checked lookup per field, in declaration order, and the first failure
 * throws and stops the rest. unbind() may be called once; it clears the holder reference and then
 * all seven fields.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class HistoryVH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() and is null after it, which is how a repeated unbind()
   * is detected.
   */
  private HistoryVH target;

  @UiThread
  public HistoryVH_ViewBinding(HistoryVH target, View source) {
    this.target = target;

    target.item_history_iv = Utils.findRequiredViewAsType(source, R.id.item_history_iv, "field 'item_history_iv'", ImageView.class);
    target.item_history_title = Utils.findRequiredViewAsType(source, R.id.item_history_title, "field 'item_history_title'", TextView.class);
    target.item_history_add_shelf = Utils.findRequiredViewAsType(source, R.id.item_history_add_shelf, "field 'item_history_add_shelf'", TextView.class);
    // Checked against AppCompatImageView rather than ImageView, so the view at this ID must be
    // that class or a subclass, or the lookup throws.
    target.item_history_delete_iv = Utils.findRequiredViewAsType(source, R.id.item_history_delete_iv, "field 'item_history_delete_iv'", AppCompatImageView.class);
    target.item_history_author = Utils.findRequiredViewAsType(source, R.id.item_history_author, "field 'item_history_author'", TextView.class);
    target.item_history_read_tv = Utils.findRequiredViewAsType(source, R.id.item_history_read_tv, "field 'item_history_read_tv'", TextView.class);
    target.item_history_time_tv = Utils.findRequiredViewAsType(source, R.id.item_history_time_tv, "field 'item_history_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the binding cannot be used again, even though the local copy
    // still points at the holder.
    this.target = null;

    target.item_history_iv = null;
    target.item_history_title = null;
    target.item_history_add_shelf = null;
    target.item_history_delete_iv = null;
    target.item_history_author = null;
    target.item_history_read_tv = null;
    target.item_history_time_tv = null;
  }
}
