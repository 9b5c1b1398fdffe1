/*
 * Binds BookCityItemFragment's refresh layout and list fields to views in its layout, and throws
 * at bind time if either id is missing or has another type. unbind clears both fields and this
 * binding's target, and a second call throws.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookCityItemFragment_ViewBinding implements Unbinder {
  private BookCityItemFragment target;

  @UiThread
  public BookCityItemFragment_ViewBinding(BookCityItemFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_item_smart_resfresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_item_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
