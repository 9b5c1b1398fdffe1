/*
 * Binds SearchVH's six view fields to views under a root and clears them later. Each lookup in the
 * constructor is checked by ID and class. unbind() runs only once: it nulls the holder reference,
 * then every field.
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

public class SearchVH_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(), which is the state the guard in unbind() tests.
   */
  private SearchVH target;

  @UiThread
  public SearchVH_ViewBinding(SearchVH target, View source) {
    this.target = target;

    // If a lookup throws, fields assigned before it stay set on the holder, since nothing rolls
    // them back.
    target.item_search_iv = Utils.findRequiredViewAsType(source, R.id.item_search_iv, "field 'item_search_iv'", ImageView.class);
    target.item_search_title = Utils.findRequiredViewAsType(source, R.id.item_search_title, "field 'item_search_title'", TextView.class);
    target.item_search_descp = Utils.findRequiredViewAsType(source, R.id.item_search_descp, "field 'item_search_descp'", TextView.class);
    target.item_search_status = Utils.findRequiredViewAsType(source, R.id.item_search_status, "field 'item_search_status'", TextView.class);
    target.item_search_author = Utils.findRequiredViewAsType(source, R.id.item_search_author, "field 'item_search_author'", TextView.class);
    target.item_search_type = Utils.findRequiredViewAsType(source, R.id.item_search_type, "field 'item_search_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Holding the holder in a local lets the fields be cleared after the reference itself is
    // dropped.
    this.target = null;

    target.item_search_iv = null;
    target.item_search_title = null;
    target.item_search_descp = null;
    target.item_search_status = null;
    target.item_search_author = null;
    target.item_search_type = null;
  }
}
