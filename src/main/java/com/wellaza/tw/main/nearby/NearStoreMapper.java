/*
 * Stateless singleton RxJava function that casts each raw response to NearStoreResponse and passes
 * it to NearbyViewModel.extractStoreList, returning whatever that method gives back.
 */
package com.wellaza.tw.main.nearby;

import com.wellaza.tw.model.json.NearStoreResponse;

import rx.functions.Func1;

final class NearStoreMapper implements Func1 {
    private static final NearStoreMapper INSTANCE = new NearStoreMapper();

    private NearStoreMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return NearbyViewModel.extractStoreList((NearStoreResponse) response);
    }
}
