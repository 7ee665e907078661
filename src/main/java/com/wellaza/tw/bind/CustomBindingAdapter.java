/*
 * Data-binding adapters that let layout XML set custom attributes: show on a FloatingActionButton,
 * errorText on a TextInputLayout, imageUrl on an ImageView and isRefreshing on a
 * SwipeRefreshLayout. Generated binding code calls each static method whenever its bound value
 * changes.
 */
package com.wellaza.tw.bind;

import android.databinding.BindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class CustomBindingAdapter {

    /**
     * Uses the button's own show and hide, which animate the change instead of setting visibility
     * directly.
     */
    @BindingAdapter("show")
    public static void showFloatingActionButton(FloatingActionButton button, boolean show) {
        if (show) {
            button.show();
        } else {
            button.hide();
        }
    }

    @BindingAdapter({"errorText"})
    public static void setTextInputLayout(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
    }

    /**
     * Picasso loads the image asynchronously and sets it on the view when it is ready.
     */
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String imageUrl) {
        Picasso.with(imageView.getContext())
                .load(imageUrl)
                .into(imageView);
    }

    @BindingAdapter({"isRefreshing"})
    public static void setRefreshing(final SwipeRefreshLayout swipe, boolean isRefreshing) {
        swipe.setRefreshing(isRefreshing);
    }
}
