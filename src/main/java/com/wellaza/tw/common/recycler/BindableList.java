/*
 * ObservableArrayList whose replaceItems clears then adds, so listeners see a removal followed by
 * an insertion.
 */
package com.wellaza.tw.common.recycler;

import android.databinding.ObservableArrayList;

import java.util.List;

public class BindableList<T> extends ObservableArrayList<T> {
    public void replaceItems(List<T> items){
        this.clear();
        this.addAll(items);
    }
}
