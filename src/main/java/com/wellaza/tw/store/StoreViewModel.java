/*
 * Loads a store, then its card, over the network and pushes the results to a StoreView. A store
 * without a card (card_id 0) is shown from the store response alone and the chain stops there.
 * Otherwise the card is fetched, its store is shown, and its events reach the view through a
 * LoadingSubscriber.
 */
package com.wellaza.tw.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.LoadingSubscriber;
import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.CardResponse;
import com.wellaza.tw.model.json.StoreResponse;

import rx.Observable;

public class StoreViewModel extends LoadingViewModel{

    public static final Parcelable.Creator<StoreViewModel> CREATOR = new Parcelable.Creator<StoreViewModel>() {
        @Override
        public StoreViewModel createFromParcel(Parcel source) {
            return new StoreViewModel(source);
        }

        @Override
        public StoreViewModel[] newArray(int size) {
            return new StoreViewModel[size];
        }
    };
    private RetrofitModel retrofitModel;
    private StoreView storeView;

    public StoreViewModel(){
        super();
    }

    /**
     * Must be called before loadStore; neither dependency is written to the parcel, so a restored
     * instance needs it again.
     */
    public void setDependency(StoreView storeView, RetrofitModel retrofitModel){
        this.storeView = storeView;
        this.retrofitModel = retrofitModel;

    }
    public void loadStore(String id){
        MyObservable.create(retrofitModel.getStore(id)).fromNetwork().parseStatus()
                .getObservable()
                .map(response -> handleStoreResponse(response))
                .filter(cardId -> hasCard(cardId))
                .flatMap(cardId -> loadCard(cardId))
                .subscribe(createEventSubscriber());

    }

    /**
     * Maps the response to its card id, showing the store here only when there is no card, so the
     * store page is added once either way.
     */
    private Integer handleStoreResponse(StoreResponse storeResponse){
        if(storeResponse.data.card_id == 0){
            storeView.updateStoreInfo(storeResponse.data);
        }
        return storeResponse.data.card_id;
    }

    static Boolean hasCard(Integer cardId){
        return cardId != 0;
    }

    /**
     * Shows the card's store before the event subscriber's onNext runs, which keeps the store page
     * ahead of the event pages.
     */
    final Observable loadCard(Integer cardId){
        return MyObservable.create(retrofitModel.getCard(cardId)).fromNetwork().parseStatus()
                .getObservable()
                .doOnNext(cardResponse -> showStoreInfo(cardResponse));
    }

    private void showStoreInfo(CardResponse cardResponse){
        storeView.updateStoreInfo(cardResponse.data.store);
    }

    private LoadingSubscriber<CardResponse> createEventSubscriber(){
        return new LoadingSubscriber<CardResponse>(storeView, this) {
            @Override
            public void onNext(CardResponse cardResponse) {
                storeView.updateAllEvent(cardResponse);
            }
        };
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only superclass state is written, and the Parcel constructor reads it back through
     * super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected StoreViewModel(Parcel in) {
        super(in);
    }
}
