/*
 * Builds, at process start, the single Retrofit stack that every screen's component hands out.
 * Each request reads user_id from CacheUtils when it is sent, so a value stored later applies to
 * all requests after that. startUp then fires two independent calls: guest registration, only when
 * no user_id is cached, and the system config, on every launch. Both deliver on the main thread
 * and only print their errors.
 */
package com.velbenor.booknovel.app;

import android.app.Application;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.contract.AppModel;
import com.velbenor.booknovel.mvp.model.StartupModel;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the AppComponent the screens inject from, and runs the start-up calls: guest
 * registration (stores user_id) and the system config, whose entries are stored in CacheUtils
 * under their own keys for the screens to read.
 */
public class NovelApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // This initialises the utility library with the application before any cache access below.
        Utils.init(this);
        // Every request names the user registered at start-up.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("user-id", CacheUtils.getString("user_id")).build()))
                .build();
        // The base address is read from AppConfig at this moment. The Gson converter and the
        // RxJava2 adapter let API interfaces return Observables of parsed beans.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The component is a lambda that returns this one Retrofit, so all screens share one
        // client and its header interceptor.
        appComponent = () -> retrofit;
        // This runs after appComponent is set, so screens created later find the component ready.
        startUp(new StartupModel(retrofit));
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void startUp(AppModel model) {
        // Registration runs only while no user_id is stored: on first launch, or again on the next
        // launch if it failed, since a failure leaves the value empty.
        if (StringUtils.isEmpty(CacheUtils.getString("user_id"))) {
            Map<String, String> map = new HashMap<>();
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null ANDROID_ID is sent as an empty string rather than omitted.
            map.put("device_id", deviceId == null ? "" : deviceId);
            // The result is not chained to the config call below; the two run concurrently and
            // neither waits for the other.
            model.guestRegister(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getData() != null) {
                            // Stored only when the response carries data; otherwise user_id stays
                            // empty and the next launch registers again.
                            CacheUtils.putString("user_id", response.getData().getUser_id());
                        }
                    }, Throwable::printStackTrace);
        }
        // The config is fetched on every launch, whether or not registration ran.
        model.fetchSystemConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        for (Map.Entry<String, JsonElement> entry : response.getData().entrySet()) {
                            JsonElement value = entry.getValue();
                            // Primitives are stored as their bare value and anything else as JSON
                            // text; for example {"a":5,"b":{"x":1}} stores a as "5" and b as
                            // {"x":1}. A JSON null is not a primitive, so it is stored as the text
                            // null.
                            CacheUtils.putString(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                        }
                    }
                }, Throwable::printStackTrace);
    }
}
