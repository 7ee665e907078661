/*
 * Adapts the search view's item-click callback to SearchDelegate: the listener keeps the delegate
 * and search view given at creation and passes them, with the clicked row view and its position,
 * to onSuggestionClick.
 */
package com.wellaza.tw.common;

import android.view.View;

import com.lapism.searchview.SearchAdapter;
import com.lapism.searchview.SearchView;

final class SearchItemClickListener implements SearchAdapter.OnItemClickListener {
    private final SearchDelegate delegate;
    private final SearchView searchView;

    private SearchItemClickListener(SearchDelegate delegate, SearchView searchView){this.delegate = delegate; this.searchView = searchView;}

    public static SearchAdapter.OnItemClickListener create(SearchDelegate delegate, SearchView searchView){
        return new SearchItemClickListener(delegate, searchView);
    }

    @Override
    public void onItemClick(View view, int position) {
        delegate.onSuggestionClick(searchView, view, position);
    }
}
