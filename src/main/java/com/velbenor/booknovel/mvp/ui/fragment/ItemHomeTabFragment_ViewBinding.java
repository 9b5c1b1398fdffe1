/*
 * Binds ItemHomeTabFragment's recycler view field to the required view found by id in the given
 * root, and unbind clears that field and the target reference.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class ItemHomeTabFragment_ViewBinding implements Unbinder {
    private ItemHomeTabFragment target;

    @UiThread
    public ItemHomeTabFragment_ViewBinding(ItemHomeTabFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homeTabRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemHomeTabFragment target = this.target;
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
