/*
 * Callbacks a pager item's view model calls to open its URL.
 */
package com.wellaza.tw.main.home.adapter.viewpager.adapter;

public interface PagerItemView {
    void openUrl(String url);

    void openProtocol(String url);
}
