/*
 * Shows one store with its photo pager and a list of its chain branches, and turns requests from
 * the view-models into outgoing intents. onCreateView fills the view-model from the parcelable
 * argument stored under INTENT_STORE, then inflates the data-bound layout. It hands the
 * view-model's observable storePhotos and chains lists to their adapters, so later changes to
 * those lists reach the screen. The launch methods are the ChainStoreView callbacks that
 * ChainStoreViewModel and each ChainListItemViewModel call when the user taps an address, phone
 * number, site, social link or the pay button.
 */
package com.wellaza.tw.store.chain;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.common.adapter.ImagePagerAdapter;
import com.wellaza.tw.databinding.FragmentChainStoreBinding;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.payment.PaymentActivity;
import com.wellaza.tw.store.chain.adapter.ChainListAdapter;
import com.wellaza.tw.utils.ChromeTabUtils;

import java.util.Locale;

public class ChainStoreFragment extends BaseFragment<ChainStoreViewModel>
        implements ChainStoreView {

    /**
     * Argument key under which the caller puts a parcelable Store; onCreateView reads it back on a
     * fresh start.
     */
    public static final String INTENT_STORE = "intent_store";

    private FragmentChainStoreBinding binding;
    /**
     * Request code sent with the payment screen launch in launchQRCode.
     */
    private final int qrRequestCode = 20001;

    @Override
    protected ChainStoreViewModel createViewModel() {
        return new ChainStoreViewModel(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs only on a fresh start, and before inflation, so storePhotos and chains already hold
        // the store's data when their adapters are attached below.
        if (savedInstanceState == null) {
            viewModel.setStore((Store) getArguments().getParcelable(INTENT_STORE));
        }

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_chain_store,
                container, false);
        binding.setViewModel(viewModel);

        // The adapters hold the view-model's own list objects, so the clear and addAll calls in
        // setStore are what they display.
        binding.viewPager.setAdapter(new ImagePagerAdapter(viewModel.storePhotos));
        binding.indicator.setViewPager(binding.viewPager);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ChainListAdapter(viewModel.chains));

        return binding.getRoot();
    }

    @Override
    public void launchMap(String location) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address is URI-encoded into the q parameter of a geo URI with 0,0 coordinates, so
        // spaces and symbols survive; for example "A B" becomes q=A%20B.
        intent.setData(Uri.parse(String.format("geo:0,0?q=%s", Uri.encode(location))));
        startActivity(intent);
    }

    @Override
    public void launchMap(double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // %f prints six decimals, so 25.033 becomes "25.033000" in the query, with a dot in every
        // locale.
        intent.setData(Uri.parse(String.format(Locale.US,
                "geo:0,0?q=%f,%f", latitude, longitude)));
        startActivity(intent);
    }

    @Override
    public void launchPhoneCall(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void launchWebSite(String url) {
        ChromeTabUtils.create(getActivity(), url);
    }

    @Override
    public void launchFacebook(String url) {
        // Checks whether the package is installed; NameNotFoundException means it is not, and the
        // URL goes to ChromeTabUtils instead.
        try {
            getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("fb://facewebmodal/f?href=" + url));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException ex) {
            try {
                ChromeTabUtils.create(getActivity(), url);
            } catch (ActivityNotFoundException e) {
                // A missing handler is only logged, so the tap then does nothing visible.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void launchInstagram(String site) {
        ChromeTabUtils.create(getActivity(), site);
    }

    @Override
    public void launchQRCode() {
        // Opens PaymentActivity for a result tagged with qrRequestCode;
        // ChainStoreViewModel.onPayButtonClicked calls this when a user token is present.
        startActivityForResult(new Intent(getActivity(), PaymentActivity.class), qrRequestCode);
    }
}
