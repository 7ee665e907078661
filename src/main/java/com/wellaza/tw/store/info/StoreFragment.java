/*
 * Hosts the store detail screen and carries out the actions its presenter asks for. onCreateView
 * builds the presenter over the view model and fills it from the store argument only when there is
 * no saved state. It then binds layout, view model and presenter, and backs the photo pager with
 * the view model's storePhotos list, so later changes to that list reach the pager. The StoreView
 * methods turn presenter requests into intents for maps, the dialer, browser tabs, Facebook,
 * payment and member QR screens.
 */
package com.wellaza.tw.store.info;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.common.adapter.ImagePagerAdapter;
import com.wellaza.tw.databinding.FragmentStoreBinding;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.payment.PaymentActivity;
import com.wellaza.tw.qrcode.QRCodeActivity;
import com.wellaza.tw.utils.ChromeTabUtils;
import com.wellaza.tw.utils.FlowUtils;

import java.util.Locale;

public class StoreFragment extends BaseFragment<StoreViewModel> implements StoreView {

  public static final String INTENT_STORE = "intent_store";

  /**
   * Request code shared by the payment and member-code launches; results arrive in
   * onActivityResult, which only passes them to the superclass.
   */
  private final int requestCode = 20001;


  private StorePresenter presenter;
  private FragmentStoreBinding binding;

  @Override
  protected StoreViewModel createViewModel() {
    return new StoreViewModel();
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Created on every onCreateView, so each new view gets a fresh presenter bound to the same
    // view model.
    presenter = new StorePresenter(this, viewModel, Injection.provideRetrofitModel());
    if (savedInstanceState == null) {
      final Store store = getArguments().getParcelable(INTENT_STORE);
      presenter.setStore(store);
    }
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false);
    binding.setViewModel(viewModel);
    binding.setPresenter(presenter);

    binding.viewPager.setAdapter(new ImagePagerAdapter(viewModel.storePhotos));
    binding.indicator.setViewPager(binding.viewPager);

    return binding.getRoot();
  }

  @Override
  public void launchMap(String address) {

    Intent intent = new Intent(Intent.ACTION_VIEW);
    // The address is URI-encoded into the geo query, so spaces become %20, and map apps search it
    // as text.
    intent.setData(Uri.parse(String.format("geo:0,0?q=%s", Uri.encode(address))));
    startActivity(intent);

  }

  @Override
  public void launchMap(double latitude, double longitude) {

    Intent intent = new Intent(Intent.ACTION_VIEW);
    // %f writes six decimals, e.g. 25.033 becomes "25.033000", with a dot in every locale.
    intent.setData(Uri.parse(String.format(Locale.US, "geo:0,0?q=%f,%f", latitude, longitude)));
    startActivity(intent);

  }

  @Override
  public void launchPhoneCall(String phone) {

    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + phone));
    startActivity(intent);

  }

  @Override
  public void launchWebSite(String url) {
    ChromeTabUtils.create(getActivity(), url);
  }

  @Override
  public void launchFacebook(String url) {

    final String facebookPackageName = "com.facebook.katana";

    try {
      // Throws NameNotFoundException when the Facebook app is not installed, which sends control
      // to the browser-tab fallback below.
      getContext().getPackageManager().getPackageInfo(facebookPackageName, 0);

      Intent intent = new Intent(Intent.ACTION_VIEW);
      // Opens the page inside the Facebook app through its facewebmodal link, passing the web URL
      // as href.
      intent.setData(Uri.parse("fb://facewebmodal/f?href=" + url));
      startActivity(intent);
    } catch (PackageManager.NameNotFoundException e) {
      try {
        ChromeTabUtils.create(getActivity(), url);
      } catch (ActivityNotFoundException ex) {
        // A missing browser activity is only logged, so the tap has no visible effect.
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void launchInstagram(String url) {
    ChromeTabUtils.create(getActivity(), url);
  }

  @Override
  public void launchQRCode() {

    // Opens the payment screen, reached from the presenter's pay button once a login token is
    // present.
    startActivityForResult(new Intent(getActivity(), PaymentActivity.class), requestCode);

  }

  @Override
  public void onAddStoreSuccess() {
    // After a card is added, returns to the main screen on its wallet tab.
    FlowUtils.goHome(getContext(), MainActivity.POSITION_WALLET);
  }

  @Override
  public void showMemberCode(String memberCode) {

    // The QR screen receives the member QR type and this store's id as extras.
    Intent intent = new Intent(getActivity(), QRCodeActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt(QRCodeActivity.QRCODE_TYPE, QRCodeActivity.QRCODE_TYPE_MEMBER);
    bundle.putString(QRCodeActivity.QRCODE_STORE_ID, viewModel.storeId);
    intent.putExtras(bundle);
    startActivityForResult(intent, requestCode);
  }


  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
  }
}
