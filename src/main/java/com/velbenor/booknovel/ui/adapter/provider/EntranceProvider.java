/*
 * Binds the home-list header row with view type -1, which holds two icons. Each bind only sets
 * click listeners: the ranking icon opens RankingActivity and the channel icon opens
 * ChannelsActivity. Both pass a "sex" extra taken from the row's module, and nothing is shown or
 * hidden based on the data.
 */
package com.velbenor.booknovel.ui.adapter.provider;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.utils.StringUtils;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.ui.activity.ChannelsActivity;
import com.velbenor.booknovel.mvp.ui.activity.RankingActivity;

public class EntranceProvider extends BaseItemProvider<BodyBean> {
    private ImageView rankingIcon;
    private ImageView channelIcon;

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_head_entrance;
    }

    @Override
    public void convert(BaseViewHolder helper, final BodyBean bean) {

        rankingIcon = helper.getView(R.id.view_ranking_icon);
        channelIcon = helper.getView(R.id.view_channel);

        rankingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RankingActivity.class);
                // When StringUtils.isEmpty reports the module's sex as empty, 1 is sent; otherwise
                // the string is parsed, so a value that is not a decimal integer throws
                // NumberFormatException when the icon is tapped.
                intent.putExtra("sex", !StringUtils.isEmpty(bean.getModule().getSex())?Integer.parseInt(bean.getModule().getSex()):1);
                intent.putExtra("select", 2);
                ArmsUtils.startActivity(intent);
            }
        });
        channelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChannelsActivity.class);
                intent.putExtra("sex", !StringUtils.isEmpty(bean.getModule().getSex())?Integer.parseInt(bean.getModule().getSex()):1);
                // The channel screen gets an empty string as "id" rather than a specific channel.
                intent.putExtra("id", "");
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
