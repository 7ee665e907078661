/*
 * Loads the user's wallet cards from the network into the observable list the adapter displays,
 * and sends reorders and removals back to the server. loadData maps the card-list response through
 * CardListMapper and turns each entry into a WalletItemViewModel. On success it refills list in
 * place and asks the view to refresh. setDependency must be called before any network call,
 * because each call uses retrofitModel and reports through view. The list is also written to and
 * read from a Parcel, so it is kept when state is saved.
 */
package com.wellaza.tw.main.wallet;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.LoadingSubscriber;
import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.main.wallet.element.WalletItemViewModel;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.CardListResponse;
import com.wellaza.tw.model.json.StatusResponse;

import java.util.List;

import rx.Observable;

public class WalletViewModel extends LoadingViewModel {
    private WalletView view;
    private RetrofitModel retrofitModel;
    public ObservableList<WalletItemViewModel> list = new ObservableArrayList<>();

    public WalletViewModel() {
    }

    protected WalletViewModel(Parcel in) {
        super(in);
        // Reads back in the same order writeToParcel wrote: the base state first, then the list.
        in.readList(list, WalletItemViewModel.class.getClassLoader());
    }

    public void setDependency(WalletView view, RetrofitModel retrofitModel) {
        this.view = view;
        this.retrofitModel = retrofitModel;
    }

    public void loadData() {
        // toList gathers all converted cards into one emission, so the view gets a single update
        // per load; an empty card list clears the screen.
        MyObservable.create(retrofitModel.getCardList()).fromNetwork().parseStatus().getObservable()
                .map(CardListMapper.getInstance()).flatMap(cards -> Observable.from(cards))
                .map(v -> toItemModel(v)).toList().subscribe(createListSubscriber());
    }

    static List<CardListResponse.Data> extractCards(CardListResponse response) {
        return response.data;
    }

    /**
     * Exchange card order
     *
     * @param list The list is modified with it
     */
    public void setCardOrder(ObservableList<WalletItemViewModel> list) {
        // Builds a comma-separated id string in display order: cards 7, 3 and 9 give "7,3,9,"
        // before the trailing comma is dropped.
        String joinedIds = "";
        for (WalletItemViewModel storeViewModel : list) {
            joinedIds += storeViewModel.cardId + ",";
        }
        // drop the trailing comma
        joinedIds = joinedIds.substring(0, joinedIds.length() - 1);
        // A failed request is reported to the user; the local order stays as dragged.
        MyObservable.create(retrofitModel.setCardOrder(joinedIds)).fromNetwork().parseStatus().getObservable().subscribe(new MySubscriber<StatusResponse>(view) {

            @Override
            public void onNext(StatusResponse response) {
                handleStatus(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // Passes the status straight to MySubscriber's onNext, so handling the status is left
            // to the base class.
            void handleStatus(StatusResponse response) {
                super.onNext(response);
            }
        });
    }

    public void removeCard(String cardId) {
        // A failed removal is reported to the user; the card is not brought back into the list.
        MyObservable.create(retrofitModel.removeCard(cardId)).fromNetwork().parseStatus().getObservable().subscribe(new MySubscriber<StatusResponse>(view) {
            @Override
            public void onNext(StatusResponse response) {
                handleStatus(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            void handleStatus(StatusResponse response) {
                super.onNext(response);
            }
        });
    }

    private LoadingSubscriber<List<WalletItemViewModel>> createListSubscriber() {
        return new LoadingSubscriber<List<WalletItemViewModel>>(view, this) {
            @Override
            public void onNext(List<WalletItemViewModel> list) {
                handleList(list);
            }

            void handleList(List<WalletItemViewModel> list) {
                // Clears and refills this same instance, because the adapter holds this exact
                // list; assigning a new list to the field would leave the adapter showing the old
                // one.
                WalletViewModel.this.list.clear();
                WalletViewModel.this.list.addAll(list);
                WalletViewModel.this.view.updateListView();
            }
        };
    }

    final WalletItemViewModel toItemModel(CardListResponse.Data data) {
        WalletItemViewModel viewModel = new WalletItemViewModel();
        viewModel.setData(data);
        return viewModel;
    }

    public void onLaunchNewStoresClicked() {
        view.launchNewStore();
    }

    public void onLaunchRecommendStoresClicked() {
        view.launchRecommendStore();
    }

    public void onLaunchNearbyStoresClicked() {
        view.launchNearbyStores();
    }


    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }

    /**
     * Required by Parcelable; it rebuilds the object through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WalletViewModel> CREATOR = new Parcelable.Creator<WalletViewModel>() {
        public WalletViewModel createFromParcel(Parcel source) {
            return new WalletViewModel(source);
        }

        public WalletViewModel[] newArray(int size) {
            return new WalletViewModel[size];
        }
    };
}
