/*
 * Stateless singleton RxJava function used by WalletViewModel.loadData to turn a parsed
 * CardListResponse into its card list. It defers to WalletViewModel.extractCards, so the
 * response's data list passes through as it is.
 */
package com.wellaza.tw.main.wallet;

import com.wellaza.tw.model.json.CardListResponse;

import java.util.List;

import rx.functions.Func1;

final class CardListMapper implements Func1<CardListResponse, List<CardListResponse.Data>> {

    private static final CardListMapper INSTANCE = new CardListMapper();

    private CardListMapper() {
    }

    public static Func1<CardListResponse, List<CardListResponse.Data>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<CardListResponse.Data> call(CardListResponse response) {
        return WalletViewModel.extractCards(response);
    }
}
