/*
 * Wraps the frame_ieo_option layout, a LinearLayoutCompat root holding one button and eight text
 * views, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads end in bind. bind finds every child by ID and stops at the first one absent.
 * Only when all are found does it call the private constructor, so a built instance has all ten
 * references set. The class keeps no other state, and the text and button are filled by callers
 * through the public fields.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameIeoOptionBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton buyBtn;

    @NonNull
    public final AppCompatTextView ieoEndDateTxt;

    @NonNull
    public final AppCompatTextView ieoLockedDaysTxt;

    @NonNull
    public final AppCompatTextView ieoPriceTxt;

    @NonNull
    public final AppCompatTextView ieoStartDateTxt;

    @NonNull
    public final AppCompatTextView maxOrderAmountTxt;

    @NonNull
    public final AppCompatTextView maxSupplyTxt;

    @NonNull
    public final AppCompatTextView minOrderAmountTxt;

    @NonNull
    public final AppCompatTextView titleTxt;

    /**
     * Private, so instances come only from bind, after every child reference has been checked
     * non-null.
     */
    private FrameIeoOptionBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton buyBtn,
            @NonNull AppCompatTextView ieoEndDateTxt, @NonNull AppCompatTextView ieoLockedDaysTxt,
            @NonNull AppCompatTextView ieoPriceTxt, @NonNull AppCompatTextView ieoStartDateTxt,
            @NonNull AppCompatTextView maxOrderAmountTxt, @NonNull AppCompatTextView maxSupplyTxt,
            @NonNull AppCompatTextView minOrderAmountTxt, @NonNull AppCompatTextView titleTxt) {
        this.rootView = rootView;
        this.buyBtn = buyBtn;
        this.ieoEndDateTxt = ieoEndDateTxt;
        this.ieoLockedDaysTxt = ieoLockedDaysTxt;
        this.ieoPriceTxt = ieoPriceTxt;
        this.ieoStartDateTxt = ieoStartDateTxt;
        this.maxOrderAmountTxt = maxOrderAmountTxt;
        this.maxSupplyTxt = maxSupplyTxt;
        this.minOrderAmountTxt = minOrderAmountTxt;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameIeoOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a container and is not
        // attached; the caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameIeoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies
        // LayoutParams and the returned view is the layout's own root rather than parent. A true
        // attachToParent therefore needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.frame_ieo_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view is added, so if a child is missing the exception is thrown
        // with the view already inside parent.
        return bind(root);
    }

    @NonNull
    public static FrameIeoOptionBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. When a lookup returns null, the break leaves the block
        // with id still naming that view. The error therefore reports the first missing ID in the
        // order checked: buy_btn first, title_txt last.
        int id;
        missingId: {
            id = R.id.buy_btn;
            AppCompatButton buyBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyBtn == null) {
                break missingId;
            }

            id = R.id.ieo_end_date_txt;
            AppCompatTextView ieoEndDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (ieoEndDateTxt == null) {
                break missingId;
            }

            id = R.id.ieo_locked_days_txt;
            AppCompatTextView ieoLockedDaysTxt = ViewBindings.findChildViewById(rootView, id);
            if (ieoLockedDaysTxt == null) {
                break missingId;
            }

            id = R.id.ieo_price_txt;
            AppCompatTextView ieoPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (ieoPriceTxt == null) {
                break missingId;
            }

            id = R.id.ieo_start_date_txt;
            AppCompatTextView ieoStartDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (ieoStartDateTxt == null) {
                break missingId;
            }

            id = R.id.max_order_amount_txt;
            AppCompatTextView maxOrderAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (maxOrderAmountTxt == null) {
                break missingId;
            }

            id = R.id.max_supply_txt;
            AppCompatTextView maxSupplyTxt = ViewBindings.findChildViewById(rootView, id);
            if (maxSupplyTxt == null) {
                break missingId;
            }

            id = R.id.min_order_amount_txt;
            AppCompatTextView minOrderAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (minOrderAmountTxt == null) {
                break missingId;
            }

            id = R.id.title_txt;
            AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayoutCompat; a root of another type
            // throws ClassCastException here, after all child lookups have passed.
            return new FrameIeoOptionBinding((LinearLayoutCompat) rootView, buyBtn, ieoEndDateTxt,
                    ieoLockedDaysTxt, ieoPriceTxt, ieoStartDateTxt, maxOrderAmountTxt,
                    maxSupplyTxt, minOrderAmountTxt, titleTxt);
        }
        // getResourceName turns the numeric ID into its full name, of the form package:id/buy_btn,
        // so the message names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
