/*
 * Looks up ReadsActivity's views in the given root, stores seven of them in the activity's fields,
 * and connects three views to the activity's setting, more and day-night handlers. The constructor
 * does all the binding at once on the UI thread. unbind undoes it and may run only once. The
 * day-night view is both a stored field and a click source, so its id is looked up twice: once
 * typed as a TextView, once untyped for the listener.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

/**
 * Wires ReadsActivity's views and its three menu entries.
 */
public class ReadsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null state is how a second unbind is detected.
   */
  private ReadsActivity target;

  /**
   * The listener views are kept here, apart from the activity's fields, so unbind can still detach
   * them after those fields are cleared.
   */
  private View settingView;

  private View moreView;

  private View dayNightView;

  @UiThread
  public ReadsActivity_ViewBinding(final ReadsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the given class, so the
    // layout must contain every one of these ids.
    target.activity_reads_root = Utils.findRequiredViewAsType(source, R.id.activity_reads_root, "field 'activity_reads_root'", LinearLayout.class);
    target.activity_reads_title = Utils.findRequiredViewAsType(source, R.id.activity_reads_title, "field 'activity_reads_title'", TextView.class);
    target.activity_reads_page = Utils.findRequiredViewAsType(source, R.id.activity_reads_page, "field 'activity_reads_page'", TextView.class);
    target.activity_reads_progress = Utils.findRequiredViewAsType(source, R.id.activity_reads_progress, "field 'activity_reads_progress'", TextView.class);
    target.activity_reads_menu_ll = Utils.findRequiredViewAsType(source, R.id.activity_reads_menu_ll, "field 'activity_reads_menu_ll'", LinearLayout.class);
    target.activity_reads_book_name = Utils.findRequiredViewAsType(source, R.id.activity_reads_book_name, "field 'activity_reads_book_name'", TextView.class);
    target.activity_reads_day_night = Utils.findRequiredViewAsType(source, R.id.activity_reads_day_night, "field 'activity_reads_day_night'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_reads_setting, "method 'openSetting'");
    settingView = view;
    // The debouncing listener drops a click that comes before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap calls openSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_reads_more, "method 'openMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_reads_day_night, "method 'switchDayNight'");
    dayNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchDayNight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadsActivity target = this.target;
    // Clearing this.target before anything else makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_reads_root = null;
    target.activity_reads_title = null;
    target.activity_reads_page = null;
    target.activity_reads_progress = null;
    target.activity_reads_menu_ll = null;
    target.activity_reads_book_name = null;
    target.activity_reads_day_night = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // referencing it.
    settingView.setOnClickListener(null);
    settingView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    dayNightView.setOnClickListener(null);
    dayNightView = null;
  }
}
