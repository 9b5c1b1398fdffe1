/*
 * Finds WelfareFragment's views in the given root, writes 32 of them into the fragment's fields,
 * and attaches debouncing click listeners to two of them. Those two views are both a field and a
 * click source. Each is looked up once with findRequiredView, then cast into its field, and the
 * same untyped view gets the listener. Every other field uses a single typed lookup. Everything
 * happens in the constructor on the UI thread, and unbind later reverses the whole binding, once.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds WelfareFragment's views. The sign-in button runs toSign and the ad banner runs adTools.
 */
public class WelfareFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is what makes a second
     * unbind throw.
     */
    private WelfareFragment target;

    /**
     * The banner view kept outside the fragment's fields, so unbind can still remove its listener
     * after clearing fragment_welfare_ad_banner_rl.
     */
    private View adBannerView;
    /**
     * The sign-in row, kept here for the same reason as adBannerView.
     */
    private View signView;

    @UiThread
    public WelfareFragment_ViewBinding(final WelfareFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing id points
        // at both users of this view.
        view = Utils.findRequiredView(source, R.id.fragment_welfare_ad_banner_rl, "field 'fragment_welfare_ad_banner_rl' and method 'adTools'");
        // castView checks that the view is a RelativeLayout and throws with the field description
        // if it is not; the untyped view is the one that gets the listener.
        target.fragment_welfare_ad_banner_rl = Utils.castView(view, R.id.fragment_welfare_ad_banner_rl, "field 'fragment_welfare_ad_banner_rl'", RelativeLayout.class);
        adBannerView = view;
        // Debouncing drops a tap that comes before the main thread has re-enabled clicks, so a
        // quick double tap runs adTools once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.adTools();
            }
        });
        // From here until the sign-in row, the lookups only fill fields and attach no listener.
        target.fragment_welfare_ad_bg_img = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_ad_bg_img, "field 'fragment_welfare_ad_bg_img'", ImageView.class);
        target.fragment_welfare_ad_get_num = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_ad_get_num, "field 'fragment_welfare_ad_get_num'", TextView.class);
        target.fragment_welfare_ad_get_times = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_ad_get_times, "field 'fragment_welfare_ad_get_times'", TextView.class);
        // Each of the seven days has three views: a LinearLayout row, a TextView and an ImageView.
        // They are bound in three runs of seven: rows, then texts, then images.
        target.fragment_welfare_day_one_ll = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_one_ll, "field 'fragment_welfare_day_one_ll'", LinearLayout.class);
        target.fragment_welfare_day_two_ll = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_two_ll, "field 'fragment_welfare_day_two_ll'", LinearLayout.class);
        target.fragment_welfare_day_three_ll = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_three_ll, "field 'fragment_welfare_day_three_ll'", LinearLayout.class);
        target.fragment_welfare_day_four_ll = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_four_ll, "field 'fragment_welfare_day_four_ll'", LinearLayout.class);
        target.fragment_welfare_day_five_ll = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_five_ll, "field 'fragment_welfare_day_five_ll'", LinearLayout.class);
        target.fragment_welfare_day_six_ll = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_six_ll, "field 'fragment_welfare_day_six_ll'", LinearLayout.class);
        target.fragment_welfare_day_seven_ll = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_seven_ll, "field 'fragment_welfare_day_seven_ll'", LinearLayout.class);
        target.fragment_welfare_day_one_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_one_tv, "field 'fragment_welfare_day_one_tv'", TextView.class);
        target.fragment_welfare_day_two_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_two_tv, "field 'fragment_welfare_day_two_tv'", TextView.class);
        target.fragment_welfare_day_three_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_three_tv, "field 'fragment_welfare_day_three_tv'", TextView.class);
        target.fragment_welfare_day_four_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_four_tv, "field 'fragment_welfare_day_four_tv'", TextView.class);
        target.fragment_welfare_day_five_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_five_tv, "field 'fragment_welfare_day_five_tv'", TextView.class);
        target.fragment_welfare_day_six_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_six_tv, "field 'fragment_welfare_day_six_tv'", TextView.class);
        target.fragment_welfare_day_seven_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_seven_tv, "field 'fragment_welfare_day_seven_tv'", TextView.class);
        target.fragment_welfare_day_one_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_one_iv, "field 'fragment_welfare_day_one_iv'", ImageView.class);
        target.fragment_welfare_day_two_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_two_iv, "field 'fragment_welfare_day_two_iv'", ImageView.class);
        target.fragment_welfare_day_three_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_three_iv, "field 'fragment_welfare_day_three_iv'", ImageView.class);
        target.fragment_welfare_day_four_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_four_iv, "field 'fragment_welfare_day_four_iv'", ImageView.class);
        target.fragment_welfare_day_five_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_five_iv, "field 'fragment_welfare_day_five_iv'", ImageView.class);
        target.fragment_welfare_day_six_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_six_iv, "field 'fragment_welfare_day_six_iv'", ImageView.class);
        target.fragment_welfare_day_seven_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_seven_iv, "field 'fragment_welfare_day_seven_iv'", ImageView.class);
        // fragment_welfare_day_sign_bt is only stored; the tap that runs toSign is on
        // fragment_welfare_day_sign_ll, the row bound below.
        target.fragment_welfare_day_sign_bt = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_sign_bt, "field 'fragment_welfare_day_sign_bt'", TextView.class);
        target.fragment_welfare_day_sign_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_sign_iv, "field 'fragment_welfare_day_sign_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_welfare_day_sign_ll, "field 'fragment_welfare_day_sign_ll' and method 'toSign'");
        // Same pattern as the banner: one untyped lookup shared by the field and the listener,
        // cast to LinearLayout for the field.
        target.fragment_welfare_day_sign_ll = Utils.castView(view, R.id.fragment_welfare_day_sign_ll, "field 'fragment_welfare_day_sign_ll'", LinearLayout.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSign();
            }
        });
        target.fragment_welfare_title_fl = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_title_fl, "field 'fragment_welfare_title_fl'", FrameLayout.class);
        // These field names differ from their ids: nestedScrollView from fragment_welfare_nsv,
        // recyclerViewDay from fragment_welfare_rv_day, and recyclerViewNew from
        // fragment_welfare_rv_new. Renaming an id means editing this line and keeping its field in
        // step.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.recyclerViewDay = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_rv_day, "field 'recyclerViewDay'", RecyclerView.class);
        target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_rv_new, "field 'recyclerViewNew'", RecyclerView.class);
    }

    /**
     * May run only once, and a second call throws. It clears the fields and both click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is already null.
        WelfareFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the work below runs at most once.
        this.target = null;

        // The 32 nulled fields match the 32 set in the constructor, so a field added there needs
        // its own line here too.
        target.fragment_welfare_ad_banner_rl = null;
        target.fragment_welfare_ad_bg_img = null;
        target.fragment_welfare_ad_get_num = null;
        target.fragment_welfare_ad_get_times = null;
        target.fragment_welfare_day_one_ll = null;
        target.fragment_welfare_day_two_ll = null;
        target.fragment_welfare_day_three_ll = null;
        target.fragment_welfare_day_four_ll = null;
        target.fragment_welfare_day_five_ll = null;
        target.fragment_welfare_day_six_ll = null;
        target.fragment_welfare_day_seven_ll = null;
        target.fragment_welfare_day_one_tv = null;
        target.fragment_welfare_day_two_tv = null;
        target.fragment_welfare_day_three_tv = null;
        target.fragment_welfare_day_four_tv = null;
        target.fragment_welfare_day_five_tv = null;
        target.fragment_welfare_day_six_tv = null;
        target.fragment_welfare_day_seven_tv = null;
        target.fragment_welfare_day_one_iv = null;
        target.fragment_welfare_day_two_iv = null;
        target.fragment_welfare_day_three_iv = null;
        target.fragment_welfare_day_four_iv = null;
        target.fragment_welfare_day_five_iv = null;
        target.fragment_welfare_day_six_iv = null;
        target.fragment_welfare_day_seven_iv = null;
        target.fragment_welfare_day_sign_bt = null;
        target.fragment_welfare_day_sign_iv = null;
        target.fragment_welfare_day_sign_ll = null;
        target.fragment_welfare_title_fl = null;
        target.nestedScrollView = null;
        target.recyclerViewDay = null;
        target.recyclerViewNew = null;

        // The anonymous listeners capture target, so removing them ends the views' hold on the
        // fragment; nulling the view fields then releases the views from this object.
        adBannerView.setOnClickListener(null);
        adBannerView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
