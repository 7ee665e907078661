/*
 * Subscriber that mirrors request progress in a LoadingViewModel: isLoading is set true when the
 * subscription starts and false on completion or error. onStart and onCompleted are final, so
 * subclasses cannot bypass the flag.
 */
package com.wellaza.tw.common;

public class LoadingSubscriber<T> extends MySubscriber<T> {

    private LoadingViewModel viewModel;

    public LoadingSubscriber(BaseView view, LoadingViewModel viewModel) {
        super(view);
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart() {
        viewModel.isLoading.set(true);
    }

    @Override
    public final void onCompleted() {
        viewModel.isLoading.set(false);
    }

    @Override
    public void onError(Throwable e) {
        // MySubscriber's error handling runs before the flag is cleared.
        super.onError(e);
        viewModel.isLoading.set(false);
    }
}
