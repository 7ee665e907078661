/*
 * Shows one store as swipeable pages: a store-info page first, then one page per supported event
 * of the store's card. onCreate wires the view model, pager and indicator, then loadData hands a
 * store id to StoreViewModel. The view model calls back updateStoreInfo and, when the store has a
 * card, updateAllEvent; both append to the fragments list that StorePagerAdapter reads by
 * reference, then refresh the pager. A QR-code result from a reward page is routed back to the
 * last RewardFragment built.
 */
package com.wellaza.tw.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityStoreBinding;
import com.wellaza.tw.model.json.CardResponse;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.store.bonus.BonusFragment;
import com.wellaza.tw.store.chain.ChainStoreFragment;
import com.wellaza.tw.store.discount.DiscountFragment;
import com.wellaza.tw.store.info.StoreFragment;
import com.wellaza.tw.store.member.MemberFragment;
import com.wellaza.tw.store.reward.RewardFragment;
import com.wellaza.tw.store.share.ShareFragment;
import com.wellaza.tw.store.topup.TopupFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends NavigationUpActivity<StoreViewModel> implements StoreView{
    /**
     * INTENT_EVENT and INTENT_STORE_TITLE double as argument keys that event fragments such as
     * BonusFragment read back by their literal values.
     */
    public static final String INTENT_STORE_ID = "intent_store_id";
    public static final String INTENT_STORE_TITLE = "intent_store_title";
    public static final String INTENT_EVENT = "intent_event";
    private ActivityStoreBinding binding;
    /**
     * Page list shared with StorePagerAdapter and only ever appended to, so the store page stays
     * at index 0 because the view model calls updateStoreInfo before updateAllEvent.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>(5);
    /**
     * Last RewardFragment built by updateAllEvent, kept so a scan result can refresh its pins;
     * null when the card has no reward event.
     */
    private Fragment rewardFragment;

    @Override
    protected StoreViewModel createViewModel() {
        return new StoreViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede loadData, which calls into the view model's retrofit model.
        viewModel.setDependency(this,Injection.provideRetrofitModel());

        StorePagerAdapter pagerAdapter = new StorePagerAdapter(getSupportFragmentManager(), fragments);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store);

        String intentTitle = getIntent().getStringExtra(INTENT_STORE_TITLE);
        binding.toolbar.setTitle(intentTitle);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.indicator.setViewPager(binding.viewPager);
        setSupportActionBar(binding.toolbar);

        // The page list starts empty, so a recreated activity drops the pages the fragment manager
        // restored and requests the data again, as on a fresh start.
        if(savedInstanceState != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for(Fragment fragment : getSupportFragmentManager().getFragments()){
                if(fragment.getId() == R.id.viewPager){
                    transaction.remove(fragment);
                }
            }
            transaction.commitNow();
        }
        loadData();
        binding.setViewModel(viewModel);

    }
    @Override
    public void updateStoreInfo(Store store){
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_store",store);
        // Hidden here; updateAllEvent shows it again if events follow, since it runs after this
        // method.
        binding.indicator.setVisibility(View.GONE);
        // A store with entries in chain gets the chain page instead of the single-store page;
        // either way the store goes in as the "intent_store" argument.
        if(store.chain.size() == 0) {
            StoreFragment fragment = new StoreFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }else{
            ChainStoreFragment fragment = new ChainStoreFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        if(store.card_id == 0){
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.toolbar.setTitle(store.store_name);
    }
    @Override
    public void updateAllEvent(CardResponse cardResponse){
        List<Event> eventList = cardResponse.data.store.event;
        if(eventList.size() == 0) {
            //隱藏indicator
            binding.indicator.setVisibility(View.GONE);
        } else {
            binding.indicator.setVisibility(View.VISIBLE);
            Fragment fragment;
            // Each event becomes a page chosen by event_type; an unknown type hits continue, so no
            // page is added for it. Example: types [2, 9, 4] add a reward page then a bonus page.
            for (Event event : eventList) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(INTENT_EVENT, event);
                // Event pages get the title from the launching intent, not the store name from the
                // response.
                bundle.putString(INTENT_STORE_TITLE, getIntent().getStringExtra(INTENT_STORE_TITLE));

                switch (event.event_type) {
                    case 1:
                        fragment = new DiscountFragment();
                        break;
                    case 2:
                        rewardFragment = new RewardFragment();
                        fragment = rewardFragment;
                        break;
                    case 3:
                        fragment = new ShareFragment();
                        break;
                    case 4:
                        fragment = new BonusFragment();
                        break;
                    case 5:
                        fragment = new TopupFragment();
                        break;
                    case 6:
                        fragment = new MemberFragment();
                        break;
                    default:
                        continue;
                }
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }
    @Override
    public void loadData(){
        // A deep link carries the id as the store_id query parameter, e.g. store_id=12 gives "12";
        // an ordinary launch uses the INTENT_STORE_ID extra.
        Uri uri = getIntent().getData();
        String id;
        if(uri == null) {
            id = getIntent().getStringExtra(INTENT_STORE_ID);
        }
        else{
            id = uri.getQueryParameter("store_id");
        }
        viewModel.loadStore(id);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the reward page's QR request triggers a refresh.
        if (requestCode == RewardFragment.REQUEST_QRCODE && resultCode == RESULT_OK) {
            refreshReward();
        }
    }
    public void refreshReward(){
        // Does nothing when no reward event was loaded.
        if(rewardFragment != null && rewardFragment instanceof RewardFragment){
            ((RewardFragment)rewardFragment).updatePins();
        }
    }
}
