/*
 * Hosts the payment pass keypad in one of two modes chosen by the PASS_TYPE extra: setting a new
 * pass or verifying the existing one. onCreate checks the extra, hands the mode to
 * PaymentPassViewModel, binds the layout and sizes the keypad from the screen height. The view
 * model reports back through the PaymentPassView methods. Success sets RESULT_OK for the caller,
 * and every error shown also closes the screen.
 */
package com.wellaza.tw.payment.pass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityPaymentPassBinding;

public class PaymentPassActivity extends NavigationUpActivity<PaymentPassViewModel> implements PaymentPassView {

    /**
     * Mode values for the PASS_TYPE extra; 0 means none was given.
     */
    public static final int PASS_TYPE_SET = 1;
    public static final int PASS_TYPE_VALID = 2;
    public static String PASS_TYPE = "pass_type";
    ActivityPaymentPassBinding binding;
    private int passType = 0;

    @Override
    protected PaymentPassViewModel createViewModel() {
        return new PaymentPassViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() == null) {
            showErrorMessage("發生錯誤");
            finish();
            return;
        }

        passType = getIntent().getExtras().getInt(PASS_TYPE, 0);

        // A missing or zero pass type closes the screen, so the view model never receives 0.
        if (passType == 0) {
            showErrorMessage("發生錯誤");
            finish();
            return;
        }

        viewModel.setDependency(this, Injection.provideRetrofitModel(), passType);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_pass);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);

        // Any mode other than PASS_TYPE_SET gets the verify title.
        if (passType == PASS_TYPE_SET) {
            setTitle(getString(R.string.payment_setpass));
        } else {
            setTitle(getString(R.string.payment_pass));
        }

        setupKeypadSize();

    }

    /**
     * Sizes the keys from the screen height. Each digit button becomes a square of height / 9.5
     * pixels and each img view a square of 60% of that, e.g. a height of 1920 gives 202-pixel
     * buttons and 121-pixel images.
     */
    private void setupKeypadSize() {
        int width;
        int height = getDisplayMetrics().heightPixels;
        width = (int) (height / 9.5);

        // btn0's params object is changed in place and then set on all ten buttons, so they share
        // one instance and one size.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.btn0.getLayoutParams();
        params.width = width;
        params.height = width;
        binding.btn0.setLayoutParams(params);
        binding.btn1.setLayoutParams(params);
        binding.btn2.setLayoutParams(params);
        binding.btn3.setLayoutParams(params);
        binding.btn4.setLayoutParams(params);
        binding.btn5.setLayoutParams(params);
        binding.btn6.setLayoutParams(params);
        binding.btn7.setLayoutParams(params);
        binding.btn8.setLayoutParams(params);
        binding.btn9.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) binding.img1.getLayoutParams();
        params.width = (int) (width * 0.6f);
        params.height = (int) (width * 0.6f);
        binding.img1.setLayoutParams(params);
        binding.img2.setLayoutParams(params);
        binding.img3.setLayoutParams(params);
        binding.img4.setLayoutParams(params);
        binding.img5.setLayoutParams(params);
        binding.img6.setLayoutParams(params);
        binding.img7.setLayoutParams(params);
        binding.img8.setLayoutParams(params);

    }

    @Override
    public void showErrorMessage(String message) {
        // Every error shown here also ends the screen through handleFinish.
        super.showErrorMessage(message);
        handleFinish();
    }

    @Override
    public void handleFinish() {
        finish();
    }

    @Override
    public void validSuccess() {
        // Only records the result; the view model calls handleFinish separately to close the
        // screen.
        setResult(RESULT_OK);
    }

    @Override
    public void setSuccess() {
        setResult(RESULT_OK);
        // The dialog cannot be cancelled, so the user leaves it through its confirm button.
        new AlertDialog.Builder(this)
                .setMessage(R.string.payment_set_pass_success)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_confirm,
                        PaymentPassDialogListener.create(this)
                ).show();
    }

    /**
     * Package-private so PaymentPassDialogListener can reach it; confirming closes the screen.
     */
    final void onDialogConfirmed(DialogInterface dialog, int id) {
        handleFinish();
    }
}
