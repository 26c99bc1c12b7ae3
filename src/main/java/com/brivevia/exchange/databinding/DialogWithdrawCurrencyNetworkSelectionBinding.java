/*
 * Binds the dialog_withdraw_currency_network_selection layout to four typed children: a button,
 * two LinearLayoutCompat containers and a RecyclerView. inflate creates the tree and always
 * delegates to bind. bind resolves the four ids in order and throws on the first missing one; on
 * success it casts the root and stores all references in final fields.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/** View binding wrapper for {@code dialog_withdraw_currency_network_selection.xml}. */
public final class DialogWithdrawCurrencyNetworkSelectionBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatButton btnWithdraw;
    /**
     * llAddress, llNoAddress and rvAddresses use the same id names as in
     * DialogWithdrawAddressSelectionBinding. Ids are resolved within each binding's own tree, so
     * the two bindings never see each other's views.
     */
    public final LinearLayoutCompat llAddress;
    public final LinearLayoutCompat llNoAddress;
    public final RecyclerView rvAddresses;

    /**
     * Private, and bind is its only caller, so each field is set once and never null.
     */
    private DialogWithdrawCurrencyNetworkSelectionBinding(LinearLayoutCompat rootView,
                                                          AppCompatButton btnWithdraw,
                                                          LinearLayoutCompat llAddress,
                                                          LinearLayoutCompat llNoAddress,
                                                          RecyclerView rvAddresses) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.llAddress = llAddress;
        this.llNoAddress = llNoAddress;
        this.rvAddresses = rvAddresses;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the caller must add getRoot to a container itself.
     */
    public static DialogWithdrawCurrencyNetworkSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawCurrencyNetworkSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's root itself, which bind needs as
        // a LinearLayoutCompat. The attach step follows and needs a non-null parent when
        // requested.
        View root = inflater.inflate(R.layout.dialog_withdraw_currency_network_selection, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogWithdrawCurrencyNetworkSelectionBinding bind(@NonNull View view) {
        // id tracks the current lookup so the exception message can name the resource that was
        // absent.
        int id;
        id = R.id.btnWithdraw;
        AppCompatButton btnWithdraw = ViewBindings.findChildViewById(view, id);
        if (btnWithdraw == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.llAddress;
        LinearLayoutCompat llAddress = ViewBindings.findChildViewById(view, id);
        if (llAddress == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.llNoAddress;
        LinearLayoutCompat llNoAddress = ViewBindings.findChildViewById(view, id);
        if (llNoAddress == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.rvAddresses;
        RecyclerView rvAddresses = ViewBindings.findChildViewById(view, id);
        if (rvAddresses == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // The cast comes after every lookup. A root that is not a LinearLayoutCompat raises
        // ClassCastException here instead of the missing-view message.
        return new DialogWithdrawCurrencyNetworkSelectionBinding((LinearLayoutCompat) view, btnWithdraw,
                llAddress, llNoAddress, rvAddresses);
    }
}
