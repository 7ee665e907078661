/*
 * Factory for the schedulers and Retrofit service that callers use: the io scheduler for
 * subscribing, the Android main thread for observing, and a newly built RetrofitModel per call,
 * optionally bound to a port.
 */
package com.wellaza.tw;

import com.wellaza.tw.model.RetrofitModel;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Injection {
  public static Scheduler provideObservableSchedule() {
    return AndroidSchedulers.mainThread();
  }

  public static Scheduler provideSubscribeSchedule() {
    return Schedulers.io();
  }

  public static RetrofitModel provideRetrofitModel() {
    return ApiGenerator.createApi(RetrofitModel.class);
  }

  public static RetrofitModel provideRetrofitModel(int port) {
    return ApiGenerator.createApi(RetrofitModel.class, port);
  }
}
