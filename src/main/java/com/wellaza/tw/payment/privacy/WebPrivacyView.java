/*
 * Callback that receives the start click from WebPrivacyViewModel; WebPrivacyActivity implements
 * it.
 */
package com.wellaza.tw.payment.privacy;

public interface WebPrivacyView {

    void handleStartClick();
}
