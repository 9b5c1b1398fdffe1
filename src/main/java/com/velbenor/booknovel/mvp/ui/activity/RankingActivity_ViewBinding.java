/*
 * Connects RankingActivity's tab strip, pager and toolbar icon fields to the inflated layout, and
 * routes clicks on the icon to toSearch through a debouncing listener. Each lookup throws if the
 * view is missing or has the wrong type. unbind nulls the fields and the listener exactly once; a
 * second call throws IllegalStateException.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velbenor.booknovel.R;

public class RankingActivity_ViewBinding implements Unbinder {
    private RankingActivity target;

    /**
     * The icon view is kept so that unbind can detach its click listener.
     */
    private View toolbarRightView;

    @UiThread
    public RankingActivity_ViewBinding(final RankingActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbar_right_iv' and method 'toSearch'");
        target.toolbar_right_iv = Utils.castView(view, R.id.toolbar_right_iv, "field 'toolbar_right_iv'", AppCompatImageView.class);
        toolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = Utils.castView(view, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
        target.mViewPager = Utils.castView(view, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar_right_iv = null;
        target.tabLayout = null;
        target.mViewPager = null;

        // Detaching the listener removes its reference to the released target.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
