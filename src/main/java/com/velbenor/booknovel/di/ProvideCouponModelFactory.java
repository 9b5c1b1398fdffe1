/*
 * Dagger factory for CouponModule's coupon model. get() takes a model from the provider and passes
 * it with the module to the static provideCouponModel. That method calls the module's
 * bindCouponModel and returns the model after a null check. CouponModule.provideCouponModel calls
 * the same static method, so both routes share one path.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.CouponListModel;
import com.velbenor.booknovel.mvp.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the injected CouponModel as CouponListModel. Each get() pulls a new value from the
 * provider.
 */
public final class ProvideCouponModelFactory implements Factory<CouponListModel> {
  /**
   * Kept only so that get() can pass it on to bindCouponModel.
   */
  private final CouponModule module;

  private final Provider<CouponModel> couponModelProvider;

  public ProvideCouponModelFactory(CouponModule module,
      Provider<CouponModel> couponModelProvider) {
    this.module = module;
    this.couponModelProvider = couponModelProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static ProvideCouponModelFactory create(CouponModule module,
      Provider<CouponModel> couponModelProvider) {
    return new ProvideCouponModelFactory(module, couponModelProvider);
  }

  public static CouponListModel provideCouponModel(CouponModule instance, CouponModel couponModel) {
    // This call runs first and its return value is discarded. The null check and the returned
    // object are the couponModel argument itself.
    instance.bindCouponModel(couponModel);
    // Throws NullPointerException with this message when the model is null; otherwise returns the
    // argument unchanged.
    return Preconditions.checkNotNull(couponModel, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponListModel get() {
    // Whether the value is a fresh instance depends on the provider's scope.
    return provideCouponModel(module, couponModelProvider.get());
  }
}
