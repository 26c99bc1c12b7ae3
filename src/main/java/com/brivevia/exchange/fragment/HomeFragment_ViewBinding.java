/*
 * Attaches a HomeFragment to the views of its inflated layout and hooks up the views that call
 * back into it. The constructor looks up each id under source, casts it, stores it in a
 * HomeFragment field and, for the interactive views, sets a listener that calls a HomeFragment
 * method. Ten of those views are also kept in this object so that unbind can detach their
 * listeners. The constructor must finish before unbind is called, and unbind may run only once; a
 * second call throws.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.tabs.TabLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Implements butterknife's Unbinder, so whoever holds this object can drop every view reference
 * and listener with one unbind call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the HomeFragment that receives fields and callbacks. unbind sets it to null, and that
     * null is the only signal that bindings were already cleared.
     */
    private HomeFragment target;

    /**
     * Each of these ten fields holds a view that has a listener. unbind detaches the listener from
     * it, including the two views that have no matching field on target.
     */
    private View referralShareImgView;
    private View referralHistoryImgView;
    private View donationImgView;
    private View cardReferenceView;
    private View fanTokencvView;
    private View rewardCalendarSwView;
    private View cvSocialMediaView;
    private View aboutExenContainerView;
    private View ivRewardCalendarInfoView;
    private View referralCodeLayoutView;

    /**
     * source is the root of the inflated layout. Each required lookup throws if its id is missing
     * under source or the view is not of the requested class, so the binding either completes or
     * fails at the first bad view. The quoted description strings only appear in those error
     * messages.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType finds and casts in one call. It is used wherever the view only
        // needs to be stored in a field, with no listener.
        target.settingsImg = Utils.findRequiredViewAsType(source, R.id.settings_img, "field 'settingsImg'", AppCompatImageView.class);
        target.bannersDsv = Utils.findRequiredViewAsType(source, R.id.banners_dsv, "field 'bannersDsv'", DiscreteScrollView.class);
        target.dotIndicator = Utils.findRequiredViewAsType(source, R.id.dot_indicator, "field 'dotIndicator'", LinearLayoutCompat.class);
        target.competitionRv = Utils.findRequiredViewAsType(source, R.id.competition_rv, "field 'competitionRv'", RecyclerView.class);
        target.popularCoinListivew = Utils.findRequiredViewAsType(source, R.id.popular_coin_listview, "field 'popularCoinListivew'", ListView.class);
        target.alarmsListview = Utils.findRequiredViewAsType(source, R.id.alarms_listview, "field 'alarmsListview'", WrapContentListview.class);
        target.dataBankRv = Utils.findRequiredViewAsType(source, R.id.data_bank_rv, "field 'dataBankRv'", RecyclerView.class);
        target.seeAllAlarmsBtn = Utils.findRequiredViewAsType(source, R.id.see_all_alarms_btn, "field 'seeAllAlarmsBtn'", AppCompatButton.class);
        target.alarmsLayout = Utils.findRequiredViewAsType(source, R.id.alarms_layout, "field 'alarmsLayout'", LinearLayoutCompat.class);
        target.aboutExenText = Utils.findRequiredViewAsType(source, R.id.about_exen_text, "field 'aboutExenText'", AppCompatTextView.class);
        target.referralCampaignLayout = Utils.findRequiredViewAsType(source, R.id.referral_campaign_layout, "field 'referralCampaignLayout'", LinearLayoutCompat.class);
        target.referralCampaignDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.referral_campaign_description_txt, "field 'referralCampaignDescriptionTxt'", AppCompatTextView.class);
        target.referralCodeTxt = Utils.findRequiredViewAsType(source, R.id.referral_code_txt, "field 'referralCodeTxt'", AppCompatTextView.class);
        // The lookup and the cast are split here because the uncast View is needed three times:
        // for the typed field, for the saved reference and for setting the listener. The
        // description names both the field and the method so that a failure message points at both
        // bindings.
        view = Utils.findRequiredView(source, R.id.referral_share_img, "field 'referralShareImg' and method 'onReferralShareImgClicked'");
        target.referralShareImg = Utils.castView(view, R.id.referral_share_img, "field 'referralShareImg'", AppCompatImageView.class);
        // Kept so unbind can remove this listener later. The target field alone would not allow
        // that, because unbind sets it to null first.
        referralShareImgView = view;
        // After each accepted click, DebouncingOnClickListener ignores further clicks until the
        // re-enable it posts to the main thread has run. A quick double tap therefore calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the constructor parameter target, not this.target, so the callback would
                // still reach the fragment after unbind. That never happens only because unbind
                // clears this listener.
                target.onReferralShareImgClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.referral_history_img, "field 'referralHistoryImg' and method 'onReferralHistoryImgClicked'");
        target.referralHistoryImg = Utils.castView(view, R.id.referral_history_img, "field 'referralHistoryImg'", AppCompatImageView.class);
        referralHistoryImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReferralHistoryImgClicked();
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyAlarmTxt = Utils.findRequiredViewAsType(source, R.id.empty_alarm_txt, "field 'emptyAlarmTxt'", AppCompatTextView.class);
        target.newBadge = Utils.findRequiredViewAsType(source, R.id.newBadge, "field 'newBadge'", AppCompatTextView.class);
        target.competitionsLayout = Utils.findRequiredViewAsType(source, R.id.competitions_layout, "field 'competitionsLayout'", LinearLayoutCompat.class);
        target.homePopularCoinListTabLayout = Utils.findRequiredViewAsType(source, R.id.homePopularCoinListTabLayout, "field 'homePopularCoinListTabLayout'", TabLayout.class);
        target.noCompetitionsTxt = Utils.findRequiredViewAsType(source, R.id.no_competitions_txt, "field 'noCompetitionsTxt'", AppCompatTextView.class);
        target.dataBankLayout = Utils.findRequiredViewAsType(source, R.id.data_bank_layout, "field 'dataBankLayout'", LinearLayoutCompat.class);
        target.ieoLayout = Utils.findRequiredViewAsType(source, R.id.ieo_layout, "field 'ieoLayout'", LinearLayoutCompat.class);
        target.ieoRv = Utils.findRequiredViewAsType(source, R.id.ieo_rv, "field 'ieoRv'", RecyclerView.class);
        target.coinWithBonusLayout = Utils.findRequiredViewAsType(source, R.id.coin_with_bonus_layout, "field 'coinWithBonusLayout'", LinearLayoutCompat.class);
        target.coinWithBonusRv = Utils.findRequiredViewAsType(source, R.id.coin_with_bonus_rv, "field 'coinWithBonusRv'", RecyclerView.class);
        // The donation image view forwards its clicks to onDonationCardClicked. The field is typed
        // AppCompatImageView, whatever the method name says about a card.
        view = Utils.findRequiredView(source, R.id.donation_img, "field 'donationImg' and method 'onDonationCardClicked'");
        target.donationImg = Utils.castView(view, R.id.donation_img, "field 'donationImg'", AppCompatImageView.class);
        donationImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDonationCardClicked();
            }
        });

        target.tiewRewardSystemCard = Utils.findRequiredViewAsType(source, R.id.tier_reward_card, "field 'tiewRewardSystemCard'", CardView.class);

        target.buyWithStakeLayout = Utils.findRequiredViewAsType(source, R.id.buy_with_stake_layout, "field 'buyWithStakeLayout'", LinearLayoutCompat.class);
        target.buyWithStakeRv = Utils.findRequiredViewAsType(source, R.id.buy_with_stake_rv, "field 'buyWithStakeRv'", RecyclerView.class);
        target.stakeBonusHeaderTxt = Utils.findRequiredViewAsType(source, R.id.stake_bonus_header_txt, "field 'stakeBonusHeaderTxt'", AppCompatTextView.class);
        // A CardView whose debounced click goes to setupStartReferenceActivity, so the whole card
        // is the touch target.
        view = Utils.findRequiredView(source, R.id.cardReference, "field 'cardReference' and method 'setupStartReferenceActivity'");
        target.cardReference = Utils.castView(view, R.id.cardReference, "field 'cardReference'", CardView.class);
        cardReferenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setupStartReferenceActivity();
            }
        });
        target.newBadgeReference = Utils.findRequiredViewAsType(source, R.id.newBadgeReference, "field 'newBadgeReference'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.fantokencv, "field 'fanTokencv' and method 'setupStartFanTokenActivity'");
        target.fanTokencv = Utils.castView(view, R.id.fantokencv, "field 'fanTokencv'", CardView.class);
        fanTokencvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setupStartFanTokenActivity();
            }
        });
        target.fanTokentv = Utils.findRequiredViewAsType(source, R.id.fantokentv, "field 'fanTokentv'", AppCompatTextView.class);
        target.rewardCalendarAboutTw = Utils.findRequiredViewAsType(source, R.id.reward_calendar_about_tw, "field 'rewardCalendarAboutTw'", AppCompatTextView.class);
        // The view is cast to CardView as given by the class argument. The HomeFragment field must
        // accept a CardView whatever its prefix suggests.
        target.llRewardCalendar = Utils.findRequiredViewAsType(source, R.id.cvRewardCalendar, "field 'llRewardCalendar'", CardView.class);
        target.rvRewardCalendar = Utils.findRequiredViewAsType(source, R.id.rvRewardCalendar, "field 'rvRewardCalendar'", RecyclerView.class);
        // The switch takes a checked-change listener, not a click listener. That listener gets no
        // debouncing and also fires when the checked state is changed from code.
        view = Utils.findRequiredView(source, R.id.reward_calendar_sw, "field 'rewardCalendarSw' and method 'onRewardCalendarChecked'");
        target.rewardCalendarSw = Utils.castView(view, R.id.reward_calendar_sw, "field 'rewardCalendarSw'", SwitchCompat.class);
        rewardCalendarSwView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p1 is the new checked state. For example, turning the switch on calls
                // onRewardCalendarChecked(true), and turning it off calls it with false.
                target.onRewardCalendarChecked(p1);
            }
        });

        target.rewardCalendarHeaderTw = Utils.findRequiredViewAsType(source, R.id.reward_calendar_header_tw, "field 'rewardCalendarHeaderTw'", AppCompatTextView.class);
        target.newBadgeSocialMedia = Utils.findRequiredViewAsType(source, R.id.newBadgeSocialMedia, "field 'newBadgeSocialMedia'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cvSocialMedia, "field 'cvSocialMedia' and method 'setOnSocialMediaClick'");
        target.cvSocialMedia = Utils.castView(view, R.id.cvSocialMedia, "field 'cvSocialMedia'", CardView.class);
        cvSocialMediaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnSocialMediaClick();
            }
        });
        // The whole container is clickable and calls onAboutExenClicked. The text view inside it
        // was bound separately as aboutExenText.
        view = Utils.findRequiredView(source, R.id.about_exen_container, "field 'aboutExenContainer' and method 'onAboutExenClicked'");
        target.aboutExenContainer = Utils.castView(view, R.id.about_exen_container, "field 'aboutExenContainer'", LinearLayoutCompat.class);
        aboutExenContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutExenClicked();
            }
        });
        // Only a method is bound here, with no HomeFragment field, so this saved reference is the
        // only handle on the view. unbind relies on it to clear the listener.
        view = Utils.findRequiredView(source, R.id.ivRewardCalendarInfo, "method 'directRewardCalendarInfo'");
        ivRewardCalendarInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.directRewardCalendarInfo();
            }
        });
        // This layout calls the same onReferralShareImgClicked as the share image. Tapping either
        // one runs the same handler, each with its own debouncing listener.
        view = Utils.findRequiredView(source, R.id.referral_code_layout, "method 'onReferralShareImgClicked'");
        referralCodeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReferralShareImgClicked();
            }
        });
    }

    /**
     * Reverses the constructor: it clears every field it set on target, then detaches every
     * listener it attached. It must follow a completed constructor, because each saved view field
     * is dereferenced without a null check.
     */
    @Override
    public void unbind() {
        // Copies target locally and sets the field to null before any other work. Any later unbind
        // call then reaches the throw, even if this call fails partway.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null means the fragment no longer refers to the views, so it stops
        // holding views from this inflated layout.
        target.settingsImg = null;
        target.bannersDsv = null;
        target.dotIndicator = null;
        target.competitionRv = null;
        target.popularCoinListivew = null;
        target.alarmsListview = null;
        target.dataBankRv = null;
        target.seeAllAlarmsBtn = null;
        target.alarmsLayout = null;
        target.aboutExenText = null;
        target.referralCampaignLayout = null;
        target.referralCampaignDescriptionTxt = null;
        target.referralCodeTxt = null;
        target.referralShareImg = null;
        target.referralHistoryImg = null;
        target.swipeRefreshLayout = null;
        target.emptyAlarmTxt = null;
        target.newBadge = null;
        target.competitionsLayout = null;
        target.homePopularCoinListTabLayout = null;
        target.noCompetitionsTxt = null;
        target.dataBankLayout = null;
        target.ieoLayout = null;
        target.ieoRv = null;
        target.coinWithBonusLayout = null;
        target.coinWithBonusRv = null;
        target.donationImg = null;
        target.tiewRewardSystemCard = null;
        target.buyWithStakeLayout = null;
        target.buyWithStakeRv = null;
        target.stakeBonusHeaderTxt = null;
        target.cardReference = null;
        target.newBadgeReference = null;
        target.fanTokencv = null;
        target.fanTokentv = null;
        target.rewardCalendarAboutTw = null;
        target.llRewardCalendar = null;
        target.rvRewardCalendar = null;
        target.rewardCalendarSw = null;
        target.rewardCalendarHeaderTw = null;
        target.newBadgeSocialMedia = null;
        target.cvSocialMedia = null;
        target.aboutExenContainer = null;

        // Passing null removes the click listener, and with it the listener's reference to target.
        // The saved field is then set to null as well.
        referralShareImgView.setOnClickListener(null);
        referralShareImgView = null;
        referralHistoryImgView.setOnClickListener(null);
        referralHistoryImgView = null;
        donationImgView.setOnClickListener(null);
        donationImgView = null;
        cardReferenceView.setOnClickListener(null);
        cardReferenceView = null;
        fanTokencvView.setOnClickListener(null);
        fanTokencvView = null;
        ((CompoundButton) rewardCalendarSwView).setOnCheckedChangeListener(null);
        rewardCalendarSwView = null;
        cvSocialMediaView.setOnClickListener(null);
        cvSocialMediaView = null;
        aboutExenContainerView.setOnClickListener(null);
        aboutExenContainerView = null;
        // These last two views have no matching field on target. The saved references are the only
        // way to reach them and detach their listeners.
        ivRewardCalendarInfoView.setOnClickListener(null);
        ivRewardCalendarInfoView = null;
        referralCodeLayoutView.setOnClickListener(null);
        referralCodeLayoutView = null;
    }
}
