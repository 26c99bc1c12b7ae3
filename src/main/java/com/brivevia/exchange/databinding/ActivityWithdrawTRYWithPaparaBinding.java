/*
 * Turns the withdraw layout, whose top view is a ScrollView, into one object that holds a typed,
 * non-null reference to each child view the screen uses. The screen has a bank section and a
 * Papara section, so many views come in pairs where the second name ends in Papara. The inflate
 * overloads build the view tree from the layout and pass its root to bind. bind finds every child
 * by resource id, fails at the first id it cannot find, and only then calls the private
 * constructor. Afterwards all fields are final, so the object never changes.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityWithdrawTRYWithPaparaBinding implements ViewBinding {
    /**
     * The layout's top view, reachable only through getRoot. bind casts the view it was given, so
     * this is the same object that was passed to bind and not a copy or a wrapper.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Filled from R.id.all_balance_witdraw_img. The next field is a separate view from
     * R.id.all_balance_witdraw_img_papara, so code that changes one section has to touch the
     * matching field of the other section too.
     */
    @NonNull
    public final AppCompatImageView allBalanceWitdrawImg;

    @NonNull
    public final AppCompatImageView allBalanceWitdrawImgPapara;

    /**
     * TextInputLayout holder for the bank-side balance field; avaibleBalanceTxt is a separate
     * field, looked up by its own id rather than taken from this layout.
     */
    @NonNull
    public final TextInputLayout avaibleBalanceTextInputLayout;

    @NonNull
    public final TextInputLayout avaibleBalanceTextInputLayoutPapara;

    @NonNull
    public final AppCompatEditText avaibleBalanceTxt;

    @NonNull
    public final AppCompatEditText avaibleBalanceTxtPapara;

    @NonNull
    public final AppCompatTextView bankTabTitleTxt;

    /**
     * Declared as a plain View, so bind can take any view class under
     * R.id.bank_tab_uder_line_view. Only View methods can be used on it without a cast.
     */
    @NonNull
    public final View bankTabUderLineView;

    @NonNull
    public final LinearLayoutCompat bankaLayout;

    @NonNull
    public final LinearLayoutCompat destinationTagLayout;

    @NonNull
    public final AppCompatTextView destinationTagTitleTxt;

    /**
     * The custom list type is checked when bind assigns the found view to a WrapContentListview
     * local. A view of another class under this id throws ClassCastException there rather than
     * being stored.
     */
    @NonNull
    public final WrapContentListview infoWrapContentListview;

    @NonNull
    public final AppCompatTextView lastListviewTitleTxt;

    @NonNull
    public final WrapContentListview lastProcessListview;

    @NonNull
    public final AppCompatTextView notFoundTxt;

    @NonNull
    public final AppCompatTextView paparaAmountTxt;

    @NonNull
    public final AppCompatTextView paparaFeeAmountTxt;

    @NonNull
    public final LinearLayoutCompat paparaLayout;

    @NonNull
    public final AppCompatImageView paparaTabTitleImg;

    /**
     * Plain View like bankTabUderLineView, filled from R.id.papara_tab_uder_line_view.
     */
    @NonNull
    public final View paparaTabUderLineView;

    @NonNull
    public final AppCompatEditText paparaWalletNoEdt;

    @NonNull
    public final AppCompatTextView processPriceTxt;

    @NonNull
    public final AppCompatImageView selectAddressImg;

    @NonNull
    public final LinearLayoutCompat selectBankPaparaLayout;

    /**
     * The only RelativeLayout among the fields; changing this element's class in the layout means
     * changing this type and the matching local in bind as well.
     */
    @NonNull
    public final RelativeLayout selectIbanLayout;

    @NonNull
    public final LinearLayoutCompat selectRumuzLayout;

    @NonNull
    public final AppCompatTextView selectedDestinationTag;

    /**
     * Typed as the Material TextInputEditText, unlike the AppCompatEditText fields, so the layout
     * element under R.id.selected_iban_name_edt has to be of that class or a subclass.
     */
    @NonNull
    public final TextInputEditText selectedIbanNameEdt;

    @NonNull
    public final TextInputEditText selectedRumuzEdt;

    @NonNull
    public final LinearLayoutCompat taxLayout;

    @NonNull
    public final LinearLayoutCompat taxLayoutPapara;

    @NonNull
    public final AppCompatTextView taxTxt;

    @NonNull
    public final AppCompatTextView taxTxtPapara;

    @NonNull
    public final AppCompatTextView totalTxt;

    @NonNull
    public final AppCompatTextView totalTxtPapara;

    @NonNull
    public final AppCompatTextView withdrawTxt;

    @NonNull
    public final AppCompatTextView withdrawTxtPapara;

    private ActivityWithdrawTRYWithPaparaBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatImageView allBalanceWitdrawImg,
            @NonNull AppCompatImageView allBalanceWitdrawImgPapara,
            @NonNull TextInputLayout avaibleBalanceTextInputLayout,
            @NonNull TextInputLayout avaibleBalanceTextInputLayoutPapara,
            @NonNull AppCompatEditText avaibleBalanceTxt,
            @NonNull AppCompatEditText avaibleBalanceTxtPapara,
            @NonNull AppCompatTextView bankTabTitleTxt, @NonNull View bankTabUderLineView,
            @NonNull LinearLayoutCompat bankaLayout,
            @NonNull LinearLayoutCompat destinationTagLayout,
            @NonNull AppCompatTextView destinationTagTitleTxt,
            @NonNull WrapContentListview infoWrapContentListview,
            @NonNull AppCompatTextView lastListviewTitleTxt,
            @NonNull WrapContentListview lastProcessListview,
            @NonNull AppCompatTextView notFoundTxt,
            @NonNull AppCompatTextView paparaAmountTxt,
            @NonNull AppCompatTextView paparaFeeAmountTxt, @NonNull LinearLayoutCompat paparaLayout,
            @NonNull AppCompatImageView paparaTabTitleImg, @NonNull View paparaTabUderLineView,
            @NonNull AppCompatEditText paparaWalletNoEdt,
            @NonNull AppCompatTextView processPriceTxt, @NonNull AppCompatImageView selectAddressImg,
            @NonNull LinearLayoutCompat selectBankPaparaLayout,
            @NonNull RelativeLayout selectIbanLayout,
            @NonNull LinearLayoutCompat selectRumuzLayout,
            @NonNull AppCompatTextView selectedDestinationTag,
            @NonNull TextInputEditText selectedIbanNameEdt,
            @NonNull TextInputEditText selectedRumuzEdt, @NonNull LinearLayoutCompat taxLayout,
            @NonNull LinearLayoutCompat taxLayoutPapara, @NonNull AppCompatTextView taxTxt,
            @NonNull AppCompatTextView taxTxtPapara, @NonNull AppCompatTextView totalTxt,
            @NonNull AppCompatTextView totalTxtPapara, @NonNull AppCompatTextView withdrawTxt,
            @NonNull AppCompatTextView withdrawTxtPapara) {
        // Plain one-to-one stores; the order has no effect because no assignment reads another
        // field.
        this.rootView = rootView;
        this.allBalanceWitdrawImg = allBalanceWitdrawImg;
        this.allBalanceWitdrawImgPapara = allBalanceWitdrawImgPapara;
        this.avaibleBalanceTextInputLayout = avaibleBalanceTextInputLayout;
        this.avaibleBalanceTextInputLayoutPapara = avaibleBalanceTextInputLayoutPapara;
        this.avaibleBalanceTxt = avaibleBalanceTxt;
        this.avaibleBalanceTxtPapara = avaibleBalanceTxtPapara;
        this.bankTabTitleTxt = bankTabTitleTxt;
        this.bankTabUderLineView = bankTabUderLineView;
        this.bankaLayout = bankaLayout;
        this.destinationTagLayout = destinationTagLayout;
        this.destinationTagTitleTxt = destinationTagTitleTxt;
        this.infoWrapContentListview = infoWrapContentListview;
        this.lastListviewTitleTxt = lastListviewTitleTxt;
        this.lastProcessListview = lastProcessListview;
        this.notFoundTxt = notFoundTxt;
        this.paparaAmountTxt = paparaAmountTxt;
        this.paparaFeeAmountTxt = paparaFeeAmountTxt;
        this.paparaLayout = paparaLayout;
        this.paparaTabTitleImg = paparaTabTitleImg;
        this.paparaTabUderLineView = paparaTabUderLineView;
        this.paparaWalletNoEdt = paparaWalletNoEdt;
        this.processPriceTxt = processPriceTxt;
        this.selectAddressImg = selectAddressImg;
        this.selectBankPaparaLayout = selectBankPaparaLayout;
        this.selectIbanLayout = selectIbanLayout;
        this.selectRumuzLayout = selectRumuzLayout;
        this.selectedDestinationTag = selectedDestinationTag;
        this.selectedIbanNameEdt = selectedIbanNameEdt;
        this.selectedRumuzEdt = selectedRumuzEdt;
        this.taxLayout = taxLayout;
        this.taxLayoutPapara = taxLayoutPapara;
        this.taxTxt = taxTxt;
        this.taxTxtPapara = taxTxtPapara;
        this.totalTxt = totalTxt;
        this.totalTxtPapara = totalTxtPapara;
        this.withdrawTxt = withdrawTxt;
        this.withdrawTxtPapara = withdrawTxtPapara;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView kept by the constructor. The covariant return type lets callers
        // use it as a ScrollView without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawTRYWithPaparaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no parent layout params and is
        // left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawTRYWithPaparaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so LayoutInflater returns the layout's own root and
        // not the parent. bind needs that root. The parent, when given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_withdraw_t_r_y_with_papara, parent, false);
        // Attaching happens here, after inflation, so the returned binding still wraps the
        // inflated root. A caller that passes true must also pass a non-null parent, because
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen only after any attach, so a missing view is reported after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawTRYWithPaparaBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Because it is set before each lookup, it still names the
        // failing id when control leaves the labelled block.
        int id;
        // Labelled block. Any break jumps past the return to the error code below, which gives
        // every lookup one shared failure path with no exceptions inside the block.
        missingId: {
            // The lookups run in a fixed order and stop at the first miss. If both tax_txt and
            // total_txt were missing, only tax_txt would be reported.
            id = R.id.all_balance_witdraw_img;
            // ViewBindings.findChildViewById searches the root's children for the id and returns
            // null when nothing matches. Its result is generic, so the assignment to the declared
            // type is where a wrong view class raises ClassCastException.
            AppCompatImageView allBalanceWitdrawImg = ViewBindings.findChildViewById(rootView, id);
            if (allBalanceWitdrawImg == null) {
                // Leaves the block with id still set to R.id.all_balance_witdraw_img, which the
                // code after the block turns into a readable name.
                break missingId;
            }

            id = R.id.all_balance_witdraw_img_papara;
            AppCompatImageView allBalanceWitdrawImgPapara = ViewBindings.findChildViewById(rootView, id);
            if (allBalanceWitdrawImgPapara == null) {
                break missingId;
            }

            id = R.id.avaible_balance_text_input_layout;
            TextInputLayout avaibleBalanceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (avaibleBalanceTextInputLayout == null) {
                break missingId;
            }

            id = R.id.avaible_balance_text_input_layout_papara;
            TextInputLayout avaibleBalanceTextInputLayoutPapara = ViewBindings.findChildViewById(rootView, id);
            if (avaibleBalanceTextInputLayoutPapara == null) {
                break missingId;
            }

            id = R.id.avaible_balance_txt;
            AppCompatEditText avaibleBalanceTxt = ViewBindings.findChildViewById(rootView, id);
            if (avaibleBalanceTxt == null) {
                break missingId;
            }

            id = R.id.avaible_balance_txt_papara;
            AppCompatEditText avaibleBalanceTxtPapara = ViewBindings.findChildViewById(rootView, id);
            if (avaibleBalanceTxtPapara == null) {
                break missingId;
            }

            id = R.id.bank_tab_title_txt;
            AppCompatTextView bankTabTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (bankTabTitleTxt == null) {
                break missingId;
            }

            id = R.id.bank_tab_uder_line_view;
            // Declared as View, so any view class found under this id passes; only the null check
            // can fail here.
            View bankTabUderLineView = ViewBindings.findChildViewById(rootView, id);
            if (bankTabUderLineView == null) {
                break missingId;
            }

            id = R.id.banka_layout;
            LinearLayoutCompat bankaLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankaLayout == null) {
                break missingId;
            }

            id = R.id.destination_tag_layout;
            LinearLayoutCompat destinationTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (destinationTagLayout == null) {
                break missingId;
            }

            id = R.id.destination_tag_title_txt;
            AppCompatTextView destinationTagTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (destinationTagTitleTxt == null) {
                break missingId;
            }

            id = R.id.info_wrap_content_listview;
            // Same lookup as the others, except the declared type is the app's WrapContentListview
            // rather than a platform or AppCompat widget.
            WrapContentListview infoWrapContentListview = ViewBindings.findChildViewById(rootView, id);
            if (infoWrapContentListview == null) {
                break missingId;
            }

            id = R.id.last_listview_title_txt;
            AppCompatTextView lastListviewTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (lastListviewTitleTxt == null) {
                break missingId;
            }

            id = R.id.last_process_listview;
            WrapContentListview lastProcessListview = ViewBindings.findChildViewById(rootView, id);
            if (lastProcessListview == null) {
                break missingId;
            }

            id = R.id.not_found_txt;
            AppCompatTextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
            if (notFoundTxt == null) {
                break missingId;
            }

            id = R.id.papara_amount_txt;
            AppCompatTextView paparaAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (paparaAmountTxt == null) {
                break missingId;
            }

            id = R.id.papara_fee_amount_txt;
            AppCompatTextView paparaFeeAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (paparaFeeAmountTxt == null) {
                break missingId;
            }

            id = R.id.papara_layout;
            LinearLayoutCompat paparaLayout = ViewBindings.findChildViewById(rootView, id);
            if (paparaLayout == null) {
                break missingId;
            }

            id = R.id.papara_tab_title_img;
            AppCompatImageView paparaTabTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (paparaTabTitleImg == null) {
                break missingId;
            }

            id = R.id.papara_tab_uder_line_view;
            View paparaTabUderLineView = ViewBindings.findChildViewById(rootView, id);
            if (paparaTabUderLineView == null) {
                break missingId;
            }

            id = R.id.papara_wallet_no_edt;
            AppCompatEditText paparaWalletNoEdt = ViewBindings.findChildViewById(rootView, id);
            if (paparaWalletNoEdt == null) {
                break missingId;
            }

            id = R.id.process_price_txt;
            AppCompatTextView processPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (processPriceTxt == null) {
                break missingId;
            }

            id = R.id.select_address_img;
            AppCompatImageView selectAddressImg = ViewBindings.findChildViewById(rootView, id);
            if (selectAddressImg == null) {
                break missingId;
            }

            id = R.id.select_bank_papara_layout;
            LinearLayoutCompat selectBankPaparaLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectBankPaparaLayout == null) {
                break missingId;
            }

            id = R.id.select_iban_layout;
            // Unlike the LinearLayoutCompat lookups around it, this one expects a RelativeLayout
            // for R.id.select_iban_layout.
            RelativeLayout selectIbanLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectIbanLayout == null) {
                break missingId;
            }

            id = R.id.select_rumuz_layout;
            LinearLayoutCompat selectRumuzLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectRumuzLayout == null) {
                break missingId;
            }

            id = R.id.selected_destination_tag;
            AppCompatTextView selectedDestinationTag = ViewBindings.findChildViewById(rootView, id);
            if (selectedDestinationTag == null) {
                break missingId;
            }

            id = R.id.selected_iban_name_edt;
            TextInputEditText selectedIbanNameEdt = ViewBindings.findChildViewById(rootView, id);
            if (selectedIbanNameEdt == null) {
                break missingId;
            }

            id = R.id.selected_rumuz_edt;
            TextInputEditText selectedRumuzEdt = ViewBindings.findChildViewById(rootView, id);
            if (selectedRumuzEdt == null) {
                break missingId;
            }

            id = R.id.tax_layout;
            LinearLayoutCompat taxLayout = ViewBindings.findChildViewById(rootView, id);
            if (taxLayout == null) {
                break missingId;
            }

            id = R.id.tax_layout_papara;
            LinearLayoutCompat taxLayoutPapara = ViewBindings.findChildViewById(rootView, id);
            if (taxLayoutPapara == null) {
                break missingId;
            }

            id = R.id.tax_txt;
            AppCompatTextView taxTxt = ViewBindings.findChildViewById(rootView, id);
            if (taxTxt == null) {
                break missingId;
            }

            id = R.id.tax_txt_papara;
            AppCompatTextView taxTxtPapara = ViewBindings.findChildViewById(rootView, id);
            if (taxTxtPapara == null) {
                break missingId;
            }

            id = R.id.total_txt;
            AppCompatTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt == null) {
                break missingId;
            }

            id = R.id.total_txt_papara;
            AppCompatTextView totalTxtPapara = ViewBindings.findChildViewById(rootView, id);
            if (totalTxtPapara == null) {
                break missingId;
            }

            id = R.id.withdraw_txt;
            AppCompatTextView withdrawTxt = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTxt == null) {
                break missingId;
            }

            id = R.id.withdraw_txt_papara;
            AppCompatTextView withdrawTxtPapara = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTxtPapara == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast throws ClassCastException if the
            // view passed to bind is not a ScrollView, even when every child was found.
            return new ActivityWithdrawTRYWithPaparaBinding((ScrollView) rootView,
                    allBalanceWitdrawImg, allBalanceWitdrawImgPapara, avaibleBalanceTextInputLayout,
                    avaibleBalanceTextInputLayoutPapara, avaibleBalanceTxt, avaibleBalanceTxtPapara,
                    bankTabTitleTxt, bankTabUderLineView, bankaLayout, destinationTagLayout,
                    destinationTagTitleTxt, infoWrapContentListview, lastListviewTitleTxt,
                    lastProcessListview, notFoundTxt, paparaAmountTxt, paparaFeeAmountTxt,
                    paparaLayout, paparaTabTitleImg, paparaTabUderLineView, paparaWalletNoEdt,
                    processPriceTxt, selectAddressImg, selectBankPaparaLayout, selectIbanLayout,
                    selectRumuzLayout, selectedDestinationTag, selectedIbanNameEdt, selectedRumuzEdt,
                    taxLayout, taxLayoutPapara, taxTxt, taxTxtPapara, totalTxt, totalTxtPapara,
                    withdrawTxt, withdrawTxtPapara);
        }
        // Converts the int id left by the failed lookup into its full resource name, for example
        // com.brivevia.exchange:id/tax_txt when the tax_txt lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException because a required @NonNull view is absent. The message
        // names the first missing id, so it points at the layout element to restore.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
