/*
 * Wires CouponSelectFragment's list and save button to views found by id. The constructor fills
 * both fields and routes clicks on the save view to saveBack, and unbind clears the fields and
 * removes that click listener. The save view is kept in its own field so unbind can still reach
 * it.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class CouponSelectFragment_ViewBinding implements Unbinder {
    private CouponSelectFragment target;
    private View saveView;

    @UiThread
    public CouponSelectFragment_ViewBinding(final CouponSelectFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.couponRecyclerViewSelect, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fragment_coupon_select_save, "field 'fragment_coupon_select_save' and method 'saveBack'");
        target.fragment_coupon_select_save = Utils.castView(view, R.id.fragment_coupon_select_save, "field 'fragment_coupon_select_save'", TextView.class);
        saveView = view;
        // Butterknife's debouncing listener ignores a click that follows another too closely,
        // which limits duplicate saveBack calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponSelectFragment target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.fragment_coupon_select_save = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
