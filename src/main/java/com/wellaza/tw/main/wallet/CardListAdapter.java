/*
 * Binds wallet card view models to stacked rows and plugs them into advrecyclerview's drag and
 * swipe managers. A drag reorders the shared items list in moveItem, which then hands the whole
 * list to WalletView so the new order is sent on. A left swipe sets isPlaned through
 * PlanSwipeAction, and any other swipe result clears it through UnplanSwipeAction; onBind reads
 * the flag back to place each card open or at rest. Removal requests go from a holder to the
 * EventListener, so the host must call setEventListener before any card can ask to be removed.
 */
package com.wellaza.tw.main.wallet;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.DragableBindableAdapter;
import com.wellaza.tw.common.recycler.DragableBindableViewHolder;
import com.wellaza.tw.databinding.VhWalletItemBinding;
import com.wellaza.tw.main.wallet.element.WalletItemView;
import com.wellaza.tw.main.wallet.element.WalletItemViewModel;
import com.wellaza.tw.store.StoreActivity;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;

/**
 * Wallet card list. Cards can be dragged after a long press to reorder them, or swiped left and
 * left open. items is the same list handed to the base adapter.
 */
public class CardListAdapter
        extends DragableBindableAdapter<WalletItemViewModel>
        implements DraggableItemAdapter<CardListAdapter.ViewHolder>,
        SwipeableItemAdapter<CardListAdapter.ViewHolder> {

    private static final String TAG = CardListAdapter.class.getSimpleName();

    /**
     * setList swaps only this field, not the list the base adapter was built with.
     */
    private ObservableList<WalletItemViewModel> items;
    private WalletView walletView;
    Context context;
    /**
     * Written by the hosting fragment each time a swipe starts.
     */
    int swipingPosition = RecyclerView.NO_POSITION;
    EventListener eventListener;

    public CardListAdapter(ObservableList<WalletItemViewModel> items, WalletView walletView, Context context) {
        super(items);
        setHasStableIds(true);
        this.items = items;
        this.walletView = walletView;
        this.context = context;
    }

    public ObservableList<WalletItemViewModel> getList() {
        return items;
    }

    public void setList(ObservableList<WalletItemViewModel> list) {
        items = list;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Exchange card order
     *
     * @param from Start position of swap action
     * @param to   End position of swap action
     */
    private void moveItem(int from, int to) {
        // Removes the card and then reinserts it at the target index. On [A,B,C], moving 0 to 2
        // leaves [B,C] after the removal, and index 2 is then the end, giving [B,C,A]; each call
        // also sends the full new order through WalletView.
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
        walletView.exchangeCopy(items);
    }

    @Override
    public DragableBindableViewHolder<WalletItemViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.vh_wallet_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the card's storeId, so it follows the card through reorders
        // instead of staying tied to a position.
        return items.get(position).storeId.hashCode();
    }

    @Override
    public boolean onCheckCanStartDrag(ViewHolder holder, int position, int x, int y) {
        // Any point on any card may start a drag; the fragment makes a long press the trigger.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(ViewHolder holder, int position) {
        // A null range puts no limit on where a card may be dragged.
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        moveItem(fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // advrecyclerview 0.11.0 leaves rebinding to the adapter: a full refresh here and in the
        // two callbacks below updates the holders' drag and swipe state as 0.10.x did.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
    }

    /**
     * Tests whether (x, y), given in the parent's coordinates, lies inside v's bounds moved by its
     * current translation, with the edges counting as inside. Each translation has 0.5 added and
     * is then truncated: with left 0, right 100 and translationX -25.4, tx is (int) -24.9 = -24,
     * so the bounds run from -24 to 76.
     */
    public static boolean hitTest(View v, int x, int y) {
        final int tx = (int) (ViewCompat.getTranslationX(v) + 0.5f);
        final int ty = (int) (ViewCompat.getTranslationY(v) + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }

    @Override
    public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
        // Every card can be swiped only to the left.
        return SwipeableItemConstants.REACTION_CAN_SWIPE_LEFT;
    }

    @Override
    public void onSwipeItemStarted(ViewHolder holder, int position) {
        notifyDataSetChanged();
    }

    @Override
    public void onSetSwipeBackground(ViewHolder holder, int position, int type) {
        // The left-swipe background shows behind the card while it slides; any other background
        // type clears it.
        switch (type) {
            case SwipeableItemConstants.DRAWABLE_SWIPE_LEFT_BACKGROUND:
                holder.itemView.setBackgroundResource(R.drawable.bg_swipe_item_left);
                break;
            default:
                holder.itemView.setBackgroundDrawable(null);
                break;
        }
    }

    @Override
    public SwipeResultAction onSwipeItem(ViewHolder holder, final int position, int result) {
        SwipeResultAction action = null;
        switch (result) {
            // keep the card slid open
            case SwipeableItemConstants.RESULT_SWIPED_LEFT:
                action = new PlanSwipeAction(this, position);
                break;
            default:
                // close the card again
                if (position != RecyclerView.NO_POSITION) {
                    action = new UnplanSwipeAction(this, position);
                }
                break;
        }
        return action;
    }

    /**
     * Leaves the card at its swiped offset and records isPlaned, so that later rebinds restore the
     * open slide.
     */
    private static class PlanSwipeAction extends SwipeResultActionMoveToSwipedDirection {
        private CardListAdapter adapter;
        private final int position;

        PlanSwipeAction(CardListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // Uses the position captured when the swipe ended; onBind reads this flag to set the
            // slide amount.
            adapter.items.get(position).isPlaned = true;
            adapter.notifyItemChanged(position);
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
        }
    }

    /**
     * Host callbacks. Within this adapter only onItemRemoved is called, from a holder's
     * showRemoveDialog.
     */
    public interface EventListener {
        void onItemRemoved(int position);

        void onItemPinned(int position);

        void onItemViewClicked(View v, boolean pinned);
    }

    /**
     * Lets the card slide back, clears isPlaned, and drops its adapter reference in onCleanUp once
     * the action is done.
     */
    private static class UnplanSwipeAction extends SwipeResultActionDefault {

        private CardListAdapter adapter;
        private final int position;

        UnplanSwipeAction(CardListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            adapter.items.get(position).isPlaned = false;
            adapter.notifyItemChanged(position);
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }

    /**
     * An inner class, so showRemoveDialog can reach the adapter's eventListener.
     */
    public class ViewHolder extends DragableBindableViewHolder<WalletItemViewModel> implements WalletItemView {

        public VhWalletItemBinding mBinding;
        private Context context;
        /**
         * The position from the most recent onBind, which is what showRemoveDialog reports.
         */
        private int position;
        /**
         * When true, the card background is drawn with a corner radius of 0 instead of 10.
         */
        boolean squareCorners = false;
        GradientDrawable background;
        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            mBinding = DataBindingUtil.bind(itemView);
            // mutate() gives this row its own copy of the layered background, so setting one
            // card's color does not recolor other cards that share the drawable resource.
            background = (GradientDrawable) ((LayerDrawable) mBinding.boxWallet.getBackground().mutate()).findDrawableByLayerId(R.id.layer_wallet);
        }

        @Override
        public View getSwipeableContainerView() {
            return mBinding.boxWallet;
        }

        @Override
        public void onBind(WalletItemViewModel viewModel, int pos) {
            this.position = pos;
            // Gives the view model this holder as its WalletItemView, so it can open the store
            // page or ask for removal.
            viewModel.set(this);
            mBinding.setViewModel(viewModel);

            // When the swipe state has been updated and a swipe is in progress, the row's
            // background is cleared.
            if ((getSwipeStateFlags() & SwipeableItemConstants.STATE_FLAG_IS_UPDATED) != 0) {
                if ((getSwipeStateFlags() & SwipeableItemConstants.STATE_FLAG_SWIPING) != 0) {
                    itemView.setBackgroundDrawable(null);
                }
            }

            // Colors arrive as hex without the '#', so 'FF0000' is parsed as '#FF0000'; a null
            // field falls back to black. The card type label gets a 1-pixel stroke in the font
            // color in the same way.
            background.setColor(viewModel.backgroundColor != null ? Color.parseColor("#" + viewModel.backgroundColor.get()) : Color.BLACK);
            ((GradientDrawable) mBinding.txtCardTypeName.getBackground().mutate()).setStroke(1, viewModel.fontColor != null ? Color.parseColor("#" + viewModel.fontColor.get()) : Color.BLACK);

            // A card may slide left by up to a quarter of its width and cannot slide right. A
            // planed card is bound already slid to that quarter; any other card is bound at rest.
            setMaxLeftSwipeAmount(-0.25f);
            setMaxRightSwipeAmount(0);
            setSwipeItemHorizontalSlideAmount(viewModel.isPlaned ? -0.25f : 0);
            if (squareCorners){
                background.setCornerRadius(0);
            } else {
                background.setCornerRadius(10);
            }

        }

        @Override
        public void launchStorePage(String storeId, String storeTitle) {
            Intent intent = new Intent(context, StoreActivity.class);
            intent.putExtra("intent_store_id", storeId);
            intent.putExtra("intent_store_title", storeTitle);
            context.startActivity(intent);
        }

        @Override
        public void showRemoveDialog() {
            // Passes the bound position to the host listener, so setEventListener must have been
            // called first.
            eventListener.onItemRemoved(position);
        }

        @Override
        public void saveToken(String token) {

        }
    }
}
