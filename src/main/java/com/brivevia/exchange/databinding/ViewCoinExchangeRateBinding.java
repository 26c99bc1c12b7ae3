/*
 * Binds the view_coin_exchange_rate layout, whose LinearLayoutCompat root must contain the
 * tvExchangeRate text view. inflate creates the tree and passes it to bind, which returns the
 * binding or throws naming the missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ViewCoinExchangeRateBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView tvExchangeRate;

    private ViewCoinExchangeRateBinding(LinearLayoutCompat rootView,
            AppCompatTextView tvExchangeRate) {
        this.rootView = rootView;
        this.tvExchangeRate = tvExchangeRate;
    }

    /**
     * Returns the root narrowed to LinearLayoutCompat, the type bind cast it to.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ViewCoinExchangeRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCoinExchangeRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the returned view is the new root; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_coin_exchange_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCoinExchangeRateBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.tvExchangeRate;
            AppCompatTextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRate == null) {
                break missingId;
            }

            return new ViewCoinExchangeRateBinding((LinearLayoutCompat) rootView, tvExchangeRate);
        }
        // With tvExchangeRate missing, the message ends with the full resource name, such as
        // "com.brivevia.exchange:id/tvExchangeRate".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
