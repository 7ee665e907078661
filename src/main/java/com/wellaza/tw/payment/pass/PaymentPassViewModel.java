/*
 * Drives the payment pass keypad in one of two modes set through setDependency: setting a new
 * pass, typed twice and compared, or verifying the current one. onKeyClick passes each pressed key
 * to appendKey. Once four keys are in, setPass or verifyPass sends the hashed entry through
 * RetrofitModel and reports to PaymentPassView. The observable counters and flags feed the bound
 * layout, and each network error handler resets them so typing can start over.
 */
package com.wellaza.tw.payment.pass;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.utils.Security;

import java.util.HashMap;
import java.util.Map;

public class PaymentPassViewModel extends LoadingViewModel {
    public static final Parcelable.Creator<PaymentPassViewModel> CREATOR = new Parcelable.Creator<PaymentPassViewModel>() {

        @Override
        public PaymentPassViewModel createFromParcel(Parcel source) {
            return new PaymentPassViewModel(source);
        }

        @Override
        public PaymentPassViewModel[] newArray(int size) {
            return new PaymentPassViewModel[size];
        }
    };

    /**
     * isValid is true during the first entry and isCheck during the confirming entry; appendKey
     * always flips them together.
     */
    public ObservableField<Boolean> isValid = new ObservableField<>(true);
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    /**
     * key_count counts the keys of the first entry and checkKey_count those of the confirming
     * entry, each from 0 to 4.
     */
    public ObservableField<Integer> key_count = new ObservableField<>(0);
    public ObservableField<Integer> checkKey_count = new ObservableField<>(0);
    private PaymentPassView view;
    private RetrofitModel retrofitModel;
    private String inputPass = "";
    private String confirmPass = "";
    private int passType = 0;

    public PaymentPassViewModel() {

    }

    protected PaymentPassViewModel(Parcel in) {
        super(in);
    }

    public void setDependency(PaymentPassView view, RetrofitModel retrofitModel, int passType) {
        this.view = view;
        this.retrofitModel = retrofitModel;
        this.passType = passType;
    }

    public void onKeyClick(View v) {
        // The pressed Button's own text is the key that gets appended, so only Buttons may be
        // wired to this handler.
        String key = ((Button) v).getText().toString();
        appendKey(key);
    }

    private void appendKey(String key) {
        switch (passType) {
            case PaymentPassActivity.PASS_TYPE_SET:
                // Set mode: the first four keys fill inputPass, and reaching four switches the
                // layout to the confirming entry.
                if (key_count.get() < 4) {
                    inputPass = inputPass + key;
                    key_count.set(key_count.get() + 1);

                    if (key_count.get() >= 4) {
                        isValid.set(false);
                        isCheck.set(true);
                    }
                } else if (checkKey_count.get() < 4) {
                    // The next four keys fill confirmPass, which is compared with inputPass as a
                    // whole string. 1234 then 1234 sends setPass, while 1234 then 1235 clears both
                    // entries and returns to the first one. With both counts at 4, later keys do
                    // nothing until setPass fails and resets them.
                    confirmPass = confirmPass + key;
                    checkKey_count.set(checkKey_count.get() + 1);
                    if (checkKey_count.get() >= 4) {
                        if (inputPass.equals(confirmPass)) {
                            setPass();
                        } else {
                            inputPass = "";
                            confirmPass = "";
                            checkKey_count.set(0);
                            key_count.set(0);
                            isValid.set(true);
                            isCheck.set(false);
                        }
                    }
                }
                break;
            case PaymentPassActivity.PASS_TYPE_VALID:
                // Verify mode: the fourth key sends verifyPass, and further keys are ignored until
                // an error resets the count.
                if (key_count.get() < 4) {
                    inputPass = inputPass + key;
                    key_count.set(key_count.get() + 1);
                    if (key_count.get() >= 4) {
                        verifyPass();
                    }
                }
                break;
        }
    }

    private void verifyPass() {
        Map<String, String> body = new HashMap<>();
        // Only the Security.sha512 result of the entered keys is sent, under the password field.
        body.put("password", Security.sha512(inputPass));
        MyObservable<StatusResponse> observable = MyObservable.create(retrofitModel.verifyPaymentPass(body))
                .fromNetwork()
                .parseStatus();

        observable.getObservable().subscribe(new MySubscriber<StatusResponse>(view) {

            @Override
            public void onError(Throwable e) {
                // After the base handling, the entry is cleared so the user can type four keys
                // again.
                super.onError(e);
                inputPass = "";
                key_count.set(0);
            }

            @Override
            public void onNext(StatusResponse response) {
                // onNext goes through handleResponse, which runs the base onNext, then reports
                // success and closes the screen.
                handleResponse(response);
            }

            public void handleResponse(StatusResponse response) {
                super.onNext(response);
                PaymentPassViewModel.this.view.validSuccess();
                PaymentPassViewModel.this.view.handleFinish();
            }
        });

    }

    private void setPass() {

        Map<String, String> body = new HashMap<>();
        body.put("password", Security.sha512(inputPass));

        MyObservable<StatusResponse> observable = MyObservable.create(retrofitModel.setPaymentPass(body))
                .fromNetwork()
                .parseStatus();

        observable.getObservable().subscribe(new MySubscriber<StatusResponse>(view) {
            @Override
            public void onError(Throwable e) {
                // A failed set returns to an empty first entry: both strings, both counts and both
                // flags are reset.
                super.onError(e);
                inputPass = "";
                key_count.set(0);
                confirmPass = "";
                checkKey_count.set(0);
                isCheck.set(false);
                isValid.set(true);

            }

            @Override
            public void onNext(StatusResponse response) {
                handleResponse(response);
            }

            public void handleResponse(StatusResponse response) {
                super.onNext(response);
                // The activity sets RESULT_OK and shows a dialog whose confirm button closes the
                // screen.
                PaymentPassViewModel.this.view.setSuccess();
            }
        });

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only LoadingViewModel's state is parceled; the typed keys and the counters are not
        // written.
        super.writeToParcel(dest, flags);
    }
}
