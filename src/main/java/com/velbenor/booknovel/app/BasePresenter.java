/*
 * Base for presenters: it keeps the model and the view handed in by the screen's module, and it
 * tracks every subscription started through request in one CompositeDisposable, so they can all be
 * cancelled together when the owning screen or fragment is destroyed.
 */
package com.velbenor.booknovel.app;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds a screen's model and view. Requests run on the io scheduler and deliver on the main
 * thread; onDestroy drops the ones still running.
 */
public class BasePresenter<M extends IModel, V extends IView> {

    protected M mModel;
    protected V mRootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Work is subscribed on the io scheduler and results arrive on the main thread, so both
     * callbacks can touch views. onError is always supplied, so an error reaches the caller rather
     * than the global RxJava handler.
     */
    protected <T> void request(Observable<T> source, Consumer<T> onNext, Consumer<Throwable> onError) {
        disposables.add(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError));
    }

    public void onDestroy() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // request calls still work.
        disposables.clear();
    }
}
