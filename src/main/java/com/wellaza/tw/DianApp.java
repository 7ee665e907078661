/*
 * On app start, registers the StackUtils singleton for every activity's lifecycle callbacks, then
 * initialises ApiUtils with this application.
 */
package com.wellaza.tw;

import android.app.Application;

import com.wellaza.tw.utils.ApiUtils;
import com.wellaza.tw.utils.StackUtils;

public class DianApp extends Application {
  @Override public void onCreate() {
    super.onCreate();
    registerActivityLifecycleCallbacks(StackUtils.getInstance());
    ApiUtils.getInstance().init(this);
  }
}
