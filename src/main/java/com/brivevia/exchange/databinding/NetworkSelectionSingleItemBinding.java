/*
 * Inflates network_selection_single_item and binds two text views, networkNameTxt and
 * tvSelectedNetwork, under a LinearLayoutCompat root. bind looks them up by id and returns the
 * holder only when both exist. Otherwise it throws a NullPointerException with the missing id's
 * resource name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class NetworkSelectionSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from the snake-case id network_name_txt. The field name differs from the id, so search
   * the layout for network_name_txt, not networkNameTxt.
   */
  @NonNull
  public final AppCompatTextView networkNameTxt;

  @NonNull
  public final AppCompatTextView tvSelectedNetwork;

  private NetworkSelectionSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView networkNameTxt, @NonNull AppCompatTextView tvSelectedNetwork) {
    this.rootView = rootView;
    this.networkNameTxt = networkNameTxt;
    this.tvSelectedNetwork = tvSelectedNetwork;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkSelectionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkSelectionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attaching is done by addView, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.network_selection_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkSelectionSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // network_name_txt is searched first, so if both views are missing the exception names
    // network_name_txt.
    missingId: {
      id = R.id.network_name_txt;
      AppCompatTextView networkNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkNameTxt == null) {
        break missingId;
      }

      id = R.id.tvSelectedNetwork;
      AppCompatTextView tvSelectedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNetwork == null) {
        break missingId;
      }

      return new NetworkSelectionSingleItemBinding((LinearLayoutCompat) rootView, networkNameTxt,
          tvSelectedNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
