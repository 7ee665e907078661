/*
 * Callbacks the view model uses to draw the code image, report success, request payment
 * confirmation and toggle progress.
 */
package com.wellaza.tw.qrcode;

import com.wellaza.tw.common.BaseView;
import com.wellaza.tw.model.json.ActionResponse;

public interface QRCodeView extends BaseView {

	void setQRCodeImage(String code);

	void setMemberCard(String code);

	void showScanSuccess(String message);

	void showConfirmDialog(ActionResponse response);

	void showProgressDialog();

	void dismissProgressDialog();
}
