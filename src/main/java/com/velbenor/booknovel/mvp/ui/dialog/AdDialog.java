/*
 * Everything is set up in the constructor, so a caller only constructs the dialog and shows it;
 * the caller's listener decides what each tap does.
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;

/**
 * The daily ad popup: the picture (spic under IMAGE_BASE_URL) and a close mark. Both are handed to
 * the listener, which tells them apart by id (dialog_ad_img, dialog_ad_img_close) and dismisses.
 */
public class AdDialog extends Dialog {

    public AdDialog(@NonNull Context context, String spic, View.OnClickListener listener) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);
        ImageView image = findViewById(R.id.dialog_ad_img);
        // Glide loads the picture asynchronously, so the dialog can appear before the picture
        // does.
        Glide.with(context).load(AppConfig.IMAGE_BASE_URL + spic).into(image);
        image.setOnClickListener(listener);
        findViewById(R.id.dialog_ad_img_close).setOnClickListener(listener);
    }
}
