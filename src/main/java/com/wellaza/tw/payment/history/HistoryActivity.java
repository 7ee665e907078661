/*
 * Shows a payment page's point totals and its transaction history. createIntent packs the logs,
 * the Point and the member type into intent extras. onCreate reads them back under the same keys,
 * hands them to HistoryViewModel, and binds a RecyclerView whose HistoryAdapter renders the view
 * model's history list. The activity also acts as the HistoryView for the view model and as the
 * HistoryItemView for every row.
 */
package com.wellaza.tw.payment.history;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityPaymentHistoryBinding;
import com.wellaza.tw.model.json.PaymentPageResponse;
import com.wellaza.tw.model.json.object.Point;
import com.wellaza.tw.model.json.object.TransactionLog;
import com.wellaza.tw.payment.history.adapter.HistoryAdapter;
import com.wellaza.tw.payment.history.adapter.HistoryItemView;

import java.util.ArrayList;

public class HistoryActivity extends NavigationUpActivity<HistoryViewModel> implements HistoryView, HistoryItemView {

    /**
     * Extra keys shared by createIntent and onCreate; renaming one on only one side leaves that
     * extra unread.
     */
    public static String INTENT_HISTORY_LOG = "intent_history_log";
    public static String INTENT_HISTORY_POINT = "intent_history_point";
    public static String INTENT_HISTORY_MEMBER_TYPE = "intent_history_member_type";
    ActivityPaymentHistoryBinding binding;
    private ArrayList<TransactionLog> transactionLogs;
    private Point point;
    private int memberType = 0;

    /**
     * Opens the history of a payment page's points and logs.
     */
    public static Intent createIntent(Context context, PaymentPageResponse.Data data) {
        Intent intent = new Intent(context, HistoryActivity.class);
        Bundle bundle = new Bundle();
        // Copied into a new ArrayList because putParcelableArrayList only accepts an ArrayList.
        bundle.putParcelableArrayList(INTENT_HISTORY_LOG, new ArrayList<>(data.transaction_logs));
        bundle.putParcelable(INTENT_HISTORY_POINT, data.points);
        bundle.putInt(INTENT_HISTORY_MEMBER_TYPE, data.member_type);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected HistoryViewModel createViewModel() {
        return new HistoryViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras there is nothing to show, so the screen reports an error and closes
        // before any field is read.
        if (getIntent().getExtras() == null) {
            showErrorMessage("發生錯誤");
            finish();
            return;
        }
        transactionLogs = getIntent().getExtras().getParcelableArrayList(INTENT_HISTORY_LOG);
        point = getIntent().getExtras().getParcelable(INTENT_HISTORY_POINT);
        // A missing member type falls back to 0, so the view model leaves isNeoStar false.
        memberType = getIntent().getExtras().getInt(INTENT_HISTORY_MEMBER_TYPE, 0);

        viewModel.setDependency(this, Injection.provideRetrofitModel(), memberType);

        // The layout must be set before setSupportActionBar, which needs binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);

        viewModel.setData(transactionLogs, point, memberType);

        setTitle("點數明細");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives viewModel.history itself, the same list that setData filled just
        // above.
        HistoryAdapter adapter = new HistoryAdapter(this, viewModel.history, this);
        binding.recyclerView.setAdapter(adapter);

    }
}
