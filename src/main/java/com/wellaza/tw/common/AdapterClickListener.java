/*
 * Builds a click listener bound to one adapter and a position fixed at creation; each click hands
 * that position and the clicked view to the adapter's onItemClick.
 */
package com.wellaza.tw.common;

import android.view.View;

final class AdapterClickListener implements View.OnClickListener {
    private final TerrAdapter adapter;
    private final int position;

    private AdapterClickListener(TerrAdapter adapter, int position){this.adapter = adapter; this.position = position;}

    public static View.OnClickListener create(TerrAdapter adapter, int position){
        return new AdapterClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(position, view);
    }
}
