package com.wellaza.tw.common;

import android.view.View;

/**
 * The position is fixed at creation and goes stale if items shift without rebinding.
 */
final class AdapterClickListener implements View.OnClickListener {
    private final TerrAdapter adapter;
    private final int position;

    private AdapterClickListener(TerrAdapter ad, int p){adapter = ad; position = p;}

    public static View.OnClickListener create(TerrAdapter ad, int p){
        return new AdapterClickListener(ad, p);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(position, view);
    }
}
