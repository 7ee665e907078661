/*
 * Builds Retrofit service proxies whose requests go through a per-call OkHttp client. createApi
 * picks a mode, buildRetrofit chooses the base URL, buildClient adds logging, optional timeouts
 * and an in-memory cookie jar, and buildInterceptor rewrites each outgoing URL for that mode.
 * Every createApi call builds a new Retrofit and client, so cookies are not shared between
 * separately created services.
 */
package com.wellaza.tw;

import com.wellaza.tw.utils.ApiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Mode REQUEST (0) uses the configured base URL and adds the ApiUtils query map to every request. Any other
 * mode is a port number: the scheme becomes http, the port is rewritten and timeouts apply.
 */
public class ApiGenerator {
  public static <T> T createApi(Class<T> apiInterface) {
    // Uses REQUEST mode, so calls carry the ApiUtils query parameters and keep the default
    // timeouts.
    return buildRetrofit(REQUEST).create(apiInterface);
  }

  private static Retrofit buildRetrofit(int mode) {

    return new Retrofit.Builder().baseUrl(mode == REQUEST ? ApiUtils.getInstance().getBaseUrl() :
        ApiUtils.getInstance().getBaseUrl().replace("https", "http"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(buildClient(mode))
        .build();
  }

  private static final int REQUEST = 0;
  /**
   * Read only when a port-mode client is built, so a change affects clients built afterwards.
   */
  public static int TIMEOUT = 30;

  private static OkHttpClient buildClient(int mode) {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Requests are logged in full in a debuggable build only.
    loggingInterceptor.setLevel(ApiUtils.getInstance().isDebuggable()
        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(loggingInterceptor)
        .addInterceptor(buildInterceptor(mode));
    // Mode REQUEST keeps OkHttp's default timeouts.
    if (mode != REQUEST) {
      builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
      builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
    }

    builder.cookieJar(new CookieJar() {
      // Keyed by the exact request URL, including its query, so cookies saved from one URL are
      // sent back only to a request for an equal URL.
      private final Map<HttpUrl, List<Cookie>> cookies =
          Collections.synchronizedMap(new HashMap<HttpUrl, List<Cookie>>());

      @Override
      public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        // Replaces the whole list stored for that URL rather than merging with earlier cookies.
        cookies.put(url, list);
      }

      @Override
      public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = this.cookies.get(url);

        // A URL that has never saved cookies gets an empty list.
        return cookies != null ? cookies : new ArrayList<Cookie>();
      }
    });

    return builder.build();
  }

  private static Interceptor buildInterceptor(int mode) {
    return chain -> {
      Request original = chain.request();

      HttpUrl originalHttpUrl = original.url();
      HttpUrl.Builder newHttpUrlBuilder = originalHttpUrl.newBuilder();
      // Port mode only changes the port and adds no query parameters, while REQUEST mode keeps the
      // port and appends each ApiUtils map entry.
      if (mode != REQUEST) {
        newHttpUrlBuilder.port(mode);
      } else {
        // ApiUtils is asked for the map on every request, not once when the client is built.
        for (Map.Entry<String, String> entry : ApiUtils.getInstance()
            .getMap()
            .entrySet()) {
          newHttpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
      }

      HttpUrl newHttpUrl = newHttpUrlBuilder.build();
      Request.Builder requestBuilder = original.newBuilder()
          .url(newHttpUrl);

      Request request = requestBuilder.build();
      return chain.proceed(request);
    };
  }

  public static <T> T createApi(Class<T> apiInterface, int port) {
    // Any port other than 0 selects port mode, and passing 0 behaves the same as
    // createApi(apiInterface).
    return buildRetrofit(port).create(apiInterface);
  }
}
