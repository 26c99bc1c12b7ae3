/*
 * Binds the dialog_withdraw_address_selection layout to four typed children: a text view named
 * btnAction, two LinearLayoutCompat containers and a RecyclerView. inflate builds the tree and
 * hands it to bind. bind resolves each id in order and throws NullPointerException on the first
 * absent one, so an instance always carries all four views.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/** View binding wrapper for {@code dialog_withdraw_address_selection.xml}. */
public final class DialogWithdrawAddressSelectionBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Typed as AppCompatTextView rather than a button class, so only TextView methods are
     * available through this field.
     */
    public final AppCompatTextView btnAction;
    /**
     * Both llAddress and llNoAddress are required by bind, so the layout must always contain both
     * containers.
     */
    public final LinearLayoutCompat llAddress;
    public final LinearLayoutCompat llNoAddress;
    public final RecyclerView rvAddresses;

    /**
     * Private; reached only from bind.
     */
    private DialogWithdrawAddressSelectionBinding(LinearLayoutCompat rootView,
                                                  AppCompatTextView btnAction,
                                                  LinearLayoutCompat llAddress,
                                                  LinearLayoutCompat llNoAddress,
                                                  RecyclerView rvAddresses) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.llAddress = llAddress;
        this.llNoAddress = llNoAddress;
        this.rvAddresses = rvAddresses;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogWithdrawAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout's own root.
        // Attaching, if requested, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_withdraw_address_selection, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogWithdrawAddressSelectionBinding bind(@NonNull View view) {
        int id;
        id = R.id.btnAction;
        AppCompatTextView btnAction = ViewBindings.findChildViewById(view, id);
        if (btnAction == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.llAddress;
        // R.id.llAddress is an app-wide resource id, so the same constant can be resolved in other
        // layouts. Here the search covers only the children of view.
        LinearLayoutCompat llAddress = ViewBindings.findChildViewById(view, id);
        if (llAddress == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.llNoAddress;
        LinearLayoutCompat llNoAddress = ViewBindings.findChildViewById(view, id);
        if (llNoAddress == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.rvAddresses;
        RecyclerView rvAddresses = ViewBindings.findChildViewById(view, id);
        if (rvAddresses == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // view is cast after all four lookups, so a root of another type fails with
        // ClassCastException only once every child has been found.
        return new DialogWithdrawAddressSelectionBinding((LinearLayoutCompat) view, btnAction, llAddress, llNoAddress, rvAddresses);
    }
}
