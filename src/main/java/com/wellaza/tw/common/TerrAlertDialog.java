/*
 * Shows a dialog listing the territory choices from TerrAdapter. Picking one stores the territory
 * id and restarts the app at MainActivity.
 */
package com.wellaza.tw.common;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.wellaza.tw.R;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.utils.ApiUtils;

public class TerrAlertDialog {

    public static final int TERR_TW = 0;
    public static final int TERR_MO = 1;

    /**
     * The dialog is not dismissed on selection here; the restart replaces the whole screen stack
     * instead.
     */
    public static void create(Context context) {
        TerrAdapter adapter = new TerrAdapter(context, terrId -> saveTerrAndRestart(context, terrId));

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_recycler, null);
        RecyclerView list = dialogView.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        new AlertDialog.Builder(context)
                .setView(dialogView)
                .setTitle(R.string.choose_terr)
                .show();
    }

    /**
     * The value passed in is the territory id from TerrAdapter.
     */
    static void saveTerrAndRestart(Context context, int terrId) {
        // The id is saved first, so it is already in place when MainActivity starts.
        ApiUtils.getInstance().setTerrId(context, terrId);
        // TaskStackBuilder.startActivities clears the existing task and starts a new one with
        // MainActivity as its only screen.
        TaskStackBuilder.create(context)
                .addNextIntent(new Intent(context, MainActivity.class))
                .startActivities();
    }
}
