/*
 * Connects DonationAmountActivity's bound fields and click methods to views under a root view, and
 * undoes this on unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks each view up by id, casts it and sets it on the target, then
 * wires the two buttons to onEverythingDonateButtonClicked and onContinueButtonClicked. The button
 * views are kept so unbind can remove their listeners.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class DonationAmountActivity_ViewBinding implements Unbinder {
    private DonationAmountActivity target;

    /**
     * Held only so unbind can clear the click listeners set on these views.
     */
    private View view7f0a0287;
    private View view7f0a01e6;

    public DonationAmountActivity_ViewBinding(DonationAmountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DonationAmountActivity_ViewBinding(
            final DonationAmountActivity target, View source) {
        this.target = target;

        // A required lookup throws if the layout lacks the id or the view has another type, and
        // names the field in the message.
        target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", LinearLayoutCompat.class);
        target.totalTryBalanceTxt = Utils.findRequiredViewAsType(source, R.id.total_try_balance_txt, "field 'totalTryBalanceTxt'", AppCompatTextView.class);
        target.noBalanceTxt = Utils.findRequiredViewAsType(source, R.id.no_balance_txt, "field 'noBalanceTxt'", AppCompatTextView.class);
        target.donationCard = Utils.findRequiredViewAsType(source, R.id.donation_card, "field 'donationCard'", CardView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.everything_donate_btn, "field 'everythingDonateBtn' and method 'onEverythingDonateButtonClicked'");
        target.everythingDonateBtn = Utils.castView(view, R.id.everything_donate_btn, "field 'everythingDonateBtn'", AppCompatButton.class);
        view7f0a0287 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEverythingDonateButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onContinueButtonClicked'");
        view7f0a01e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DonationAmountActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amountLayout = null;
        target.totalTryBalanceTxt = null;
        target.noBalanceTxt = null;
        target.donationCard = null;
        target.everythingDonateBtn = null;

        view7f0a0287.setOnClickListener(null);
        view7f0a0287 = null;
        view7f0a01e6.setOnClickListener(null);
        view7f0a01e6 = null;
    }
}
