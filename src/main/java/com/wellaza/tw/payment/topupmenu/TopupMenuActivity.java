/*
 * Lets the user pick a top-up amount from swipeable cards and pay for it on a web page. onCreate
 * reads the top-up URL, currency sign and Topup list from the intent and loads them into
 * TopupMenuViewModel, whose item view models back a TopupPagerAdapter. The selected page index,
 * kept in position, decides which card's text lines fill boxText and which price the top-up button
 * sends. Both button and card taps open WebActivity for a result, and RESULT_OK from it sets this
 * activity's result to OK and closes it.
 */
package com.wellaza.tw.payment.topupmenu;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.WebActivity;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityTopupMenuBinding;
import com.wellaza.tw.model.json.object.Copie;
import com.wellaza.tw.model.json.object.Topup;
import com.wellaza.tw.payment.topupmenu.adapter.TopupItemView;
import com.wellaza.tw.payment.topupmenu.adapter.TopupPagerAdapter;
import com.wellaza.tw.utils.StorageUtils;

import java.util.List;

public class TopupMenuActivity extends NavigationUpActivity<TopupMenuViewModel>
    implements TopupMenuView, TopupItemView {

    ActivityTopupMenuBinding binding;

    public static final String INTENT_TOPUP_CURRENCY = "intent_topup_currency";
    public static final String INTENT_TOPUP_MENU = "intent_topup_menu";
    public static final String INTENT_TOPUP_URL = "intent_topup_url";
    private String topupUrl;
    private String currency;
    /**
     * Request code of the top-up web page, checked in onActivityResult.
     */
    private final int requestCodeTopup = 10001;

    private int position = 0;

    @Override
    protected TopupMenuViewModel createViewModel() {
        return new TopupMenuViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view must be set before setupViewPager runs, because setText calls back into
        // addText.
        viewModel.setDependency(this, Injection.provideRetrofitModel());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topup_menu);
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.payment_gift));

        // The extras must be present. A missing URL or currency falls back to an empty string, but
        // the Topup list is iterated by setTopups and so must be present.
        topupUrl = getIntent().getExtras().getString(INTENT_TOPUP_URL, "");
        currency = getIntent().getExtras().getString(INTENT_TOPUP_CURRENCY, "");
        viewModel.setTopups(
            getIntent().getExtras().getParcelableArrayList(INTENT_TOPUP_MENU),
            currency);

        setupViewPager();

    }

    private void setupViewPager() {

        binding.viewPager.setClipToPadding(false);
        // Side padding is a twelfth of the screen width, for example 90 px on each side of a 1080
        // px screen. With clipToPadding off, neighbouring cards show inside that padding.
        binding.viewPager.setPadding(getDisplayMetrics().widthPixels / 12, 0, getDisplayMetrics().widthPixels / 12, 0);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Kept so that handleTopupClick prices the card now in view.
                TopupMenuActivity.this.position = position;

                viewModel.setText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        TopupPagerAdapter adapter = new TopupPagerAdapter(this, viewModel.topups, this);

        binding.viewPager.setAdapter(adapter);
        // The listener does not fire for the first page, so its text is filled here; this needs at
        // least one topup.
        viewModel.setText(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleTopupClick() {
        // The amount is the card's float price, so a price of 300 is sent as amount=300.0.
        openWebPage(topupUrl + "?token=" + StorageUtils.getToken(this) + "&amount="
            + viewModel.topups.get(position).price.get());
    }

    @Override
    public void addText(List<Copie> list) {
        // Clears the previous card's lines before adding this card's lines.
        binding.boxText.removeAllViews();
        LinearLayout.LayoutParams lp =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 20, 0, 20);
        for (Copie copie : list) {
            TextView txt = new TextView(this);
            txt.setText(copie.text);
            // Color.parseColor throws IllegalArgumentException when the colour string cannot be
            // parsed.
            txt.setTextColor(Color.parseColor(copie.color));
            txt.setLayoutParams(lp);
            binding.boxText.addView(txt);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as a cancelled web page, leaves the menu open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCodeTopup:
                    showSuccess("儲值成功！");
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void handleTopupItemClick(Topup topup, int position) {
        // When the page changes, moving the pager to the tapped card also updates position and the
        // text box through onPageSelected.
        binding.viewPager.setCurrentItem(position);
        openWebPage(topupUrl + "?token=" + StorageUtils.getToken(this) + "&amount="
            + topup.price);
    }

    /**
     * Opens WebActivity with this screen's title and waits for its result under requestCodeTopup.
     */
    void openWebPage(String url) {
        Intent it = new Intent(this, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WebActivity.WEB_TITLE, getString(R.string.payment_gift));
        bundle.putString(WebActivity.WEB_URL, url);
        it.putExtras(bundle);
        startActivityForResult(it, requestCodeTopup);
    }
}
