/*
 * Binds the dialog_chart layout, whose RelativeLayout root holds one FragmentContainerView, so
 * dialog code can reach the container through a typed field. Both inflate overloads end in bind,
 * which throws if the container is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogChartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    private DialogChartBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. If attachToParent is true, the
        // root is then added through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Setting id before the search means a break leaves it on fragmentContainerView for
            // the error message.
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new DialogChartBinding((RelativeLayout) rootView, fragmentContainerView);
        }
        // Resolves to a name such as package:id/fragmentContainerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
