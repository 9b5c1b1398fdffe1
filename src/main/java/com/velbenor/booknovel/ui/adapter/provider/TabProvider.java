/*
 * Renders a home-list row (view type 6) as a card with sliding tabs over a ViewPager, one page per
 * group title in the row's module. Each bind builds a fresh list of ItemHomeTabFragment pages,
 * each created from its group's list serialized to JSON with Gson. It then creates a
 * TabPagerAdapter that captures groupTitles and tabFragments, attaches it to the pager and links
 * the tab layout to the pager. The fragment manager is taken from the enclosing HomeMultiAdapter
 * on the first bind and reused after that. A module with no group titles hides the card.
 */
package com.velbenor.booknovel.ui.adapter.provider;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.ui.adapter.list.HomeMultiAdapter;
import com.velbenor.booknovel.utils.StringUtils;
import com.velbenor.booknovel.mvp.model.entity.BodyBean;
import com.velbenor.booknovel.mvp.model.entity.GroupTitleBean;
import com.velbenor.booknovel.mvp.ui.activity.RankingActivity;
import com.velbenor.booknovel.mvp.ui.fragment.ItemHomeTabFragment;

import java.util.ArrayList;
import java.util.List;

public class TabProvider extends BaseItemProvider<BodyBean> {
    private CardView cardView;
    private SlidingTabLayout tabLayout;
    private LinearLayout rankingLayout;
    private ViewPager viewPager;

    private TabPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    private List<GroupTitleBean> groupTitles;
    private List<ItemHomeTabFragment> tabFragments;

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_tab;
    }

    @Override
    public void convert(BaseViewHolder helper, final BodyBean bean) {

        cardView = helper.getView(R.id.card_view);
        tabLayout = helper.getView(R.id.tab_layout);
        rankingLayout = helper.getView(R.id.layout_more);
        viewPager = helper.getView(R.id.view_pager);
        // Pages are added to their container by id, so each row's pager gets an id of its own.
        viewPager.setId(View.generateViewId());
        tabFragments = new ArrayList<>();
        groupTitles = bean.getModule().getGroup_title();
        if(groupTitles != null && groupTitles.size() > 0){
            cardView.setVisibility(View.VISIBLE);
            for (int i = 0; i < groupTitles.size(); i++){
                // With 3 group titles, 3 fragments are built here in the same order, so page i and
                // tab title i both come from group i.
                tabFragments.add(ItemHomeTabFragment.newInstance(new Gson().toJson(groupTitles.get(i).getList())));
            }
            // Cached on the provider after the first bind; the binding adapter must be a
            // HomeMultiAdapter, or the cast throws ClassCastException.
            if(fragmentManager == null){
                fragmentManager = ((HomeMultiAdapter)helper.getBindingAdapter()).getFragmentManager();
            }
            // The pager adapter keeps this row's groupTitles and tabFragments, so both must be
            // filled before this line.
            pagerAdapter = new TabPagerAdapter(fragmentManager);
            viewPager.setAdapter(pagerAdapter);
            // This is called after setAdapter, since the tab layout reads its tabs from the
            // pager's adapter.
            tabLayout.setViewPager(viewPager);
            rankingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, RankingActivity.class);
                    // Uses the same sex fallback as the entrance row: 1 when the value is empty,
                    // otherwise the value parsed as an integer.
                    intent.putExtra("sex", !StringUtils.isEmpty(bean.getModule().getSex())?Integer.parseInt(bean.getModule().getSex()):1);
                    intent.putExtra("select", 2);
                    ArmsUtils.startActivity(intent);
                }
            });
        }else {
            // Only the card's visibility changes here; the pager keeps whatever adapter it had
            // from an earlier bind.
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Page count, pages and titles all come from the row bound when this adapter was created,
     * not from a row bound later.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Field initializers run inside the constructor after super(fm), so these read the
         * provider's fields at creation time and keep those lists even after a later bind replaces
         * the provider's fields.
         */
        private final List<GroupTitleBean> titles = groupTitles;
        private final List<ItemHomeTabFragment> fragments = tabFragments;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already built in convert instead of creating a new one, so
            // position i maps to the i-th group's fragment.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getTitle();
        }
    }
}
