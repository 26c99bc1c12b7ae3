/*
 * Binds the dialog_transfer_summary layout to nine typed child views: two buttons and seven text
 * views. inflate creates the tree, optionally adds it to a parent, then hands it to bind. bind
 * resolves every child by resource id and builds the immutable holder. Every field is public,
 * final and assigned once in the private constructor, so a binding either has all nine views or is
 * never created.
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

/** View binding wrapper for {@code dialog_transfer_summary.xml}. */
public final class DialogTransferSummaryBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private, so callers reach it only via getRoot, whose return
     * type narrows View to LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;
    public final AppCompatTextView tvConfirmHeader;
    public final AppCompatTextView tvCurrency;
    public final AppCompatTextView tvTotal;
    public final AppCompatTextView tvTransactionFee;
    public final AppCompatTextView tvTransferAmount;
    public final AppCompatTextView tvTransferCode;
    public final AppCompatTextView tvUserName;

    /**
     * Private, so the only way to obtain an instance is bind, called directly or through inflate.
     * It stores the references without further checks.
     */
    private DialogTransferSummaryBinding(LinearLayoutCompat rootView,
                                          AppCompatButton btnCancel,
                                          AppCompatButton btnConfirm,
                                          AppCompatTextView tvConfirmHeader,
                                          AppCompatTextView tvCurrency,
                                          AppCompatTextView tvTotal,
                                          AppCompatTextView tvTransactionFee,
                                          AppCompatTextView tvTransferAmount,
                                          AppCompatTextView tvTransferCode,
                                          AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvConfirmHeader = tvConfirmHeader;
        this.tvCurrency = tvCurrency;
        this.tvTotal = tvTotal;
        this.tvTransactionFee = tvTransactionFee;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferCode = tvTransferCode;
        this.tvUserName = tvUserName;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the root gets no layout parameters
     * from a container until the caller adds it somewhere.
     */
    public static DialogTransferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The third argument is always false here. Attaching, when requested, happens on the next
        // line, so the binding is built from the layout's own root; inflating with true would
        // return parent instead.
        View root = inflater.inflate(R.layout.dialog_transfer_summary, parent, false);
        // Requires a non-null parent when attachToParent is true; with null, addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogTransferSummaryBinding bind(@NonNull View view) {
        // One id variable is reused for each lookup so the failure message can name whichever
        // resource id was not found.
        int id;
        // Lookups run in field order, starting with btnCancel. The first absent view throws, the
        // remaining ids are never checked, and the message names only that one.
        id = R.id.btnCancel;
        AppCompatButton btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.btnConfirm;
        AppCompatButton btnConfirm = ViewBindings.findChildViewById(view, id);
        if (btnConfirm == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvConfirmHeader;
        AppCompatTextView tvConfirmHeader = ViewBindings.findChildViewById(view, id);
        if (tvConfirmHeader == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvCurrency;
        AppCompatTextView tvCurrency = ViewBindings.findChildViewById(view, id);
        if (tvCurrency == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvTotal;
        AppCompatTextView tvTotal = ViewBindings.findChildViewById(view, id);
        if (tvTotal == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvTransactionFee;
        AppCompatTextView tvTransactionFee = ViewBindings.findChildViewById(view, id);
        if (tvTransactionFee == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvTransferAmount;
        AppCompatTextView tvTransferAmount = ViewBindings.findChildViewById(view, id);
        if (tvTransferAmount == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvTransferCode;
        AppCompatTextView tvTransferCode = ViewBindings.findChildViewById(view, id);
        if (tvTransferCode == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvUserName;
        AppCompatTextView tvUserName = ViewBindings.findChildViewById(view, id);
        if (tvUserName == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // The cast runs after all nine lookups, so a root that is not a LinearLayoutCompat is
        // detected only after every child was found.
        return new DialogTransferSummaryBinding((LinearLayoutCompat) view,
                btnCancel, btnConfirm, tvConfirmHeader, tvCurrency, tvTotal, tvTransactionFee,
                tvTransferAmount, tvTransferCode, tvUserName);
    }
}
