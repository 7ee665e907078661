/*
 * Hosts the wallet card list. It wires CardListAdapter into advrecyclerview's drag, swipe and
 * touch-guard managers and tracks swipedPosition so that a previously opened card is closed when
 * another drag or swipe begins. It also shows the removal confirmation. Cards flow from loadData
 * into viewModel.list, which the adapter displays, while reorders and removals go back out through
 * the view model. The managers are created and attached in onCreateView and released in
 * onDestroyView, before the wrapped adapter chain is released.
 */
package com.wellaza.tw.main.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentWalletBinding;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.main.wallet.element.WalletItemViewModel;
import com.wellaza.tw.storelist.topic.TopicListActivity;
import com.wellaza.tw.utils.ScreenUtils;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

public class WalletFragment extends BaseFragment<WalletViewModel> implements WalletView {
    public static final String TAG = "wallet";
    private FragmentWalletBinding binding;
    private CardListAdapter adapter;
    private RecyclerView.Adapter wrappedAdapter;
    private RecyclerViewDragDropManager dragDropManager;
    private RecyclerViewSwipeManager swipeManager;
    private RecyclerViewTouchActionGuardManager touchGuardManager;

    /**
     * The last card whose swipe finished, or NO_POSITION. It is used to close that card when a new
     * drag or swipe starts, and it is reset after a removal.
     */
    private int swipedPosition = RecyclerView.NO_POSITION;

    @Override
    protected WalletViewModel createViewModel() {
        return new WalletViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData is reached from onCreateView, because every view model network
        // call needs both the view and the Retrofit model.
        viewModel.setDependency(this, Injection.provideRetrofitModel());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, because the fragment returns the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, null, false);
        binding.setViewModel(viewModel);

        // 初始化拖拽&滚动事件
        adapter = new CardListAdapter(viewModel.list, this, getContext());
        // This plain adapter is replaced below by the wrapped chain, which is what the drag and
        // swipe managers act through.
        binding.listView.setAdapter(adapter);
        dragDropManager = new RecyclerViewDragDropManager();
        // A drag starts only on a long press and never on a plain move, so vertical scrolls and
        // left swipes still reach the list.
        dragDropManager.setInitiateOnMove(false);
        dragDropManager.setInitiateOnLongPress(true);
        touchGuardManager = new RecyclerViewTouchActionGuardManager();
        touchGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchGuardManager.setEnabled(true);
        swipeManager = new RecyclerViewSwipeManager();
        // Swipe wraps the drag wrapper, so the chain runs swipe, then drag, then CardListAdapter.
        wrappedAdapter = dragDropManager.createWrappedAdapter(adapter);
        wrappedAdapter = swipeManager.createWrappedAdapter(wrappedAdapter);
        final GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // Change animations are off so that notifyItemChanged rebinds a card in place instead of
        // cross-fading it.
        animator.setSupportsChangeAnimations(false);
        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.listView.setAdapter(wrappedAdapter);
        binding.listView.setItemAnimator(animator);
        dragDropManager.setOnItemDragEventListener(new RecyclerViewDragDropManager.OnItemDragEventListener() {
            @Override
            public void onItemDragStarted(int position) {
                // Starting a drag closes any open card: the swipe is cancelled without being
                // restored, and the last swiped card's isPlaned flag is cleared so its rebind puts
                // it back at rest.
                adapter.notifyItemChanged(position);

                // clear swiping state and do not restore it
                swipeManager.cancelSwipe();

                if (swipedPosition != RecyclerView.NO_POSITION) {
                    adapter.getList().get(swipedPosition).isPlaned = false;
                    adapter.notifyItemChanged(swipedPosition);
                }
            }

            @Override
            public void onItemDragPositionChanged(int fromPosition, int toPosition) {

            }

            @Override
            public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {

            }

            @Override
            public void onItemDragMoveDistanceUpdated(int offsetX, int offsetY) {
            }
        });

        touchGuardManager.attachRecyclerView(binding.listView);
        swipeManager.attachRecyclerView(binding.listView);
        dragDropManager.attachRecyclerView(binding.listView);
        swipeManager.setOnItemSwipeEventListener(new RecyclerViewSwipeManager.OnItemSwipeEventListener() {
            @Override
            public void onItemSwipeStarted(int position) {
                // A swipe cancels any drag, so the two never run together. The previously opened
                // card is then closed; the bounds check keeps a stale index from reaching a list
                // that has since shrunk.
                dragDropManager.cancelDrag(); // cancel drag
                adapter.swipingPosition = position;

                if (swipedPosition != RecyclerView.NO_POSITION && swipedPosition < adapter.getItemCount()) {
                    adapter.getList().get(swipedPosition).isPlaned = false;
                    adapter.notifyItemChanged(swipedPosition);
                }
            }

            @Override
            public void onItemSwipeFinished(int position, int result, int afterSwipeReaction) {
                // Recorded for every finished swipe, whatever the result, so that the next drag or
                // swipe can close this card.
                swipedPosition = position;
            }
        });
        adapter.setEventListener(new CardListAdapter.EventListener() {
            @Override
            public void onItemRemoved(final int position) {
                // Asks for confirmation and shows the store name. Back-cancel and the negative
                // button slide the card closed, while the positive button removes it; all three
                // use the position captured when the dialog opened.
                new AlertDialog.Builder(adapter.context)
                        .setMessage("確認刪除下列店家卡片？\n" + adapter.getList().get(position).storeName.get())
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                adapter.getList().get(position).isPlaned = false;
                                adapter.notifyItemChanged(position);
                            }
                        })
                        .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The card is removed from the list first and the server is told
                                // afterwards by cardId. The open card is gone, so swipedPosition
                                // is reset, and a full refresh is used because every later card's
                                // position shifts down by one.
                                WalletItemViewModel removedItem = adapter.getList().remove(position);
                                swipedPosition = RecyclerView.NO_POSITION;
                                adapter.notifyDataSetChanged();
                                viewModel.removeCard(removedItem.cardId + "");
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                adapter.getList().get(position).isPlaned = false;
                                adapter.notifyItemChanged(position);
                            }
                        }).show();
            }

            @Override
            public void onItemPinned(int position) {

            }

            @Override
            public void onItemViewClicked(View v, boolean pinned) {

            }
        });
        setupItemDecoration();
        if (savedInstanceState == null) {
            loadData();
        }
        return binding.getRoot();
    }

    private void setupItemDecoration() {
        // Each card after the first is pulled up by two thirds of 200dp, so the cards overlap like
        // a stack. If convertDpToPixel gives 400 px, the top offset is -(int)266.67 = -266.
        final float offset = ScreenUtils.convertDpToPixel(200, getContext());
        binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // 最上层不减
                if (position != 0) {
                    outRect.set(0, -(int) (offset / 3 * 2), 0, 0);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Cancels any drag in progress so that it does not carry on after the fragment leaves the
        // foreground.
        dragDropManager.cancelDrag();
        super.onPause();
    }

    @Override
    public void updateListView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void launchNearbyStores() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // The cast requires the host activity to be MainActivity.
        mainActivity.handleTabClick(R.id.boxNearby);
    }

    @Override
    public void launchNewStore() {
        Intent intent = new Intent(getContext(), TopicListActivity.class);
        intent.putExtra("topic_id", 1);
        intent.putExtra("topic_title", "最新上架");
        startActivity(intent);
    }

    @Override
    public void launchRecommendStore() {
        Intent intent = new Intent(getContext(), TopicListActivity.class);
        intent.putExtra("topic_id", 3);
        intent.putExtra("topic_title", "優惠推薦");
        startActivity(intent);
    }

    /**
     * 提交至服务端
     *
     * @param list 被修改后的列表
     */
    @Override
    public void exchangeCopy(ObservableList<WalletItemViewModel> list) {
        viewModel.setCardOrder(list);
    }

    @Override
    public void loadData() {
        viewModel.loadData();
    }

    @Override
    public void onDestroyView() {
        // Each manager is released and nulled first, then the RecyclerView lets go of the animator
        // and the adapter. Only after that is the wrapper chain released and the plain adapter
        // reference dropped.
        if (dragDropManager != null) {
            dragDropManager.release();
            dragDropManager = null;
        }

        if (swipeManager != null) {
            swipeManager.release();
            swipeManager = null;
        }

        if (touchGuardManager != null) {
            touchGuardManager.release();
            touchGuardManager = null;
        }

        if (binding.listView != null) {
            binding.listView.setItemAnimator(null);
            binding.listView.setAdapter(null);
        }

        if (wrappedAdapter != null) {
            // Releases each wrapper layer of the chain down to CardListAdapter.
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        adapter = null;
        super.onDestroyView();
    }
}
