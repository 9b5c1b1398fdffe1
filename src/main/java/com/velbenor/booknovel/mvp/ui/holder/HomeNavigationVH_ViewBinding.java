/*
 * Fills and clears HomeNavigationVH's four view fields. Three lookups check the view's class,
 * while the last only checks that the view exists, matching the declared field types. unbind()
 * works once and nulls everything.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class HomeNavigationVH_ViewBinding implements Unbinder {
  private HomeNavigationVH target;

  @UiThread
  public HomeNavigationVH_ViewBinding(HomeNavigationVH target, View source) {
    this.target = target;

    target.item_home_navigation_rl = Utils.findRequiredViewAsType(source, R.id.item_home_navigation_rl, "field 'item_home_navigation_rl'", RelativeLayout.class);
    target.item_home_navigation_iv = Utils.findRequiredViewAsType(source, R.id.item_home_navigation_iv, "field 'item_home_navigation_iv'", AppCompatImageView.class);
    target.item_home_navigation_tv = Utils.findRequiredViewAsType(source, R.id.item_home_navigation_tv, "field 'item_home_navigation_tv'", AppCompatTextView.class);
    // findRequiredView returns a plain View without a cast, so this lookup fails only when the ID
    // is missing under source.
    target.item_home_navigation_red_dot = Utils.findRequiredView(source, R.id.item_home_navigation_red_dot, "field 'item_home_navigation_red_dot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationVH target = this.target;
    // Guards against a repeat call: after the first unbind() target is null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home_navigation_rl = null;
    target.item_home_navigation_iv = null;
    target.item_home_navigation_tv = null;
    target.item_home_navigation_red_dot = null;
  }
}
