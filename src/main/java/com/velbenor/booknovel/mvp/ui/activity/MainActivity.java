/*
 * Home screen: a one-row grid of three navigation items over a fragment container, each item
 * switching to its own fragment. switchTab keeps only the chosen fragment visible and resumed,
 * creates each one the first time it is shown, and records currentTab, which the navigation
 * adapter reads when it redraws to colour the selected item. navigationAdapter must exist before
 * the first switchTab, because switchTab ends by refreshing it.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.mvp.ui.fragment.BookCityFragment;
import com.velbenor.booknovel.mvp.ui.fragment.BookShelfFragment;
import com.velbenor.booknovel.mvp.ui.fragment.WelfareFragment;
import com.velbenor.booknovel.mvp.ui.holder.HomeNavigationVH;

import java.util.Arrays;

/**
 * The launcher: three tabs over a bottom navigation, 0 shelf, 1 book city, 2 welfare. Only the
 * shown tab is resumed, so each tab reloads when it comes back.
 */
public class MainActivity extends BaseActivity {

    private static final String[] TAB_NAMES = {"书架", "书城", "福利"};
    private static final int[] TAB_ICONS = {R.drawable.home_nav_shelf, R.drawable.home_nav_city, R.drawable.home_nav_task};

    private final Fragment[] tabs = new Fragment[3];
    /**
     * -1 means no tab is shown yet, so the first switchTab has nothing to hide and never returns
     * early.
     */
    private int currentTab = -1;
    private BaseQuickAdapter<String, HomeNavigationVH> navigationAdapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navigationAdapter = new BaseQuickAdapter<String, HomeNavigationVH>(R.layout.item_home_navigation, Arrays.asList(TAB_NAMES)) {
            @Override
            protected void convert(@NonNull HomeNavigationVH holder, String name) {
                // The position comes from looking the name up in the data list, so TAB_ICONS lines
                // up only while the three names stay distinct.
                int position = getItemPosition(name);
                holder.setText(R.id.item_home_navigation_tv, name)
                        .setImageResource(R.id.item_home_navigation_iv, TAB_ICONS[position])
                        .setTextColor(R.id.item_home_navigation_tv, position == currentTab ? Color.parseColor("#FF542D") : Color.parseColor("#999999"));
                holder.getView(R.id.item_home_navigation_iv).setAlpha(position == currentTab ? 1f : 0.4f);
            }
        };
        navigationAdapter.setOnItemClickListener((adapter, view, position) -> switchTab(position));
        RecyclerView navigation = findViewById(R.id.activity_main_navigation);
        // Span count equals the number of tabs, so all three items sit in one row.
        navigation.setLayoutManager(new GridLayoutManager(this, TAB_NAMES.length));
        navigation.setAdapter(navigationAdapter);
        switchTab(0);
    }

    /**
     * Shows tab 0 (shelf), 1 (book city) or 2 (welfare); each is made the first time it shows.
     */
    public void switchTab(int index) {
        // Tapping the tab already shown does nothing, so its fragment is not rebuilt or
        // re-resumed.
        if (index == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]).setMaxLifecycle(tabs[currentTab], Lifecycle.State.STARTED);
        }
        if (tabs[index] == null) {
            // 0 gives the shelf, 1 the book city and any other index the welfare tab; index must
            // stay within 0 to 2 because tabs has three slots.
            tabs[index] = index == 0 ? BookShelfFragment.newInstance()
                    : index == 1 ? BookCityFragment.newInstance() : WelfareFragment.newInstance();
            transaction.add(R.id.activity_main_container, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow applies the transaction at once, so the fragments are already in place when
        // currentTab changes and the navigation redraws.
        transaction.setMaxLifecycle(tabs[index], Lifecycle.State.RESUMED).commitNow();
        currentTab = index;
        // Redraws every item, so the old item loses its highlight and the new one gains it.
        navigationAdapter.notifyDataSetChanged();
    }
}
