/*
 * Shows the home screen as a vertical list backed by HomeViewModel. When the view is created, the
 * fragment hands itself and a Retrofit-backed model to the view model and requests data if there
 * is nothing to show. It then binds a HomeAdapter over the view model's own observable list. Rows
 * arrive later through the view model's subscriber, which refills that same list.
 */
package com.wellaza.tw.main.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentHomeBinding;
import com.wellaza.tw.main.home.adapter.HomeAdapter;

public class HomeFragment extends BaseFragment<HomeViewModel> implements HomeView {

    public static final String TAG = "home";

    private FragmentHomeBinding binding;

    @Override
    protected HomeViewModel createViewModel() {
        return new HomeViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before loadData, because the request and its subscriber use this view and this
        // model.
        viewModel.setDependency(this, Injection.provideRetrofitModel());

        // A request is made on a fresh start, or when the saved state holds no rows yet. Otherwise
        // the list keeps whatever the view model already holds.
        if (savedInstanceState == null || viewModel.list.isEmpty()) {
            loadData();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the very list instance that the subscriber clears and refills, not a
        // copy.
        binding.recyclerView.setAdapter(new HomeAdapter(viewModel.list));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    // ========== Interface for ViewModel ==========
    @Override
    public void loadData() {
        viewModel.loadData();
    }

}
