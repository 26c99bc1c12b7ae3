/*
 * Binds the dialog_buy_ieo_bottom_sheet layout, a LinearLayoutCompat root with a button, a
 * Material TextInputLayout, a TextInputEditText and seven text views. Every field is public, final
 * and non-null once built, so screen code reads and writes these views directly. Both inflate
 * overloads feed bind, which searches for the ten children in a fixed order. It throws
 * NullPointerException naming the first absent one, so a partly bound object is never returned.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogBuyIeoBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView availableTryBalanceTxt;

    @NonNull
    public final AppCompatButton buyBtn;

    @NonNull
    public final AppCompatTextView feeTxt;

    /**
     * The TextInputLayout and the TextInputEditText are separate fields, each found by its own id.
     */
    @NonNull
    public final TextInputLayout ieoCountTil;

    @NonNull
    public final TextInputEditText ieoCountTxt;

    @NonNull
    public final AppCompatTextView lockTimeTxt;

    @NonNull
    public final AppCompatTextView maxOrderAmountTxt;

    @NonNull
    public final AppCompatTextView minOrderAmountTxt;

    @NonNull
    public final AppCompatTextView singleIeoBalanceTxt;

    @NonNull
    public final AppCompatTextView spendAmountTxt;

    /**
     * Private, so bind is the only way to obtain an instance; this keeps the non-null guarantee on
     * all ten view fields.
     */
    private DialogBuyIeoBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView availableTryBalanceTxt, @NonNull AppCompatButton buyBtn,
            @NonNull AppCompatTextView feeTxt, @NonNull TextInputLayout ieoCountTil,
            @NonNull TextInputEditText ieoCountTxt, @NonNull AppCompatTextView lockTimeTxt,
            @NonNull AppCompatTextView maxOrderAmountTxt, @NonNull AppCompatTextView minOrderAmountTxt,
            @NonNull AppCompatTextView singleIeoBalanceTxt, @NonNull AppCompatTextView spendAmountTxt) {
        this.rootView = rootView;
        this.availableTryBalanceTxt = availableTryBalanceTxt;
        this.buyBtn = buyBtn;
        this.feeTxt = feeTxt;
        this.ieoCountTil = ieoCountTil;
        this.ieoCountTxt = ieoCountTxt;
        this.lockTimeTxt = lockTimeTxt;
        this.maxOrderAmountTxt = maxOrderAmountTxt;
        this.minOrderAmountTxt = minOrderAmountTxt;
        this.singleIeoBalanceTxt = singleIeoBalanceTxt;
        this.spendAmountTxt = spendAmountTxt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuyIeoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and skips attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyIeoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches, so the returned view is the layout root. When
        // attachToParent is true, the root is added as the parent's last child, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.dialog_buy_ieo_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyIeoBottomSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id before searching, so whichever check breaks out leaves id
        // naming the absent view. Views later in the order are not searched.
        missingId: {
            id = R.id.available_try_balance_txt;
            AppCompatTextView availableTryBalanceTxt = ViewBindings.findChildViewById(rootView, id);
            if (availableTryBalanceTxt == null) {
                break missingId;
            }

            id = R.id.buy_btn;
            AppCompatButton buyBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyBtn == null) {
                break missingId;
            }

            id = R.id.fee_txt;
            AppCompatTextView feeTxt = ViewBindings.findChildViewById(rootView, id);
            if (feeTxt == null) {
                break missingId;
            }

            // For example, if ieo_count_til is missing, the first three lookups succeed and id
            // becomes ieo_count_til. The block then breaks, and the error names that id even if
            // later views are also absent.
            id = R.id.ieo_count_til;
            TextInputLayout ieoCountTil = ViewBindings.findChildViewById(rootView, id);
            if (ieoCountTil == null) {
                break missingId;
            }

            id = R.id.ieo_count_txt;
            TextInputEditText ieoCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (ieoCountTxt == null) {
                break missingId;
            }

            id = R.id.lock_time_txt;
            AppCompatTextView lockTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (lockTimeTxt == null) {
                break missingId;
            }

            id = R.id.max_order_amount_txt;
            AppCompatTextView maxOrderAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (maxOrderAmountTxt == null) {
                break missingId;
            }

            id = R.id.min_order_amount_txt;
            AppCompatTextView minOrderAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (minOrderAmountTxt == null) {
                break missingId;
            }

            id = R.id.single_ieo_balance_txt;
            AppCompatTextView singleIeoBalanceTxt = ViewBindings.findChildViewById(rootView, id);
            if (singleIeoBalanceTxt == null) {
                break missingId;
            }

            id = R.id.spend_amount_txt;
            AppCompatTextView spendAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (spendAmountTxt == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat. Argument order
            // must match the constructor's parameter order, since several share the
            // AppCompatTextView type.
            return new DialogBuyIeoBottomSheetBinding((LinearLayoutCompat) rootView,
                    availableTryBalanceTxt, buyBtn, feeTxt, ieoCountTil, ieoCountTxt, lockTimeTxt,
                    maxOrderAmountTxt, minOrderAmountTxt, singleIeoBalanceTxt, spendAmountTxt);
        }
        // Converts the recorded id into a readable resource name, such as
        // package:id/ieo_count_til, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
