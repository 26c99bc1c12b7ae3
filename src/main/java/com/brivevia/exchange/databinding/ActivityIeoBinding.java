/*
 * Binds the activity_ieo layout, whose root is a LinearLayoutCompat, to typed references for the
 * twenty-four views it contains, among them a SwipeRefreshLayout, a NestedScrollView and a
 * RecyclerView. The two inflate overloads inflate the layout and pass the tree to bind, and bind
 * can also take a tree inflated elsewhere. bind looks up each id in a fixed order and builds the
 * object only if every view exists; otherwise it throws, naming the first id that was missing. The
 * binding holds only the root and these final references and has no behaviour of its own.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Each reference is final and filled once by the private constructor, so one binding always points
 * at the views of the single tree it was created from.
 */
public final class ActivityIeoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns LinearLayoutCompat so callers can use the
   * root's own type without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView availableCounterCurrencyBalanceTxt;

  @NonNull
  public final AppCompatButton buy3Btn;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView counterCurrencyBalanceTxt;

  @NonNull
  public final AppCompatImageView counterCurrencyImg;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatImageView ieoBannerImg;

  @NonNull
  public final AppCompatTextView ieoCoinBalanceTxt;

  @NonNull
  public final AppCompatImageView ieoCoinIconImg;

  @NonNull
  public final AppCompatImageView ieoCoinImg;

  @NonNull
  public final LinearLayoutCompat ieoCoinLayout;

  @NonNull
  public final AppCompatTextView ieoCoinNameTxt;

  @NonNull
  public final AppCompatTextView ieoCounterCurrencyBalanceTxt;

  @NonNull
  public final LinearLayoutCompat option3Layout;

  @NonNull
  public final AppCompatTextView option3TitleTxt;

  @NonNull
  public final LinearLayoutCompat readAllLayout;

  /**
   * Only the view is held here; nothing in this binding gives it an adapter or items.
   */
  @NonNull
  public final RecyclerView rvIeoOtions;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so any widget class used under splitter_view is accepted; only its
   * absence can make bind fail for this id.
   */
  @NonNull
  public final View splitterView;

  @NonNull
  public final RelativeLayout sssLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final LinearLayoutCompat tryLayout;

  @NonNull
  public final AppCompatTextView viewProspectusTxt;

  /**
   * Private so that a binding can only be produced by bind, after all twenty-four references have
   * been checked for null.
   */
  private ActivityIeoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView availableCounterCurrencyBalanceTxt,
      @NonNull AppCompatButton buy3Btn, @NonNull AppCompatImageView closeImg,
      @NonNull AppCompatTextView counterCurrencyBalanceTxt,
      @NonNull AppCompatImageView counterCurrencyImg, @NonNull AppCompatTextView descriptionTxt,
      @NonNull AppCompatImageView ieoBannerImg, @NonNull AppCompatTextView ieoCoinBalanceTxt,
      @NonNull AppCompatImageView ieoCoinIconImg, @NonNull AppCompatImageView ieoCoinImg,
      @NonNull LinearLayoutCompat ieoCoinLayout, @NonNull AppCompatTextView ieoCoinNameTxt,
      @NonNull AppCompatTextView ieoCounterCurrencyBalanceTxt,
      @NonNull LinearLayoutCompat option3Layout, @NonNull AppCompatTextView option3TitleTxt,
      @NonNull LinearLayoutCompat readAllLayout, @NonNull RecyclerView rvIeoOtions,
      @NonNull NestedScrollView scrollView, @NonNull View splitterView,
      @NonNull RelativeLayout sssLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView titleTxt, @NonNull LinearLayoutCompat tryLayout,
      @NonNull AppCompatTextView viewProspectusTxt) {
    this.rootView = rootView;
    this.availableCounterCurrencyBalanceTxt = availableCounterCurrencyBalanceTxt;
    this.buy3Btn = buy3Btn;
    this.closeImg = closeImg;
    this.counterCurrencyBalanceTxt = counterCurrencyBalanceTxt;
    this.counterCurrencyImg = counterCurrencyImg;
    this.descriptionTxt = descriptionTxt;
    this.ieoBannerImg = ieoBannerImg;
    this.ieoCoinBalanceTxt = ieoCoinBalanceTxt;
    this.ieoCoinIconImg = ieoCoinIconImg;
    this.ieoCoinImg = ieoCoinImg;
    this.ieoCoinLayout = ieoCoinLayout;
    this.ieoCoinNameTxt = ieoCoinNameTxt;
    this.ieoCounterCurrencyBalanceTxt = ieoCounterCurrencyBalanceTxt;
    this.option3Layout = option3Layout;
    this.option3TitleTxt = option3TitleTxt;
    this.readAllLayout = readAllLayout;
    this.rvIeoOtions = rvIeoOtions;
    this.scrollView = scrollView;
    this.splitterView = splitterView;
    this.sssLayout = sssLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTxt = titleTxt;
    this.tryLayout = tryLayout;
    this.viewProspectusTxt = viewProspectusTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no LayoutParams from a container and is not
   * attached; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityIeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to supply LayoutParams for root, and attachToRoot is
    // kept false so this returns the layout root instead of parent, which is what bind expects. An
    // attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ieo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_ieo tree; the ids are searched for among its
   * descendants, and the root itself is not checked against them.
   */
  @NonNull
  public static ActivityIeoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so breaking out of this block on the
    // first null leaves the failing id in place for the message and skips every later lookup.
    // Example: with close_img and title_txt both absent, the report names only close_img.
    missingId: {
      id = R.id.available_counter_currency_balance_txt;
      // The result is cast to the declared local type, so a view that exists under this id but has
      // a different class throws ClassCastException rather than counting as missing; every lookup
      // below works the same way.
      AppCompatTextView availableCounterCurrencyBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableCounterCurrencyBalanceTxt == null) {
        break missingId;
      }

      id = R.id.buy_3_btn;
      AppCompatButton buy3Btn = ViewBindings.findChildViewById(rootView, id);
      if (buy3Btn == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.counter_currency_balance_txt;
      AppCompatTextView counterCurrencyBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (counterCurrencyBalanceTxt == null) {
        break missingId;
      }

      id = R.id.counter_currency_img;
      AppCompatImageView counterCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (counterCurrencyImg == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.ieo_banner_img;
      AppCompatImageView ieoBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ieoBannerImg == null) {
        break missingId;
      }

      id = R.id.ieo_coin_balance_txt;
      AppCompatTextView ieoCoinBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (ieoCoinBalanceTxt == null) {
        break missingId;
      }

      id = R.id.ieo_coin_icon_img;
      AppCompatImageView ieoCoinIconImg = ViewBindings.findChildViewById(rootView, id);
      if (ieoCoinIconImg == null) {
        break missingId;
      }

      id = R.id.ieo_coin_img;
      AppCompatImageView ieoCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (ieoCoinImg == null) {
        break missingId;
      }

      id = R.id.ieo_coin_layout;
      LinearLayoutCompat ieoCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (ieoCoinLayout == null) {
        break missingId;
      }

      id = R.id.ieo_coin_name_txt;
      AppCompatTextView ieoCoinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ieoCoinNameTxt == null) {
        break missingId;
      }

      id = R.id.ieo_counter_currency_balance_txt;
      AppCompatTextView ieoCounterCurrencyBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (ieoCounterCurrencyBalanceTxt == null) {
        break missingId;
      }

      id = R.id.option_3_layout;
      LinearLayoutCompat option3Layout = ViewBindings.findChildViewById(rootView, id);
      if (option3Layout == null) {
        break missingId;
      }

      id = R.id.option_3_title_txt;
      AppCompatTextView option3TitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (option3TitleTxt == null) {
        break missingId;
      }

      id = R.id.read_all_layout;
      LinearLayoutCompat readAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (readAllLayout == null) {
        break missingId;
      }

      id = R.id.rvIeoOtions;
      RecyclerView rvIeoOtions = ViewBindings.findChildViewById(rootView, id);
      if (rvIeoOtions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.splitter_view;
      // Because the target type is View, this cast always succeeds; a null result is the only way
      // this step can fail.
      View splitterView = ViewBindings.findChildViewById(rootView, id);
      if (splitterView == null) {
        break missingId;
      }

      id = R.id.sss_layout;
      RelativeLayout sssLayout = ViewBindings.findChildViewById(rootView, id);
      if (sssLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.try_layout;
      LinearLayoutCompat tryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryLayout == null) {
        break missingId;
      }

      id = R.id.view_prospectus_txt;
      AppCompatTextView viewProspectusTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewProspectusTxt == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups found their views; the cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityIeoBinding((LinearLayoutCompat) rootView,
          availableCounterCurrencyBalanceTxt, buy3Btn, closeImg, counterCurrencyBalanceTxt,
          counterCurrencyImg, descriptionTxt, ieoBannerImg, ieoCoinBalanceTxt, ieoCoinIconImg,
          ieoCoinImg, ieoCoinLayout, ieoCoinNameTxt, ieoCounterCurrencyBalanceTxt, option3Layout,
          option3TitleTxt, readAllLayout, rvIeoOtions, scrollView, splitterView, sssLayout,
          swipeRefreshLayout, titleTxt, tryLayout, viewProspectusTxt);
    }
    // getResourceName yields package:type/entry. For example, a missing tryLayout is reported as
    // com.brivevia.exchange:id/try_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
