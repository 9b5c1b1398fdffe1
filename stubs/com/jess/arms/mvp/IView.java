package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IView: the marker every view contract extends. The app calls none of its
 * members, so it declares none.
 */
public interface IView {
}
