/*
 * Checks that SplashActivity shows the activity_splash layout and starts MainActivity at three
 * seconds, not before, by stepping the paused main looper in virtual time.
 */
package com.wellaza.tw;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wellaza.tw.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  @Test public void opensMainActivityAfterThreeSeconds() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    View splashLayout = LayoutInflater.from(splash).inflate(R.layout.activity_splash, null);
    // Compares only the root view's class against a fresh inflation of the layout, not the
    // children under it.
    assertEquals(splashLayout.getClass(), shadowOf(splash).getContentView().getClass());

    // Waiting 2900 ms and then 100 more brackets the delay: nothing may start by 2.9 s, and
    // MainActivity must have started by 3.0 s.
    ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
    assertNull(shadowOf(splash).getNextStartedActivity());
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }
}
