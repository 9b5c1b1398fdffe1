/*
 * Builds centred, title-less dialogs from an inflated layout. A Builder subclass inflates its
 * layout, fills views through findViewById and registers click listeners by id. create then makes
 * the dialog, binds those listeners to the content view and sizes the window. Listeners are only
 * stored until create, so they can be registered before or after the views are filled.
 * setContentView must run before findViewById and create, since both read the inflated view.
 */
package com.velbenor.booknovel.widget.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * A centred dialog built by {@link Builder} from a layout, with click listeners bound by view id.
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Share of the screen width the dialog takes.
     */
    private static final float WIDTH_RATIO = 0.8f;

    public BaseDialog(@NonNull Context context) {
        super(context);
        // This is requested in the constructor because window features have to be set before any
        // content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Called with the dialog and the clicked view of a registered id.
     */
    public interface DialogClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * Collects the content layout, window animation, cancelable flag and click listeners, and
     * makes a {@link BaseDialog} from them. Subclasses pass themselves as B so the setters chain,
     * and fill their views through {@link #findViewById(int)} once the layout is set.
     */
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        private View contentView;
        private int animStyle;
        private boolean cancelable = true;
        /**
         * Keyed by view id, so each id holds at most one listener. Values are stored with their
         * view type erased and are cast back in create.
         */
        private final SparseArray<DialogClickListener<?>> clickListeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout at once, so its views can be filled before the dialog is created.
         */
        public B setContentView(int layoutId) {
            // The throwaway FrameLayout supplies layout params for the root without attaching it
            // (attach is false), so the root's layout_ attributes survive. The view gets its real
            // parent in create.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return self();
        }

        /**
         * Window animation style, applied when the dialog is created.
         */
        public B setAnimStyle(int styleId) {
            animStyle = styleId;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self();
        }

        /**
         * Registers a listener for the view with this id; a later call for the same id replaces it.
         */
        public <V extends View> B setOnClickListener(int viewId, DialogClickListener<V> listener) {
            clickListeners.put(viewId, listener);
            return self();
        }

        @SuppressWarnings("unchecked")
        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            for (int i = 0; i < clickListeners.size(); i++) {
                // The cast is unchecked, so a listener's view type has to match the view with that
                // id; otherwise the click fails with a ClassCastException.
                DialogClickListener<View> listener = (DialogClickListener<View>) clickListeners.valueAt(i);
                // The id is looked up on the content view, so it must belong to the inflated
                // layout. The dialog passed to each listener is the one created here.
                contentView.findViewById(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(dialog, v));
            }
            // Set after the content, which installs the window decor and its default size.
            Window window = dialog.getWindow();
            // On a screen 1080 px wide this gives 864 px, and the height follows the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A value of 0 means no style was set, so the window keeps its default animations.
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            return dialog;
        }

        /**
         * Creates the dialog and shows it.
         */
        public BaseDialog show() {
            // This is create followed by show. The shown dialog is returned so the caller can
            // dismiss it later.
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        protected Context getContext() {
            return context;
        }

        protected <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        @SuppressWarnings("unchecked")
        private B self() {
            // The cast holds because each subclass declares itself as B, for example
            // MessageDialogBuilder extends Builder<MessageDialogBuilder>. That way the setters
            // return the subclass type and chain.
            return (B) this;
        }
    }
}
