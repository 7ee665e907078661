/*
 * Holds the code screen's state and its network calls. setDependency supplies the view, the two
 * Retrofit models and the token. getQRCodeString fetches a QR string and hands it to the view as
 * an image. pushAction posts the current action and sends the reply either to a confirm dialog
 * (payment) or to success, and confirmPayment sends the user's answer with a hashed pass.
 * getQRCodeString must run before pushAction, since it sets the action and actionType fields that
 * pushAction and the reply handler read.
 */
package com.wellaza.tw.qrcode;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.ActionResponse;
import com.wellaza.tw.model.json.QRCodeResponse;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.utils.Security;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class QRcodeViewModel extends LoadingViewModel {

	private RetrofitModel codeModel;
	private RetrofitModel paymentModel;
	private QRCodeView view;
	private Event event;
	private String storeId;
	/**
	 * action is set by getQRCodeString, and "payment" makes action replies open the confirm
	 * dialog. actionType is the value pushAction sends; it differs from action only in member mode
	 * ("opencard" versus "validate").
	 */
	private String action = "";
	private String actionType = "";
	private String token = "";
	/**
	 * Appended to the server-provided pass before MD5 hashing in confirmPayment.
	 */
	private final String passSalt = "C8763";

	public static final Parcelable.Creator<QRcodeViewModel> CREATOR = new Parcelable.Creator<QRcodeViewModel>() {
		@Override
		public QRcodeViewModel createFromParcel(Parcel source) {
			return new QRcodeViewModel(source);
		}

		@Override
		public QRcodeViewModel[] newArray(int size) {
			return new QRcodeViewModel[size];
		}
	};

	public ObservableField<String> msg = new ObservableField<>();
	public ObservableField<String> randomCode = new ObservableField<>();


	public QRcodeViewModel() {
	}

	/**
	 * Reads randomCode and then msg, after the superclass state, matching the order writeToParcel
	 * writes them.
	 */
	protected QRcodeViewModel(Parcel in) {
		super(in);
		randomCode.set(in.readString());
		msg.set(in.readString());
	}

	public void setDependency(QRCodeView view, RetrofitModel codeModel, RetrofitModel paymentModel, String token) {
		this.view = view;
		this.codeModel = codeModel;
		this.paymentModel = paymentModel;
		this.token = token;
		// Both subscribers capture view, so they are built here. pushAction dereferences
		// actionSubscriber, so setDependency must run before it.
		actionSubscriber = createActionSubscriber();
		confirmSubscriber = createConfirmSubscriber();
	}

	MySubscriber<ActionResponse> actionSubscriber;

	private MySubscriber<ActionResponse> createActionSubscriber() {
		return new MySubscriber<ActionResponse>(view) {
			@Override
			public void onNext(ActionResponse response) {
				super.onNext(response);
				handleActionResponse(response);
			}

			public void handleActionResponse(ActionResponse response) {
				// action holds whatever the last getQRCodeString call set, so only the payment
				// type opens the dialog.
				if (action.equals("payment")) {
					view.showConfirmDialog(response);
				} else {
					view.showScanSuccess(response.status_text);
				}
			}
		};
	}

	MySubscriber<ActionResponse> confirmSubscriber;

	private MySubscriber<ActionResponse> createConfirmSubscriber() {
		return new MySubscriber<ActionResponse>(view) {
			@Override
			public void onStart() {
				super.onStart();
				// onStart runs when subscribe is called, so the progress dialog appears before the
				// request goes out.
				view.showProgressDialog();
			}
			@Override
			public void onError(Throwable error) {
				super.onError(error);
				view.dismissProgressDialog();
			}
			@Override
			public void onNext(ActionResponse response) {
				super.onNext(response);
				handleConfirmResponse(response);
			}
			public void handleConfirmResponse(ActionResponse response) {
				// showScanSuccess finishes the activity, and the following dismiss also clears the
				// progress timeout.
				view.showScanSuccess(response.status_text);
				view.dismissProgressDialog();
			}
		};
	}

	public void cancelRequest() {
		if (codeSubscription != null) {
			codeSubscription.unsubscribe();
		}
		if (actionSubscriber != null) {
			actionSubscriber.unsubscribe();
		}
		if (confirmSubscriber != null) {
			confirmSubscriber.unsubscribe();
		}
	}

	/** Builds six random hex values joined by colons. */
	public void createRandomCode() {
		// Each part is (int)((r + 1) * 100) with r in [0, 1), giving 100 to 199, shown as hex "64"
		// to "c7"; for example r = 0.5 gives 150, which becomes "96".
		randomCode.set(Integer.toHexString((int) ((Math.random() + 1) * 100)) + ":" +
			Integer.toHexString((int) ((Math.random() + 1) * 100)) + ":" +
			Integer.toHexString((int) ((Math.random() + 1) * 100)) + ":" +
			Integer.toHexString((int) ((Math.random() + 1) * 100)) + ":" +
			Integer.toHexString((int) ((Math.random() + 1) * 100)) + ":" +
			Integer.toHexString((int) ((Math.random() + 1) * 100)));
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	Subscription codeSubscription;

	public void getQRCodeString(int type) {
		Map<String, String> param = new HashMap<>();
		// Reset first, so a type with no case (member card or 0) sends an empty action and leaves
		// actionType unchanged.
		action = "";
		switch (type) {
			case QRCodeActivity.QRCODE_TYPE_COLLECT:
				action = "collect";
				this.actionType = action;
				// The event comes from setEvent and must be non-null for collect and redeem; in
				// member mode a null storeId is sent as the text "null".
				param.put("event_id", "" + event.event_id);
				break;
			case QRCodeActivity.QRCODE_TYPE_REDEEM:
				action = "redeem";
				this.actionType = action;
				param.put("event_id", "" + event.event_id);
				break;
			case QRCodeActivity.QRCODE_TYPE_MEMBER:
				action = "validate";
				this.actionType = "opencard";
				param.put("store_id", "" + storeId);
				break;
			case QRCodeActivity.QRCODE_TYPE_PAYMENT:
				action = "payment";
				this.actionType = action;
				// Payment sends only the action parameter.
				break;
		}
		param.put("action", action);

		// Kept so that cancelRequest can unsubscribe it; each call replaces the stored
		// subscription.
		codeSubscription = MyObservable.create(codeModel.getCode(param))
			.fromNetwork()
			.parseStatus()
			.getObservable()
			.subscribe(new MySubscriber<QRCodeResponse>(view) {
				@Override
				public void onNext(QRCodeResponse response) {
					super.onNext(response);
					handleQRCodeResponse(response);
				}
				public void handleQRCodeResponse(QRCodeResponse response) {
					view.setQRCodeImage(response.data.getCode_string());
				}
			});
	}

	public void pushAction() {
		// A subscriber that has been unsubscribed cannot receive again, so the old one is dropped,
		// which also cancels a push still running, and a fresh one subscribes.
		actionSubscriber.unsubscribe();
		actionSubscriber = createActionSubscriber();
		MyObservable.create(paymentModel.action(actionType, token))
			.fromNetwork()
			.parseStatus()
			.getObservable()
			.subscribe(actionSubscriber);
	}

	public void confirmPayment(ActionResponse response, String payStatus) {
		Map<String, String> params = new HashMap<>();
		// The pass is hashed as MD5 of response.pass followed by the salt, and the answer is
		// PAYMENT_CONFIRM "1" or PAYMENT_CANCEL "0".
		params.put("pass", Security.md5(response.pass + passSalt));
		params.put("answer", payStatus);
		// A new subscriber replaces the previous one on each call, so cancelRequest always
		// unsubscribes the latest.
		confirmSubscriber = createConfirmSubscriber();

		MyObservable.create(paymentModel.confirm("confirm-client", token, params))
			.fromNetwork()
			.parseStatus()
			.getObservable()
			.subscribe(confirmSubscriber);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The order must match the Parcel constructor, which reads randomCode first.
		dest.writeString(randomCode.get());
		dest.writeString(msg.get());
	}
}
