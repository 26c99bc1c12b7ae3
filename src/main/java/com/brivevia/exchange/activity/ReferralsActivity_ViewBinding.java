/*
 * Binds the referral screen's list views, buttons, text views and seek bars to a
 * ReferralsActivity's fields, and wires seven clickable views to its handler methods. The
 * constructor must run after the activity's layout is set. It looks up each id under a root view
 * and throws on the first one that is missing or of the wrong type. Four of the clickable views
 * are also stored in activity fields; tvFirstInfo, tvReferralLink and tvLockExenDescription are
 * looked up only to carry a listener. unbind clears the fields and listeners once, and a second
 * call throws.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class ReferralsActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which nulls it and then uses null to detect a repeated
     * unbind.
     */
    private ReferralsActivity target;

    /**
     * This and the following View fields hold each clickable view so unbind can detach its
     * listener. They are assigned and cleared in declaration order.
     */
    private View commissionRateTxtView;

    private View createReferralBtnView;

    private View btnBuyExenView;

    private View tvUnlockView;

    private View tvFirstInfoView;

    private View tvReferralLinkView;

    private View tvLockExenDescriptionView;

    public ReferralsActivity_ViewBinding(ReferralsActivity target) {
        // Looks views up under the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ReferralsActivity_ViewBinding(final ReferralsActivity target, View source) {
        this.target = target;

        // Finds and casts in one step. A missing id, or a view that is not a WrapContentListview,
        // throws with the quoted field description in the message.
        target.referenceLinksListview = Utils.findRequiredViewAsType(source, R.id.reference_links_listview, "field 'referenceLinksListview'", WrapContentListview.class);
        // Reused as a scratch holder for each clickable view before it is cast, stored and given a
        // listener.
        View view;
        // The description names both the field and the method, so a missing id reports every
        // binding that relies on it.
        view = Utils.findRequiredView(source, R.id.commission_rate_txt, "field 'commissionRateTxt' and method 'onCommissionRateTxtClicked'");
        target.commissionRateTxt = Utils.castView(view, R.id.commission_rate_txt, "field 'commissionRateTxt'", AppCompatTextView.class);
        commissionRateTxtView = view;
        // The anonymous listener reaches the activity through the final parameter, so it keeps the
        // activity referenced until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommissionRateTxtClicked();
            }
        });
        // Same lookup, cast, store and listener pattern, here tying the create-referral button to
        // onCreateReferralButtonClicked.
        view = Utils.findRequiredView(source, R.id.create_referral_btn, "field 'createReferralBtn' and method 'onCreateReferralButtonClicked'");
        target.createReferralBtn = Utils.castView(view, R.id.create_referral_btn, "field 'createReferralBtn'", AppCompatButton.class);
        createReferralBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateReferralButtonClicked();
            }
        });
        target.referralLevelsListview = Utils.findRequiredViewAsType(source, R.id.referral_levels_listview, "field 'referralLevelsListview'", WrapContentListview.class);
        // The buy button follows the same pattern, calling onBuyExenClicked on each debounced
        // click.
        view = Utils.findRequiredView(source, R.id.btnBuyExen, "field 'btnBuyExen' and method 'onBuyExenClicked'");
        target.btnBuyExen = Utils.castView(view, R.id.btnBuyExen, "field 'btnBuyExen'", AppCompatButton.class);
        btnBuyExenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuyExenClicked();
            }
        });
        // The seventeen views from here through tvFriends are bound only as fields, with no
        // listener attached here. This includes the two seek bars, so their change handling must
        // be set up on the activity side.
        target.tvActiveLevel = Utils.findRequiredViewAsType(source, R.id.tvActiveLevel, "field 'tvActiveLevel'", AppCompatTextView.class);
        target.tvLockedAmount = Utils.findRequiredViewAsType(source, R.id.tvLockedAmount, "field 'tvLockedAmount'", AppCompatTextView.class);
        target.tvDemoLevelAmount = Utils.findRequiredViewAsType(source, R.id.tvDemoLevelAmount, "field 'tvDemoLevelAmount'", AppCompatTextView.class);
        target.sbDemoLevel = Utils.findRequiredViewAsType(source, R.id.sbDemoLevel, "field 'sbDemoLevel'", AppCompatSeekBar.class);
        target.sbDemoPercent = Utils.findRequiredViewAsType(source, R.id.sbDemoPercent, "field 'sbDemoPercent'", AppCompatSeekBar.class);
        target.tvDemoReferrer = Utils.findRequiredViewAsType(source, R.id.tvDemoReferrer, "field 'tvDemoReferrer'", AppCompatTextView.class);
        target.tvDemoTrader = Utils.findRequiredViewAsType(source, R.id.tvDemoTrader, "field 'tvDemoTrader'", AppCompatTextView.class);
        target.tvDemoReferrerProPercent = Utils.findRequiredViewAsType(source, R.id.tvDemoReferrerProPercent, "field 'tvDemoReferrerProPercent'", AppCompatTextView.class);
        target.tvDemoTraderProPercent = Utils.findRequiredViewAsType(source, R.id.tvDemoTraderProPercent, "field 'tvDemoTraderProPercent'", AppCompatTextView.class);
        target.tvDemoReferrerResellPercent = Utils.findRequiredViewAsType(source, R.id.tvDemoReferrerResellPercent, "field 'tvDemoReferrerResellPercent'", AppCompatTextView.class);
        target.tvDemoTraderResellPercent = Utils.findRequiredViewAsType(source, R.id.tvDemoTraderResellPercent, "field 'tvDemoTraderResellPercent'", AppCompatTextView.class);
        target.tvDemoPersonalProPercent = Utils.findRequiredViewAsType(source, R.id.tvDemoPersonalProPercent, "field 'tvDemoPersonalProPercent'", AppCompatTextView.class);
        target.tvDemoPersonalResellPercent = Utils.findRequiredViewAsType(source, R.id.tvDemoPersonalResellPercent, "field 'tvDemoPersonalResellPercent'", AppCompatTextView.class);
        target.tvExenCount = Utils.findRequiredViewAsType(source, R.id.tvExenCount, "field 'tvExenCount'", AppCompatTextView.class);
        target.tvTotalEarningAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalEarningAmount, "field 'tvTotalEarningAmount'", AppCompatTextView.class);
        target.tvTodayEarningAmount = Utils.findRequiredViewAsType(source, R.id.tvTodayEarningAmount, "field 'tvTodayEarningAmount'", AppCompatTextView.class);
        target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tvFriends, "field 'tvFriends'", AppCompatTextView.class);
        // tvUnlock is both an activity field and a click source, so it needs a cast here and a
        // stored view for unbind.
        view = Utils.findRequiredView(source, R.id.tvUnlock, "field 'tvUnlock' and method 'onUnlockClicked'");
        target.tvUnlock = Utils.castView(view, R.id.tvUnlock, "field 'tvUnlock'", AppCompatTextView.class);
        tvUnlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnlockClicked();
            }
        });
        // Bound only for its click: no activity field receives this view, and the description
        // names just the method. The stored copy in tvFirstInfoView is therefore the only way
        // unbind can reach it.
        view = Utils.findRequiredView(source, R.id.tvFirstInfo, "method 'setupFirtsInfoDialog'");
        tvFirstInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setupFirtsInfoDialog();
            }
        });
        // Like tvFirstInfo, this view gets only a listener that calls setupClickLink, and no
        // activity field.
        view = Utils.findRequiredView(source, R.id.tvReferralLink, "method 'setupClickLink'");
        tvReferralLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setupClickLink();
            }
        });
        // Listener-only as well; a click calls lockExenDescriptionpopup.
        view = Utils.findRequiredView(source, R.id.tvLockExenDescription, "method 'lockExenDescriptionpopup'");
        tvLockExenDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lockExenDescriptionpopup();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local before nulling the field means that a repeated call reaches the
        // guard below and throws.
        ReferralsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor assigned, so the activity stops referencing
        // views from its old layout.
        target.referenceLinksListview = null;
        target.commissionRateTxt = null;
        target.createReferralBtn = null;
        target.referralLevelsListview = null;
        target.btnBuyExen = null;
        target.tvActiveLevel = null;
        target.tvLockedAmount = null;
        target.tvDemoLevelAmount = null;
        target.sbDemoLevel = null;
        target.sbDemoPercent = null;
        target.tvDemoReferrer = null;
        target.tvDemoTrader = null;
        target.tvDemoReferrerProPercent = null;
        target.tvDemoTraderProPercent = null;
        target.tvDemoReferrerResellPercent = null;
        target.tvDemoTraderResellPercent = null;
        target.tvDemoPersonalProPercent = null;
        target.tvDemoPersonalResellPercent = null;
        target.tvExenCount = null;
        target.tvTotalEarningAmount = null;
        target.tvTodayEarningAmount = null;
        target.tvFriends = null;
        target.tvUnlock = null;

        // Listeners are detached through the stored views rather than activity fields, because
        // those fields were just nulled and three of these views never had one.
        commissionRateTxtView.setOnClickListener(null);
        commissionRateTxtView = null;
        createReferralBtnView.setOnClickListener(null);
        createReferralBtnView = null;
        btnBuyExenView.setOnClickListener(null);
        btnBuyExenView = null;
        tvUnlockView.setOnClickListener(null);
        tvUnlockView = null;
        tvFirstInfoView.setOnClickListener(null);
        tvFirstInfoView = null;
        tvReferralLinkView.setOnClickListener(null);
        tvReferralLinkView = null;
        tvLockExenDescriptionView.setOnClickListener(null);
        tvLockExenDescriptionView = null;
    }
}
