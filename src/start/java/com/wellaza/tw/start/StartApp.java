/*
 * Takes the splash's class name from the launch intent, so it follows whichever activity the
 * manifest names; the next screen is whatever the splash started, built with that intent so its
 * extras arrive. The looper is paused, so time is advanced by hand. The server is stopped in
 * finally, so a failing step still frees port 18080.
 */
package com.wellaza.tw.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, under Robolectric: starts the stand-in server, launches the
 * manifest's launcher activity, lets the splash pass, prints the texts of the screen it reached and
 * saves a PNG of it as target/start.png. Run with `mvn -Pstart test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
  @Test public void start() throws Exception {
    StubServer server = StubServer.start(18080);
    try {
      Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
          .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
      Activity splash = Robolectric.buildActivity(
          Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
          .setup().get();
      // Advances the main looper three seconds of virtual time, enough for the splash's delayed
      // start, which SplashActivityTest pins at 3000 ms.
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      Intent next = shadowOf(splash).getNextStartedActivity();
      Activity screen = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
      // Lets the screen's requests come back and their results reach the main thread.
      for (int i = 0; i < 100; i++) {
        // Each round moves virtual time 100 ms, then sleeps 30 ms of real time so answers from
        // other threads can post; 100 rounds give 10 s virtual and about 3 s real.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Thread.sleep(30);
      }
      View root = screen.getWindow().getDecorView();
      System.out.println("Screen: " + screen.getClass().getName());
      printTexts(root);
      // Sized from the decor view's laid-out size, which the w360dp-h740dp qualifier in @Config
      // sets.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File("target/start.png");
      png.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Saved " + png.getAbsolutePath());
    } finally {
      server.stop();
    }
  }

  /**
   * Walks depth first in child order; a view that is not VISIBLE is skipped with its whole
   * subtree, and empty texts are left out.
   */
  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
