/*
 * Hosts the payment page: it binds a PaymentViewModel to the layout, asks it to reload the page on
 * every resume, and carries out the navigation the view model requests through PaymentView. When
 * loading fails with status -1, a non-cancelable dialog either opens the password screen in set
 * mode or closes the activity. Results from the set-password and login screens close the page
 * unless they return RESULT_OK, while a successful password check opens the QR code payment
 * screen. Screens started from here return to this activity, so onResume reloads the page after
 * each of them.
 */
package com.wellaza.tw.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.WebActivity;
import com.wellaza.tw.common.BaseDelegate;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityPaymentBinding;
import com.wellaza.tw.model.json.PaymentPageResponse;
import com.wellaza.tw.payment.history.HistoryActivity;
import com.wellaza.tw.payment.pass.PaymentPassActivity;
import com.wellaza.tw.payment.topupmenu.TopupMenuActivity;
import com.wellaza.tw.qrcode.QRCodeActivity;

import java.util.ArrayList;

public class PaymentActivity extends NavigationUpActivity<PaymentViewModel> implements PaymentView {
    ActivityPaymentBinding binding;
    /**
     * Built on the first showPassDialog call and reused on later calls instead of being rebuilt.
     */
    AlertDialog passDialog;

    /**
     * Request codes for startActivityForResult. Only the set-pass, valid-pass and login
     * (BaseDelegate.RETURN_FROM_LOGIN) results are acted on in onActivityResult.
     */
    private final int requestCodeSetPass = 10001;
    private final int requestCodeValidPass = 10002;
    private final int requestCodePay = 10003;
    private final int requestCodePurchase = 10004;
    private final int requestCodePointDetail = 10005;

    @Override
    protected PaymentViewModel createViewModel() {
        return new PaymentViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDependency must run before the first loadData in onResume, because the view model
        // reaches its network model and this view only through these references.
        viewModel.setDependency(this, Injection.provideRetrofitModel());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.payment));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any screen started here, so the title
        // and points are refreshed after a purchase, payment or password change.
        loadData();
    }

    private void loadData() {
        viewModel.loadData();
    }

    @Override
    public void showSuccess(PaymentPageResponse response) {

    }

    @Override
    public void showPassDialog() {
        if(passDialog == null) {
            passDialog = new AlertDialog.Builder(PaymentActivity.this)
                    .setTitle(R.string.payment_setpass_title)
                    .setMessage(R.string.payment_setpass_content)
                    .setCancelable(false)
                    .setPositiveButton(R.string.payment_setpass_now, SetPassClickListener.create(PaymentActivity.this))
                    .setNegativeButton(R.string.dialog_cancel, CancelClickListener.create(PaymentActivity.this))
                    .create();
        }

        // A dialog that is already visible is not shown again, so repeated calls leave a single
        // dialog on screen.
        if(!passDialog.isShowing()) {
            passDialog.show();
        }
    }

    final void onSetPassClick(DialogInterface dialogInterface, int which) {
        launchPaymentSetPass();
    }

    final void onCancelClick(DialogInterface dialogInterface, int which) {
        // Declining to set a password closes the whole payment page, not just the dialog.
        finish();
        passDialog.dismiss();
    }

    @Override
    public void launchPaymentSetPass() {
        // Opens the password screen in set mode; a non-OK result closes this page in
        // onActivityResult, and an OK result leaves the page open so onResume reloads it.
        Intent intent = new Intent(PaymentActivity.this, PaymentPassActivity.class);
        Bundle bundle = new Bundle();
        // PASS_TYPE_SET is used for setting a password; launchPaymentValidPass sends
        // PASS_TYPE_VALID for validating.
        bundle.putInt(PaymentPassActivity.PASS_TYPE, PaymentPassActivity.PASS_TYPE_SET);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCodeSetPass);
    }

    @Override
    public void launchPaymentValidPass() {
        Intent intent = new Intent(PaymentActivity.this, PaymentPassActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PaymentPassActivity.PASS_TYPE, PaymentPassActivity.PASS_TYPE_VALID);
        intent.putExtras(bundle);
        // The existing password is checked first; onActivityResult opens the QR payment screen
        // only when this request returns RESULT_OK.
        startActivityForResult(intent, requestCodeValidPass);
    }

    @Override
    public void launchStore(String url) {
        launchWeb(url, R.string.payment_store);
    }

    @Override
    public void launchActive(String url) {
        launchWeb(url, R.string.payment_active);
    }

    @Override
    public void launchInfo(String url) {
        launchWeb(url, R.string.payment_info);
    }

    private void launchWeb(String url, int titleId) {
        // Shared by the store, giveaway and terms links: opens WebActivity with a titled page and
        // back navigation enabled, without waiting for a result.
        Intent intent = new Intent(PaymentActivity.this, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WebActivity.WEB_TITLE, getString(titleId));
        bundle.putString(WebActivity.WEB_URL, url);
        bundle.putBoolean(WebActivity.WEB_ENABLE_GOBACK, true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void launchPointDetail(PaymentPageResponse.Data data) {
        startActivityForResult(HistoryActivity.createIntent(this, data), requestCodePointDetail);
    }

    @Override
    public void launchPay() {
        Intent intent = new Intent(PaymentActivity.this, QRCodeActivity.class);
        Bundle bundle = new Bundle();
        // QRCodeActivity is opened in payment mode; onActivityResult calls this after a successful
        // password check.
        bundle.putInt(QRCodeActivity.QRCODE_TYPE, QRCodeActivity.QRCODE_TYPE_PAYMENT);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCodePay);
    }

    @Override
    public void launchPurchase(PaymentPageResponse.Data data) {
        Intent intent = new Intent(PaymentActivity.this, TopupMenuActivity.class);
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the menu is copied into one, and a null
        // topup_menu would throw in the ArrayList constructor. These extra keys are inline
        // strings, unlike the constants passed to the other screens.
        bundle.putParcelableArrayList("intent_topup_menu", new ArrayList<>(data.topup_menu));
        bundle.putString("intent_topup_url",data.topup_url);
        bundle.putString("intent_topup_currency",data.currency);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCodePurchase);
    }

    @Override
    public void handleFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The case labels compile because the request codes are final fields with constant
        // initializers, which Java treats as compile-time constants.
        switch (requestCode) {
            case requestCodeSetPass:
                if(resultCode != RESULT_OK) {
                    handleFinish();
                }
                break;
            case requestCodeValidPass:
                if(resultCode == RESULT_OK) {
                    launchPay();
                }
                break;
            // Login results arrive with BaseDelegate's request code; anything other than RESULT_OK
            // closes the page.
            case BaseDelegate.RETURN_FROM_LOGIN:
                if(resultCode != RESULT_OK) {
                    handleFinish();
                }
                break;
        }
    }

    @Override
    public void showMobileAuth2Page(String url) {
        super.showMobileAuth2Page(url);
        // Once the superclass has handled the URL, this page finishes, so it does not stay in the
        // back stack behind the auth page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-visible dialog here keeps its window from outliving the destroyed
        // activity.
        if(passDialog != null && passDialog.isShowing()) {
            passDialog.dismiss();
        }
    }
}
