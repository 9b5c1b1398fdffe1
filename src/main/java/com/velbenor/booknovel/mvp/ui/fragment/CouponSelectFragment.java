/*
 * Lists coupons vertically and, when selectable, lets the user pick one and send it back as a
 * MessageCouponSelect event on the default EventBus. The coupons come straight from the
 * two-argument constructor or, for a fragment built with the no-argument constructor, from the
 * JSON in the arguments. initData parses that JSON before it builds the list. A click records
 * selectedCoupon, and the save button either posts it or shows a toast when nothing has been
 * picked.
 */
package com.velbenor.booknovel.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseFragment;
import com.velbenor.booknovel.core.ui.adapter.CouponAdapter;
import com.velbenor.booknovel.mvp.model.entity.MessageCouponSelect;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponBean;
import com.velbenor.booknovel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponSelectFragment extends BaseFragment {


    @BindView(R.id.couponRecyclerViewSelect)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_coupon_select_save)
    TextView fragment_coupon_select_save;

    /**
     * Null until set by the constructor or parsed in initData; initRecyclerView replaces a
     * remaining null with an empty list.
     */
    private List<ResponseCouponBean> coupons;
    private boolean selectable;
    private CouponAdapter adapter;

    /**
     * Stays null until an item in a selectable list is clicked; saveBack checks it before posting.
     */
    private ResponseCouponBean selectedCoupon;


    /**
     * For the framework, which recreates the fragment from the arguments below.
     */
    public CouponSelectFragment() {
    }

    /**
     * The list reference is kept as is, so clearing it in onDestroy also empties the caller's
     * list. A copy of the list and the flag go into the arguments for a recreated fragment.
     */
    public CouponSelectFragment(List<ResponseCouponBean> coupons, boolean selectable) {
        this.coupons = coupons;
        this.selectable = selectable;
        Bundle bundle = new Bundle();
        bundle.putString("coupons", new Gson().toJson(coupons));
        bundle.putBoolean("selectable", selectable);
        setArguments(bundle);
    }

    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_layout, recyclerView, false);
    }

    private void initRecyclerView(){
        if (coupons == null)
            coupons = new ArrayList<>();
        adapter = new CouponAdapter(coupons, selectable);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks do nothing in a non-selectable list, and the size check skips positions
                // past the end of coupons.
                if (selectable) {
                    if (position < coupons.size()) {
                        // The field is reached through the outer instance because the parameter
                        // named adapter hides it.
                        CouponSelectFragment.this.adapter.setSelectedPosition(position);
                        selectedCoupon = coupons.get(position);
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (coupons != null) {
            coupons.clear();
            coupons = null;
        }
    }

    /**
     * No component is built here, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.fragment_coupon_select_save})
    void saveBack() {
        // Example: if no item was tapped, selectedCoupon is null, so only the toast appears and no
        // event is posted.
        if (selectedCoupon != null) {
            EventBus.getDefault().post(new MessageCouponSelect(selectedCoupon));
        } else {
            ToastUtils.show("请选择可用优惠券");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are read only when no list was passed in, so a fragment built with the list
        // keeps its own; selectable is also restored only on this path.
        if (coupons == null && getArguments() != null) {
            coupons = new Gson().fromJson(getArguments().getString("coupons"), new TypeToken<List<ResponseCouponBean>>() {
            }.getType());
            selectable = getArguments().getBoolean("selectable");
        }
        // The save button is shown only for a selectable list.
        if (selectable) {
            fragment_coupon_select_save.setVisibility(View.VISIBLE);
        } else {
            fragment_coupon_select_save.setVisibility(View.GONE);
        }
        initRecyclerView();
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_content_item,container,false);
    }
}
