/*
 * Callbacks the store screen's view-models use to ask the host to open maps, the dialer, web pages
 * or payment.
 */
package com.wellaza.tw.store.chain;

import com.wellaza.tw.common.BaseView;

public interface ChainStoreView extends BaseView {
    void launchMap(String address);
    void launchMap(double latitude, double longitude);
    void launchPhoneCall(String phone);
    void launchWebSite(String site);
    void launchFacebook(String fb);
    void launchInstagram(String site);
    void launchQRCode();
}
