/*
 * Main screen with a full-width navigation drawer, toolbar search and bottom tabs that swap the
 * home, nearby and wallet fragments in one container. handleTabClick is the single entry for tab
 * changes coming from the intent, the bottom bar, the view model and Back. It tracks the selected
 * tab in currentPosition and currentTabClick, while pay and a logged-out wallet only start another
 * activity. Drawer items follow the stored login flag and are refreshed on each resume; signing
 * out clears the token and stored data, rebuilds the drawer and reloads pages through FlowUtils.
 */
package com.wellaza.tw.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaza.tw.R;
import com.wellaza.tw.WebActivity;
import com.wellaza.tw.common.SearchDelegate;
import com.wellaza.tw.common.TerrAlertDialog;
import com.wellaza.tw.databinding.ActivityMainBinding;
import com.wellaza.tw.login.LoginActivity;
import com.wellaza.tw.main.home.HomeFragment;
import com.wellaza.tw.main.nearby.NearbyFragment;
import com.wellaza.tw.main.wallet.WalletFragment;
import com.wellaza.tw.modifypd.ModifyPasswordActivity;
import com.wellaza.tw.payment.PaymentActivity;
import com.wellaza.tw.payment.privacy.WebPrivacyActivity;
import com.wellaza.tw.utils.ApiUtils;
import com.wellaza.tw.utils.FlowUtils;
import com.wellaza.tw.utils.StorageUtils;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, MainView {

	/**
	 * Intent extra holding one of the POSITION_ values below; setupTabs defaults it to
	 * POSITION_HOME.
	 */
	public static final String INTENT_POSITION = "intent_position";

	public static final int POSITION_HOME = 0;
	public static final int POSITION_NEARBY = 1;
	public static final int POSITION_PAY = 2;
	public static final int POSITION_WALLET = 3;

	private MainViewModel viewModel;
	/**
	 * Created lazily on first selection and, after recreation, looked up again by the tags used in
	 * showFragment.
	 */
	private Fragment homeFragment;
	private Fragment nearbyFragment;
	private Fragment walletFragment;
	private ActivityMainBinding binding;
	/**
	 * Only home, nearby and wallet are ever stored here; onBackPressed uses it to return to home.
	 */
	private int currentPosition = POSITION_HOME;
	private SearchDelegate searchDelegate;
	/**
	 * Points at the view model flag of the selected tab; the first switch clears this placeholder
	 * instead. Each switch clears the old flag before setting and pointing at the new one, so one
	 * tab flag at a time is true.
	 */
	ObservableBoolean currentTabClick = new ObservableBoolean(false);
    /**
     * Static, so the value is shared by every instance; setupTabs reads it once per creation to
     * show or hide the pay box.
     */
    public static boolean  canPay = true;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses fragments the fragment manager restored instead of creating new ones on the next
		// tab switch.
		if (savedInstanceState != null) {
			homeFragment = getSupportFragmentManager().findFragmentByTag("home");
			nearbyFragment = getSupportFragmentManager().findFragmentByTag("nearby");
			walletFragment = getSupportFragmentManager().findFragmentByTag("wallet");
		}
		viewModel = new MainViewModel();
		viewModel.setView(this);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
		binding.setViewModel(viewModel);
		setSupportActionBar(binding.toolbar);
		// Created before setupDrawer because the drawer listener hides the search view.
		searchDelegate = new SearchDelegate(this, binding.searchView);
		setupDrawer();
		setupNavigationView();
		setupTabs(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case R.id.action_search: {
				showSearch();
				break;
			}
		}

		// The search item is handled here, but the event still goes to super, whose result is
		// returned.
		return super.onOptionsItemSelected(item);
	}

	private void showSearch() {
		searchDelegate.showSearchView();
	}

	private void setupDrawer() {
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
				binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		binding.drawerLayout.addDrawerListener(toggle);
		toggle.syncState();
		binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
			@Override
			public void onDrawerOpened(View drawerView) {
				searchDelegate.hideSearchView();
			}
		});
	}

	private void setupNavigationView() {
		// The drawer spans the full screen width
		ViewGroup.LayoutParams params = binding.navView.getLayoutParams();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screenWidth = displaymetrics.widthPixels;
		params.width = screenWidth;
		binding.navView.setLayoutParams(params);
		// Called again by signOut after the menu and header are removed, so each call inflates one
		// menu and one header.
		binding.navView.inflateMenu(R.menu.drawer);
		binding.navView.setNavigationItemSelectedListener(this);
		View header = binding.navView.inflateHeaderView(R.layout.nav_header);
		header.findViewById(R.id.btnClose).setOnClickListener(CloseDrawerClickListener.create(this));
	}

	void closeDrawer(View v) {
		binding.drawerLayout.closeDrawer(GravityCompat.START);
	}

	@Override
	protected void onResume() {
		super.onResume();
		boolean isLogin = StorageUtils.getIsLogin(this);
		if (isLogin) {
			// The header is at index 0 because setupNavigationView adds only one; the user name is
			// filled in only when logged in.
			View header = binding.navView.getHeaderView(0);
			((TextView) header.findViewById(R.id.txtUser)).setText(StorageUtils.getAccount(this));
		}
		// Runs on every resume, so returning from LoginActivity updates which items show.
		binding.navView.getMenu().findItem(R.id.nav_login).setVisible(!isLogin);
		binding.navView.getMenu().findItem(R.id.nav_sign_out).setVisible(isLogin);
		binding.navView.getMenu().findItem(R.id.nav_info).setVisible(isLogin);
		binding.navView.getMenu().findItem(R.id.nav_einvioce).setVisible(isLogin);
	}

	private void setupTabs(@Nullable Bundle savedInstanceState) {
		// The pay tab is shown or hidden here
		if (canPay)
			binding.boxPay.setVisibility(View.VISIBLE);
		else
			binding.boxPay.setVisibility(View.GONE);

		// Example: POSITION_PAY on first creation shows home, then the switch below starts the
		// payment, privacy or login screen over it; after recreation only home is shown.
		// POSITION_WALLET while logged in skips this and opens the wallet tab directly. A value
		// outside 0 to 3 matches no case and shows no fragment.
		int position = getIntent().getIntExtra(INTENT_POSITION, POSITION_HOME);
		// Pay, and the wallet when logged out, only start another screen: home is shown beneath
		// it, and that screen is started once, not again when the activity is recreated.
		if (position == POSITION_PAY || (position == POSITION_WALLET && !StorageUtils.getIsLogin(this))) {
			handleTabClick(R.id.boxHome);
			if (savedInstanceState != null)
				return;
		}
		switch (position) {
			case POSITION_HOME: {
				handleTabClick(R.id.boxHome);
				break;
			}
			case POSITION_NEARBY: {
				handleTabClick(R.id.boxNearby);
				break;
			}
			case POSITION_PAY: {
				handleTabClick(R.id.boxPay);
				break;
			}
			case POSITION_WALLET: {
				handleTabClick(R.id.boxWallet);
				break;
			}
		}
	}

	@Override
	public void handleTabClick(int id) {
		switch (id) {
			case R.id.bottomBarHome:
			case R.id.boxHome: {
				currentPosition = POSITION_HOME;
				currentTabClick.set(false);
				viewModel.homeClick.set(true);
				currentTabClick = viewModel.homeClick;
				if (homeFragment == null) {
					homeFragment = new HomeFragment();
				}
				showFragment(homeFragment, "home");
				break;
			}
			case R.id.bottomBarNearBy:
			case R.id.boxNearby: {
				currentTabClick.set(false);
				currentPosition = POSITION_NEARBY;
				viewModel.nearbyClick.set(true);
				currentTabClick = viewModel.nearbyClick;
				if (nearbyFragment == null) {
					nearbyFragment = new NearbyFragment();
				}
				showFragment(nearbyFragment, "nearby");
				break;
			}
			case R.id.bottomBarCard:
			case R.id.boxWallet: {
				// When logged out, the wallet tab only opens login; currentPosition and the tab
				// flags stay as they were.
				if (!StorageUtils.getIsLogin(this)) {
					startActivity(new Intent(this, LoginActivity.class));
					break;
				}
				currentPosition = POSITION_WALLET;
				currentTabClick.set(false);
				viewModel.walletClick.set(true);
				currentTabClick = viewModel.walletClick;
				if (walletFragment == null) {
					walletFragment = new WalletFragment();
				}
				showFragment(walletFragment, "wallet");
				break;
			}

			case R.id.bottomBarPay:
			case R.id.boxPay: {
				// Pay never changes the selected tab: it opens login when logged out, else the
				// payment screen if payment terms were accepted, otherwise the privacy page.
				if (!StorageUtils.getIsLogin(this)) {
					startActivity(new Intent(this, LoginActivity.class));
				}
				else if (StorageUtils.getPaymentAccept(this)) {
					startActivity(new Intent(this, PaymentActivity.class));
				} else {
					startActivity(new Intent(this, WebPrivacyActivity.class));
				}
				break;
			}
		}
	}

	private void showFragment(Fragment fragment, String tag) {
		// The tag is what onCreate uses to find the fragment after recreation; replace removes
		// whichever fragment held the container.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navView view item clicks here.
		int id = item.getItemId();
		binding.drawerLayout.closeDrawer(GravityCompat.START);

		switch (id) {
			case R.id.nav_feedback: {
				sendFeedbackEmail("意見回饋");
				break;
			}
			case R.id.nav_cooperation: {
				sendFeedbackEmail("業務合作");
				break;
			}
			case R.id.nav_locale: {
				TerrAlertDialog.create(this);
				break;
			}
			case R.id.nav_info: {
				startActivity(new Intent(this, ModifyPasswordActivity.class));
				break;
			}
			case R.id.nav_einvioce: {
				Intent intent = new Intent(this, WebActivity.class);
				// The stored e-invoice URL gets the token appended as a query parameter; the page
				// opens with an empty title and no toolbar.
				String url = StorageUtils.getEinvoiceUrl(this) + "?token=" + StorageUtils.getToken(this);
				Bundle bundle = new Bundle();
				bundle.putString(WebActivity.WEB_TITLE, "");
				bundle.putString(WebActivity.WEB_URL, url);
				bundle.putBoolean(WebActivity.WEB_SHOW_TOOLBAR, false);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			}

			case R.id.nav_sign_out: {
				// Sign-out needs confirmation; only the positive button reaches signOut, and the
				// negative one just dismisses.
				new AlertDialog.Builder(this)
						.setTitle("確定要登出嗎？")
						.setPositiveButton("確定", SignOutClickListener.create(this))
						.setNegativeButton("取消", null)
						.show();

				break;
			}
			case R.id.nav_login: {
				startActivity(new Intent(this, LoginActivity.class));
				break;
			}
		}

		// Returning false leaves the tapped item unselected in the drawer.
		return false;
	}

	void signOut(DialogInterface dialog, int which) {
		// The token is cleared and ApiUtils re-initialised first. The drawer menu and header must
		// be removed before setupNavigationView inflates them again, and only then is stored data
		// cleared and every page reloaded.
		ApiUtils.getInstance().clearToken(MainActivity.this);
		ApiUtils.getInstance().init(MainActivity.this);
		binding.navView.getMenu().clear();
		binding.navView.removeHeaderView(binding.navView.getHeaderView(0));
		setupNavigationView();
		StorageUtils.clearData(MainActivity.this);
		Snackbar
				.make(binding.getRoot(), "帳號已登出", Snackbar.LENGTH_SHORT)
				.show();
		FlowUtils.reloadAllPage(this);
	}

	private void sendFeedbackEmail(String subject) {
		// ACTION_SENDTO with a mailto URI limits the choice to mail apps; the subject comes from
		// the drawer item.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "support@shop.example"));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Back closes, in order, the drawer, then the search view, then returns a non-home tab to
		// home; only on home with both closed does the activity handle it normally.
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
			binding.drawerLayout.closeDrawer(GravityCompat.START);
			return;
		}
		if (searchDelegate.isSearchOpen()) {
			searchDelegate.hideSearchView();
			return;
		}
		if (currentPosition != POSITION_HOME) {
			handleTabClick(R.id.boxHome);
			return;
		}
		super.onBackPressed();
	}
}
