/*
 * Parcelable base for view models, so BaseActivity and BaseFragment can store them in a
 * saved-state Bundle.
 */
package com.wellaza.tw.common;

import android.os.Parcelable;

public abstract class BaseViewModel implements Parcelable {
}
