/*
 * Dagger factory that supplies a RankingView by asking its RankingViewModule on every get(). It
 * keeps only the module reference.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.RankingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRankingViewFactory implements Factory<RankingView> {
  private final RankingViewModule module;

  public ProvideRankingViewFactory(RankingViewModule module) {
    this.module = module;
  }

  public static ProvideRankingViewFactory create(RankingViewModule module) {
    return new ProvideRankingViewFactory(module);
  }

  public static RankingView provideRankingView(RankingViewModule instance) {
    // checkNotNull throws a NullPointerException with this message if getRankingView returns null,
    // so injection never receives a null view.
    return Preconditions.checkNotNull(instance.getRankingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingView get() {
    return provideRankingView(module);
  }
}
