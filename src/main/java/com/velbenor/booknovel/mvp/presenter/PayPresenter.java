/*
 * Holds the answer rule shared by the pay screens. step filters a response by its code and routes
 * refusals and failures to the message callback. call builds on step and also ends the loading
 * state after a success. Subclasses use call for a single request, and step when a further request
 * follows, which then has to end loading itself.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The pay screens' presenters: an answer with code 10000 goes on, another shows the server's
 * message and a failed request a network message; complete ends the screen's loading state.
 */
abstract class PayPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    /**
     * Supplied by the subclass, usually as a view method reference, so this class never needs the
     * view's concrete type.
     */
    private final Consumer<String> message;
    private final Action complete;

    PayPresenter(M model, V view, Consumer<String> message, Action complete) {
        super(model, view);
        this.message = message;
        this.complete = complete;
    }

    /**
     * Hands an accepted answer to show, then ends the loading state.
     */
    <T extends BaseResponse> void call(Observable<T> source, Consumer<T> show) {
        step(source, response -> {
            show.accept(response);
            complete.run();
        });
    }

    /**
     * Hands an accepted answer to next, which goes on to the next request; only a refused or failed
     * request ends the loading state here.
     */
    <T extends BaseResponse> void step(Observable<T> source, Consumer<T> next) {
        request(source, response -> {
            // Only 10000 counts as accepted; every other code, 0 included, goes to message.
            if (response.getCode() == 10000) {
                next.accept(response);
            } else {
                message.accept(response.getMsg());
                complete.run();
            }
        }, throwable -> {
            message.accept("网络异常，请稍后重试");
            complete.run();
        });
    }
}
