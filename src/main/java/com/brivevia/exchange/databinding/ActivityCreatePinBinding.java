/*
 * Gives the create-PIN screen typed access to the views of R.layout.activity_create_pin. Both
 * inflate methods expand that layout and hand the root to bind. bind looks up eight child views by
 * id in a fixed order and passes them, with the root cast to ScrollView, to the private
 * constructor. The fields are final and set once, so a binding keeps the views found at bind time.
 * A missing view makes bind throw NullPointerException naming its id, and a root of another type
 * fails the cast.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityCreatePinBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView rather than View, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView createPinTitle;

  @NonNull
  public final EditText invisibleEdittext;

  @NonNull
  public final TextView laterDetermineTxt;

  @NonNull
  public final TextView pinInfoTxt;

  @NonNull
  public final ImageView pinInput1;

  @NonNull
  public final ImageView pinInput2;

  @NonNull
  public final ImageView pinInput3;

  @NonNull
  public final ImageView pinInput4;

  /**
   * Private, so instances come only from bind, whether it is called directly or through inflate.
   * The arguments are stored as given, with no checks of their own.
   */
  private ActivityCreatePinBinding(@NonNull ScrollView rootView, @NonNull TextView createPinTitle,
      @NonNull EditText invisibleEdittext, @NonNull TextView laterDetermineTxt,
      @NonNull TextView pinInfoTxt, @NonNull ImageView pinInput1, @NonNull ImageView pinInput2,
      @NonNull ImageView pinInput3, @NonNull ImageView pinInput4) {
    this.rootView = rootView;
    this.createPinTitle = createPinTitle;
    this.invisibleEdittext = invisibleEdittext;
    this.laterDetermineTxt = laterDetermineTxt;
    this.pinInfoTxt = pinInfoTxt;
    this.pinInput1 = pinInput1;
    this.pinInput2 = pinInput2;
    this.pinInput3 = pinInput3;
    this.pinInput4 = pinInput4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; a non-null parent still
    // supplies layout params. With attachToParent true, parent must be non-null or the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is declared outside the block so that after a break it still holds the id whose lookup
    // failed. For example, if pin_input_2 and pin_input_4 are both absent, the message names
    // pin_input_2, because lookups stop at the first gap.
    missingId: {
      id = R.id.create_pin_title;
      TextView createPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPinTitle == null) {
        break missingId;
      }

      id = R.id.invisible_edittext;
      EditText invisibleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (invisibleEdittext == null) {
        break missingId;
      }

      id = R.id.later_determine_txt;
      TextView laterDetermineTxt = ViewBindings.findChildViewById(rootView, id);
      if (laterDetermineTxt == null) {
        break missingId;
      }

      id = R.id.pin_info_txt;
      TextView pinInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (pinInfoTxt == null) {
        break missingId;
      }

      id = R.id.pin_input_1;
      ImageView pinInput1 = ViewBindings.findChildViewById(rootView, id);
      if (pinInput1 == null) {
        break missingId;
      }

      id = R.id.pin_input_2;
      ImageView pinInput2 = ViewBindings.findChildViewById(rootView, id);
      if (pinInput2 == null) {
        break missingId;
      }

      id = R.id.pin_input_3;
      ImageView pinInput3 = ViewBindings.findChildViewById(rootView, id);
      if (pinInput3 == null) {
        break missingId;
      }

      id = R.id.pin_input_4;
      ImageView pinInput4 = ViewBindings.findChildViewById(rootView, id);
      if (pinInput4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a ScrollView passes every
      // lookup and then throws ClassCastException here.
      return new ActivityCreatePinBinding((ScrollView) rootView, createPinTitle, invisibleEdittext,
          laterDetermineTxt, pinInfoTxt, pinInput1, pinInput2, pinInput3, pinInput4);
    }
    // Turns the numeric id into its resource name, so the message reads like "Missing required
    // view with ID: com.brivevia.exchange:id/pin_input_3".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for any absent required view; nothing is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
