package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IModel: the marker every model contract extends.
 */
public interface IModel {
}
