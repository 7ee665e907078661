/*
 * Connects a SearchView to search history and the search result screen. A query arrives either by
 * submitting text or by tapping a suggestion. Both paths save the query to SearchHistoryTable and
 * open SearchListActivity with the query in the "intent_key" extra. showSearchView refills the
 * suggestion items from history before opening the view.
 */
package com.wellaza.tw.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellaza.tw.R;
import com.wellaza.tw.storelist.search.SearchListActivity;
import com.lapism.searchview.SearchAdapter;
import com.lapism.searchview.SearchHistoryTable;
import com.lapism.searchview.SearchItem;
import com.lapism.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchDelegate {

    private Context context;
    private SearchView searchView;
    private SearchHistoryTable historyTable;
    private List<SearchItem> items;

    public SearchDelegate(Context context, SearchView searchView) {
        this.context = context;
        this.searchView = searchView;
        this.historyTable = new SearchHistoryTable(context);
        items = new ArrayList<>();

        // On submit, the view is closed before the query is saved and the result screen is
        // started.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.close(false);
                historyTable.addItem(new SearchItem(query));
                launchSearchList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        SearchAdapter searchAdapter = new SearchAdapter(context, items);

        // Clicks are routed to onSuggestionClick with the tapped row's view and position.
        searchAdapter.setOnItemClickListener((itemView, position) -> onSuggestionClick(searchView, itemView, position));
        searchView.setAdapter(searchAdapter);
    }

    /**
     * The query is read from the row's text view rather than looked up in items by position, so it
     * is whatever text that row displays.
     */
    final void onSuggestionClick(SearchView searchView, View view, int position) {
        searchView.close(true);
        CharSequence query = ((TextView) view.findViewById(R.id.textView_item_text)).getText();
        historyTable.addItem(new SearchItem(query));
        launchSearchList(query.toString());
    }

    private void launchSearchList(String query) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("intent_key", query);
        context.startActivity(intent);
    }

    /**
     * Clears items first so suggestions are not duplicated each time the view opens; the list then
     * holds every stored history entry.
     */
    public void showSearchView() {
        items.clear();
        items.addAll(historyTable.getAllItems(null));
        searchView.open(true);
    }

    public boolean isSearchOpen() {
        return searchView.isSearchOpen();
    }

    public void hideSearchView() {
        searchView.close(true);
    }
}
