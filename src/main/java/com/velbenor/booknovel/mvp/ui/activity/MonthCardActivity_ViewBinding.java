/*
 * Connects MonthCardActivity's annotated view fields and its back-button click to the inflated
 * layout. The constructor finds each required view under source, casts it to the field's type and
 * assigns it; a missing or wrongly typed view throws. It then routes toolbar_back clicks to back()
 * through a debouncing listener. unbind undoes all of this once: it nulls each field and the
 * stored listener, and a second call throws IllegalStateException.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbenor.booknovel.R;

public class MonthCardActivity_ViewBinding implements Unbinder {
    private MonthCardActivity target;

    /**
     * The back view is held here so that unbind can remove its click listener after the target
     * fields are cleared.
     */
    private View backView;

    @UiThread
    public MonthCardActivity_ViewBinding(final MonthCardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tool_bar, "field 'tool_bar'");
        target.tool_bar = Utils.castView(view, R.id.tool_bar, "field 'tool_bar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_mouth_card_top_bg, "field 'activity_mouth_card_top_bg'");
        target.activity_mouth_card_top_bg = Utils.castView(view, R.id.activity_mouth_card_top_bg, "field 'activity_mouth_card_top_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_mouth_card_one_empty, "field 'activity_mouth_card_one_empty'");
        target.activity_mouth_card_one_empty = Utils.castView(view, R.id.activity_mouth_card_one_empty, "field 'activity_mouth_card_one_empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_mouth_card_two_empty, "field 'activity_mouth_card_two_empty'");
        target.activity_mouth_card_two_empty = Utils.castView(view, R.id.activity_mouth_card_two_empty, "field 'activity_mouth_card_two_empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_mouth_card_rv_one, "field 'activity_mouth_card_rv_one'");
        target.activity_mouth_card_rv_one = Utils.castView(view, R.id.activity_mouth_card_rv_one, "field 'activity_mouth_card_rv_one'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_mouth_card_rv_two, "field 'activity_mouth_card_rv_two'");
        target.activity_mouth_card_rv_two = Utils.castView(view, R.id.activity_mouth_card_rv_two, "field 'activity_mouth_card_rv_two'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_mouth_card_gztext, "field 'activity_mouth_card_gztext'");
        target.activity_mouth_card_gztext = Utils.castView(view, R.id.activity_mouth_card_gztext, "field 'activity_mouth_card_gztext'", TextView.class);

        // The description string names the method being bound and appears in the exception if
        // toolbar_back is missing from the layout.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthCardActivity target = this.target;
        // A null target means unbind has already run, so repeat calls fail instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tool_bar = null;
        target.activity_mouth_card_top_bg = null;
        target.activity_mouth_card_one_empty = null;
        target.activity_mouth_card_two_empty = null;
        target.activity_mouth_card_rv_one = null;
        target.activity_mouth_card_rv_two = null;
        target.activity_mouth_card_gztext = null;

        // Removing the listener drops the anonymous class's reference to the target, so the
        // activity is no longer reachable through the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
