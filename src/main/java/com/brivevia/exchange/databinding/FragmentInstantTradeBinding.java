/*
 * Binds the fragment_instant_trade layout, whose LinearLayoutCompat root holds 23 required views.
 * They include a group whose ids start with ieo, an ExpandableLayout, a search field with favorite
 * and search icons, three sort controls each made of a layout, a label and an image, and a
 * TabLayout and a ViewPager. inflate builds the tree and passes its root to bind. bind looks up
 * each child in alphabetical order of id and returns a holder only when none is missing. Callers
 * then work with the views through the public final fields and show the whole screen through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevia.exchange.R;
import com.google.android.material.tabs.TabLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentInstantTradeBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot; bind casts the root it is given to this
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activeIeoLayout;

  /**
   * Collapsible container from the net.cachapa expandablelayout library; its expanded state lives
   * in the view, not in this binding.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatImageView ieoCloseImg;

  @NonNull
  public final AppCompatTextView ieoDescriptionTxt;

  /**
   * Typed as a LinearLayoutCompat rather than a Button, so any click handling is attached to this
   * container.
   */
  @NonNull
  public final LinearLayoutCompat ieoExamineBtn;

  @NonNull
  public final AppCompatImageView ieoImg;

  @NonNull
  public final AppCompatTextView ieoTitleTxt;

  @NonNull
  public final LinearLayoutCompat llTitleArea;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatImageView parentFavoriteImg;

  @NonNull
  public final AppCompatImageView parentSearchImg;

  /**
   * The only editable view among the bound fields.
   */
  @NonNull
  public final AppCompatEditText searchCoinEdt;

  @NonNull
  public final AppCompatTextView selectedCategoryTxt;

  @NonNull
  public final AppCompatImageView sortChangeImg;

  /**
   * Sorting by change, name and price each uses three views: a container layout, a text label and
   * an image.
   */
  @NonNull
  public final LinearLayoutCompat sortChangeLayout;

  @NonNull
  public final AppCompatTextView sortChangeTxt;

  @NonNull
  public final AppCompatImageView sortNameImg;

  @NonNull
  public final LinearLayoutCompat sortNameLayout;

  @NonNull
  public final AppCompatTextView sortNameTxt;

  @NonNull
  public final AppCompatImageView sortPriceImg;

  @NonNull
  public final LinearLayoutCompat sortPriceLayout;

  @NonNull
  public final AppCompatTextView sortPriceTxt;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters come in the same order as the lookups in bind and as the arguments of the
   * constructor call there. Many parameters share a type, so swapping two AppCompatImageView or
   * AppCompatTextView arguments still compiles while pointing fields at the wrong views.
   */
  private FragmentInstantTradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activeIeoLayout, @NonNull ExpandableLayout expandableLayout,
      @NonNull AppCompatImageView ieoCloseImg, @NonNull AppCompatTextView ieoDescriptionTxt,
      @NonNull LinearLayoutCompat ieoExamineBtn, @NonNull AppCompatImageView ieoImg,
      @NonNull AppCompatTextView ieoTitleTxt, @NonNull LinearLayoutCompat llTitleArea,
      @NonNull ViewPager pager, @NonNull AppCompatImageView parentFavoriteImg,
      @NonNull AppCompatImageView parentSearchImg, @NonNull AppCompatEditText searchCoinEdt,
      @NonNull AppCompatTextView selectedCategoryTxt, @NonNull AppCompatImageView sortChangeImg,
      @NonNull LinearLayoutCompat sortChangeLayout, @NonNull AppCompatTextView sortChangeTxt,
      @NonNull AppCompatImageView sortNameImg, @NonNull LinearLayoutCompat sortNameLayout,
      @NonNull AppCompatTextView sortNameTxt, @NonNull AppCompatImageView sortPriceImg,
      @NonNull LinearLayoutCompat sortPriceLayout, @NonNull AppCompatTextView sortPriceTxt,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.activeIeoLayout = activeIeoLayout;
    this.expandableLayout = expandableLayout;
    this.ieoCloseImg = ieoCloseImg;
    this.ieoDescriptionTxt = ieoDescriptionTxt;
    this.ieoExamineBtn = ieoExamineBtn;
    this.ieoImg = ieoImg;
    this.ieoTitleTxt = ieoTitleTxt;
    this.llTitleArea = llTitleArea;
    this.pager = pager;
    this.parentFavoriteImg = parentFavoriteImg;
    this.parentSearchImg = parentSearchImg;
    this.searchCoinEdt = searchCoinEdt;
    this.selectedCategoryTxt = selectedCategoryTxt;
    this.sortChangeImg = sortChangeImg;
    this.sortChangeLayout = sortChangeLayout;
    this.sortChangeTxt = sortChangeTxt;
    this.sortNameImg = sortNameImg;
    this.sortNameLayout = sortNameLayout;
    this.sortNameTxt = sortNameTxt;
    this.sortPriceImg = sortPriceImg;
    this.sortPriceLayout = sortPriceLayout;
    this.sortPriceTxt = sortPriceTxt;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own LinearLayoutCompat root,
    // which bind can cast; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_instant_trade, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantTradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run one at a time and the first absent id ends the block. If both
      // active_ieo_layout and tab_layout were missing, only active_ieo_layout would be reported.
      id = R.id.active_ieo_layout;
      LinearLayoutCompat activeIeoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeIeoLayout == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // The result type follows the variable's declared type, so a view with this id that is not
      // an ExpandableLayout raises ClassCastException instead of the missing-view error.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ieo_close_img;
      AppCompatImageView ieoCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ieoCloseImg == null) {
        break missingId;
      }

      id = R.id.ieo_description_txt;
      AppCompatTextView ieoDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (ieoDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.ieo_examine_btn;
      LinearLayoutCompat ieoExamineBtn = ViewBindings.findChildViewById(rootView, id);
      if (ieoExamineBtn == null) {
        break missingId;
      }

      id = R.id.ieo_img;
      AppCompatImageView ieoImg = ViewBindings.findChildViewById(rootView, id);
      if (ieoImg == null) {
        break missingId;
      }

      id = R.id.ieo_title_txt;
      AppCompatTextView ieoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ieoTitleTxt == null) {
        break missingId;
      }

      // Referenced as R.id.llTitleArea, in camel case unlike the other ids here, so the spelling
      // must match the layout exactly.
      id = R.id.llTitleArea;
      LinearLayoutCompat llTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleArea == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.parent_favorite_img;
      AppCompatImageView parentFavoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (parentFavoriteImg == null) {
        break missingId;
      }

      id = R.id.parent_search_img;
      AppCompatImageView parentSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (parentSearchImg == null) {
        break missingId;
      }

      id = R.id.search_coin_edt;
      // Declared as AppCompatEditText, so the view with id search_coin_edt must be that class or a
      // subclass of it.
      AppCompatEditText searchCoinEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchCoinEdt == null) {
        break missingId;
      }

      id = R.id.selected_category_txt;
      AppCompatTextView selectedCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryTxt == null) {
        break missingId;
      }

      id = R.id.sort_change_img;
      AppCompatImageView sortChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (sortChangeImg == null) {
        break missingId;
      }

      id = R.id.sort_change_layout;
      LinearLayoutCompat sortChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortChangeLayout == null) {
        break missingId;
      }

      id = R.id.sort_change_txt;
      AppCompatTextView sortChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sortChangeTxt == null) {
        break missingId;
      }

      id = R.id.sort_name_img;
      AppCompatImageView sortNameImg = ViewBindings.findChildViewById(rootView, id);
      if (sortNameImg == null) {
        break missingId;
      }

      id = R.id.sort_name_layout;
      LinearLayoutCompat sortNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortNameLayout == null) {
        break missingId;
      }

      id = R.id.sort_name_txt;
      AppCompatTextView sortNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (sortNameTxt == null) {
        break missingId;
      }

      id = R.id.sort_price_img;
      AppCompatImageView sortPriceImg = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceImg == null) {
        break missingId;
      }

      id = R.id.sort_price_layout;
      LinearLayoutCompat sortPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceLayout == null) {
        break missingId;
      }

      id = R.id.sort_price_txt;
      AppCompatTextView sortPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceTxt == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Last of the 23 checks; once it passes, every constructor argument below is non-null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentInstantTradeBinding((LinearLayoutCompat) rootView, activeIeoLayout,
          expandableLayout, ieoCloseImg, ieoDescriptionTxt, ieoExamineBtn, ieoImg, ieoTitleTxt,
          llTitleArea, pager, parentFavoriteImg, parentSearchImg, searchCoinEdt, selectedCategoryTxt,
          sortChangeImg, sortChangeLayout, sortChangeTxt, sortNameImg, sortNameLayout, sortNameTxt,
          sortPriceImg, sortPriceLayout, sortPriceTxt, tabLayout);
    }
    // id holds whichever lookup failed; getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is created, so a layout where only some views are found never
    // yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
