/*
 * Binds the dialog_change_referral_level layout, a LinearLayoutCompat root with a button, an image
 * view and eight text views, giving typed access to each. Callers inflate it, with or without a
 * parent, or bind a view they already hold. All paths run through bind, which finds the ten
 * children one by one and either returns a complete binding or throws NullPointerException naming
 * the first missing id. No state is shared between instances, and each field is fixed at
 * construction.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogChangeReferralLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnApprove;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvQuestion;

    @NonNull
    public final AppCompatTextView tvReferrerProPercent;

    @NonNull
    public final AppCompatTextView tvReferrerResellPercent;

    @NonNull
    public final AppCompatTextView tvSelectedLevel;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTraderProPercent;

    @NonNull
    public final AppCompatTextView tvTraderResellPercent;

    /**
     * Eight of the ten parameters are AppCompatTextView, so the compiler cannot catch a swapped
     * pair; the order here must match the call in bind.
     */
    private DialogChangeReferralLevelBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnApprove, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvQuestion,
            @NonNull AppCompatTextView tvReferrerProPercent,
            @NonNull AppCompatTextView tvReferrerResellPercent,
            @NonNull AppCompatTextView tvSelectedLevel, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTraderProPercent,
            @NonNull AppCompatTextView tvTraderResellPercent) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvQuestion = tvQuestion;
        this.tvReferrerProPercent = tvReferrerProPercent;
        this.tvReferrerResellPercent = tvReferrerResellPercent;
        this.tvSelectedLevel = tvSelectedLevel;
        this.tvTitle = tvTitle;
        this.tvTraderProPercent = tvTraderProPercent;
        this.tvTraderResellPercent = tvTraderResellPercent;
    }

    /**
     * Returns the LinearLayoutCompat root as its own type, narrowing the View that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeReferralLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeReferralLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout params without attaching. The separate addView
        // below is what attaches, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_change_referral_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeReferralLevelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The search runs in the field order below. A missing view breaks out with id already set
        // to it, so only the first gap is reported.
        missingId: {
            id = R.id.btnApprove;
            AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // For example, if tvReferrerProPercent is absent, btnApprove through tvQuestion are
            // found, id becomes tvReferrerProPercent and the block ends. The five views after it
            // are left unsearched.
            id = R.id.tvReferrerProPercent;
            AppCompatTextView tvReferrerProPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvReferrerProPercent == null) {
                break missingId;
            }

            id = R.id.tvReferrerResellPercent;
            AppCompatTextView tvReferrerResellPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvReferrerResellPercent == null) {
                break missingId;
            }

            id = R.id.tvSelectedLevel;
            AppCompatTextView tvSelectedLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedLevel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTraderProPercent;
            AppCompatTextView tvTraderProPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvTraderProPercent == null) {
                break missingId;
            }

            id = R.id.tvTraderResellPercent;
            AppCompatTextView tvTraderResellPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvTraderResellPercent == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new DialogChangeReferralLevelBinding((LinearLayoutCompat) rootView, btnApprove,
                    ivClose, tvAmount, tvQuestion, tvReferrerProPercent, tvReferrerResellPercent,
                    tvSelectedLevel, tvTitle, tvTraderProPercent, tvTraderResellPercent);
        }
        // Only reached after a break, so id names the view that was not found; getResourceName
        // renders it as package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
