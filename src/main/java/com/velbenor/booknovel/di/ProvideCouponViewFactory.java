package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.CouponModel2;
import com.velbenor.booknovel.mvp.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the injected CouponModel as CouponModel2. Each get() pulls a new value from the
 * provider.
 */
public final class ProvideCouponViewFactory implements Factory<CouponModel2> {
  private final CouponModule module;

  private final Provider<CouponModel> couponModelProvider;

  public ProvideCouponViewFactory(CouponModule module,
      Provider<CouponModel> couponModelProvider) {
    this.module = module;
    this.couponModelProvider = couponModelProvider;
  }

  public static ProvideCouponViewFactory create(CouponModule module,
      Provider<CouponModel> couponModelProvider) {
    return new ProvideCouponViewFactory(module, couponModelProvider);
  }

  public static CouponModel2 provideCouponView(CouponModule instance, CouponModel couponModel) {
    // This call runs first and its return value is discarded. The null check and the returned
    // object are the couponModel argument itself.
    instance.bindCouponModel(couponModel);
    return Preconditions.checkNotNull(couponModel, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponModel2 get() {
    return provideCouponView(module, couponModelProvider.get());
  }
}
