/*
 * Hosts a share event page. onCreate wires the view model to this fragment and the network model,
 * and fills it from the event argument on a first start. onCreateView binds the layout to that
 * view model. The view model calls back into launchShare, which opens a system chooser for a
 * plain-text share.
 */
package com.wellaza.tw.store.share;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentShareBinding;
import com.wellaza.tw.model.json.object.Event;

/**
 * Shows one share event: its picture and a button that shares it and earns the event's points once.
 */
public class ShareFragment extends BaseFragment<ShareViewModel> implements ShareView {

  @Override
  protected ShareViewModel createViewModel() {
    return new ShareViewModel();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs on every create, including recreation, because the view model does not parcel its view
    // or network model.
    viewModel.setDependency(this, Injection.provideRetrofitModel());

    // The page shows no store name, so only the event is read.
    if (savedInstanceState == null) {
      // The key must match the one the opener used when putting the event into the arguments.
      final Event event = getArguments().getParcelable("intent_event");
      viewModel.setEvent(event);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    FragmentShareBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false);
    binding.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public void launchShare(String text) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, text);
    // The chooser lets the user pick the target app on every share, titled by event_share_chooser.
    startActivity(Intent.createChooser(intent, getString(R.string.event_share_chooser)));
  }
}
