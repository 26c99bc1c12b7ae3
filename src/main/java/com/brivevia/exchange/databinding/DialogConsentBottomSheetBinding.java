/*
 * Builds the consent bottom-sheet view from its layout and exposes its card root, its approve and
 * decline buttons and three text views. Callers either inflate, which optionally attaches the view
 * to a parent, or hand an existing view to bind. Bind resolves each child by id and returns the
 * holder only if all five are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Binding class for dialog_consent_bottom_sheet.xml
 */
public final class DialogConsentBottomSheetBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnApprove;

    @NonNull
    public final AppCompatButton btnDecline;

    @NonNull
    public final TextView tvConsentDescription;

    @NonNull
    public final TextView tvConsentDetail;

    @NonNull
    public final TextView tvConsentTitle;

    /**
     * All six references are fixed at construction and never reassigned, so one holder stays tied
     * to one inflated view tree.
     */
    private DialogConsentBottomSheetBinding(@NonNull CardView rootView,
                                             @NonNull AppCompatButton btnApprove,
                                             @NonNull AppCompatButton btnDecline,
                                             @NonNull TextView tvConsentDescription,
                                             @NonNull TextView tvConsentDetail,
                                             @NonNull TextView tvConsentTitle) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnDecline = btnDecline;
        this.tvConsentDescription = tvConsentDescription;
        this.tvConsentDetail = tvConsentDetail;
        this.tvConsentTitle = tvConsentTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the view gets no parent layout parameters until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView separately keeps the
        // parent's layout parameters. The caller must not pass attachToParent true with a null
        // parent.
        View root = inflater.inflate(R.layout.dialog_consent_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConsentBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. Because
        // id is updated before each search, it always names the view whose lookup just failed. For
        // example, a layout missing only tvConsentDetail reports that id, after btnApprove,
        // btnDecline and tvConsentDescription were found.
        missingId: {
            id = R.id.btnApprove;
            final AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.btnDecline;
            final AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.tvConsentDescription;
            final TextView tvConsentDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvConsentDescription == null) {
                break missingId;
            }

            id = R.id.tvConsentDetail;
            final TextView tvConsentDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvConsentDetail == null) {
                break missingId;
            }

            id = R.id.tvConsentTitle;
            final TextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConsentTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. Casting the root to CardView throws
            // ClassCastException if the layout's top element is a different type.
            return new DialogConsentBottomSheetBinding((CardView) rootView, btnApprove, btnDecline, tvConsentDescription, tvConsentDetail, tvConsentTitle);
        }
        // Reached only through a break. getResourceName converts the failing id into its resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
