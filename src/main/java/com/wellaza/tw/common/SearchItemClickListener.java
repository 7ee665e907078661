package com.wellaza.tw.common;

import android.view.View;

import com.lapism.searchview.SearchAdapter;
import com.lapism.searchview.SearchView;

/**
 * Ties a SearchView to the delegate so one delegate can tell which search view raised a suggestion
 * click.
 */
final class SearchItemClickListener implements SearchAdapter.OnItemClickListener {
    private final SearchDelegate delegate;
    private final SearchView searchView;

    private SearchItemClickListener(SearchDelegate d, SearchView s){delegate = d; searchView = s;}

    public static SearchAdapter.OnItemClickListener create(SearchDelegate d, SearchView s){
        return new SearchItemClickListener(d, s);
    }

    @Override
    public void onItemClick(View view, int position) {
        delegate.onSuggestionClick(searchView, view, position);
    }
}
