package com.wellaza.tw.common;

import android.content.Context;

/**
 * Passes the clicked territory id, with the context captured at creation, to saveTerrAndRestart.
 */
final class TerrAlertClickListener implements TerrAdapter.OnItemClickListener {
    private final Context context;

    private TerrAlertClickListener(Context context){this.context = context;}

    public static TerrAdapter.OnItemClickListener create(Context context){
        return new TerrAlertClickListener(context);
    }

    @Override
    public void onClick(int terrId) {
        TerrAlertDialog.saveTerrAndRestart(context, terrId);
    }
}
