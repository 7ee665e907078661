/*
 * Shows a code image for the screen mode chosen by the launching intent's type extra and drives
 * the server polling for that mode. onCreate hands the view model the two Retrofit models and the
 * stored token, then starts a background HandlerThread. onResume starts a random-code refresh
 * every 2 seconds and, except in member-card mode, a server poll every 30 seconds that fetches a
 * QR string and pushes the action. A payment reply opens a confirm dialog, and 30-second timeouts
 * close the screen if that dialog or the progress dialog stays up. onPause stops polling and
 * onDestroy cancels requests and quits the looper.
 */
package com.wellaza.tw.qrcode;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityQrcodeBinding;
import com.wellaza.tw.model.json.ActionResponse;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.utils.QRCodeUtils;
import com.wellaza.tw.utils.StorageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

public class QRCodeActivity extends NavigationUpActivity<QRcodeViewModel> implements QRCodeView {
	/**
	 * Intent extra keys. QRCODE_TYPE holds one of the QRCODE_TYPE_* or QRCODE_MEMBER_CARD values
	 * below and is read in onCreate, pushActionRunnable and showNetworkDisable.
	 */
	public static String QRCODE_TYPE = "qrcode_type";
	public static String QRCODE_STORE_ID = "qrcode_store_id";
	public static String QRCODE_MEMBER_CODE = "qrcode_member_code";
	public static String QRCODE_CODE_TYPE = "qrcode_code_type";
	public static final int QRCODE_TYPE_COLLECT = 1;
	public static final int QRCODE_TYPE_REDEEM = 2;
	public static final int QRCODE_TYPE_MEMBER = 3;
	public static final int QRCODE_TYPE_PAYMENT = 4;
	public static final int QRCODE_MEMBER_CARD = 5;

	/**
	 * Answer values passed to confirmPayment, which sends them as the "answer" parameter.
	 */
	public static String PAYMENT_CONFIRM = "1";
	public static String PAYMENT_CANCEL = "0";
	/**
	 * Set from the intent in onCreate; 0 matches no case, so titleForType returns an empty title.
	 */
	private int qrType = 0;
	/**
	 * Side length in pixels of generated QR bitmaps; member-card barcodes use a fixed 600 by 300.
	 */
	private int qrSize = 500;
	private int randomCodeInterval = 2 * 1000;
	/**
	 * 6 * 5 * 1000 = 30000 ms, so the server is polled every 30 seconds; dialogTimeout uses the
	 * same 30 seconds for both timeout runnables.
	 */
	private int pushActionInterval = 6 * 5 * 1000;
	private int dialogTimeout = 6 * 5 * 1000;
	private AlertDialog confirmDialog;

	ActivityQrcodeBinding binding;
	Handler handler;
	ProgressDialog progressDialog;


	@Override
	protected QRcodeViewModel createViewModel() {
		return new QRcodeViewModel();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras, because getExtras() is dereferenced directly
		// here.
		qrType = getIntent().getExtras().getInt(QRCODE_TYPE, 0);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
		// The model built with 3001 serves pushAction and confirmPayment, while the default model
		// fetches QR strings.
		viewModel.setDependency(
				this,
				Injection.provideRetrofitModel(),
				Injection.provideRetrofitModel(3001),
				StorageUtils.getToken(this));
		setSupportActionBar(binding.toolbar);
		// titleForType also writes the hint into viewModel.msg, which the layout shows once
		// setViewModel runs below.
		setTitle(String.format(getString(R.string.qrcode_title), titleForType(qrType)));

		// Member-card mode needs no event or store id: its image comes straight from intent extras
		// and onResume never polls for it.
		if (qrType != QRCODE_MEMBER_CARD) {
			viewModel.setEvent((Event) getIntent().getExtras().getParcelable("intent_event"));
			viewModel.setStoreId(getIntent().getStringExtra(QRCODE_STORE_ID));
		} else {
			setMemberCard("qqq");
		}

		// Fills randomCode before binding so the first frame already shows a value.
		viewModel.createRandomCode();
		binding.setViewModel(viewModel);
		// Periodic work runs on a dedicated background looper
		HandlerThread thread = new HandlerThread("QRCode");
		thread.start();
		// Every runnable below is posted to this handler, so each runs on the background thread
		// rather than the UI thread.
		handler = new Handler(thread.getLooper());
	}

	/** Sets the hint message for the given type and returns the title text. */
	private String titleForType(int qrcodeType) {
		String title = "";
		switch (qrcodeType) {
			case QRCODE_TYPE_COLLECT:
				viewModel.msg.set(getString(R.string.qrcode_pin));
				title = "集點";
				break;
			case QRCODE_TYPE_REDEEM:
				viewModel.msg.set(getString(R.string.qrcode_redeem));
				title = "兌換";
				break;
			case QRCODE_TYPE_MEMBER:
				viewModel.msg.set(getString(R.string.qrcode_member));
				title = "會員";
				break;
			case QRCODE_TYPE_PAYMENT:
				viewModel.msg.set(getString(R.string.qrcode_payment));
				title = "點點支付";
				break;
			case QRCODE_MEMBER_CARD:
				viewModel.msg.set("");
				title = "會員卡";
				break;
		}
		return title;
	}

	@Override
	public void setQRCodeImage(String code) {
		// Called each time a QR-string response arrives, so the bitmap is rebuilt at qrSize on
		// every poll result.
		Bitmap bmp = QRCodeUtils.createQRCode(code, qrSize);
		binding.imageViewQRCode.setImageBitmap(bmp);
	}

	@Override
	public void setMemberCard(String code) {
		try {
			// Code type 1, also the default when the extra is absent, draws a CODE_39 barcode and
			// any other value draws a QR code; both encode the QRCODE_MEMBER_CODE extra.
			if (getIntent().getIntExtra(QRCODE_CODE_TYPE, 1) == 1)
				binding.imageViewQRCode.setImageBitmap(QRCodeUtils.createBarcode(getIntent().getStringExtra(QRCODE_MEMBER_CODE), BarcodeFormat.CODE_39, 600, 300));
			else
				binding.imageViewQRCode.setImageBitmap(QRCodeUtils.createQRCode(getIntent().getStringExtra(QRCODE_MEMBER_CODE), qrSize));
		} catch (WriterException e) {
			e.printStackTrace();
			showErrorMessage("發生錯誤");
		}
	}

	@Override
	public void showScanSuccess(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		// RESULT_OK tells the caller the operation completed; both action success and payment
		// success arrive here.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void showConfirmDialog(final ActionResponse response) {
		// The dialog cannot be cancelled, so it closes only through its two buttons or
		// confirmTimeoutRunnable.
		confirmDialog =
				new AlertDialog.Builder(this)
						.setCancelable(false)
						.setMessage(response.status_text)
						.setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onConfirmClick(response, dialog, which);
							}
						})
						.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onCancelClick(response, dialog, which);
							}
						})
						.create();
		confirmDialog.show();
		// Starts the 30-second countdown, which both button handlers remove.
		handler.postDelayed(confirmTimeoutRunnable, dialogTimeout);
	}

	final void onConfirmClick(ActionResponse response, DialogInterface dialog, int which) {
		viewModel.confirmPayment(response, PAYMENT_CONFIRM);
		// The screen stays open after confirming; showScanSuccess finishes it once the
		// confirmation succeeds.
		handler.removeCallbacks(confirmTimeoutRunnable);
	}

	private void onCancelClick(ActionResponse response, DialogInterface dialog, int which) {
		viewModel.confirmPayment(response, PAYMENT_CANCEL);
		handler.removeCallbacks(confirmTimeoutRunnable);
		// Cancelling closes the screen at once, without waiting for the server's reply.
		finish();
	}

	@Override
	public void showProgressDialog() {
		// Created once and reused on later calls.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.payment_loading));
		}
		progressDialog.show();
		// Each show arms a 30-second timeout, which dismissProgressDialog removes.
		handler.postDelayed(progressTimeoutRunnable, dialogTimeout);
	}

	@Override
	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		handler.removeCallbacks(progressTimeoutRunnable);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Polling runs only while the screen is visible; onResume posts both runnables again.
		handler.removeCallbacks(refreshCodeRunnable);
		handler.removeCallbacks(pushActionRunnable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posted with no delay, so a refresh and a poll run right away on resume, and each then
		// reschedules itself.
		handler.post(refreshCodeRunnable);
		if (qrType != QRCODE_MEMBER_CARD)
			handler.post(pushActionRunnable);
	}

	Runnable refreshCodeRunnable = new Runnable() {
		@Override
		public void run() {
			viewModel.createRandomCode();
			// Reposts itself, so the code refreshes every 2 seconds until onPause removes the
			// runnable.
			handler.postDelayed(this, randomCodeInterval);
		}
	};

	Runnable pushActionRunnable = new Runnable() {
		@Override
		public void run() {
			// Each round first requests a new QR string for the intent's type and then pushes the
			// action.
			viewModel.getQRCodeString(getIntent().getExtras().getInt(QRCODE_TYPE, 0));
			viewModel.pushAction();
			handler.postDelayed(this, pushActionInterval);
		}
	};

	// Closes the screen if the confirm dialog is left open too long
	Runnable confirmTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			if(confirmDialog != null && confirmDialog.isShowing()) {
				showErrorMessage("操作時間過長，請重新操作！");
				// Dismissing the progress dialog also removes its own pending timeout.
				dismissProgressDialog();
				finish();
			}
			// Also removes any further pending posts of this runnable, for example from a second
			// showConfirmDialog.
			handler.removeCallbacks(this);
		}
	};

	// Closes the screen if the payment confirmation takes too long
	Runnable progressTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			if (progressDialog != null && progressDialog.isShowing()) {
				showErrorMessage("操作時間過長，請重新操作！");
				progressDialog.dismiss();
				finish();
			}
			handler.removeCallbacks(this);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unsubscribes the pending network calls so their callbacks no longer reach this activity.
		viewModel.cancelRequest();
		dismissProgressDialog();
		handler.removeCallbacks(confirmTimeoutRunnable);
		handler.removeCallbacks(progressTimeoutRunnable);
		// Stops the HandlerThread; messages still queued are discarded.
		handler.getLooper().quit();
	}

	@Override
	public void showNetworkDisable() {
		super.showNetworkDisable();
		// Only payment mode closes the screen here; the other modes stay open after the base
		// handling.
		if (getIntent().getExtras().getInt(QRCODE_TYPE, 0) == QRCODE_TYPE_PAYMENT)
			finish();
	}
}
