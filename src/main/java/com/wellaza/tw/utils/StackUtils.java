/*
 * Records each activity when it is created and drops it when it is destroyed, keeping creation
 * order, once registered as the application's lifecycle callbacks; FlowUtils.loginFlowDone walks
 * this list to finish the login and sign-up screens.
 */
package com.wellaza.tw.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities, oldest first, so a flow can close the screens it opened.
 */
public class StackUtils implements Application.ActivityLifecycleCallbacks {
  private static final StackUtils INSTANCE = new StackUtils();

  private final List<Activity> activities = new ArrayList<>();

  public static StackUtils getInstance() {
    return INSTANCE;
  }

  /**
   * Returns a copy, so a caller can loop over it and finish activities while the live list keeps
   * changing under it.
   */
  public List<Activity> getActivities() {
    return new ArrayList<>(activities);
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    activities.add(activity);
  }

  @Override public void onActivityDestroyed(Activity activity) {
    activities.remove(activity);
  }

  @Override public void onActivityStarted(Activity activity) {
  }

  @Override public void onActivityResumed(Activity activity) {
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivityStopped(Activity activity) {
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
}
