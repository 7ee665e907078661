/*
 * Adapts HomeViewModel.buildItems to an RxJava Func1, so a home response can be turned into list
 * rows inside an Observable map step; each call goes straight to the held view model.
 */
package com.wellaza.tw.main.home;

import com.wellaza.tw.model.json.HomeResponse;

import java.util.List;

import rx.functions.Func1;

final class HomeResponseMapper implements Func1<HomeResponse, List<Object>> {

    private final HomeViewModel viewModel;

    private HomeResponseMapper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Func1<HomeResponse, List<Object>> forModel(HomeViewModel viewModel) {
        return new HomeResponseMapper(viewModel);
    }

    @Override
    public List<Object> call(HomeResponse response) {
        return viewModel.buildItems(response);
    }
}
