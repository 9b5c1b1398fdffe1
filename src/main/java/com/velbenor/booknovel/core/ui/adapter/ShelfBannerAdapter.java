/*
 * Shows the shelf's banner slides as images, each loaded from IMAGE_BASE_URL followed by the
 * slide's spic, with a placeholder while loading.
 */
package com.velbenor.booknovel.core.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.mvp.model.entity.BeanShelfTopSlide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The shelf's top banner: one picture per cached slide.
 */
public class ShelfBannerAdapter extends BannerImageAdapter<BeanShelfTopSlide> {

    /**
     * Glide loads against this context, given at construction, rather than the holder's view.
     */
    private final Context context;

    public ShelfBannerAdapter(List<BeanShelfTopSlide> slides, Context context) {
        super(slides);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BeanShelfTopSlide slide, int position, int size) {
        Glide.with(context).load(AppConfig.IMAGE_BASE_URL + slide.getSpic())
                .placeholder(R.mipmap.place_holder)
                .into(holder.imageView);
    }
}
