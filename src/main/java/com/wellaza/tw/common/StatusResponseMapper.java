/*
 * A stateless Func1 shared through one static instance; call casts its argument to StatusResponse,
 * so any other type throws ClassCastException, and returns what MyObservable.toObservable gives
 * back.
 */
package com.wellaza.tw.common;

import com.wellaza.tw.model.json.StatusResponse;

import rx.functions.Func1;

final class StatusResponseMapper implements Func1 {
    private static final StatusResponseMapper instance = new StatusResponseMapper();
    private StatusResponseMapper(){}

    public static Func1 getInstance(){
        return instance;
    }

    @Override
    public Object call(Object statusResponse) {
        return MyObservable.toObservable((StatusResponse) statusResponse);
    }
}
