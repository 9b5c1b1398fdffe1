/*
 * Binds DirectoryActivity's seven views by id and attaches two click handlers: the header row
 * calls showOrHidden and the grid overlay calls close. Those two views are kept in fields so
 * unbind can detach their listeners. The listeners are the library's debouncing kind, so a quick
 * repeat tap is ignored until the first has been handled.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class DirectoryActivity_ViewBinding implements Unbinder {
  private DirectoryActivity target;

  /**
   * Kept only so unbind can remove the header row's click listener.
   */
  private View gridToggleView;

  /**
   * Kept only so unbind can remove the overlay's click listener.
   */
  private View gridCloseView;

  @UiThread
  public DirectoryActivity_ViewBinding(final DirectoryActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View for the listener, then cast into the typed field.
    // The lookup throws if the id is missing, and the cast throws if the type is wrong.
    view = Utils.findRequiredView(source, R.id.activity_directory_grid_ll, "field 'activity_directory_grid_ll' and method 'showOrHidden'");
    target.activity_directory_grid_ll = Utils.castView(view, R.id.activity_directory_grid_ll, "field 'activity_directory_grid_ll'", LinearLayout.class);
    gridToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrHidden();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_directory_grid_rl, "field 'activity_directory_grid_rl' and method 'close'");
    target.activity_directory_grid_rl = Utils.castView(view, R.id.activity_directory_grid_rl, "field 'activity_directory_grid_rl'", RelativeLayout.class);
    gridCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    // The remaining views need no listener, so each is found and cast in one call.
    target.activity_directory_up_tv = Utils.findRequiredViewAsType(source, R.id.activity_directory_up_tv, "field 'activity_directory_up_tv'", TextView.class);
    target.activity_directory_up_iv = Utils.findRequiredViewAsType(source, R.id.activity_directory_up_iv, "field 'activity_directory_up_iv'", AppCompatImageView.class);
    target.activity_directory_grid_rv = Utils.findRequiredViewAsType(source, R.id.activity_directory_grid_rv, "field 'activity_directory_grid_rv'", RecyclerView.class);
    target.activity_directory_rv = Utils.findRequiredViewAsType(source, R.id.activity_directory_rv, "field 'activity_directory_rv'", RecyclerView.class);
    target.layout_loading_fl = Utils.findRequiredViewAsType(source, R.id.layout_loading_fl, "field 'layout_loading_fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoryActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_directory_grid_ll = null;
    target.activity_directory_grid_rl = null;
    target.activity_directory_up_tv = null;
    target.activity_directory_up_iv = null;
    target.activity_directory_grid_rv = null;
    target.activity_directory_rv = null;
    target.layout_loading_fl = null;

    // Removing the listeners drops their captured reference to the old target activity.
    gridToggleView.setOnClickListener(null);
    gridToggleView = null;
    gridCloseView.setOnClickListener(null);
    gridCloseView = null;
  }
}
