/*
 * Actions the store presenter asks its screen to perform: opening maps, the dialer, web, Facebook
 * and Instagram pages, payment, member QR codes, and post-add navigation.
 */
package com.wellaza.tw.store.info;

import com.wellaza.tw.common.BaseView;

public interface StoreView extends BaseView {

  void launchMap(String address);

  void launchMap(double latitude, double longitude);

  void launchPhoneCall(String phone);

  void launchWebSite(String url);

  void launchFacebook(String url);

  void launchInstagram(String url);

  void launchQRCode();

  void onAddStoreSuccess();

  void showMemberCode(String memberCode);
}
