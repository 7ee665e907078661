/*
 * Shows the splash layout and starts MainActivity three seconds after creation.
 */
package com.wellaza.tw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.wellaza.tw.main.MainActivity;

public class SplashActivity extends AppCompatActivity {

  private Handler handler;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    handler = new Handler();
    handler.postDelayed(this::openMainActivity, 3000);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Passing null removes every pending callback and message, so MainActivity is not started
    // after this activity is destroyed.
    handler.removeCallbacksAndMessages(null);
  }

  final void openMainActivity() {
    startActivity(new Intent(this, MainActivity.class));
  }
}
