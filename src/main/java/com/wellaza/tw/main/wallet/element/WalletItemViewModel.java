/*
 * Holds one wallet card's display fields for binding and passes card and remove clicks on to the
 * WalletItemView set on it. setData copies a CardListResponse.Data entry in. writeToParcel and the
 * Parcel constructor carry the same six values in the same order.
 */
package com.wellaza.tw.main.wallet.element;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.model.json.CardListResponse;
import com.wellaza.tw.utils.TextUtils;

/**
 * One card of the wallet. Colours are bare hex, as the server sends them; the adapter adds the
 * '#'. The view and isPlaned are not parcelled: the adapter sets the view again on every bind,
 * and a restored card shows closed.
 */
public class WalletItemViewModel extends BaseViewModel {

  public int cardId;
  public String storeId;
  public ObservableField<String> storeName = new ObservableField<>();
  public ObservableField<String> cardTypeName = new ObservableField<>();
  public ObservableField<String> fontColor = new ObservableField<>();
  public ObservableField<String> backgroundColor = new ObservableField<>();
  /**
   * Not parcelled and not set anywhere in this class.
   */
  public boolean isPlaned;

  private WalletItemView view;

  public WalletItemViewModel() {
  }

  /**
   * data and data.store_info must both be non-null, since both are dereferenced.
   */
  public void setData(CardListResponse.Data data) {
    cardId = data.card_id;
    storeId = data.store_info.store_id;
    storeName.set(data.store_info.store_name);
    // The card_type_names list becomes one display string through TextUtils.getTypeStringByList.
    cardTypeName.set(TextUtils.getTypeStringByList(data.card_type_names));
    fontColor.set(data.store_info.store_font_color);
    backgroundColor.set(data.store_info.store_background);
  }

  /**
   * Must be called before either click handler runs, since both dereference view.
   */
  public void set(WalletItemView view) {
    this.view = view;
  }

  public void onCardViewClicked() {
    // The store name is read at click time, so it reflects the latest storeName value.
    view.launchStorePage(storeId, storeName.get());
  }

  public void onRemoveClick() {
    view.showRemoveDialog();
  }

  /**
   * Reads in the order writeToParcel writes.
   */
  protected WalletItemViewModel(Parcel in) {
    // Must read in the same order writeToParcel writes: the int first, then five strings.
    cardId = in.readInt();
    storeId = in.readString();
    storeName.set(in.readString());
    cardTypeName.set(in.readString());
    fontColor.set(in.readString());
    backgroundColor.set(in.readString());
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes the six values the Parcel constructor reads back, cardId first.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(cardId);
    dest.writeString(storeId);
    dest.writeString(storeName.get());
    dest.writeString(cardTypeName.get());
    dest.writeString(fontColor.get());
    dest.writeString(backgroundColor.get());
  }

  public static final Parcelable.Creator<WalletItemViewModel> CREATOR = new Parcelable.Creator<WalletItemViewModel>() {
    @Override public WalletItemViewModel createFromParcel(Parcel source) {
      return new WalletItemViewModel(source);
    }

    @Override public WalletItemViewModel[] newArray(int size) {
      return new WalletItemViewModel[size];
    }
  };
}
