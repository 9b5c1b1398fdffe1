/*
 * Finds RechargeActivity's fifteen views in the layout root and stores them in the activity's
 * fields. It then attaches one debouncing listener to each of the ten ids in CLICK_IDS, and every
 * listener forwards the tapped view to clickEvent. The constructor must run on the UI thread
 * before the activity touches any of these fields. CLICK_IDS and clickViews line up by index,
 * which is what lets unbind detach every listener without naming the views.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

/**
 * Binds RechargeActivity's views, and sends the clicks of its rows and buttons to clickEvent. A
 * missing view, or one of the wrong type, throws with the quoted field description.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Order only matters for pairing with clickViews: index 2, activity_recharge_pay_tv, ends up
     * in clickViews[2]. The wx, ali and phone rows are also bound as fields above, so each of them
     * is looked up twice. Adding an id here needs no other change in this class, but the layout
     * must contain it or the constructor throws.
     */
    private static final int[] CLICK_IDS = {R.id.activity_recharge_wx_ll, R.id.activity_recharge_ali_ll,
            R.id.activity_recharge_pay_tv, R.id.activity_wallet_recharge_instructions,
            R.id.activity_wallet_recharge_qq_copy, R.id.activity_recharge_phone_copy,
            R.id.activity_recharge_phone_ll, R.id.activity_recharge_qq_copy,
            R.id.activity_recharge_qqt_copy, R.id.activity_recharge_wxt_copy};

    /**
     * Null after unbind; the check at the top of unbind relies on it.
     */
    private RechargeActivity target;

    /**
     * Sized from CLICK_IDS, so ten slots. The constructor fills it and unbind sets it to null.
     */
    private View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        target.activity_recharge_id_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_id_tv, "field 'activity_recharge_id_tv'", TextView.class);
        target.activity_recharge_qq_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qq_ll, "field 'activity_recharge_qq_ll'", LinearLayout.class);
        target.activity_recharge_qq_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qq_tv, "field 'activity_recharge_qq_tv'", TextView.class);
        target.activity_recharge_qqt_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qqt_ll, "field 'activity_recharge_qqt_ll'", LinearLayout.class);
        target.activity_recharge_qqt_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qqt_tv, "field 'activity_recharge_qqt_tv'", TextView.class);
        target.activity_recharge_wxt_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_wxt_ll, "field 'activity_recharge_wxt_ll'", LinearLayout.class);
        target.activity_recharge_wxt_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_wxt_tv, "field 'activity_recharge_wxt_tv'", TextView.class);
        target.activity_recharge_phone_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_phone_ll, "field 'activity_recharge_phone_ll'", LinearLayout.class);
        target.activity_recharge_phone_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_phone_tv, "field 'activity_recharge_phone_tv'", TextView.class);
        // The field name mRecyclerView differs from its id activity_recharge_recycler_view, so
        // renaming either one means editing this line.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recharge_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.activity_recharge_ali_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_ali_ll, "field 'activity_recharge_ali_ll'", LinearLayout.class);
        target.activity_wallet_recharge_pay_all = Utils.findRequiredViewAsType(source, R.id.activity_wallet_recharge_pay_all, "field 'activity_wallet_recharge_pay_all'", TextView.class);
        target.activity_recharge_pb = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pb, "field 'activity_recharge_pb'", ProgressBar.class);
        target.activity_recharge_wx_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_wx_ll, "field 'activity_recharge_wx_ll'", LinearLayout.class);
        target.activity_recharge_coupon_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_coupon_tv, "field 'activity_recharge_coupon_tv'", TextView.class);

        // Every click view goes to the one handler, which tells them apart by id.
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // The description "method 'clickEvent'" is what the thrown error quotes when this id
            // is missing from the layout.
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'clickEvent'");
            clickViews[i] = view;
            // Each view gets its own listener instance, but all of them call the same clickEvent
            // with the tapped view, so clickEvent has to branch on that view's id. Debouncing
            // drops a tap that follows another before the main thread re-enables clicks.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickEvent(v);
                }
            });
        }
    }

    /**
     * May run only once, and a second call throws. It nulls every bound field and removes the
     * click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a second call throws at the check above instead
        // of repeating the work.
        this.target = null;

        target.activity_recharge_id_tv = null;
        target.activity_recharge_qq_ll = null;
        target.activity_recharge_qq_tv = null;
        target.activity_recharge_qqt_ll = null;
        target.activity_recharge_qqt_tv = null;
        target.activity_recharge_wxt_ll = null;
        target.activity_recharge_wxt_tv = null;
        target.activity_recharge_phone_ll = null;
        target.activity_recharge_phone_tv = null;
        target.mRecyclerView = null;
        target.activity_recharge_ali_ll = null;
        target.activity_wallet_recharge_pay_all = null;
        target.activity_recharge_pb = null;
        target.activity_recharge_wx_ll = null;
        target.activity_recharge_coupon_tv = null;

        // Removing the listeners drops the references they hold to the activity through the
        // captured target.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
