/*
 * Builds the earn-life confirmation dialog from its layout and holds typed references to a card
 * root and its children. The children are approve and cancel buttons, burn and lock row
 * containers, two amount text views, a description and a warning. Inflate creates the view,
 * optionally attaches it to a parent, and passes it to bind. Bind checks the eight required
 * children in a fixed order and throws on the first absent one, so a returned holder always has
 * every field set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Binding class for dialog_earn_life.xml
 */
public final class DialogEarnLifeBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnApprove;

    @NonNull
    public final AppCompatButton btnCancel;

    /**
     * These two fields hold the row containers themselves rather than only their texts, so the
     * caller can show or hide a whole row alongside its amount text.
     */
    @NonNull
    public final LinearLayoutCompat llBurnRow;

    @NonNull
    public final LinearLayoutCompat llLockRow;

    @NonNull
    public final TextView tvBurnAmount;

    @NonNull
    public final TextView tvEarnLifeDescription;

    @NonNull
    public final TextView tvLockAmount;

    @NonNull
    public final TextView tvWarning;

    /**
     * Private, so bind is the only place that creates a holder, and it does so after every
     * argument has passed its null check.
     */
    private DialogEarnLifeBinding(@NonNull CardView rootView,
                                   @NonNull AppCompatButton btnApprove,
                                   @NonNull AppCompatButton btnCancel,
                                   @NonNull LinearLayoutCompat llBurnRow,
                                   @NonNull LinearLayoutCompat llLockRow,
                                   @NonNull TextView tvBurnAmount,
                                   @NonNull TextView tvEarnLifeDescription,
                                   @NonNull TextView tvLockAmount,
                                   @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnCancel = btnCancel;
        this.llBurnRow = llBurnRow;
        this.llLockRow = llLockRow;
        this.tvBurnAmount = tvBurnAmount;
        this.tvEarnLifeDescription = tvEarnLifeDescription;
        this.tvLockAmount = tvLockAmount;
        this.tvWarning = tvWarning;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEarnLifeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without parent layout parameters; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEarnLifeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout parameters.
        // Attaching is left to the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_earn_life, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEarnLifeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: btnApprove, btnCancel, llBurnRow, llLockRow, tvBurnAmount,
        // tvEarnLifeDescription, tvLockAmount, tvWarning. id is overwritten before each one, so
        // after a break it holds the earliest missing entry. If llLockRow and tvWarning are both
        // absent, llLockRow is reported.
        missingId: {
            id = R.id.btnApprove;
            final AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            final AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.llBurnRow;
            final LinearLayoutCompat llBurnRow = ViewBindings.findChildViewById(rootView, id);
            if (llBurnRow == null) {
                break missingId;
            }

            id = R.id.llLockRow;
            final LinearLayoutCompat llLockRow = ViewBindings.findChildViewById(rootView, id);
            if (llLockRow == null) {
                break missingId;
            }

            id = R.id.tvBurnAmount;
            final TextView tvBurnAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBurnAmount == null) {
                break missingId;
            }

            id = R.id.tvEarnLifeDescription;
            final TextView tvEarnLifeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnLifeDescription == null) {
                break missingId;
            }

            id = R.id.tvLockAmount;
            final TextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLockAmount == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            final TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed. It throws ClassCastException if the root
            // is not a CardView.
            return new DialogEarnLifeBinding((CardView) rootView, btnApprove, btnCancel, llBurnRow, llLockRow, tvBurnAmount, tvEarnLifeDescription, tvLockAmount, tvWarning);
        }
        // Reached only through a break. The resource name of the failing id goes into the
        // NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
