/*
 * Shows the payment terms page in a WebView and lets the user accept them and go on to payment.
 * The activity hands itself to WebPrivacyViewModel as its view. The layout's start action then
 * reaches handleStartClick through startUseClick, which opens PaymentActivity, stores the
 * acceptance flag and closes this screen.
 */
package com.wellaza.tw.payment.privacy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;

import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityWebPrivacyBinding;
import com.wellaza.tw.payment.PaymentActivity;
import com.wellaza.tw.utils.StorageUtils;

public class WebPrivacyActivity
    extends NavigationUpActivity<WebPrivacyViewModel> implements WebPrivacyView {

    private String termsUrl = "https://billing.example/payment/terms.html";

    ActivityWebPrivacyBinding binding;

    @Override
    protected WebPrivacyViewModel createViewModel() {
        return new WebPrivacyViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_privacy);

        // The view must be set before binding, because startUseClick calls it without a null
        // check.
        viewModel.setView(this);
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.payment_info));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.loadUrl(termsUrl);
    }

    @Override
    public void handleStartClick() {
        // Finishing after the launch takes this screen off the back stack, so Back from the
        // payment screen does not return to the terms.
        startActivity(new Intent(this, PaymentActivity.class));

        StorageUtils.putPaymentAccept(this, true);
        finish();
    }
}
