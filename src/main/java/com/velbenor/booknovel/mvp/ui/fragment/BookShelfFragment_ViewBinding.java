/*
 * Connects BookShelfFragment's annotated fields to views in the inflated layout and sends taps on
 * four views to its clickEvent. The constructor looks up each view by id, sets the fields, and
 * keeps each clickable view so unbind can detach its listener. unbind clears every field it set
 * and its own target. Calls must come in that order, and a second unbind throws.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BookShelfFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are
   * already gone.
   */
  private BookShelfFragment target;

  /**
   * Kept so unbind can remove the click listener; the three fields below serve the same purpose.
   */
  private View receiveView;

  private View editView;

  private View historyView;

  private View searchView;

  @UiThread
  public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception here that names the field.
    target.fragment_book_shelf_title_ll = Utils.findRequiredViewAsType(source, R.id.fragment_book_shelf_title_ll, "field 'fragment_book_shelf_title_ll'", LinearLayout.class);
    target.fragment_book_shelf_time_tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_shelf_time_tv, "field 'fragment_book_shelf_time_tv'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.fragment_book_shelf_receive_ll, "field 'fragment_book_shelf_receive_ll' and method 'clickEvent'");
    target.fragment_book_shelf_receive_ll = Utils.castView(view, R.id.fragment_book_shelf_receive_ll, "field 'fragment_book_shelf_receive_ll'", LinearLayout.class);
    receiveView = view;
    // The debouncing listener filters rapid repeated taps before clickEvent runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Looked up as a plain View, with no type check.
    target.fragment_book_shelf_red_dot = Utils.findRequiredView(source, R.id.fragment_book_shelf_red_dot, "field 'fragment_book_shelf_red_dot'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.fragment_book_shelf_banner, "field 'mBanner'", Banner.class);
    target.fragment_book_shelf_edit_tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_shelf_edit_tv, "field 'fragment_book_shelf_edit_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_shelf_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_book_shelf_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The edit, history and search views are click targets only and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_book_shelf_edit_ll, "method 'clickEvent'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_book_shelf_history_rl, "method 'clickEvent'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_book_shelf_search_ll, "method 'clickEvent'");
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
    BookShelfFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields are null, so fragment code that reaches them later
    // must check for null, as onPause, onComplete and showRedDotMessage do.
    target.fragment_book_shelf_title_ll = null;
    target.fragment_book_shelf_time_tv = null;
    target.fragment_book_shelf_receive_ll = null;
    target.fragment_book_shelf_red_dot = null;
    target.mBanner = null;
    target.fragment_book_shelf_edit_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners ends the views' references to the anonymous listeners, which hold the
    // fragment.
    receiveView.setOnClickListener(null);
    receiveView = null;
    editView.setOnClickListener(null);
    editView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
