/*
 * Holds the home screen's rows and fetches them. loadData builds an Rx chain from the Retrofit
 * call through HomeResponseMapper into buildItems, and a LoadingSubscriber then swaps the result
 * into the observable list. buildItems also keeps the pager, category and card group models in
 * fields, so writeToParcel can save them and the Parcel constructor can rebuild the same rows.
 * setDependency must be called before loadData or getSubscriber.
 */
package com.wellaza.tw.main.home;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.LoadingSubscriber;
import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.main.home.adapter.card_group.CardGroupViewModel;
import com.wellaza.tw.main.home.adapter.category.CategoryViewModel;
import com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel;
import com.wellaza.tw.main.home.adapter.viewpager.PagerViewModel;
import com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.HomeResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends LoadingViewModel implements Parcelable {

    private HomeView view;
    private RetrofitModel retrofitModel;

    private PagerViewModel pagerModel;              // Show on Pager
    private CategoryViewModel categoryModel;
    private List<CardGroupViewModel> cardGroupModels;

    /**
     * Bound to HomeAdapter; the order is the pager row, the category row, then one row per topic.
     */
    public ObservableList<Object> list = new ObservableArrayList<>();

    public HomeViewModel() {
    }

    /**
     * Reads must follow the order of writeToParcel: parent state, pager, category, then the typed
     * card group list. The rows are rebuilt in the same order as buildItems, if a response was
     * built before the save.
     */
    protected HomeViewModel(Parcel in) {
        super(in);
        pagerModel = in.readParcelable(PagerViewModel.class.getClassLoader());
        categoryModel = in.readParcelable(CategoryViewModel.class.getClassLoader());
        cardGroupModels = in.createTypedArrayList(CardGroupViewModel.CREATOR);

        // Saved before the first response: nothing was built, so no rows (HomeFragment reloads).
        if (cardGroupModels != null) {
            list.add(pagerModel);
            list.add(categoryModel);
            list.addAll(cardGroupModels);
        }
    }

    public static final Creator<HomeViewModel> CREATOR = new Creator<HomeViewModel>() {
        @Override
        public HomeViewModel createFromParcel(Parcel in) {
            return new HomeViewModel(in);
        }

        @Override
        public HomeViewModel[] newArray(int size) {
            return new HomeViewModel[size];
        }
    };

    public void setDependency(HomeView view, RetrofitModel retrofitModel) {
        this.view = view;
        this.retrofitModel = retrofitModel;
    }

    /**
     * Rows are built inside the chain by buildItems and handed to a fresh subscriber from
     * getSubscriber.
     */
    public void loadData() {
        MyObservable.create(retrofitModel.getHome())
                .fromNetwork()
                .parseStatus()
                .getObservable()
                .map(HomeResponseMapper.forModel(this))
                .subscribe(getSubscriber());
    }

    public LoadingSubscriber<List<Object>> getSubscriber() {
        // Each call makes a new subscriber tied to the current view, so setDependency has to come
        // first.
        return new LoadingSubscriber<List<Object>>(view, this) {
            @Override
            public void onNext(List<Object> items) {
                replaceItems(items);
            }

            public void replaceItems(List<Object> items) {
                // Clearing and then adding replaces every row, so a reload never stacks a second
                // copy of the sections.
                list.clear();
                list.addAll(items);
            }
        };
    }

    // ========== ViewModelMapper ==========

    final List<Object> buildItems(HomeResponse response) {
        // Assumes runway, category and topic are all present in response.data. Example: 4 runway
        // items, 6 categories and 3 topics give a pager with 4 pages, a category row with 6 items
        // and 3 card groups, so the returned list has 5 rows. The fields are overwritten along the
        // way, and these are what writeToParcel saves.
        pagerModel = new PagerViewModel();
        for (HomeResponse.Runway data : response.data.runway) {
            pagerModel.list.add(new PagerItemViewModel(data));
        }
        categoryModel = new CategoryViewModel();
        for (HomeResponse.Category data : response.data.category) {
            categoryModel.list.add(CategoryItemViewModel.from(data));
        }
        cardGroupModels = new ArrayList<>();
        for (HomeResponse.Topic data : response.data.topic) {
            cardGroupModels.add(new CardGroupViewModel(data));
        }

        // A separate list is returned; the observable list changes only in the subscriber.
        List<Object> list = new ArrayList<>();
        list.add(pagerModel);
        list.add(categoryModel);
        list.addAll(cardGroupModels);
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor, so changing one
        // means changing both.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pagerModel, flags);
        dest.writeParcelable(categoryModel, flags);
        // A null list is written as a marker that createTypedArrayList reads back as null, which
        // is how the constructor recognises a state that was never loaded.
        dest.writeTypedList(cardGroupModels);
    }
}
