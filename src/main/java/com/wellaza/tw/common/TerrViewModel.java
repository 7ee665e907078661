/*
 * Bindable state for one territory row: its array index as id, its display name, and an observable
 * selected flag that starts false.
 */
package com.wellaza.tw.common;

import android.databinding.ObservableBoolean;

public class TerrViewModel {

    public int id;
    public String name;
    public ObservableBoolean isSelected;

    public TerrViewModel() {
        isSelected = new ObservableBoolean(false);
    }
}
