package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.CouponModel2;
import com.velbenor.booknovel.contract.CouponView;
import com.velbenor.booknovel.mvp.model.CouponModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the coupon screen and its model to the presenter; the model goes through
 * ProvideCouponViewFactory.
 */
@Module
public class CouponModule {

    private final CouponView view;

    public CouponModule(CouponView view) {
        this.view = view;
    }

    @Provides
    CouponView provideView() {
        return view;
    }

    @Provides
    CouponModel2 provideCouponModel(CouponModel model) {
        return ProvideCouponViewFactory.provideCouponView(this, model);
    }

    /**
     * The coupon model as the contract the presenter takes.
     */
    CouponModel2 bindCouponModel(CouponModel model) {
        return model;
    }
}
