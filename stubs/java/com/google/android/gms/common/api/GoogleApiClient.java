package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' GoogleApiClient (not served). connect() calls every
 * ConnectionCallbacks.onConnected(null) on the main looper (a posted message); disconnect() drops a
 * pending one. It never fails, so OnConnectionFailedListener is never called. Connected or not,
 * LocationServices answers from the client's context.
 */
public class GoogleApiClient {

  public interface ConnectionCallbacks {
    void onConnected(@Nullable Bundle bundle);

    void onConnectionSuspended(int cause);
  }

  public interface OnConnectionFailedListener {
    void onConnectionFailed(@NonNull ConnectionResult result);
  }

  private final Context context;
  private final List<ConnectionCallbacks> callbacks;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean connected;

  private final Runnable connectTask = new Runnable() {
    @Override public void run() {
      connected = true;
      for (ConnectionCallbacks callback : callbacks) {
        callback.onConnected(null);
      }
    }
  };

  private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
    this.context = context;
    this.callbacks = callbacks;
  }

  public Context getContext() {
    return context;
  }

  public void connect() {
    if (connected) return;
    handler.removeCallbacks(connectTask);
    handler.post(connectTask);
  }

  public void disconnect() {
    handler.removeCallbacks(connectTask);
    connected = false;
  }

  public static final class Builder {
    private final Context context;
    private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Every api is at hand; the token is not kept.
     */
    public Builder addApi(Api api) {
      return this;
    }

    public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
      callbacks.add(callback);
      return this;
    }

    /**
     * Never called: the stand-in does not fail to connect.
     */
    public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
      return this;
    }

    public GoogleApiClient build() {
      return new GoogleApiClient(context, callbacks);
    }
  }
}
