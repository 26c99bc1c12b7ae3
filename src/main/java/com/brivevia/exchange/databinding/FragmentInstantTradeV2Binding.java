/*
 * Binds the views of the fragment_instant_trade_v2 layout to typed, final fields, so callers can
 * reach them without their own id lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up nineteen child ids in a fixed order and passes the results, with
 * the root cast to LinearLayoutCompat, to the private constructor. An instance is built only when
 * every lookup succeeded, so no field holds null. Otherwise the first missing id ends bind with a
 * NullPointerException that names it, and instances keep no state beyond these view references.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevia.exchange.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInstantTradeV2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind fills it by casting its argument, so the
   * layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final LinearLayoutCompat btnIeoExamine;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivChange24hSort;

  @NonNull
  public final AppCompatImageView ivCoinSort;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivIeo;

  @NonNull
  public final AppCompatImageView ivIeoClose;

  @NonNull
  public final AppCompatImageView ivLastPriceSort;

  @NonNull
  public final LinearLayoutCompat llActiveIeo;

  @NonNull
  public final LinearLayoutCompat llChange24hSort;

  @NonNull
  public final LinearLayoutCompat llCoinSort;

  @NonNull
  public final LinearLayoutCompat llLastPriceSort;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvIeoDescription;

  @NonNull
  public final AppCompatTextView tvIeoTitle;

  /**
   * Private, so bind, which checks every view first, is the only way to get an instance; the
   * constructor stores its arguments as given and checks nothing itself.
   */
  private FragmentInstantTradeV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnIeoExamine, @NonNull CardView cvCategory,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgSearch,
      @NonNull AppCompatImageView ivChange24hSort, @NonNull AppCompatImageView ivCoinSort,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivIeo,
      @NonNull AppCompatImageView ivIeoClose, @NonNull AppCompatImageView ivLastPriceSort,
      @NonNull LinearLayoutCompat llActiveIeo, @NonNull LinearLayoutCompat llChange24hSort,
      @NonNull LinearLayoutCompat llCoinSort, @NonNull LinearLayoutCompat llLastPriceSort,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvIeoDescription, @NonNull AppCompatTextView tvIeoTitle) {
    this.rootView = rootView;
    this.btnIeoExamine = btnIeoExamine;
    this.cvCategory = cvCategory;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.ivChange24hSort = ivChange24hSort;
    this.ivCoinSort = ivCoinSort;
    this.ivFavorite = ivFavorite;
    this.ivIeo = ivIeo;
    this.ivIeoClose = ivIeoClose;
    this.ivLastPriceSort = ivLastPriceSort;
    this.llActiveIeo = llActiveIeo;
    this.llChange24hSort = llChange24hSort;
    this.llCoinSort = llCoinSort;
    this.llLastPriceSort = llLastPriceSort;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvCategory = tvCategory;
    this.tvIeoDescription = tvIeoDescription;
    this.tvIeoTitle = tvIeoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantTradeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantTradeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become layout params
    // for that parent; attaching is left to the addView call below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_instant_trade_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; bind then runs on a root that is already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantTradeV2Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnIeoExamine;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // found under this id but of another class fails the assignment with ClassCastException
      // instead of reaching the null check.
      LinearLayoutCompat btnIeoExamine = ViewBindings.findChildViewById(rootView, id);
      if (btnIeoExamine == null) {
        break missingId;
      }

      id = R.id.cvCategory;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivChange24hSort;
      AppCompatImageView ivChange24hSort = ViewBindings.findChildViewById(rootView, id);
      if (ivChange24hSort == null) {
        break missingId;
      }

      id = R.id.ivCoinSort;
      AppCompatImageView ivCoinSort = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSort == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivIeo;
      AppCompatImageView ivIeo = ViewBindings.findChildViewById(rootView, id);
      if (ivIeo == null) {
        break missingId;
      }

      id = R.id.ivIeoClose;
      AppCompatImageView ivIeoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIeoClose == null) {
        break missingId;
      }

      id = R.id.ivLastPriceSort;
      AppCompatImageView ivLastPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPriceSort == null) {
        break missingId;
      }

      id = R.id.llActiveIeo;
      LinearLayoutCompat llActiveIeo = ViewBindings.findChildViewById(rootView, id);
      if (llActiveIeo == null) {
        break missingId;
      }

      id = R.id.llChange24hSort;
      LinearLayoutCompat llChange24hSort = ViewBindings.findChildViewById(rootView, id);
      if (llChange24hSort == null) {
        break missingId;
      }

      id = R.id.llCoinSort;
      LinearLayoutCompat llCoinSort = ViewBindings.findChildViewById(rootView, id);
      if (llCoinSort == null) {
        break missingId;
      }

      id = R.id.llLastPriceSort;
      LinearLayoutCompat llLastPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llLastPriceSort == null) {
        break missingId;
      }

      // The order of lookups only decides which id is reported when several are missing, e.g. with
      // both pager and tvCategory absent, the message names pager, because its lookup runs first.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvIeoDescription;
      AppCompatTextView tvIeoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIeoDescription == null) {
        break missingId;
      }

      id = R.id.tvIeoTitle;
      AppCompatTextView tvIeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIeoTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the root comes first, then the
      // views in the order the constructor declares its parameters.
      return new FragmentInstantTradeV2Binding((LinearLayoutCompat) rootView, btnIeoExamine,
          cvCategory, edtSearch, imgSearch, ivChange24hSort, ivCoinSort, ivFavorite, ivIeo,
          ivIeoClose, ivLastPriceSort, llActiveIeo, llChange24hSort, llCoinSort, llLastPriceSort,
          pager, tabLayout, tvCategory, tvIeoDescription, tvIeoTitle);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName returns the full
    // form, e.g. "com.brivevia.exchange:id/pager". It throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a half-bound instance; a
    // layout without tvIeoTitle, for instance, yields the prefix text followed by the full name of
    // tvIeoTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
