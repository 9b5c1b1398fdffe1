/*
 * Fills and clears BookShelfAdapterVH's six view fields. The constructor finds each view under
 * source by ID and checks its class. unbind() nulls the stored holder first and each field after
 * it, so a second unbind() call fails instead of silently repeating.
 */
package com.velbenor.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class BookShelfAdapterVH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); its null state is the only record that
   * the bindings were cleared.
   */
  private BookShelfAdapterVH target;

  @UiThread
  public BookShelfAdapterVH_ViewBinding(BookShelfAdapterVH target, View source) {
    this.target = target;

    target.item_book_shelf_iv = Utils.findRequiredViewAsType(source, R.id.item_book_shelf_iv, "field 'item_book_shelf_iv'", ImageView.class);
    target.item_book_shelf_delete_rl = Utils.findRequiredViewAsType(source, R.id.item_book_shelf_delete_rl, "field 'item_book_shelf_delete_rl'", RelativeLayout.class);
    // Typed as AppCompatImageView, so a view at this ID that is not an AppCompatImageView makes
    // the lookup throw IllegalStateException.
    target.item_book_shelf_delete_iv = Utils.findRequiredViewAsType(source, R.id.item_book_shelf_delete_iv, "field 'item_book_shelf_delete_iv'", AppCompatImageView.class);
    target.item_book_shelf_title = Utils.findRequiredViewAsType(source, R.id.item_book_shelf_title, "field 'item_book_shelf_title'", TextView.class);
    target.item_book_shelf_author = Utils.findRequiredViewAsType(source, R.id.item_book_shelf_author, "field 'item_book_shelf_author'", TextView.class);
    target.item_book_shelf_red_dot = Utils.findRequiredViewAsType(source, R.id.item_book_shelf_red_dot, "field 'item_book_shelf_red_dot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfAdapterVH target = this.target;
    // Copying to a local before nulling this.target keeps the holder reachable for the field
    // clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_book_shelf_iv = null;
    target.item_book_shelf_delete_rl = null;
    target.item_book_shelf_delete_iv = null;
    target.item_book_shelf_title = null;
    target.item_book_shelf_author = null;
    target.item_book_shelf_red_dot = null;
  }
}
