/*
 * Builds the KYC progress dialog view from its layout and holds typed references to its root and
 * twenty-one children. The children are two buttons plus five steps (address, customer form, first
 * deposit, id, video call), each with a row container, a status icon and a title. Four of the
 * steps also have a line view. Inflate creates the view, optionally attaches it to a parent, and
 * hands it to bind. Bind looks up every required child in a fixed order and either builds the
 * complete holder or throws a NullPointerException naming the first id it could not find.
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

/**
 * Binding class for dialog_kyc_v2.xml
 */
public final class DialogKycV2Binding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Buttons for starting the flow or putting it off; the caller attaches their click handling to
     * these references.
     */
    @NonNull
    public final AppCompatButton btnLater;

    @NonNull
    public final AppCompatButton btnStart;

    /**
     * One status icon per step. The five are grouped by kind rather than by step, and bind looks
     * them up in that same order.
     */
    @NonNull
    public final AppCompatImageView ivAddressStatusIcon;

    @NonNull
    public final AppCompatImageView ivCustomerFormStatusIcon;

    @NonNull
    public final AppCompatImageView ivFirstDepositStatusIcon;

    @NonNull
    public final AppCompatImageView ivIdStatusIcon;

    @NonNull
    public final AppCompatImageView ivVideoCallStatusIcon;

    /**
     * The row container of each step, holding a reference to the whole row rather than only its
     * icon or title.
     */
    @NonNull
    public final LinearLayoutCompat llAddress;

    @NonNull
    public final LinearLayoutCompat llCustomerForm;

    @NonNull
    public final LinearLayoutCompat llFirstDeposit;

    @NonNull
    public final LinearLayoutCompat llId;

    @NonNull
    public final LinearLayoutCompat llVideoCall;

    /**
     * The title text of each step, again one per step in the same alphabetical grouping as the
     * icons and rows.
     */
    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final AppCompatTextView tvCustomerFormTitle;

    @NonNull
    public final AppCompatTextView tvFirstDepositTitle;

    @NonNull
    public final AppCompatTextView tvIdTitle;

    @NonNull
    public final AppCompatTextView tvVideoCallTitle;

    /**
     * Four line views, for address, customer form, first deposit and video call; the id step has
     * no line field. Code that loops over steps must treat id separately.
     */
    @NonNull
    public final View vAddressLine;

    @NonNull
    public final View vCustomerFormLine;

    @NonNull
    public final View vFirstDepositLine;

    @NonNull
    public final View vVideoCallLine;

    /**
     * Private, with twenty-two parameters in the same order as bind's lookups. Adding or removing
     * a child means changing this signature, the field list, the assignments below and the final
     * constructor call in bind together.
     */
    private DialogKycV2Binding(@NonNull LinearLayoutCompat rootView,
                               @NonNull AppCompatButton btnLater,
                               @NonNull AppCompatButton btnStart,
                               @NonNull AppCompatImageView ivAddressStatusIcon,
                               @NonNull AppCompatImageView ivCustomerFormStatusIcon,
                               @NonNull AppCompatImageView ivFirstDepositStatusIcon,
                               @NonNull AppCompatImageView ivIdStatusIcon,
                               @NonNull AppCompatImageView ivVideoCallStatusIcon,
                               @NonNull LinearLayoutCompat llAddress,
                               @NonNull LinearLayoutCompat llCustomerForm,
                               @NonNull LinearLayoutCompat llFirstDeposit,
                               @NonNull LinearLayoutCompat llId,
                               @NonNull LinearLayoutCompat llVideoCall,
                               @NonNull AppCompatTextView tvAddressTitle,
                               @NonNull AppCompatTextView tvCustomerFormTitle,
                               @NonNull AppCompatTextView tvFirstDepositTitle,
                               @NonNull AppCompatTextView tvIdTitle,
                               @NonNull AppCompatTextView tvVideoCallTitle,
                               @NonNull View vAddressLine,
                               @NonNull View vCustomerFormLine,
                               @NonNull View vFirstDepositLine,
                               @NonNull View vVideoCallLine) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnStart = btnStart;
        this.ivAddressStatusIcon = ivAddressStatusIcon;
        this.ivCustomerFormStatusIcon = ivCustomerFormStatusIcon;
        this.ivFirstDepositStatusIcon = ivFirstDepositStatusIcon;
        this.ivIdStatusIcon = ivIdStatusIcon;
        this.ivVideoCallStatusIcon = ivVideoCallStatusIcon;
        this.llAddress = llAddress;
        this.llCustomerForm = llCustomerForm;
        this.llFirstDeposit = llFirstDeposit;
        this.llId = llId;
        this.llVideoCall = llVideoCall;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCustomerFormTitle = tvCustomerFormTitle;
        this.tvFirstDepositTitle = tvFirstDepositTitle;
        this.tvIdTitle = tvIdTitle;
        this.tvVideoCallTitle = tvVideoCallTitle;
        this.vAddressLine = vAddressLine;
        this.vCustomerFormLine = vCustomerFormLine;
        this.vFirstDepositLine = vFirstDepositLine;
        this.vVideoCallLine = vVideoCallLine;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKycV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller receives a detached view and must
        // place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKycV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent provide layout parameters without the inflater
        // attaching the view. Only the addView below attaches it, and that call requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_kyc_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKycV2Binding bind(@NonNull View rootView) {
        int id;
        // Twenty-one lookups follow, each writing id first and leaving the block on a null result.
        // id therefore always names the first missing view in this order. For example, if both
        // llId and vAddressLine are absent, the lookups stop at llId, which is the one reported.
        // Children checked after a failure are never searched.
        missingId: {
            id = R.id.btnLater;
            final AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btnStart;
            final AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.ivAddressStatusIcon;
            final AppCompatImageView ivAddressStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressStatusIcon == null) {
                break missingId;
            }

            id = R.id.ivCustomerFormStatusIcon;
            final AppCompatImageView ivCustomerFormStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerFormStatusIcon == null) {
                break missingId;
            }

            id = R.id.ivFirstDepositStatusIcon;
            final AppCompatImageView ivFirstDepositStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstDepositStatusIcon == null) {
                break missingId;
            }

            id = R.id.ivIdStatusIcon;
            final AppCompatImageView ivIdStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIdStatusIcon == null) {
                break missingId;
            }

            // The last status icon; after it come the five row containers in the same step order.
            id = R.id.ivVideoCallStatusIcon;
            final AppCompatImageView ivVideoCallStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCallStatusIcon == null) {
                break missingId;
            }

            id = R.id.llAddress;
            final LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llCustomerForm;
            final LinearLayoutCompat llCustomerForm = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerForm == null) {
                break missingId;
            }

            id = R.id.llFirstDeposit;
            final LinearLayoutCompat llFirstDeposit = ViewBindings.findChildViewById(rootView, id);
            if (llFirstDeposit == null) {
                break missingId;
            }

            id = R.id.llId;
            final LinearLayoutCompat llId = ViewBindings.findChildViewById(rootView, id);
            if (llId == null) {
                break missingId;
            }

            id = R.id.llVideoCall;
            final LinearLayoutCompat llVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (llVideoCall == null) {
                break missingId;
            }

            // The titles follow the rows, so a layout missing both a row and a title reports the
            // row.
            id = R.id.tvAddressTitle;
            final AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvCustomerFormTitle;
            final AppCompatTextView tvCustomerFormTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerFormTitle == null) {
                break missingId;
            }

            id = R.id.tvFirstDepositTitle;
            final AppCompatTextView tvFirstDepositTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstDepositTitle == null) {
                break missingId;
            }

            id = R.id.tvIdTitle;
            final AppCompatTextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTitle == null) {
                break missingId;
            }

            id = R.id.tvVideoCallTitle;
            final AppCompatTextView tvVideoCallTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCallTitle == null) {
                break missingId;
            }

            // Only four line lookups exist, matching the four line fields; there is no lookup for
            // an id line.
            id = R.id.vAddressLine;
            final View vAddressLine = ViewBindings.findChildViewById(rootView, id);
            if (vAddressLine == null) {
                break missingId;
            }

            id = R.id.vCustomerFormLine;
            final View vCustomerFormLine = ViewBindings.findChildViewById(rootView, id);
            if (vCustomerFormLine == null) {
                break missingId;
            }

            id = R.id.vFirstDepositLine;
            final View vFirstDepositLine = ViewBindings.findChildViewById(rootView, id);
            if (vFirstDepositLine == null) {
                break missingId;
            }

            id = R.id.vVideoCallLine;
            final View vVideoCallLine = ViewBindings.findChildViewById(rootView, id);
            if (vVideoCallLine == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The cast throws
            // ClassCastException if the layout's top element is not a LinearLayoutCompat, which
            // the missing-view message would not explain.
            return new DialogKycV2Binding((LinearLayoutCompat) rootView, btnLater, btnStart, ivAddressStatusIcon, ivCustomerFormStatusIcon, ivFirstDepositStatusIcon, ivIdStatusIcon, ivVideoCallStatusIcon, llAddress, llCustomerForm, llFirstDeposit, llId, llVideoCall, tvAddressTitle, tvCustomerFormTitle, tvFirstDepositTitle, tvIdTitle, tvVideoCallTitle, vAddressLine, vCustomerFormLine, vFirstDepositLine, vVideoCallLine);
        }
        // Reached only through a break. getResourceName converts the failing id into its resource
        // name so the message identifies the absent view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
