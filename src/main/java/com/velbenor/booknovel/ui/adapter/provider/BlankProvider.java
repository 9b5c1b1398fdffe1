/*
 * Supplies the view type -2 row of the home list: it inflates view_home_head_blank and binds
 * nothing, so the row shows only what that layout holds, whatever the BodyBean contains.
 */
package com.velbenor.booknovel.ui.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;

public class BlankProvider extends BaseItemProvider<BodyBean> {

    @Override
    public int getItemViewType() {
        return -2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_head_blank;
    }

    @Override
    public void convert(BaseViewHolder helper, BodyBean bean) {
    }
}
