/*
 * Binds CouponSelectBottomDialog's tab layout and view pager fields to their views by id, and
 * nulls them on unbind, which may run only once per binder.
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velbenor.booknovel.R;

public class CouponSelectBottomDialog_ViewBinding implements Unbinder {
  private CouponSelectBottomDialog target;

  @UiThread
  public CouponSelectBottomDialog_ViewBinding(CouponSelectBottomDialog target, View source) {
    this.target = target;

    // These are required, typed lookups: a missing id or a view of another class makes the
    // constructor throw rather than leave the field null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSelectBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
