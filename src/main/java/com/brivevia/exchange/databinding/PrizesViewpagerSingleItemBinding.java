/*
 * Binds the prizes_viewpager_single_item layout to typed fields covering three numbered positions.
 * For each of positions 1 to 3 there is a row layout, an image, a position text, a prize text and
 * a brivevia coin text. Inflate creates the layout, and bind resolves all fifteen children in a
 * fixed order before the private constructor stores them. Either every reference is set or no
 * binding is returned, and the fields are grouped by kind with the same numbering 1 to 3 in each
 * group.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class PrizesViewpagerSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView briveviaCoinTxt1;

  @NonNull
  public final TextView briveviaCoinTxt2;

  @NonNull
  public final TextView briveviaCoinTxt3;

  /**
   * Found as a child by position_1_layout, so it is a different view from the root that getRoot
   * returns; the same holds for the other two position layouts.
   */
  @NonNull
  public final LinearLayout position1Layout;

  @NonNull
  public final LinearLayout position2Layout;

  @NonNull
  public final LinearLayout position3Layout;

  @NonNull
  public final ImageView positionImg1;

  @NonNull
  public final ImageView positionImg2;

  @NonNull
  public final ImageView positionImg3;

  @NonNull
  public final TextView positionTxt1;

  @NonNull
  public final TextView positionTxt2;

  @NonNull
  public final TextView positionTxt3;

  @NonNull
  public final TextView prizeTxt1;

  @NonNull
  public final TextView prizeTxt2;

  @NonNull
  public final TextView prizeTxt3;

  private PrizesViewpagerSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView briveviaCoinTxt1, @NonNull TextView briveviaCoinTxt2,
      @NonNull TextView briveviaCoinTxt3, @NonNull LinearLayout position1Layout,
      @NonNull LinearLayout position2Layout, @NonNull LinearLayout position3Layout,
      @NonNull ImageView positionImg1, @NonNull ImageView positionImg2,
      @NonNull ImageView positionImg3, @NonNull TextView positionTxt1,
      @NonNull TextView positionTxt2, @NonNull TextView positionTxt3, @NonNull TextView prizeTxt1,
      @NonNull TextView prizeTxt2, @NonNull TextView prizeTxt3) {
    this.rootView = rootView;
    this.briveviaCoinTxt1 = briveviaCoinTxt1;
    this.briveviaCoinTxt2 = briveviaCoinTxt2;
    this.briveviaCoinTxt3 = briveviaCoinTxt3;
    this.position1Layout = position1Layout;
    this.position2Layout = position2Layout;
    this.position3Layout = position3Layout;
    this.positionImg1 = positionImg1;
    this.positionImg2 = positionImg2;
    this.positionImg3 = positionImg3;
    this.positionTxt1 = positionTxt1;
    this.positionTxt2 = positionTxt2;
    this.positionTxt3 = positionTxt3;
    this.prizeTxt1 = prizeTxt1;
    this.prizeTxt2 = prizeTxt2;
    this.prizeTxt3 = prizeTxt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizesViewpagerSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizesViewpagerSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but is told not to attach. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.prizes_viewpager_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizesViewpagerSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the constructor's parameter order: the three coin texts, the three position
    // layouts, the three images, the three position texts, then the three prize texts. The first
    // null ends the search and later views are never looked up. For example, if prize_txt_1 and
    // brivevia_coin_txt_3 were both missing, id would hold brivevia_coin_txt_3 because it comes
    // earlier.
    missingId: {
      id = R.id.brivevia_coin_txt_1;
      TextView briveviaCoinTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (briveviaCoinTxt1 == null) {
        break missingId;
      }

      id = R.id.brivevia_coin_txt_2;
      TextView briveviaCoinTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (briveviaCoinTxt2 == null) {
        break missingId;
      }

      id = R.id.brivevia_coin_txt_3;
      TextView briveviaCoinTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (briveviaCoinTxt3 == null) {
        break missingId;
      }

      id = R.id.position_1_layout;
      // findChildViewById is generic, so its result is assigned as a LinearLayout without an
      // explicit cast. A view with this id but of another type fails with ClassCastException at
      // this assignment.
      LinearLayout position1Layout = ViewBindings.findChildViewById(rootView, id);
      if (position1Layout == null) {
        break missingId;
      }

      id = R.id.position_2_layout;
      LinearLayout position2Layout = ViewBindings.findChildViewById(rootView, id);
      if (position2Layout == null) {
        break missingId;
      }

      id = R.id.position_3_layout;
      LinearLayout position3Layout = ViewBindings.findChildViewById(rootView, id);
      if (position3Layout == null) {
        break missingId;
      }

      id = R.id.position_img_1;
      ImageView positionImg1 = ViewBindings.findChildViewById(rootView, id);
      if (positionImg1 == null) {
        break missingId;
      }

      id = R.id.position_img_2;
      ImageView positionImg2 = ViewBindings.findChildViewById(rootView, id);
      if (positionImg2 == null) {
        break missingId;
      }

      id = R.id.position_img_3;
      ImageView positionImg3 = ViewBindings.findChildViewById(rootView, id);
      if (positionImg3 == null) {
        break missingId;
      }

      id = R.id.position_txt_1;
      TextView positionTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt1 == null) {
        break missingId;
      }

      id = R.id.position_txt_2;
      TextView positionTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt2 == null) {
        break missingId;
      }

      id = R.id.position_txt_3;
      TextView positionTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt3 == null) {
        break missingId;
      }

      id = R.id.prize_txt_1;
      TextView prizeTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (prizeTxt1 == null) {
        break missingId;
      }

      id = R.id.prize_txt_2;
      TextView prizeTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (prizeTxt2 == null) {
        break missingId;
      }

      id = R.id.prize_txt_3;
      TextView prizeTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (prizeTxt3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root cast requires a LinearLayout
      // root.
      return new PrizesViewpagerSingleItemBinding((LinearLayout) rootView, briveviaCoinTxt1,
          briveviaCoinTxt2, briveviaCoinTxt3, position1Layout, position2Layout, position3Layout,
          positionImg1, positionImg2, positionImg3, positionTxt1, positionTxt2, positionTxt3,
          prizeTxt1, prizeTxt2, prizeTxt3);
    }
    // Builds the error text from the resource name of whichever id ended the search. For instance,
    // the name ends in id/position_img_2 when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
