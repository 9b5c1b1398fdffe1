/*
 * Looks up every view BookDetailActivity needs under the given root, stores each one in the
 * activity's fields, and sends clicks from seven views to its clickEvent method; unbind reverses
 * all of it. The constructor must run after the layout is in place, because every lookup is
 * required and a missing id fails at once. The seven clicked views are also kept in this object's
 * own fields so unbind can detach their listeners.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

/**
 * Wires BookDetailActivity's views and its clickEvent handler.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as spent.
   */
  private BookDetailActivity target;
  /**
   * backView through previewLlView duplicate fields on the activity, and these copies let unbind
   * clear the listeners after those fields are nulled.
   */
  private View backView;
  private View descpView;
  private View showLlView;
  private View previewLlView;
  /**
   * The catalog, add and read rows have no field on the activity, so these are the only references
   * to them.
   */
  private View catalogView;
  private View addView;
  private View readView;

  /**
   * Must run on the main thread, since it reads views and sets listeners.
   */
  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, with or without a field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a layout change fails as soon as the screen opens rather
    // than later with a null.
    target.activity_book_detail_scv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_scv, "field 'activity_book_detail_scv'", NestedScrollView.class);
    target.layout_loading_fl = Utils.findRequiredViewAsType(source, R.id.layout_loading_fl, "field 'layout_loading_fl'", FrameLayout.class);
    target.activity_book_detail_title_rl = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_title_rl, "field 'activity_book_detail_title_rl'", RelativeLayout.class);
    // A clickable view is found once as a plain View and then cast, so the same instance receives
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.activity_book_detail_back, "field 'activity_book_detail_back' and method 'clickEvent'");
    // castView checks the type and names the field in its error if the view is not an ImageView.
    target.activity_book_detail_back = Utils.castView(view, R.id.activity_book_detail_back, "field 'activity_book_detail_back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread has re-enabled clicks, so a double tap calls clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same clickEvent with the clicked view, so that one method
        // decides what each view does.
        target.clickEvent(p0);
      }
    });
    // These lookups only fill fields; none of these views gets a listener.
    target.activity_book_detail_title = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_title, "field 'activity_book_detail_title'", TextView.class);
    target.activity_book_detail_add_tv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_add_tv, "field 'activity_book_detail_add_tv'", TextView.class);
    target.activity_book_detail_read_tv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_read_tv, "field 'activity_book_detail_read_tv'", TextView.class);
    target.activity_book_detail_iv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_iv, "field 'activity_book_detail_iv'", ImageView.class);
    target.activity_book_detail_name = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_name, "field 'activity_book_detail_name'", TextView.class);
    target.activity_book_detail_type = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_type, "field 'activity_book_detail_type'", TextView.class);
    target.activity_book_detail_actor = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_actor, "field 'activity_book_detail_actor'", TextView.class);
    target.activity_book_detail_author = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_author, "field 'activity_book_detail_author'", TextView.class);
    target.activity_book_detail_status = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_status, "field 'activity_book_detail_status'", TextView.class);
    target.activity_book_detail_word = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_word, "field 'activity_book_detail_word'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_book_detail_descp, "field 'activity_book_detail_descp' and method 'clickEvent'");
    target.activity_book_detail_descp = Utils.castView(view, R.id.activity_book_detail_descp, "field 'activity_book_detail_descp'", TextView.class);
    descpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // show_ll gets both a field and a listener; the show_iv and show_tv fields after it are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.activity_book_detail_show_ll, "field 'activity_book_detail_show_ll' and method 'clickEvent'");
    target.activity_book_detail_show_ll = Utils.castView(view, R.id.activity_book_detail_show_ll, "field 'activity_book_detail_show_ll'", LinearLayout.class);
    showLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activity_book_detail_show_iv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_show_iv, "field 'activity_book_detail_show_iv'", ImageView.class);
    target.activity_book_detail_show_tv = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_show_tv, "field 'activity_book_detail_show_tv'", TextView.class);
    target.activity_book_detail_all_chapter_num = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_all_chapter_num, "field 'activity_book_detail_all_chapter_num'", TextView.class);
    target.activity_book_detail_update_time = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_update_time, "field 'activity_book_detail_update_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_book_detail_preview_ll, "field 'activity_book_detail_preview_ll' and method 'clickEvent'");
    target.activity_book_detail_preview_ll = Utils.castView(view, R.id.activity_book_detail_preview_ll, "field 'activity_book_detail_preview_ll'", LinearLayout.class);
    previewLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activity_book_detail_preview_txt = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_preview_txt, "field 'activity_book_detail_preview_txt'", TextView.class);
    target.activity_book_detail_chapter_ll = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_ll, "field 'activity_book_detail_chapter_ll'", LinearLayout.class);
    target.activity_book_detail_chapter_pb = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_pb, "field 'activity_book_detail_chapter_pb'", ProgressBar.class);
    target.activity_book_detail_chapter_name = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_name, "field 'activity_book_detail_chapter_name'", TextView.class);
    target.activity_book_detail_chapter_content = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_chapter_content, "field 'activity_book_detail_chapter_content'", TextView.class);
    // The field recyclerView is bound to a differently named id, and the description string names
    // the field, not the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_book_detail_recommend_recycleview, "field 'recyclerView'", RecyclerView.class);
    // The description mentions only the method because this row gets a listener and no field, so a
    // missing id fails with a message naming clickEvent.
    view = Utils.findRequiredView(source, R.id.activity_book_detail_catalog_ll, "method 'clickEvent'");
    catalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Listener only, like the catalog row; the read row below is bound the same way.
    view = Utils.findRequiredView(source, R.id.activity_book_detail_add_ll, "method 'clickEvent'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_book_detail_read_ll, "method 'clickEvent'");
    readView = view;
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
    // Copied to a local so the fields can still be cleared through it after this.target is nulled.
    BookDetailActivity target = this.target;
    // A second unbind throws, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity holds no view references after
    // unbind.
    target.activity_book_detail_scv = null;
    target.layout_loading_fl = null;
    target.activity_book_detail_title_rl = null;
    target.activity_book_detail_back = null;
    target.activity_book_detail_title = null;
    target.activity_book_detail_add_tv = null;
    target.activity_book_detail_read_tv = null;
    target.activity_book_detail_iv = null;
    target.activity_book_detail_name = null;
    target.activity_book_detail_type = null;
    target.activity_book_detail_actor = null;
    target.activity_book_detail_author = null;
    target.activity_book_detail_status = null;
    target.activity_book_detail_word = null;
    target.activity_book_detail_descp = null;
    target.activity_book_detail_show_ll = null;
    target.activity_book_detail_show_iv = null;
    target.activity_book_detail_show_tv = null;
    target.activity_book_detail_all_chapter_num = null;
    target.activity_book_detail_update_time = null;
    target.activity_book_detail_preview_ll = null;
    target.activity_book_detail_preview_txt = null;
    target.activity_book_detail_chapter_ll = null;
    target.activity_book_detail_chapter_pb = null;
    target.activity_book_detail_chapter_name = null;
    target.activity_book_detail_chapter_content = null;
    target.recyclerView = null;

    // The anonymous listeners capture target, so removing them from the views stops those views
    // from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    descpView.setOnClickListener(null);
    descpView = null;
    showLlView.setOnClickListener(null);
    showLlView = null;
    previewLlView.setOnClickListener(null);
    previewLlView = null;
    // The catalog, add and read rows are reachable only through these fields, so this is the only
    // place their listeners are removed.
    catalogView.setOnClickListener(null);
    catalogView = null;
    addView.setOnClickListener(null);
    addView = null;
    readView.setOnClickListener(null);
    readView = null;
  }
}
