/*
 * Binds ChannelItemVH's five view fields to a root view and unbinds them. The constructor does
 * every lookup at once, so either the holder is fully filled or construction throws. unbind()
 * detaches the holder and nulls each field.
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

public class ChannelItemVH_ViewBinding implements Unbinder {
  private ChannelItemVH target;

  @UiThread
  public ChannelItemVH_ViewBinding(ChannelItemVH target, View source) {
    // Stored before the lookups so unbind() can later reach the same holder.
    this.target = target;

    // The quoted field name only appears in the exception message when the lookup fails.
    target.item_channel_item_iv = Utils.findRequiredViewAsType(source, R.id.item_channel_item_iv, "field 'item_channel_item_iv'", ImageView.class);
    target.item_channel_item_title = Utils.findRequiredViewAsType(source, R.id.item_channel_item_title, "field 'item_channel_item_title'", TextView.class);
    target.item_channel_item_author = Utils.findRequiredViewAsType(source, R.id.item_channel_item_author, "field 'item_channel_item_author'", TextView.class);
    target.item_channel_item_status = Utils.findRequiredViewAsType(source, R.id.item_channel_item_status, "field 'item_channel_item_status'", TextView.class);
    target.item_channel_item_type = Utils.findRequiredViewAsType(source, R.id.item_channel_item_type, "field 'item_channel_item_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelItemVH target = this.target;
    // A second unbind() lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_channel_item_iv = null;
    target.item_channel_item_title = null;
    target.item_channel_item_author = null;
    target.item_channel_item_status = null;
    target.item_channel_item_type = null;
  }
}
