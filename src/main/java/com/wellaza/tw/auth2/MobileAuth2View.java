/*
 * Callbacks the verification presenter uses for the sent toast, completion and territory picker.
 */
package com.wellaza.tw.auth2;

import com.wellaza.tw.common.BaseView;

public interface MobileAuth2View extends BaseView {

    void getAuthSuccess();

    void submitSuccess();

    void showTerrDialog();

}
