/*
 * Binds the dialog_competition layout, a LinearLayoutCompat root with one RecyclerView exposed as
 * a typed field. Inflating through either overload or wrapping an existing view both end in bind,
 * which throws NullPointerException if the RecyclerView is not found under the root.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogCompetitionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvCompetitionSelection;

    private DialogCompetitionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView rvCompetitionSelection) {
        this.rootView = rootView;
        this.rvCompetitionSelection = rvCompetitionSelection;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is the separate addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_competition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompetitionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set first so a break leaves it naming rvCompetitionSelection.
            id = R.id.rvCompetitionSelection;
            RecyclerView rvCompetitionSelection = ViewBindings.findChildViewById(rootView, id);
            if (rvCompetitionSelection == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new DialogCompetitionBinding((LinearLayoutCompat) rootView, rvCompetitionSelection);
        }
        // getResourceName yields the full form, such as package:id/rvCompetitionSelection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
