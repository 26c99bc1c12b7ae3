/*
 * Binds the dialog_bank_selection layout, a LinearLayoutCompat root with an image view and a
 * RecyclerView. The two inflate overloads and bind share one path, since inflation ends by calling
 * bind. It resolves both children and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogBankSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView backImg;

    @NonNull
    public final RecyclerView bankSelectionRv;

    private DialogBankSelectionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView backImg, @NonNull RecyclerView bankSelectionRv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.bankSelectionRv = bankSelectionRv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes the layout params. The actual attach is a separate
        // addView, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bank_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBankSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If back_img is missing, the block breaks before bank_selection_rv is ever looked up, so
        // only the first absent view is reported.
        missingId: {
            id = R.id.back_img;
            AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bank_selection_rv;
            RecyclerView bankSelectionRv = ViewBindings.findChildViewById(rootView, id);
            if (bankSelectionRv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
            // ClassCastException.
            return new DialogBankSelectionBinding((LinearLayoutCompat) rootView, backImg,
                    bankSelectionRv);
        }
        // Resolves the id recorded at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
