package com.jess.arms.di.component;

import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms' AppComponent: what the application hands to each screen's Dagger
 * component. The models take the Retrofit instance to reach the backend.
 */
public interface AppComponent {

    Retrofit retrofit();
}
