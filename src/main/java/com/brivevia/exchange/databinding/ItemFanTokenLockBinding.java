/*
 * Binds the views of the item_fan_token_lock layout, rooted at a LinearLayoutCompat, to typed
 * final fields. These include a toggle group, four buttons, a text input and its layout, a
 * MaterialSpinner, and several TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all twenty-one children in declaration order, casts the root, and
 * calls the private constructor once everything is found. Bindings are immutable, and the root
 * type and every id must match the layout or bind throws before any binding exists.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ItemFanTokenLockBinding implements ViewBinding {
  /**
   * Root returned by getRoot, obtained in bind by casting the given view rather than by an id
   * lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound by its own id only; bind does not relate it to the four toggle buttons, each of which is
   * found separately under the root.
   */
  @NonNull
  public final MaterialButtonToggleGroup activityMainTogglebutton;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final MaterialButton btnLock;

  /**
   * etAmount and tilAmount are located independently. bind does not check that the edit text sits
   * inside the input layout, only that both ids exist under the root.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final View seperator;

  @NonNull
  public final View seperatorEnd;

  /**
   * Typed as the third-party MaterialSpinner, so the view carrying R.id.spinnerTeam must be that
   * class, or the cast in bind throws.
   */
  @NonNull
  public final MaterialSpinner spinnerTeam;

  @NonNull
  public final TextInputLayout tilAmount;

  /**
   * toggle100, toggle25, toggle50 and toggle75 are four separate fields found by four separate
   * lookups. Their declaration order is alphabetical, which is also the order bind checks them.
   */
  @NonNull
  public final MaterialButton toggle100;

  @NonNull
  public final MaterialButton toggle25;

  @NonNull
  public final MaterialButton toggle50;

  @NonNull
  public final MaterialButton toggle75;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEarningRatio;

  @NonNull
  public final TextView tvLockAmount;

  @NonNull
  public final TextView tvLockFooter;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTokenName;

  private ItemFanTokenLockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButtonToggleGroup activityMainTogglebutton,
      @NonNull TextView availableBalance, @NonNull MaterialButton btnLock,
      @NonNull TextInputEditText etAmount, @NonNull ImageView eventLogo,
      @NonNull TextView eventName, @NonNull View seperator, @NonNull View seperatorEnd,
      @NonNull MaterialSpinner spinnerTeam, @NonNull TextInputLayout tilAmount,
      @NonNull MaterialButton toggle100, @NonNull MaterialButton toggle25,
      @NonNull MaterialButton toggle50, @NonNull MaterialButton toggle75,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCategory,
      @NonNull TextView tvEarningRatio, @NonNull TextView tvLockAmount,
      @NonNull TextView tvLockFooter, @NonNull TextView tvPrize, @NonNull TextView tvTokenName) {
    this.rootView = rootView;
    this.activityMainTogglebutton = activityMainTogglebutton;
    this.availableBalance = availableBalance;
    this.btnLock = btnLock;
    this.etAmount = etAmount;
    this.eventLogo = eventLogo;
    this.eventName = eventName;
    this.seperator = seperator;
    this.seperatorEnd = seperatorEnd;
    this.spinnerTeam = spinnerTeam;
    this.tilAmount = tilAmount;
    this.toggle100 = toggle100;
    this.toggle25 = toggle25;
    this.toggle50 = toggle50;
    this.toggle75 = toggle75;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCategory = tvCategory;
    this.tvEarningRatio = tvEarningRatio;
    this.tvLockAmount = tvLockAmount;
    this.tvLockFooter = tvLockFooter;
    this.tvPrize = tvPrize;
    this.tvTokenName = tvTokenName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanTokenLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTokenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false always returns the layout root itself. The parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_fan_token_lock, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTokenLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup that finds nothing breaks out of this block. Code after the block therefore
    // runs only on failure, and id then holds the first missing id in lookup order.
    missingId: {
      id = R.id.activity_main_togglebutton;
      // The generic findChildViewById result is cast to MaterialButtonToggleGroup on assignment. A
      // view of another class with this id throws ClassCastException rather than being reported as
      // missing.
      MaterialButtonToggleGroup activityMainTogglebutton = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTogglebutton == null) {
        break missingId;
      }

      id = R.id.availableBalance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.btnLock;
      MaterialButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.event_logo;
      ImageView eventLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventLogo == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      // R.id.seperator is the same app-wide constant used by other layouts. The search is scoped
      // to this rootView, so a view with the same id elsewhere is never picked up.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperatorEnd;
      View seperatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (seperatorEnd == null) {
        break missingId;
      }

      id = R.id.spinnerTeam;
      MaterialSpinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.toggle100;
      MaterialButton toggle100 = ViewBindings.findChildViewById(rootView, id);
      if (toggle100 == null) {
        break missingId;
      }

      id = R.id.toggle25;
      MaterialButton toggle25 = ViewBindings.findChildViewById(rootView, id);
      if (toggle25 == null) {
        break missingId;
      }

      id = R.id.toggle50;
      MaterialButton toggle50 = ViewBindings.findChildViewById(rootView, id);
      if (toggle50 == null) {
        break missingId;
      }

      id = R.id.toggle75;
      MaterialButton toggle75 = ViewBindings.findChildViewById(rootView, id);
      if (toggle75 == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEarningRatio;
      TextView tvEarningRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningRatio == null) {
        break missingId;
      }

      id = R.id.tvLockAmount;
      TextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmount == null) {
        break missingId;
      }

      id = R.id.tvLockFooter;
      TextView tvLockFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvLockFooter == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvTokenName;
      TextView tvTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast then throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemFanTokenLockBinding((LinearLayoutCompat) rootView, activityMainTogglebutton,
          availableBalance, btnLock, etAmount, eventLogo, eventName, seperator, seperatorEnd,
          spinnerTeam, tilAmount, toggle100, toggle25, toggle50, toggle75, tvAvailableBalance,
          tvCategory, tvEarningRatio, tvLockAmount, tvLockFooter, tvPrize, tvTokenName);
    }
    // getResourceName maps the failed id back to its resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
