/*
 * Points the app's backend URLs at a local server and makes RxJava run inline, both before the
 * application's own set-up runs.
 */
package com.velbenor.booknovel;

import com.velbenor.booknovel.app.AppConfig;
import com.velbenor.booknovel.app.NovelApplication;

import backend.NovelServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app as tests and the launcher run it: the backend stand-in started on this machine (its
 * data back to the seed for each test), and requests answered in line on the main thread.
 */
public class TestApplication extends NovelApplication {

    public static NovelServer server;

    @Override
    public void onCreate() {
        try {
            // The static server lives as long as the class is loaded, so later application
            // instances reset its data instead of starting a second server.
            if (server == null) {
                server = NovelServer.start(0);
            } else {
                server.reset();
            }
        } catch (java.io.IOException e) {
            // onCreate cannot throw IOException, so a failed start is rethrown unchecked and stops
            // the run.
            throw new IllegalStateException(e);
        }
        AppConfig.BASE_URL = server.url();
        AppConfig.IMAGE_BASE_URL = server.url();
        // trampoline runs work on the calling thread, so requests and their results complete
        // inside the call that subscribed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Called last, so the overrides above are in place for everything the parent onCreate
        // starts.
        super.onCreate();
    }
}
