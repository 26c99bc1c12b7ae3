/*
 * Binds the view_available_balance layout, whose root is a LinearLayoutCompat with one required
 * child, tvAvailableBalance. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and hand the root to bind. bind either returns the binding or
 * throws naming the missing id.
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

public final class ViewAvailableBalanceBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView tvAvailableBalance;

    private ViewAvailableBalanceBinding(LinearLayoutCompat rootView,
            AppCompatTextView tvAvailableBalance) {
        this.rootView = rootView;
        this.tvAvailableBalance = tvAvailableBalance;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ViewAvailableBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAvailableBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself, so the returned root is the new view and not the
        // parent; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_available_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAvailableBalanceBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.tvAvailableBalance;
            AppCompatTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableBalance == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayoutCompat,
            // even though the child lookup succeeded.
            return new ViewAvailableBalanceBinding((LinearLayoutCompat) rootView,
                    tvAvailableBalance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
