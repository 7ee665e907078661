/*
 * Holds the nearby map's state apart from the fragment. It requests stores for a position through
 * the network model and hands the list to the view. It maps each marker id to its store and to its
 * marker, and it remembers the selected id so a bottom box click opens that store. Only the store
 * map and the selected id travel through a Parcel, so setDependency has to be called again and the
 * markers re-added.
 */
package com.wellaza.tw.main.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.NearStoreResponse;
import com.wellaza.tw.model.json.object.Store;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyViewModel extends BaseViewModel {

    private NearbyView view;
    private RetrofitModel retrofitModel;
    /**
     * Keyed by Marker.getId and filled only by addMarker, in step with markerById.
     */
    private Map<String, Store> storeById = new HashMap<>();
    private Map<String, Marker> markerById = new HashMap<>();
    private String selectedId;

    public NearbyViewModel() {
    }

    /**
     * Reads a count, then that many id and store pairs, then the selected id, in the same order
     * writeToParcel writes them.
     */
    protected NearbyViewModel(Parcel in) {
        int size = in.readInt();
        storeById = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            storeById.put(in.readString(), in.<Store>readParcelable(Store.class.getClassLoader()));
        }
        selectedId = in.readString();
    }

    public static final Parcelable.Creator<NearbyViewModel> CREATOR = new Parcelable.Creator<NearbyViewModel>() {
        @Override
        public NearbyViewModel createFromParcel(Parcel in) {
            return new NearbyViewModel(in);
        }

        @Override
        public NearbyViewModel[] newArray(int size) {
            return new NearbyViewModel[size];
        }
    };

    public void setDependency(NearbyView view, RetrofitModel retrofitModel) {
        this.view = view;
        this.retrofitModel = retrofitModel;
    }

    public void loadData(double latitude, double longitude) {
        // The wrapped call's response is reduced to its store list. The subscriber then forwards
        // that list to the view's updateMapList.
        MyObservable.create(retrofitModel.getNearStoreList(latitude, longitude))
                .fromNetwork()
                .parseStatus()
                .getObservable()
                .map(NearbyViewModel::extractStoreList)
                .subscribe(createStoreSubscriber());
    }

    private MySubscriber<List<Store>> createStoreSubscriber() {
        return new MySubscriber<List<Store>>(view) {
            @Override
            public void onNext(List<Store> stores) {
                updateStores(stores);
            }

            public void updateStores(List<Store> stores) {
                NearbyViewModel.this.view.updateMapList(stores);
            }
        };
    }

    static List<Store> extractStoreList(NearStoreResponse response) {
        return response.data.store_list;
    }

    public void addMarker(Marker marker, Store store) {
        storeById.put(marker.getId(), store);
        markerById.put(marker.getId(), marker);
    }

    public Store getStore(String markerId) {
        return storeById.get(markerId);
    }

    public void changeMarkerIcon(String markerId) {
        // Called with the previously selected id to turn its marker green again, so markerById
        // must hold that id.
        markerById.get(markerId).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_green));
    }

    public void onBottomSheetClick() {
        // Opens the store for the id last recorded by onMarkerClicked.
        view.launchStorePage(getStore(selectedId));
    }

    public void onMarkerClicked(String markerId) {
        selectedId = markerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The size comes first so the Parcel constructor knows how many pairs to read.
        dest.writeInt(storeById.size());
        for (Map.Entry<String, Store> entry : storeById.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeString(selectedId);
    }
}
