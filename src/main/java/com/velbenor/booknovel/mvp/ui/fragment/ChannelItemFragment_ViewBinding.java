/*
 * Connects ChannelItemFragment's two view fields to views found by id in the given root. The
 * constructor looks up the refresh layout and the recycler view as required views, and unbind
 * clears both fields and the target reference.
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

public class ChannelItemFragment_ViewBinding implements Unbinder {
    private ChannelItemFragment target;

    @UiThread
    public ChannelItemFragment_ViewBinding(ChannelItemFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.categoryChannelSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryChannelRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelItemFragment target = this.target;
        // A second unbind call throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
