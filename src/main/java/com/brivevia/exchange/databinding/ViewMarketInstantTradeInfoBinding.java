/*
 * Holds typed references to the views of the market info layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind. bind looks up each required id under the root in
 * field order and stops at the first id it cannot find, throwing with that id's resource name.
 * Otherwise it passes every view it found to the private constructor. The binding only stores
 * references: it sets no text, visibility, adapters or listeners.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Binding for R.layout.view_market_instant_trade_info, the market info panel of
 * MarketInstantTradeInfo. It holds 54 child views plus the LinearLayoutCompat root, all required.
 */
public final class ViewMarketInstantTradeInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, and only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The fields follow one alphabetical order. The constructor parameters, the assignments, the
   * lookups in bind and the constructor call all repeat that order, so a new view must go into the
   * same slot in each of them.
   */
  @NonNull
  public final CardView cvPriceChange1Years;

  @NonNull
  public final CardView cvPriceChange30Days;

  @NonNull
  public final CardView cvPriceChange7Days;

  @NonNull
  public final CardView cvTwitter;

  @NonNull
  public final CardView cvWebsite;

  @NonNull
  public final CardView cvWhitepaper;

  /**
   * These are matched by id and then cast, so a view of another class under one of these ids makes
   * bind throw ClassCastException instead of returning a binding.
   */
  @NonNull
  public final AppCompatImageView ivFearAndGreedIndexInfo;

  @NonNull
  public final AppCompatImageView ivPriceChange1Years;

  @NonNull
  public final AppCompatImageView ivPriceChange30Days;

  @NonNull
  public final AppCompatImageView ivPriceChange7Days;

  /**
   * Every field is final and set once, so the binding does not follow later changes to the view
   * tree. A view replaced after bind needs a new bind call.
   */
  @NonNull
  public final LinearLayoutCompat ll24hVolume;

  @NonNull
  public final LinearLayoutCompat llATH;

  @NonNull
  public final LinearLayoutCompat llATL;

  @NonNull
  public final LinearLayoutCompat llCirculatingSupply;

  @NonNull
  public final LinearLayoutCompat llContents;

  @NonNull
  public final LinearLayoutCompat llFearAndGreedIndex;

  @NonNull
  public final LinearLayoutCompat llLaunchDate;

  @NonNull
  public final LinearLayoutCompat llMarketCap;

  @NonNull
  public final LinearLayoutCompat llMaxSupply;

  @NonNull
  public final LinearLayoutCompat llRank;

  /**
   * Only the RecyclerView instances are held. No adapter or layout manager is attached to them
   * here.
   */
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvSimilarVolumeCoins;

  /**
   * The 25 AppCompatTextView fields, from here to tvSimilarVolumeCoins, share one type, so the
   * compiler cannot catch two of them swapped in the constructor or in its call.
   */
  @NonNull
  public final AppCompatTextView tv24hVolume;

  @NonNull
  public final AppCompatTextView tv24hVolumeTitle;

  @NonNull
  public final AppCompatTextView tvATH;

  @NonNull
  public final AppCompatTextView tvATHTitle;

  @NonNull
  public final AppCompatTextView tvATL;

  @NonNull
  public final AppCompatTextView tvATLTitle;

  @NonNull
  public final AppCompatTextView tvCirculatingSupply;

  @NonNull
  public final AppCompatTextView tvCirculatingSupplyTitle;

  @NonNull
  public final AppCompatTextView tvEmptyNews;

  @NonNull
  public final AppCompatTextView tvFearAndGreedIndexEnd;

  @NonNull
  public final AppCompatTextView tvFearAndGreedIndexStart;

  @NonNull
  public final AppCompatTextView tvFearAndGreedIndexTitle;

  @NonNull
  public final AppCompatTextView tvLaunchDate;

  @NonNull
  public final AppCompatTextView tvLaunchDateTitle;

  @NonNull
  public final AppCompatTextView tvMarketCap;

  @NonNull
  public final AppCompatTextView tvMarketCapTitle;

  @NonNull
  public final AppCompatTextView tvMaxSupply;

  @NonNull
  public final AppCompatTextView tvMaxSupplyTitle;

  @NonNull
  public final AppCompatTextView tvNotFoundMarketInfo;

  @NonNull
  public final AppCompatTextView tvPriceChange1Years;

  @NonNull
  public final AppCompatTextView tvPriceChange30Days;

  @NonNull
  public final AppCompatTextView tvPriceChange7Days;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankTitle;

  @NonNull
  public final AppCompatTextView tvSimilarVolumeCoins;

  /**
   * The seven fields typed as plain View accept a view of any class under their ids, so their
   * lookups can fail only when the id is absent.
   */
  @NonNull
  public final View vAthAtlDivider;

  @NonNull
  public final View vFearAndGreedIndexDivider;

  @NonNull
  public final View vFearAndGreedIndexEnd;

  @NonNull
  public final View vFearAndGreedIndexStart;

  @NonNull
  public final View vLaunchDateDivider;

  @NonNull
  public final View vSimilarVolumeCoinsDivider;

  @NonNull
  public final View vSocialMediaDivider;

  /**
   * Private, so a binding is made only through bind, which passes a value to this constructor only
   * when every lookup found a view.
   */
  private ViewMarketInstantTradeInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvPriceChange1Years, @NonNull CardView cvPriceChange30Days,
      @NonNull CardView cvPriceChange7Days, @NonNull CardView cvTwitter,
      @NonNull CardView cvWebsite, @NonNull CardView cvWhitepaper,
      @NonNull AppCompatImageView ivFearAndGreedIndexInfo,
      @NonNull AppCompatImageView ivPriceChange1Years,
      @NonNull AppCompatImageView ivPriceChange30Days,
      @NonNull AppCompatImageView ivPriceChange7Days, @NonNull LinearLayoutCompat ll24hVolume,
      @NonNull LinearLayoutCompat llATH, @NonNull LinearLayoutCompat llATL,
      @NonNull LinearLayoutCompat llCirculatingSupply, @NonNull LinearLayoutCompat llContents,
      @NonNull LinearLayoutCompat llFearAndGreedIndex, @NonNull LinearLayoutCompat llLaunchDate,
      @NonNull LinearLayoutCompat llMarketCap, @NonNull LinearLayoutCompat llMaxSupply,
      @NonNull LinearLayoutCompat llRank, @NonNull RecyclerView rvNews,
      @NonNull RecyclerView rvSimilarVolumeCoins, @NonNull AppCompatTextView tv24hVolume,
      @NonNull AppCompatTextView tv24hVolumeTitle, @NonNull AppCompatTextView tvATH,
      @NonNull AppCompatTextView tvATHTitle, @NonNull AppCompatTextView tvATL,
      @NonNull AppCompatTextView tvATLTitle, @NonNull AppCompatTextView tvCirculatingSupply,
      @NonNull AppCompatTextView tvCirculatingSupplyTitle, @NonNull AppCompatTextView tvEmptyNews,
      @NonNull AppCompatTextView tvFearAndGreedIndexEnd,
      @NonNull AppCompatTextView tvFearAndGreedIndexStart,
      @NonNull AppCompatTextView tvFearAndGreedIndexTitle, @NonNull AppCompatTextView tvLaunchDate,
      @NonNull AppCompatTextView tvLaunchDateTitle, @NonNull AppCompatTextView tvMarketCap,
      @NonNull AppCompatTextView tvMarketCapTitle, @NonNull AppCompatTextView tvMaxSupply,
      @NonNull AppCompatTextView tvMaxSupplyTitle, @NonNull AppCompatTextView tvNotFoundMarketInfo,
      @NonNull AppCompatTextView tvPriceChange1Years,
      @NonNull AppCompatTextView tvPriceChange30Days, @NonNull AppCompatTextView tvPriceChange7Days,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvRankTitle,
      @NonNull AppCompatTextView tvSimilarVolumeCoins, @NonNull View vAthAtlDivider,
      @NonNull View vFearAndGreedIndexDivider, @NonNull View vFearAndGreedIndexEnd,
      @NonNull View vFearAndGreedIndexStart, @NonNull View vLaunchDateDivider,
      @NonNull View vSimilarVolumeCoinsDivider, @NonNull View vSocialMediaDivider) {
    this.rootView = rootView;
    // Each argument goes to the field of the same name. Leaving one out would not compile, because
    // every field is final.
    this.cvPriceChange1Years = cvPriceChange1Years;
    this.cvPriceChange30Days = cvPriceChange30Days;
    this.cvPriceChange7Days = cvPriceChange7Days;
    this.cvTwitter = cvTwitter;
    this.cvWebsite = cvWebsite;
    this.cvWhitepaper = cvWhitepaper;
    this.ivFearAndGreedIndexInfo = ivFearAndGreedIndexInfo;
    this.ivPriceChange1Years = ivPriceChange1Years;
    this.ivPriceChange30Days = ivPriceChange30Days;
    this.ivPriceChange7Days = ivPriceChange7Days;
    this.ll24hVolume = ll24hVolume;
    this.llATH = llATH;
    this.llATL = llATL;
    this.llCirculatingSupply = llCirculatingSupply;
    this.llContents = llContents;
    this.llFearAndGreedIndex = llFearAndGreedIndex;
    this.llLaunchDate = llLaunchDate;
    this.llMarketCap = llMarketCap;
    this.llMaxSupply = llMaxSupply;
    this.llRank = llRank;
    this.rvNews = rvNews;
    this.rvSimilarVolumeCoins = rvSimilarVolumeCoins;
    this.tv24hVolume = tv24hVolume;
    this.tv24hVolumeTitle = tv24hVolumeTitle;
    this.tvATH = tvATH;
    this.tvATHTitle = tvATHTitle;
    this.tvATL = tvATL;
    this.tvATLTitle = tvATLTitle;
    this.tvCirculatingSupply = tvCirculatingSupply;
    this.tvCirculatingSupplyTitle = tvCirculatingSupplyTitle;
    this.tvEmptyNews = tvEmptyNews;
    this.tvFearAndGreedIndexEnd = tvFearAndGreedIndexEnd;
    this.tvFearAndGreedIndexStart = tvFearAndGreedIndexStart;
    this.tvFearAndGreedIndexTitle = tvFearAndGreedIndexTitle;
    this.tvLaunchDate = tvLaunchDate;
    this.tvLaunchDateTitle = tvLaunchDateTitle;
    this.tvMarketCap = tvMarketCap;
    this.tvMarketCapTitle = tvMarketCapTitle;
    this.tvMaxSupply = tvMaxSupply;
    this.tvMaxSupplyTitle = tvMaxSupplyTitle;
    this.tvNotFoundMarketInfo = tvNotFoundMarketInfo;
    this.tvPriceChange1Years = tvPriceChange1Years;
    this.tvPriceChange30Days = tvPriceChange30Days;
    this.tvPriceChange7Days = tvPriceChange7Days;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvSimilarVolumeCoins = tvSimilarVolumeCoins;
    this.vAthAtlDivider = vAthAtlDivider;
    this.vFearAndGreedIndexDivider = vFearAndGreedIndexDivider;
    this.vFearAndGreedIndexEnd = vFearAndGreedIndexEnd;
    this.vFearAndGreedIndexStart = vFearAndGreedIndexStart;
    this.vLaunchDateDivider = vLaunchDateDivider;
    this.vSimilarVolumeCoinsDivider = vSimilarVolumeCoinsDivider;
    this.vSocialMediaDivider = vSocialMediaDivider;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketInstantTradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied. A parent
    // that later adds the root gives it default layout params instead.
    return inflate(inflater, null, false);
  }

  /**
   * Every path here ends in bind, so a missing view throws during inflation instead of leaving a
   * half-filled binding.
   */
  @NonNull
  public static ViewMarketInstantTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent. The parent is
    // still passed so that the root's layout_ attributes are read against it.
    View root = inflater.inflate(R.layout.view_market_instant_trade_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout root, never the parent, even when attachToParent is true.
    return bind(root);
  }

  /**
   * Example: if R.id.tvRank is absent, the first 44 lookups succeed, the 45th breaks out, and the
   * exception message names the tvRank id.
   */
  @NonNull
  public static ViewMarketInstantTradeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one shared exit to the throw below. Falling out
    // of it is only possible through a break, because its last statement returns.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.cvPriceChange1Years;
      // findChildViewById searches each child of the root and that child's subtree in child order,
      // skips the root itself, and returns null for a root that is not a ViewGroup. Its result is
      // cast to CardView at this assignment, so a view of another class throws ClassCastException
      // instead of reaching the null check.
      CardView cvPriceChange1Years = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent from the inflated tree, and the break skips all
      // remaining lookups.
      if (cvPriceChange1Years == null) {
        break missingId;
      }

      id = R.id.cvPriceChange30Days;
      CardView cvPriceChange30Days = ViewBindings.findChildViewById(rootView, id);
      if (cvPriceChange30Days == null) {
        break missingId;
      }

      id = R.id.cvPriceChange7Days;
      CardView cvPriceChange7Days = ViewBindings.findChildViewById(rootView, id);
      if (cvPriceChange7Days == null) {
        break missingId;
      }

      // If an id occurs more than once under the root, the view found first in that child-order
      // search is the one bound.
      id = R.id.cvTwitter;
      CardView cvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (cvTwitter == null) {
        break missingId;
      }

      id = R.id.cvWebsite;
      CardView cvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cvWebsite == null) {
        break missingId;
      }

      id = R.id.cvWhitepaper;
      CardView cvWhitepaper = ViewBindings.findChildViewById(rootView, id);
      if (cvWhitepaper == null) {
        break missingId;
      }

      id = R.id.ivFearAndGreedIndexInfo;
      AppCompatImageView ivFearAndGreedIndexInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFearAndGreedIndexInfo == null) {
        break missingId;
      }

      id = R.id.ivPriceChange1Years;
      AppCompatImageView ivPriceChange1Years = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceChange1Years == null) {
        break missingId;
      }

      id = R.id.ivPriceChange30Days;
      AppCompatImageView ivPriceChange30Days = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceChange30Days == null) {
        break missingId;
      }

      id = R.id.ivPriceChange7Days;
      AppCompatImageView ivPriceChange7Days = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceChange7Days == null) {
        break missingId;
      }

      id = R.id.ll24hVolume;
      LinearLayoutCompat ll24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (ll24hVolume == null) {
        break missingId;
      }

      id = R.id.llATH;
      LinearLayoutCompat llATH = ViewBindings.findChildViewById(rootView, id);
      if (llATH == null) {
        break missingId;
      }

      id = R.id.llATL;
      LinearLayoutCompat llATL = ViewBindings.findChildViewById(rootView, id);
      if (llATL == null) {
        break missingId;
      }

      id = R.id.llCirculatingSupply;
      LinearLayoutCompat llCirculatingSupply = ViewBindings.findChildViewById(rootView, id);
      if (llCirculatingSupply == null) {
        break missingId;
      }

      // llContents is looked up like the rest, so it must be a descendant of the root. The root
      // does not satisfy this lookup, even though it has the same class.
      id = R.id.llContents;
      LinearLayoutCompat llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      // A view of the right class found anywhere under the root satisfies its lookup. bind checks
      // only presence and class, not where the view sits.
      id = R.id.llFearAndGreedIndex;
      LinearLayoutCompat llFearAndGreedIndex = ViewBindings.findChildViewById(rootView, id);
      if (llFearAndGreedIndex == null) {
        break missingId;
      }

      id = R.id.llLaunchDate;
      LinearLayoutCompat llLaunchDate = ViewBindings.findChildViewById(rootView, id);
      if (llLaunchDate == null) {
        break missingId;
      }

      id = R.id.llMarketCap;
      LinearLayoutCompat llMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (llMarketCap == null) {
        break missingId;
      }

      id = R.id.llMaxSupply;
      LinearLayoutCompat llMaxSupply = ViewBindings.findChildViewById(rootView, id);
      if (llMaxSupply == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayoutCompat llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      // A lookup reaches views at any depth below the root, so these can sit inside nested
      // containers such as the LinearLayoutCompat groups above.
      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // This is the 22nd lookup. A failure here means the 21 before it passed, and the message
      // names the rvSimilarVolumeCoins id.
      id = R.id.rvSimilarVolumeCoins;
      RecyclerView rvSimilarVolumeCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarVolumeCoins == null) {
        break missingId;
      }

      // The text views are looked up in field order. The exception therefore names the first
      // absent id in that order, not in layout order.
      id = R.id.tv24hVolume;
      AppCompatTextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv24hVolumeTitle;
      AppCompatTextView tv24hVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolumeTitle == null) {
        break missingId;
      }

      id = R.id.tvATH;
      AppCompatTextView tvATH = ViewBindings.findChildViewById(rootView, id);
      if (tvATH == null) {
        break missingId;
      }

      id = R.id.tvATHTitle;
      AppCompatTextView tvATHTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvATHTitle == null) {
        break missingId;
      }

      id = R.id.tvATL;
      AppCompatTextView tvATL = ViewBindings.findChildViewById(rootView, id);
      if (tvATL == null) {
        break missingId;
      }

      id = R.id.tvATLTitle;
      AppCompatTextView tvATLTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvATLTitle == null) {
        break missingId;
      }

      // Each lookup searches from the root again, so bind makes 54 tree searches when every view
      // is present. Keeping the binding avoids repeating them.
      id = R.id.tvCirculatingSupply;
      AppCompatTextView tvCirculatingSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculatingSupply == null) {
        break missingId;
      }

      id = R.id.tvCirculatingSupplyTitle;
      AppCompatTextView tvCirculatingSupplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculatingSupplyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyNews;
      AppCompatTextView tvEmptyNews = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNews == null) {
        break missingId;
      }

      id = R.id.tvFearAndGreedIndexEnd;
      AppCompatTextView tvFearAndGreedIndexEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFearAndGreedIndexEnd == null) {
        break missingId;
      }

      id = R.id.tvFearAndGreedIndexStart;
      AppCompatTextView tvFearAndGreedIndexStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFearAndGreedIndexStart == null) {
        break missingId;
      }

      id = R.id.tvFearAndGreedIndexTitle;
      AppCompatTextView tvFearAndGreedIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFearAndGreedIndexTitle == null) {
        break missingId;
      }

      id = R.id.tvLaunchDate;
      AppCompatTextView tvLaunchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchDate == null) {
        break missingId;
      }

      id = R.id.tvLaunchDateTitle;
      AppCompatTextView tvLaunchDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMarketCap;
      AppCompatTextView tvMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap == null) {
        break missingId;
      }

      id = R.id.tvMarketCapTitle;
      AppCompatTextView tvMarketCapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCapTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxSupply;
      AppCompatTextView tvMaxSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSupply == null) {
        break missingId;
      }

      id = R.id.tvMaxSupplyTitle;
      AppCompatTextView tvMaxSupplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSupplyTitle == null) {
        break missingId;
      }

      // The search matches by id regardless of visibility, so a view set to GONE in the layout
      // still satisfies its lookup.
      id = R.id.tvNotFoundMarketInfo;
      AppCompatTextView tvNotFoundMarketInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundMarketInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceChange1Years;
      AppCompatTextView tvPriceChange1Years = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange1Years == null) {
        break missingId;
      }

      id = R.id.tvPriceChange30Days;
      AppCompatTextView tvPriceChange30Days = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange30Days == null) {
        break missingId;
      }

      id = R.id.tvPriceChange7Days;
      AppCompatTextView tvPriceChange7Days = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange7Days == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      AppCompatTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvSimilarVolumeCoins;
      AppCompatTextView tvSimilarVolumeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarVolumeCoins == null) {
        break missingId;
      }

      id = R.id.vAthAtlDivider;
      View vAthAtlDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAthAtlDivider == null) {
        break missingId;
      }

      id = R.id.vFearAndGreedIndexDivider;
      View vFearAndGreedIndexDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFearAndGreedIndexDivider == null) {
        break missingId;
      }

      id = R.id.vFearAndGreedIndexEnd;
      View vFearAndGreedIndexEnd = ViewBindings.findChildViewById(rootView, id);
      if (vFearAndGreedIndexEnd == null) {
        break missingId;
      }

      id = R.id.vFearAndGreedIndexStart;
      View vFearAndGreedIndexStart = ViewBindings.findChildViewById(rootView, id);
      if (vFearAndGreedIndexStart == null) {
        break missingId;
      }

      id = R.id.vLaunchDateDivider;
      View vLaunchDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLaunchDateDivider == null) {
        break missingId;
      }

      id = R.id.vSimilarVolumeCoinsDivider;
      View vSimilarVolumeCoinsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSimilarVolumeCoinsDivider == null) {
        break missingId;
      }

      // This is the last lookup. A layout missing only this id still runs all 53 earlier searches
      // before the throw.
      id = R.id.vSocialMediaDivider;
      View vSocialMediaDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSocialMediaDivider == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all lookups pass, so a root of another
      // class fails here with ClassCastException. The arguments are positional and many share a
      // type, so their order must match the constructor's parameters exactly.
      return new ViewMarketInstantTradeInfoBinding((LinearLayoutCompat) rootView,
          cvPriceChange1Years, cvPriceChange30Days, cvPriceChange7Days, cvTwitter, cvWebsite,
          cvWhitepaper, ivFearAndGreedIndexInfo, ivPriceChange1Years, ivPriceChange30Days,
          ivPriceChange7Days, ll24hVolume, llATH, llATL, llCirculatingSupply, llContents,
          llFearAndGreedIndex, llLaunchDate, llMarketCap, llMaxSupply, llRank, rvNews,
          rvSimilarVolumeCoins, tv24hVolume, tv24hVolumeTitle, tvATH, tvATHTitle, tvATL, tvATLTitle,
          tvCirculatingSupply, tvCirculatingSupplyTitle, tvEmptyNews, tvFearAndGreedIndexEnd,
          tvFearAndGreedIndexStart, tvFearAndGreedIndexTitle, tvLaunchDate, tvLaunchDateTitle,
          tvMarketCap, tvMarketCapTitle, tvMaxSupply, tvMaxSupplyTitle, tvNotFoundMarketInfo,
          tvPriceChange1Years, tvPriceChange30Days, tvPriceChange7Days, tvRank, tvRankTitle,
          tvSimilarVolumeCoins, vAthAtlDivider, vFearAndGreedIndexDivider, vFearAndGreedIndexEnd,
          vFearAndGreedIndexStart, vLaunchDateDivider, vSimilarVolumeCoinsDivider,
          vSocialMediaDivider);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.brivevia.exchange:id/tvRank, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of as a null reference when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
