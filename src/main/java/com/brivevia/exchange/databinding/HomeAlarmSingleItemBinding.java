/*
 * Wraps the home_alarm_single_item layout, a LinearLayoutCompat root with three text views and two
 * images. bind resolves the five children in a fixed order and stops at the first missing one,
 * throwing with its resource name. The layout field is the root itself rather than a looked-up
 * child. Both inflate overloads end in bind, and the private constructor is reached only from
 * there, so every field is non-null on a built instance.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class HomeAlarmSingleItemBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView alarmPriceTxt;

    @NonNull
    public final AppCompatImageView alarmTypeImg;

    @NonNull
    public final AppCompatTextView coinNamesTxt;

    /**
     * An image view; any click handling on it is set up by the code that owns the binding, not
     * here.
     */
    @NonNull
    public final AppCompatImageView deleteImg;

    @NonNull
    public final AppCompatTextView densityTxt;

    /**
     * Holds the same object as rootView, set from the root cast in bind.
     */
    @NonNull
    public final LinearLayoutCompat layout;

    /**
     * Private, so every instance comes from bind with checked references.
     */
    private HomeAlarmSingleItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView alarmPriceTxt, @NonNull AppCompatImageView alarmTypeImg,
            @NonNull AppCompatTextView coinNamesTxt, @NonNull AppCompatImageView deleteImg,
            @NonNull AppCompatTextView densityTxt, @NonNull LinearLayoutCompat layout) {
        this.rootView = rootView;
        this.alarmPriceTxt = alarmPriceTxt;
        this.alarmTypeImg = alarmTypeImg;
        this.coinNamesTxt = coinNamesTxt;
        this.deleteImg = deleteImg;
        this.densityTxt = densityTxt;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAlarmSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAlarmSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item's own root, with parent supplying only LayoutParams;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.home_alarm_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAlarmSingleItemBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order alarm_price_txt, alarm_type_img, coin_names_txt,
        // delete_img, density_txt. A null result breaks out with id left on that child.
        missingId: {
            id = R.id.alarm_price_txt;
            AppCompatTextView alarmPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (alarmPriceTxt == null) {
                break missingId;
            }

            id = R.id.alarm_type_img;
            AppCompatImageView alarmTypeImg = ViewBindings.findChildViewById(rootView, id);
            if (alarmTypeImg == null) {
                break missingId;
            }

            id = R.id.coin_names_txt;
            AppCompatTextView coinNamesTxt = ViewBindings.findChildViewById(rootView, id);
            if (coinNamesTxt == null) {
                break missingId;
            }

            id = R.id.delete_img;
            AppCompatImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.density_txt;
            AppCompatTextView densityTxt = ViewBindings.findChildViewById(rootView, id);
            if (densityTxt == null) {
                break missingId;
            }

            // No ID lookup: the root is cast and reused, so layout and getRoot() return the same
            // view, and a non-LinearLayoutCompat root throws ClassCastException here.
            LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

            return new HomeAlarmSingleItemBinding((LinearLayoutCompat) rootView, alarmPriceTxt,
                    alarmTypeImg, coinNamesTxt, deleteImg, densityTxt, layout);
        }
        // Names the first missing child by resource name, e.g. package:id/delete_img when the
        // first three lookups pass and delete_img is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
