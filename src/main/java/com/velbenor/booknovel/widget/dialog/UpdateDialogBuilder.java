/*
 * Builds the update dialog on the dialog_update layout. The text setters fill views at once, while
 * the download link and the force flag are kept in fields and read when the update button is
 * clicked.
 */
package com.velbenor.booknovel.widget.dialog;

import android.content.Intent;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.velbenor.booknovel.R;

/**
 * Offers a new app version: title, version name and change log, an update button that opens the
 * download link in the browser, and, unless the update is forced, a close button. A forced
 * update cannot be cancelled and stays open after the browser is opened.
 */
public class UpdateDialogBuilder extends BaseDialog.Builder<UpdateDialogBuilder> {

    private String downloadUrl;
    private boolean forceUpdate;

    public UpdateDialogBuilder(Context context) {
        super(context);
        setContentView(R.layout.dialog_update);
        setOnClickListener(R.id.dialog_update_close, (dialog, view) -> dialog.dismiss());
        // downloadUrl and forceUpdate are read on click, so setDownloadUrl and setForceUpdate can
        // follow the constructor in any order.
        setOnClickListener(R.id.dialog_update_update, (dialog, view) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
            // NEW_TASK is needed because getContext() need not be an Activity, and starting an
            // activity from a non-Activity context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            // With a forced update the dialog stays on screen, so a user returning from the
            // browser faces it again.
            if (!forceUpdate) {
                dialog.dismiss();
            }
        });
    }

    public UpdateDialogBuilder setUpdateTitle(String title) {
        this.<TextView>findViewById(R.id.dialog_update_title).setText(title);
        return this;
    }

    public UpdateDialogBuilder setVersionName(String versionName) {
        // The label prefix is added here, so callers pass the bare version name.
        this.<TextView>findViewById(R.id.dialog_update_version).setText("版本：" + versionName);
        return this;
    }

    public UpdateDialogBuilder setUpdateLog(String log) {
        this.<TextView>findViewById(R.id.dialog_update_log).setText(log);
        return this;
    }

    public UpdateDialogBuilder setDownloadUrl(String url) {
        this.downloadUrl = url;
        return this;
    }

    /**
     * A forced update hides the close button and cannot be cancelled.
     */
    public UpdateDialogBuilder setForceUpdate(boolean force) {
        this.forceUpdate = force;
        findViewById(R.id.dialog_update_close).setVisibility(force ? View.GONE : View.VISIBLE);
        // setCancelable also turns off dismissal by back, which hiding the close button alone
        // would leave open. Returning its result keeps the chain going.
        return setCancelable(!force);
    }
}
