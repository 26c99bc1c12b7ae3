/*
 * Binds the dialog_withdraw_address_verify layout to ten typed children: two buttons, two edit
 * texts and six text views. Instances come only from bind, reached directly or through an inflate
 * overload that inflates the tree and optionally adds it to a parent. bind looks up each id in
 * field order and stops with NullPointerException naming the first id not found. Otherwise it
 * casts the root and passes every reference to the private constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/** View binding wrapper for {@code dialog_withdraw_address_verify.xml}. */
public final class DialogWithdrawAddressVerifyBinding implements ViewBinding {
    /**
     * Private root, exposed by getRoot with the narrower LinearLayoutCompat type so callers need
     * no cast.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatButton btnApprove;
    public final AppCompatButton btnCancel;
    /**
     * edtEmailVerifyCode and edtSmsVerifyCode are the two AppCompatEditText fields; every other
     * text field here is an AppCompatTextView.
     */
    public final AppCompatEditText edtEmailVerifyCode;
    public final AppCompatEditText edtSmsVerifyCode;
    /**
     * Fields are declared in alphabetical order of their names, and bind and the constructor keep
     * that same order.
     */
    public final AppCompatTextView tvEmailCodeFailed;
    public final AppCompatTextView tvEmailDescription;
    public final AppCompatTextView tvEmailRemaining;
    public final AppCompatTextView tvSmsDescription;
    public final AppCompatTextView tvSmsRemaining;
    public final AppCompatTextView tvTwofaCodeFailed;

    /**
     * Private constructor that stores the references as given. The first of its eleven parameters
     * is the root and the other ten are children.
     */
    private DialogWithdrawAddressVerifyBinding(LinearLayoutCompat rootView,
                                               AppCompatButton btnApprove,
                                               AppCompatButton btnCancel,
                                               AppCompatEditText edtEmailVerifyCode,
                                               AppCompatEditText edtSmsVerifyCode,
                                               AppCompatTextView tvEmailCodeFailed,
                                               AppCompatTextView tvEmailDescription,
                                               AppCompatTextView tvEmailRemaining,
                                               AppCompatTextView tvSmsDescription,
                                               AppCompatTextView tvSmsRemaining,
                                               AppCompatTextView tvTwofaCodeFailed) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnCancel = btnCancel;
        this.edtEmailVerifyCode = edtEmailVerifyCode;
        this.edtSmsVerifyCode = edtSmsVerifyCode;
        this.tvEmailCodeFailed = tvEmailCodeFailed;
        this.tvEmailDescription = tvEmailDescription;
        this.tvEmailRemaining = tvEmailRemaining;
        this.tvSmsDescription = tvSmsDescription;
        this.tvSmsRemaining = tvSmsRemaining;
        this.tvTwofaCodeFailed = tvTwofaCodeFailed;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): nothing is attached and the root gets no
     * parent-supplied layout parameters.
     */
    public static DialogWithdrawAddressVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawAddressVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned root is this layout's
        // LinearLayoutCompat. Had it been true, inflate would return parent and getRoot would
        // expose that instead.
        View root = inflater.inflate(R.layout.dialog_withdraw_address_verify, parent, false);
        // Attaches by hand after inflating. A true flag with a null parent throws
        // NullPointerException from addView.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogWithdrawAddressVerifyBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, on failure, getResourceName reports the
        // resource name of the missing id.
        int id;
        // Checks stop at the first missing view. For example, if both btnApprove and btnCancel
        // were absent, only btnApprove would be named.
        id = R.id.btnApprove;
        AppCompatButton btnApprove = ViewBindings.findChildViewById(view, id);
        if (btnApprove == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.btnCancel;
        AppCompatButton btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.edtEmailVerifyCode;
        AppCompatEditText edtEmailVerifyCode = ViewBindings.findChildViewById(view, id);
        if (edtEmailVerifyCode == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.edtSmsVerifyCode;
        AppCompatEditText edtSmsVerifyCode = ViewBindings.findChildViewById(view, id);
        if (edtSmsVerifyCode == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvEmailCodeFailed;
        AppCompatTextView tvEmailCodeFailed = ViewBindings.findChildViewById(view, id);
        if (tvEmailCodeFailed == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvEmailDescription;
        AppCompatTextView tvEmailDescription = ViewBindings.findChildViewById(view, id);
        if (tvEmailDescription == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvEmailRemaining;
        AppCompatTextView tvEmailRemaining = ViewBindings.findChildViewById(view, id);
        if (tvEmailRemaining == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvSmsDescription;
        AppCompatTextView tvSmsDescription = ViewBindings.findChildViewById(view, id);
        if (tvSmsDescription == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvSmsRemaining;
        AppCompatTextView tvSmsRemaining = ViewBindings.findChildViewById(view, id);
        if (tvSmsRemaining == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.tvTwofaCodeFailed;
        AppCompatTextView tvTwofaCodeFailed = ViewBindings.findChildViewById(view, id);
        if (tvTwofaCodeFailed == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // Parameter order must match the constructor exactly. Several neighbouring parameters
        // share a type, so a swapped pair would compile and bind the wrong views.
        return new DialogWithdrawAddressVerifyBinding((LinearLayoutCompat) view, btnApprove, btnCancel,
                edtEmailVerifyCode, edtSmsVerifyCode, tvEmailCodeFailed, tvEmailDescription,
                tvEmailRemaining, tvSmsDescription, tvSmsRemaining, tvTwofaCodeFailed);
    }
}
