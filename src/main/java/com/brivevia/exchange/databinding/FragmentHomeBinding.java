/*
 * Connects the fragment_home layout to typed Java references, so callers reach its views without
 * making their own findViewById calls. Construction goes one way. inflate turns the layout
 * resource into a view tree and hands its root to bind, which looks up every required child by id
 * in a fixed order and passes them all to the private constructor. Three child views are wrapped
 * again by HomeCoinStatusItemBinding, so their inner views arrive as nested bindings. If any
 * lookup fails, bind throws and returns no partial object, so every public field of a returned
 * binding is non-null.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Holds one final reference per required view of the home layout, plus the root. Instances come
 * only from bind, directly or through inflate, because the constructor is private. The fields are
 * set once and never reassigned, so a binding stays tied to the view tree it was created over.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which is the
   * single accessor the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat aboutExenContainer;

  @NonNull
  public final AppCompatTextView aboutExenText;

  @NonNull
  public final LinearLayoutCompat alarmsLayout;

  /**
   * Uses the app's own WrapContentListview type. bind accepts the view under alarms_listview only
   * if it is that class or a subclass; otherwise the assignment's cast fails with
   * ClassCastException.
   */
  @NonNull
  public final WrapContentListview alarmsListview;

  @NonNull
  public final DiscreteScrollView bannersDsv;

  @NonNull
  public final LinearLayoutCompat buyWithStakeLayout;

  @NonNull
  public final RecyclerView buyWithStakeRv;

  @NonNull
  public final CardView cardReference;

  /**
   * Not a view but a nested binding built over the view with id coin_btc_card. The card's inner
   * views are reached through this object's own fields, not through this class.
   */
  @NonNull
  public final HomeCoinStatusItemBinding coinBtcCard;

  /**
   * Same pattern as coinBtcCard, built over coin_btxn_card. Each of the three coin cards gets its
   * own binding object even though they share one binding class.
   */
  @NonNull
  public final HomeCoinStatusItemBinding coinBtxnCard;

  /**
   * Built over coin_eth_card in the same way. This is the last of the three nested bindings that
   * bind creates.
   */
  @NonNull
  public final HomeCoinStatusItemBinding coinEthCard;

  @NonNull
  public final LinearLayoutCompat coinWithBonusLayout;

  @NonNull
  public final RecyclerView coinWithBonusRv;

  @NonNull
  public final RecyclerView competitionRv;

  @NonNull
  public final LinearLayoutCompat competitionsLayout;

  @NonNull
  public final CardView cvRewardCalendar;

  @NonNull
  public final CardView cvSocialMedia;

  @NonNull
  public final LinearLayoutCompat dataBankLayout;

  @NonNull
  public final RecyclerView dataBankRv;

  @NonNull
  public final AppCompatImageView donationImg;

  @NonNull
  public final LinearLayoutCompat dotIndicator;

  @NonNull
  public final AppCompatTextView emptyAlarmTxt;

  @NonNull
  public final AppCompatImageView exenImg;

  @NonNull
  public final CardView fantokencv;

  @NonNull
  public final AppCompatTextView fantokentv;

  @NonNull
  public final TabItem highTabItem;

  @NonNull
  public final TabLayout homePopularCoinListTabLayout;

  @NonNull
  public final CardView ieoCardView;

  @NonNull
  public final AppCompatImageView ieoImg;

  @NonNull
  public final LinearLayoutCompat ieoLayout;

  @NonNull
  public final RecyclerView ieoRv;

  @NonNull
  public final ImageView ivRewardCalendarInfo;

  @NonNull
  public final TabItem lowTabItem;

  @NonNull
  public final AppCompatTextView newBadge;

  @NonNull
  public final AppCompatTextView newBadgeReference;

  @NonNull
  public final AppCompatTextView newBadgeSocialMedia;

  @NonNull
  public final AppCompatTextView noCompetitionsTxt;

  @NonNull
  public final AppCompatTextView noIeoTxt;

  /**
   * Also typed as WrapContentListview. Like alarmsListview, the view under popular_coin_listview
   * must be that class or a subclass.
   */
  @NonNull
  public final WrapContentListview popularCoinListview;

  @NonNull
  public final TabItem popularTabItem;

  @NonNull
  public final AppCompatTextView referralCampaignDescriptionTxt;

  @NonNull
  public final LinearLayoutCompat referralCampaignLayout;

  @NonNull
  public final LinearLayoutCompat referralCodeLayout;

  @NonNull
  public final AppCompatTextView referralCodeTxt;

  @NonNull
  public final AppCompatImageView referralHistoryImg;

  @NonNull
  public final AppCompatImageView referralShareImg;

  @NonNull
  public final AppCompatTextView rewardCalendarAboutTw;

  @NonNull
  public final AppCompatTextView rewardCalendarHeaderTw;

  @NonNull
  public final LinearLayoutCompat rewardCalendarLl;

  @NonNull
  public final SwitchCompat rewardCalendarSw;

  @NonNull
  public final RecyclerView rvRewardCalendar;

  @NonNull
  public final AppCompatButton seeAllAlarmsBtn;

  @NonNull
  public final AppCompatImageView settingsImg;

  @NonNull
  public final AppCompatTextView stakeBonusHeaderTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CardView tierRewardCard;

  @NonNull
  public final TextView tvProfitablePreview;

  @NonNull
  public final TextView versionCode;

  /**
   * Stores each view that bind has already found, unchanged. It performs no checks itself, so the
   * non-null guarantee on the fields rests entirely on bind having rejected every missing view
   * before calling here. The parameter order must stay in step with the argument list in bind.
   * Many parameters share a type, so a swapped pair would still compile and silently bind the
   * wrong view.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat aboutExenContainer, @NonNull AppCompatTextView aboutExenText,
      @NonNull LinearLayoutCompat alarmsLayout, @NonNull WrapContentListview alarmsListview,
      @NonNull DiscreteScrollView bannersDsv, @NonNull LinearLayoutCompat buyWithStakeLayout,
      @NonNull RecyclerView buyWithStakeRv, @NonNull CardView cardReference,
      @NonNull HomeCoinStatusItemBinding coinBtcCard,
      @NonNull HomeCoinStatusItemBinding coinBtxnCard,
      @NonNull HomeCoinStatusItemBinding coinEthCard,
      @NonNull LinearLayoutCompat coinWithBonusLayout, @NonNull RecyclerView coinWithBonusRv,
      @NonNull RecyclerView competitionRv, @NonNull LinearLayoutCompat competitionsLayout,
      @NonNull CardView cvRewardCalendar, @NonNull CardView cvSocialMedia,
      @NonNull LinearLayoutCompat dataBankLayout, @NonNull RecyclerView dataBankRv,
      @NonNull AppCompatImageView donationImg, @NonNull LinearLayoutCompat dotIndicator,
      @NonNull AppCompatTextView emptyAlarmTxt, @NonNull AppCompatImageView exenImg,
      @NonNull CardView fantokencv, @NonNull AppCompatTextView fantokentv,
      @NonNull TabItem highTabItem, @NonNull TabLayout homePopularCoinListTabLayout,
      @NonNull CardView ieoCardView, @NonNull AppCompatImageView ieoImg,
      @NonNull LinearLayoutCompat ieoLayout, @NonNull RecyclerView ieoRv,
      @NonNull ImageView ivRewardCalendarInfo, @NonNull TabItem lowTabItem,
      @NonNull AppCompatTextView newBadge, @NonNull AppCompatTextView newBadgeReference,
      @NonNull AppCompatTextView newBadgeSocialMedia, @NonNull AppCompatTextView noCompetitionsTxt,
      @NonNull AppCompatTextView noIeoTxt, @NonNull WrapContentListview popularCoinListview,
      @NonNull TabItem popularTabItem,
      @NonNull AppCompatTextView referralCampaignDescriptionTxt,
      @NonNull LinearLayoutCompat referralCampaignLayout,
      @NonNull LinearLayoutCompat referralCodeLayout, @NonNull AppCompatTextView referralCodeTxt,
      @NonNull AppCompatImageView referralHistoryImg, @NonNull AppCompatImageView referralShareImg,
      @NonNull AppCompatTextView rewardCalendarAboutTw,
      @NonNull AppCompatTextView rewardCalendarHeaderTw,
      @NonNull LinearLayoutCompat rewardCalendarLl, @NonNull SwitchCompat rewardCalendarSw,
      @NonNull RecyclerView rvRewardCalendar, @NonNull AppCompatButton seeAllAlarmsBtn,
      @NonNull AppCompatImageView settingsImg, @NonNull AppCompatTextView stakeBonusHeaderTxt,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CardView tierRewardCard,
      @NonNull TextView tvProfitablePreview, @NonNull TextView versionCode) {
    // These are plain reference assignments with no side effects, so their order carries no
    // meaning. Changes made through a field act on the very views in the tree.
    this.rootView = rootView;
    this.aboutExenContainer = aboutExenContainer;
    this.aboutExenText = aboutExenText;
    this.alarmsLayout = alarmsLayout;
    this.alarmsListview = alarmsListview;
    this.bannersDsv = bannersDsv;
    this.buyWithStakeLayout = buyWithStakeLayout;
    this.buyWithStakeRv = buyWithStakeRv;
    this.cardReference = cardReference;
    // Keeps the binding object created in bind, not the raw card view. This class holds no
    // separate reference to that raw view.
    this.coinBtcCard = coinBtcCard;
    this.coinBtxnCard = coinBtxnCard;
    this.coinEthCard = coinEthCard;
    this.coinWithBonusLayout = coinWithBonusLayout;
    this.coinWithBonusRv = coinWithBonusRv;
    this.competitionRv = competitionRv;
    this.competitionsLayout = competitionsLayout;
    this.cvRewardCalendar = cvRewardCalendar;
    this.cvSocialMedia = cvSocialMedia;
    this.dataBankLayout = dataBankLayout;
    this.dataBankRv = dataBankRv;
    this.donationImg = donationImg;
    this.dotIndicator = dotIndicator;
    this.emptyAlarmTxt = emptyAlarmTxt;
    this.exenImg = exenImg;
    this.fantokencv = fantokencv;
    this.fantokentv = fantokentv;
    this.highTabItem = highTabItem;
    this.homePopularCoinListTabLayout = homePopularCoinListTabLayout;
    this.ieoCardView = ieoCardView;
    this.ieoImg = ieoImg;
    this.ieoLayout = ieoLayout;
    this.ieoRv = ieoRv;
    this.ivRewardCalendarInfo = ivRewardCalendarInfo;
    this.lowTabItem = lowTabItem;
    this.newBadge = newBadge;
    this.newBadgeReference = newBadgeReference;
    this.newBadgeSocialMedia = newBadgeSocialMedia;
    this.noCompetitionsTxt = noCompetitionsTxt;
    this.noIeoTxt = noIeoTxt;
    this.popularCoinListview = popularCoinListview;
    this.popularTabItem = popularTabItem;
    this.referralCampaignDescriptionTxt = referralCampaignDescriptionTxt;
    this.referralCampaignLayout = referralCampaignLayout;
    this.referralCodeLayout = referralCodeLayout;
    this.referralCodeTxt = referralCodeTxt;
    this.referralHistoryImg = referralHistoryImg;
    this.referralShareImg = referralShareImg;
    this.rewardCalendarAboutTw = rewardCalendarAboutTw;
    this.rewardCalendarHeaderTw = rewardCalendarHeaderTw;
    this.rewardCalendarLl = rewardCalendarLl;
    this.rewardCalendarSw = rewardCalendarSw;
    this.rvRewardCalendar = rvRewardCalendar;
    this.seeAllAlarmsBtn = seeAllAlarmsBtn;
    this.settingsImg = settingsImg;
    this.stakeBonusHeaderTxt = stakeBonusHeaderTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tierRewardCard = tierRewardCard;
    this.tvProfitablePreview = tvProfitablePreview;
    this.versionCode = versionCode;
  }

  /**
   * Meets the ViewBinding interface by returning the top of the tree. This is the same object that
   * was passed to bind and cast to LinearLayoutCompat there.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // No lookup happens here. The value was fixed at construction, so repeated calls return the
    // same instance.
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent view. The new tree is inflated detached and
   * is never attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from. Any layout_
    // attributes on the layout's root element are therefore not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it. parent may be null only when attachToParent is false,
   * because attaching calls addView on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create fitting layout parameters for the root, but
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own top view, and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When true, the new root is added as the last child of parent. With a null parent this step
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching. A missing view therefore makes bind throw while the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already-inflated tree of this layout. Each required id is searched
   * among rootView's descendants, and the first one not found ends the search with an exception,
   * so a returned binding always has every field filled. The root itself must be a
   * LinearLayoutCompat, or the final cast fails.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the throw below still knows which
    // id was being looked up when the search stopped.
    int id;
    // A labeled block used as an early exit. break missingId skips the constructor call and lands
    // on the error path after the block; a normal run leaves the block only through its return.
    missingId: {
      // Each step records the id in id first and then looks it up. The order matters because the
      // recorded id is the one reported if the lookup fails.
      id = R.id.about_exen_container;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // to the declared type at this assignment, so a view of the wrong type fails with
      // ClassCastException rather than producing null.
      LinearLayoutCompat aboutExenContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenContainer == null) {
        // Views already found are simply dropped on this path. Nothing is added to or removed from
        // the tree.
        break missingId;
      }

      id = R.id.about_exen_text;
      AppCompatTextView aboutExenText = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenText == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, not in layout order, so the reported
      // id is the first missing one in this order. For example, if both alarms_layout and
      // versionCode were absent, the message would name alarms_layout, because the search stops
      // there and never reaches versionCode.
      id = R.id.alarms_layout;
      LinearLayoutCompat alarmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmsLayout == null) {
        break missingId;
      }

      id = R.id.alarms_listview;
      WrapContentListview alarmsListview = ViewBindings.findChildViewById(rootView, id);
      if (alarmsListview == null) {
        break missingId;
      }

      id = R.id.banners_dsv;
      DiscreteScrollView bannersDsv = ViewBindings.findChildViewById(rootView, id);
      if (bannersDsv == null) {
        break missingId;
      }

      id = R.id.buy_with_stake_layout;
      LinearLayoutCompat buyWithStakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWithStakeLayout == null) {
        break missingId;
      }

      id = R.id.buy_with_stake_rv;
      RecyclerView buyWithStakeRv = ViewBindings.findChildViewById(rootView, id);
      if (buyWithStakeRv == null) {
        break missingId;
      }

      id = R.id.cardReference;
      CardView cardReference = ViewBindings.findChildViewById(rootView, id);
      if (cardReference == null) {
        break missingId;
      }

      // For the coin cards only a plain View is needed at first. The card's inner views are
      // resolved by a second binding rather than by this one.
      id = R.id.coin_btc_card;
      View coinBtcCard = ViewBindings.findChildViewById(rootView, id);
      if (coinBtcCard == null) {
        break missingId;
      }
      // The nested bind runs as soon as the card is found, before any later lookups. If a later id
      // turns out missing, this nested binding is built and then discarded along with everything
      // else. If HomeCoinStatusItemBinding.bind itself throws, that exception propagates directly
      // and skips the message built below.
      HomeCoinStatusItemBinding binding_coinBtcCard = HomeCoinStatusItemBinding.bind(coinBtcCard);

      id = R.id.coin_btxn_card;
      View coinBtxnCard = ViewBindings.findChildViewById(rootView, id);
      if (coinBtxnCard == null) {
        break missingId;
      }
      // Same two-stage pattern as the first card: presence is checked here, and inner structure is
      // left to the nested bind.
      HomeCoinStatusItemBinding binding_coinBtxnCard = HomeCoinStatusItemBinding.bind(coinBtxnCard);

      id = R.id.coin_eth_card;
      View coinEthCard = ViewBindings.findChildViewById(rootView, id);
      if (coinEthCard == null) {
        break missingId;
      }
      // Third and last nested bind. Because lookups stop at the first gap, a missing coin_eth_card
      // still leaves the first two nested binds already run.
      HomeCoinStatusItemBinding binding_coinEthCard = HomeCoinStatusItemBinding.bind(coinEthCard);

      id = R.id.coin_with_bonus_layout;
      LinearLayoutCompat coinWithBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinWithBonusLayout == null) {
        break missingId;
      }

      id = R.id.coin_with_bonus_rv;
      RecyclerView coinWithBonusRv = ViewBindings.findChildViewById(rootView, id);
      if (coinWithBonusRv == null) {
        break missingId;
      }

      id = R.id.competition_rv;
      RecyclerView competitionRv = ViewBindings.findChildViewById(rootView, id);
      if (competitionRv == null) {
        break missingId;
      }

      id = R.id.competitions_layout;
      LinearLayoutCompat competitionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionsLayout == null) {
        break missingId;
      }

      id = R.id.cvRewardCalendar;
      CardView cvRewardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvRewardCalendar == null) {
        break missingId;
      }

      id = R.id.cvSocialMedia;
      CardView cvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvSocialMedia == null) {
        break missingId;
      }

      id = R.id.data_bank_layout;
      LinearLayoutCompat dataBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataBankLayout == null) {
        break missingId;
      }

      id = R.id.data_bank_rv;
      RecyclerView dataBankRv = ViewBindings.findChildViewById(rootView, id);
      if (dataBankRv == null) {
        break missingId;
      }

      id = R.id.donation_img;
      AppCompatImageView donationImg = ViewBindings.findChildViewById(rootView, id);
      if (donationImg == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      LinearLayoutCompat dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.empty_alarm_txt;
      AppCompatTextView emptyAlarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyAlarmTxt == null) {
        break missingId;
      }

      id = R.id.exen_img;
      AppCompatImageView exenImg = ViewBindings.findChildViewById(rootView, id);
      if (exenImg == null) {
        break missingId;
      }

      id = R.id.fantokencv;
      CardView fantokencv = ViewBindings.findChildViewById(rootView, id);
      if (fantokencv == null) {
        break missingId;
      }

      id = R.id.fantokentv;
      AppCompatTextView fantokentv = ViewBindings.findChildViewById(rootView, id);
      if (fantokentv == null) {
        break missingId;
      }

      id = R.id.high_tab_item;
      TabItem highTabItem = ViewBindings.findChildViewById(rootView, id);
      if (highTabItem == null) {
        break missingId;
      }

      id = R.id.homePopularCoinListTabLayout;
      TabLayout homePopularCoinListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePopularCoinListTabLayout == null) {
        break missingId;
      }

      id = R.id.ieo_card_view;
      CardView ieoCardView = ViewBindings.findChildViewById(rootView, id);
      if (ieoCardView == null) {
        break missingId;
      }

      id = R.id.ieo_img;
      AppCompatImageView ieoImg = ViewBindings.findChildViewById(rootView, id);
      if (ieoImg == null) {
        break missingId;
      }

      id = R.id.ieo_layout;
      LinearLayoutCompat ieoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ieoLayout == null) {
        break missingId;
      }

      id = R.id.ieo_rv;
      RecyclerView ieoRv = ViewBindings.findChildViewById(rootView, id);
      if (ieoRv == null) {
        break missingId;
      }

      id = R.id.ivRewardCalendarInfo;
      // This lookup uses the plain ImageView type, unlike the AppCompatImageView ones, so any
      // ImageView subclass under this id is accepted.
      ImageView ivRewardCalendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCalendarInfo == null) {
        break missingId;
      }

      id = R.id.low_tab_item;
      TabItem lowTabItem = ViewBindings.findChildViewById(rootView, id);
      if (lowTabItem == null) {
        break missingId;
      }

      id = R.id.newBadge;
      AppCompatTextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.newBadgeReference;
      AppCompatTextView newBadgeReference = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeReference == null) {
        break missingId;
      }

      id = R.id.newBadgeSocialMedia;
      AppCompatTextView newBadgeSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeSocialMedia == null) {
        break missingId;
      }

      id = R.id.no_competitions_txt;
      AppCompatTextView noCompetitionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noCompetitionsTxt == null) {
        break missingId;
      }

      id = R.id.no_ieo_txt;
      AppCompatTextView noIeoTxt = ViewBindings.findChildViewById(rootView, id);
      if (noIeoTxt == null) {
        break missingId;
      }

      id = R.id.popular_coin_listview;
      WrapContentListview popularCoinListview = ViewBindings.findChildViewById(rootView, id);
      if (popularCoinListview == null) {
        break missingId;
      }

      id = R.id.popular_tab_item;
      TabItem popularTabItem = ViewBindings.findChildViewById(rootView, id);
      if (popularTabItem == null) {
        break missingId;
      }

      id = R.id.referral_campaign_description_txt;
      AppCompatTextView referralCampaignDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (referralCampaignDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.referral_campaign_layout;
      LinearLayoutCompat referralCampaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCampaignLayout == null) {
        break missingId;
      }

      id = R.id.referral_code_layout;
      LinearLayoutCompat referralCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeLayout == null) {
        break missingId;
      }

      id = R.id.referral_code_txt;
      AppCompatTextView referralCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTxt == null) {
        break missingId;
      }

      id = R.id.referral_history_img;
      AppCompatImageView referralHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (referralHistoryImg == null) {
        break missingId;
      }

      id = R.id.referral_share_img;
      AppCompatImageView referralShareImg = ViewBindings.findChildViewById(rootView, id);
      if (referralShareImg == null) {
        break missingId;
      }

      id = R.id.reward_calendar_about_tw;
      AppCompatTextView rewardCalendarAboutTw = ViewBindings.findChildViewById(rootView, id);
      if (rewardCalendarAboutTw == null) {
        break missingId;
      }

      id = R.id.reward_calendar_header_tw;
      AppCompatTextView rewardCalendarHeaderTw = ViewBindings.findChildViewById(rootView, id);
      if (rewardCalendarHeaderTw == null) {
        break missingId;
      }

      id = R.id.reward_calendar_ll;
      LinearLayoutCompat rewardCalendarLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCalendarLl == null) {
        break missingId;
      }

      id = R.id.reward_calendar_sw;
      SwitchCompat rewardCalendarSw = ViewBindings.findChildViewById(rootView, id);
      if (rewardCalendarSw == null) {
        break missingId;
      }

      id = R.id.rvRewardCalendar;
      RecyclerView rvRewardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardCalendar == null) {
        break missingId;
      }

      id = R.id.see_all_alarms_btn;
      AppCompatButton seeAllAlarmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAlarmsBtn == null) {
        break missingId;
      }

      id = R.id.settings_img;
      AppCompatImageView settingsImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsImg == null) {
        break missingId;
      }

      id = R.id.stake_bonus_header_txt;
      AppCompatTextView stakeBonusHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakeBonusHeaderTxt == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tier_reward_card;
      CardView tierRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (tierRewardCard == null) {
        break missingId;
      }

      id = R.id.tvProfitablePreview;
      // Typed as plain TextView, as is versionCode below, so any TextView subclass under these ids
      // is accepted.
      TextView tvProfitablePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitablePreview == null) {
        break missingId;
      }

      id = R.id.versionCode;
      // Last lookup. Reaching the return below means every earlier break was skipped and all
      // locals are non-null.
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A layout whose top element is not a
      // LinearLayoutCompat passes every lookup and then fails here with ClassCastException. The
      // arguments must follow the constructor's parameter order exactly.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, aboutExenContainer,
          aboutExenText, alarmsLayout, alarmsListview, bannersDsv, buyWithStakeLayout,
          buyWithStakeRv, cardReference, binding_coinBtcCard, binding_coinBtxnCard,
          binding_coinEthCard, coinWithBonusLayout, coinWithBonusRv, competitionRv,
          competitionsLayout, cvRewardCalendar, cvSocialMedia, dataBankLayout, dataBankRv,
          donationImg, dotIndicator, emptyAlarmTxt, exenImg, fantokencv, fantokentv, highTabItem,
          homePopularCoinListTabLayout, ieoCardView, ieoImg, ieoLayout, ieoRv, ivRewardCalendarInfo,
          lowTabItem, newBadge, newBadgeReference, newBadgeSocialMedia, noCompetitionsTxt, noIeoTxt,
          popularCoinListview, popularTabItem, referralCampaignDescriptionTxt,
          referralCampaignLayout, referralCodeLayout, referralCodeTxt, referralHistoryImg,
          referralShareImg, rewardCalendarAboutTw, rewardCalendarHeaderTw, rewardCalendarLl,
          rewardCalendarSw, rvRewardCalendar, seeAllAlarmsBtn, settingsImg, stakeBonusHeaderTxt,
          swipeRefreshLayout, tierRewardCard, tvProfitablePreview, versionCode);
    }
    // This turns the numeric id back into its full resource name for the message. For example, a
    // missing banner view gives "Missing required view with ID:
    // com.brivevia.exchange:id/banners_dsv". An id unknown to these resources would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that catch by type should expect it whenever the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
