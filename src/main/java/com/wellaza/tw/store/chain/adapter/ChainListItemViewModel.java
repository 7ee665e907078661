/*
 * Holds one chain branch's fields as observables for a row layout and turns its taps into
 * ChainStoreView calls. setStore copies a Chain into the fields, and the click handlers read those
 * fields back, so a row acts on whatever values were last set. The Parcelable pair writes and
 * reads storeId and the nine fields in one fixed order. The view is not parcelled, so a restored
 * instance has none.
 */
package com.wellaza.tw.store.chain.adapter;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.model.json.object.Chain;
import com.wellaza.tw.store.chain.ChainStoreView;
import com.wellaza.tw.utils.TextUtils;

public class ChainListItemViewModel  implements Parcelable {

    public static final Creator<ChainListItemViewModel> CREATOR = new Creator<ChainListItemViewModel>() {
        @Override
        public ChainListItemViewModel createFromParcel(Parcel in) {
            return new ChainListItemViewModel(in);
        }

        @Override
        public ChainListItemViewModel[] newArray(int size) {
            return new ChainListItemViewModel[size];
        }
    };

    public ObservableField<String> storeName = new ObservableField<>();
    public ObservableField<String> storeAddress = new ObservableField<>();
    public ObservableField<String> storePhone = new ObservableField<>();
    public ObservableField<String> cateIds = new ObservableField<>();
    public ObservableField<String> storeOpentime = new ObservableField<>();
    public ObservableField<String> storeHolidays = new ObservableField<>();
    public ObservableField<String> storeSite= new ObservableField<>();
    public ObservableField<String> storeFB= new ObservableField<>();
    public ObservableField<String> eventTypeName = new ObservableField<>();

    public String storeId;

    /**
     * Package-private reference shared with the other rows of the same store view-model; only the
     * public constructor sets it.
     */
    ChainStoreView view;

    public ChainListItemViewModel(ChainStoreView view) {
        this.view = view;
    }

    public void setStore(Chain chain) {
        storeId = chain.store_id;
        storeName.set(chain.store_name);
        storeAddress.set(chain.store_address);
        storePhone.set(chain.store_phone);
        cateIds.set(chain.cate_ids);
        storeOpentime.set(chain.store_opentime);
        storeHolidays.set(chain.store_holidays);
        storeFB.set(chain.store_fb);
        storeSite.set(chain.store_site);
        eventTypeName.set(TextUtils.getTypeStringByList(chain.event_type_names));

        if (!TextUtils.isEmpty(chain.store_address)) {
            storeAddress.set(chain.store_address);
        }
    }

    public void onAddressClicked() {
        // An empty address sends no map intent; a non-empty one goes to the launchMap overload
        // that builds a geo query.
        if (TextUtils.isEmpty(storeAddress.get())) {
            return;
        }

        view.launchMap(storeAddress.get());
    }

    public void onPhoneClicked() {
        // The same guard applies to the phone number, so an empty value starts no dialer.
        if (TextUtils.isEmpty(storePhone.get()))
            return;

        view.launchPhoneCall(storePhone.get());
    }

    /**
     * The site value is passed on without the emptiness check used above, so the view receives it
     * even when it is empty or null.
     */
    public void onSiteClicked() {
        view.launchWebSite(storeSite.get());
    }

    /**
     * The social-page value is likewise forwarded unchecked to launchFacebook.
     */
    public void onFacebookClicked() {
        view.launchFacebook(storeFB.get());
    }

    /**
     * Reads in the same order writeToParcel writes: storeId, name, address, phone, cateIds,
     * opening time, holidays, site, social page, event types. Changing one side without the other
     * shifts every later field.
     */
    protected ChainListItemViewModel(Parcel in) {
        storeId = in.readString();
        storeName.set(in.readString());
        storeAddress.set(in.readString());
        storePhone.set(in.readString());
        cateIds.set(in.readString());
        storeOpentime.set(in.readString());
        storeHolidays.set(in.readString());
        storeSite.set(in.readString());
        storeFB.set(in.readString());
        eventTypeName.set(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeId);
        dest.writeString(storeName.get());
        dest.writeString(storeAddress.get());
        dest.writeString(storePhone.get());
        dest.writeString(cateIds.get());
        dest.writeString(storeOpentime.get());
        dest.writeString(storeHolidays.get());
        dest.writeString(storeSite.get());
        dest.writeString(storeFB.get());
        dest.writeString(eventTypeName.get());
    }
}
