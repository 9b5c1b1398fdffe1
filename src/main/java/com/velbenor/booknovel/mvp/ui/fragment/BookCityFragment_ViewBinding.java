/*
 * Wires BookCityFragment's annotated fields to views in the inflated layout, and sends clicks on
 * the two tab areas and the search area to its clickEvent. The constructor looks up each view by
 * id and keeps the three clickable ones, so unbind can detach their listeners. unbind clears the
 * fragment's fields, drops its own references and may run only once per binding.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class BookCityFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private BookCityFragment target;

  private View manRlView;

  private View womanRlView;

  private View searchView;

  @UiThread
  public BookCityFragment_ViewBinding(final BookCityFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // with the quoted field description in the message. A layout change therefore fails at bind
    // time rather than showing up later as a null field.
    target.fragment_book_city_top_ll = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_top_ll, "field 'fragment_book_city_top_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_book_city_man_rl, "field 'fragment_book_city_man_rl' and method 'clickEvent'");
    target.fragment_book_city_man_rl = Utils.castView(view, R.id.fragment_book_city_man_rl, "field 'fragment_book_city_man_rl'", RelativeLayout.class);
    manRlView = view;
    // DebouncingOnClickListener filters rapid repeated clicks and passes the clicked view on, so
    // clickEvent can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.fragment_book_city_man_tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_man_tv, "field 'fragment_book_city_man_tv'", TextView.class);
    target.fragment_book_city_man_iv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_man_iv, "field 'fragment_book_city_man_iv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_book_city_woman_rl, "field 'fragment_book_city_woman_rl' and method 'clickEvent'");
    target.fragment_book_city_woman_rl = Utils.castView(view, R.id.fragment_book_city_woman_rl, "field 'fragment_book_city_woman_rl'", RelativeLayout.class);
    womanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.fragment_book_city_woman_tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_woman_tv, "field 'fragment_book_city_woman_tv'", TextView.class);
    target.fragment_book_city_woman_iv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_woman_iv, "field 'fragment_book_city_woman_iv'", AppCompatImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_vp, "field 'mViewPager'", ViewPager.class);
    // The search area has no field, so it is only looked up, kept in searchView and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.fragment_book_city_search_rl, "method 'clickEvent'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_book_city_top_ll = null;
    target.fragment_book_city_man_rl = null;
    target.fragment_book_city_man_tv = null;
    target.fragment_book_city_man_iv = null;
    target.fragment_book_city_woman_rl = null;
    target.fragment_book_city_woman_tv = null;
    target.fragment_book_city_woman_iv = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    manRlView.setOnClickListener(null);
    manRlView = null;
    womanRlView.setOnClickListener(null);
    womanRlView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
