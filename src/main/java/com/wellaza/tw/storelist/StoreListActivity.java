package com.wellaza.tw.storelist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.LoadDataView;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityStoreListBinding;
import com.wellaza.tw.storelist.adapter.StoreListAdapter;

/**
 * Shared screen of the category, topic and search lists (layout activity_store_list). The first
 * page loads on a fresh start; reaching the end of the list asks for the next one.
 */
public abstract class StoreListActivity extends NavigationUpActivity<StoreListViewModel> implements LoadDataView {

  protected ActivityStoreListBinding binding;

  /**
   * The toolbar title, read from the intent.
   */
  protected abstract String getListTitle();

  /**
   * Asks for the next page. Lists without paging leave it empty.
   */
  protected void loadMore() {
  }

  @Override protected StoreListViewModel createViewModel() {
    return new StoreListViewModel();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel.setDependency(this, Injection.provideRetrofitModel());

    binding = DataBindingUtil.setContentView(this, R.layout.activity_store_list);
    binding.setViewModel(viewModel);
    binding.toolbar.setTitle(getListTitle());
    setSupportActionBar(binding.toolbar);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(new StoreListAdapter(viewModel.list));
    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
          loadMore();
        }
      }
    });

    if (savedInstanceState == null) {
      loadData();
    }
  }
}
