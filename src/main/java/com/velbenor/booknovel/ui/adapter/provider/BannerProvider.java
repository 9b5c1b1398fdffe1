/*
 * Binds the home-list row whose view type is 3. When the row's body carries a non-empty list, its
 * container is shown and the Banner gets a BannerAdapter built from that list and the provider's
 * context. A null or empty list hides the container instead.
 */
package com.velbenor.booknovel.ui.adapter.provider;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.ui.adapter.list.BannerAdapter;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.youth.banner.Banner;

public class BannerProvider extends BaseItemProvider<BodyBean> {

    private FrameLayout bannerContainer;
    private Banner banner;

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, final BodyBean bean) {
        bannerContainer = helper.getView(R.id.view_banner_container);
        banner = helper.getView(R.id.banner);
        if(bean.getList() != null && bean.getList().size() > 0){
            bannerContainer.setVisibility(View.VISIBLE);
            banner.setAdapter(new BannerAdapter(bean.getList(), getContext()));
        }else {
            // GONE rather than INVISIBLE, so a row with no banner items takes up no space in the
            // list.
            bannerContainer.setVisibility(View.GONE);
        }
    }

}
