/*
 * Builder around an RxJava Observable of StatusResponse subtypes for API calls. Each step replaces
 * the wrapped observable with a new one, so operators apply in the order the methods are called;
 * getObservable returns the result. parseStatus turns any non-success status into an error, which
 * subscribers such as MySubscriber receive in onError.
 */
package com.wellaza.tw.common;

import com.wellaza.tw.Injection;
import com.wellaza.tw.model.json.StatusResponse;

import rx.Observable;

public class MyObservable<T extends StatusResponse> {

    private Observable<T> observable;

    public static <T extends StatusResponse> MyObservable<T> create(Observable<T> observable) {
        return new MyObservable<>(observable);
    }

    private MyObservable(Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * Subscription runs on the scheduler from provideSubscribeSchedule, and results are delivered
     * on provideObservableSchedule. Steps added after this call, such as parseStatus, also run on
     * the observation scheduler.
     */
    public MyObservable<T> fromNetwork() {
        observable = observable.observeOn(Injection.provideObservableSchedule())
                .subscribeOn(Injection.provideSubscribeSchedule());

        return this;
    }

    public MyObservable<T> parseStatus() {
        // toObservable returns a raw Observable, which lets flatMap accept it for the generic T.
        observable = observable.flatMap(MyObservable::toObservable);
        return this;
    }

    /**
     * Status 1 passes the response through. -3 becomes NeedAuthException, and any other value
     * becomes WellazaException, ending the stream with onError.
     */
    static Observable toObservable(StatusResponse statusResponse) {
        switch (statusResponse.status) {
            case 1:
                return Observable.just(statusResponse);

            case -3:
                return Observable.error(new NeedAuthException(statusResponse));

            default:
                return Observable.error(new WellazaException(statusResponse));
        }
    }

    public Observable<T> getObservable() {
        return observable;
    }
}
