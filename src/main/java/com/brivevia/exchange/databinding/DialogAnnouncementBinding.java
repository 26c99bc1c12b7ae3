/*
 * Binds the dialog_announcement layout, a LinearLayoutCompat root holding an image view, a
 * ViewPager and a LinearLayoutCompat named llDotIndicator. Inflating through either overload or
 * wrapping an existing view both end in bind, which must find all three children or throw. The
 * fields are set once and never reassigned, so a binding always refers to the views of the one
 * layout it was built from.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevia.exchange.R;

public final class DialogAnnouncementBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView backImg;

    @NonNull
    public final LinearLayoutCompat llDotIndicator;

    @NonNull
    public final ViewPager pager;

    private DialogAnnouncementBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView backImg, @NonNull LinearLayoutCompat llDotIndicator,
            @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.llDotIndicator = llDotIndicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnnouncementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are looked up in field order. The first one missing ends the block with id
        // still naming it, and later ones are not checked.
        missingId: {
            id = R.id.back_img;
            AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.llDotIndicator;
            LinearLayoutCompat llDotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llDotIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new DialogAnnouncementBinding((LinearLayoutCompat) rootView, backImg,
                    llDotIndicator, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if pager is absent, the message ends with its full resource name, such as
        // package:id/pager.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
