/*
 * Base for screens whose toolbar shows an up arrow that behaves like the back button; it also
 * reports the default display's metrics.
 */
package com.wellaza.tw.common;

import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;

/**
 * A BaseActivity whose toolbar shows the up arrow; the arrow acts as back.
 */
public abstract class NavigationUpActivity<T extends BaseViewModel> extends BaseActivity<T> {

  @Override public void setSupportActionBar(@Nullable Toolbar toolbar) {
    super.setSupportActionBar(toolbar);
    // The action bar can be null, for instance after a null toolbar, so the arrow is enabled only
    // when one exists.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the id the up arrow reports; returning true consumes it, while other
    // items go to the superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public DisplayMetrics getDisplayMetrics() {
    // A new DisplayMetrics is filled on each call, so callers may keep or change the returned
    // object.
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics;
  }
}
