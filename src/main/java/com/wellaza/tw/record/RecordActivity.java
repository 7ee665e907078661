/*
 * Shows a list of redeem records handed over by the launching intent, using a RecyclerView whose
 * adapter reads the view model's observable list. The intent is read only when the activity starts
 * fresh, and the same list object is then given to the adapter.
 */
package com.wellaza.tw.record;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityRecordBinding;

public class RecordActivity extends NavigationUpActivity<RecordViewModel> {
    public static final String INTENT_RECORDS = "intent_records";

    @Override protected RecordViewModel createViewModel() {
        return new RecordViewModel();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The copy runs only when there is no saved state, so on recreation the intent is not read
        // again and the list keeps whatever the view model already holds.
        if (savedInstanceState == null) {
            viewModel.redeemRecords.addAll(getIntent().getParcelableArrayListExtra(INTENT_RECORDS));
        }

        ActivityRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model's own list, not a copy, so it always reads the current
        // redeemRecords.
        binding.recyclerView.setAdapter(new RecordAdapter(viewModel.redeemRecords));
        binding.toolbar.setTitle(getString(R.string.event_records));
        setSupportActionBar(binding.toolbar);
    }
}
