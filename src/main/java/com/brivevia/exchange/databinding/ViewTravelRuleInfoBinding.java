/*
 * Gives typed access to the views of the view_travel_rule_info layout. inflate builds the view
 * tree from that layout resource and passes its root to bind. bind finds each of the 27 required
 * child views by ID and hands them to the private constructor, which stores them in public final
 * fields. Callers then use those fields in place of their own findViewById calls. The root must be
 * a LinearLayoutCompat and every listed ID must exist under it; otherwise bind throws before any
 * instance is built, so a binding that is returned never holds a missing view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.hbb20.CountryCodePicker;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; that keeps every field checked as non-null before it is set.
 */
public final class ViewTravelRuleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose narrowed return type lets callers add the
   * root to a parent without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CountryCodePicker ccpCountry;

  @NonNull
  public final CountryCodePicker ccpNationality;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etIdentity;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etLegalPersonTitle;

  @NonNull
  public final AppCompatEditText etPostalCode;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llBirthday;

  @NonNull
  public final LinearLayoutCompat llCity;

  @NonNull
  public final LinearLayoutCompat llCountry;

  @NonNull
  public final LinearLayoutCompat llFirstName;

  @NonNull
  public final LinearLayoutCompat llIdentity;

  @NonNull
  public final LinearLayoutCompat llIdentityInput;

  @NonNull
  public final LinearLayoutCompat llLastName;

  @NonNull
  public final LinearLayoutCompat llLegalPersonTitle;

  @NonNull
  public final LinearLayoutCompat llNationality;

  @NonNull
  public final LinearLayoutCompat llPostalCode;

  @NonNull
  public final LinearLayoutCompat llSelectBirthday;

  @NonNull
  public final LinearLayoutCompat llSelectCountry;

  @NonNull
  public final LinearLayoutCompat llSelectIdentity;

  @NonNull
  public final LinearLayoutCompat llSelectNationality;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvIdentityInputTitle;

  @NonNull
  public final AppCompatTextView tvSelectedIdentity;

  /**
   * Arguments come from bind in the same order as the fields are declared; adding a view to the
   * layout means adding a parameter here, an assignment below and a lookup in bind, in matching
   * positions.
   */
  private ViewTravelRuleInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountryCodePicker ccpCountry, @NonNull CountryCodePicker ccpNationality,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etCity,
      @NonNull AppCompatEditText etFirstName, @NonNull AppCompatEditText etIdentity,
      @NonNull AppCompatEditText etLastName, @NonNull AppCompatEditText etLegalPersonTitle,
      @NonNull AppCompatEditText etPostalCode, @NonNull LinearLayoutCompat llAddress,
      @NonNull LinearLayoutCompat llBirthday, @NonNull LinearLayoutCompat llCity,
      @NonNull LinearLayoutCompat llCountry, @NonNull LinearLayoutCompat llFirstName,
      @NonNull LinearLayoutCompat llIdentity, @NonNull LinearLayoutCompat llIdentityInput,
      @NonNull LinearLayoutCompat llLastName, @NonNull LinearLayoutCompat llLegalPersonTitle,
      @NonNull LinearLayoutCompat llNationality, @NonNull LinearLayoutCompat llPostalCode,
      @NonNull LinearLayoutCompat llSelectBirthday, @NonNull LinearLayoutCompat llSelectCountry,
      @NonNull LinearLayoutCompat llSelectIdentity, @NonNull LinearLayoutCompat llSelectNationality,
      @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvIdentityInputTitle,
      @NonNull AppCompatTextView tvSelectedIdentity) {
    this.rootView = rootView;
    this.ccpCountry = ccpCountry;
    this.ccpNationality = ccpNationality;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etFirstName = etFirstName;
    this.etIdentity = etIdentity;
    this.etLastName = etLastName;
    this.etLegalPersonTitle = etLegalPersonTitle;
    this.etPostalCode = etPostalCode;
    this.llAddress = llAddress;
    this.llBirthday = llBirthday;
    this.llCity = llCity;
    this.llCountry = llCountry;
    this.llFirstName = llFirstName;
    this.llIdentity = llIdentity;
    this.llIdentityInput = llIdentityInput;
    this.llLastName = llLastName;
    this.llLegalPersonTitle = llLegalPersonTitle;
    this.llNationality = llNationality;
    this.llPostalCode = llPostalCode;
    this.llSelectBirthday = llSelectBirthday;
    this.llSelectCountry = llSelectCountry;
    this.llSelectIdentity = llSelectIdentity;
    this.llSelectNationality = llSelectNationality;
    this.tvBirthday = tvBirthday;
    this.tvIdentityInputTitle = tvIdentityInputTitle;
    this.tvSelectedIdentity = tvSelectedIdentity;
  }

  /**
   * Returns the same root that bind received, so the tree reached from here contains every field
   * of this binding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent and the caller must add it to a container.
   */
  @NonNull
  public static ViewTravelRuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ViewTravelRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still lets the inflater build layout params for
    // the root from the parent; attaching is done by hand below, so the value returned here is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.view_travel_rule_info, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root is already in the parent when the lookups run;
      // a failed lookup then throws with the view left attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in a fixed order. The first one not found ends the labeled block, and its name
   * is reported, so with two IDs missing only the earlier one in this sequence appears in the
   * message.
   */
  @NonNull
  public static ViewTravelRuleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful lookup falls through to the return at the end of this block; code after the
    // block runs only when a break has left id holding the ID that failed.
    missingId: {
      // id is set before each lookup rather than after it, so that on a break it names the view
      // that was just not found.
      id = R.id.ccpCountry;
      // The lookup returns null when nothing under rootView has this ID; the generic return type
      // lets the result be assigned straight to the widget type.
      CountryCodePicker ccpCountry = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountry == null) {
        break missingId;
      }

      id = R.id.ccpNationality;
      CountryCodePicker ccpNationality = ViewBindings.findChildViewById(rootView, id);
      if (ccpNationality == null) {
        break missingId;
      }

      id = R.id.etAddress;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      AppCompatEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      AppCompatEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etIdentity;
      AppCompatEditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.etLastName;
      AppCompatEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etLegalPersonTitle;
      AppCompatEditText etLegalPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPersonTitle == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      AppCompatEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayoutCompat llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayoutCompat llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayoutCompat llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llFirstName;
      LinearLayoutCompat llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayoutCompat llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llIdentityInput;
      LinearLayoutCompat llIdentityInput = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityInput == null) {
        break missingId;
      }

      id = R.id.llLastName;
      LinearLayoutCompat llLastName = ViewBindings.findChildViewById(rootView, id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.llLegalPersonTitle;
      LinearLayoutCompat llLegalPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPersonTitle == null) {
        break missingId;
      }

      id = R.id.llNationality;
      LinearLayoutCompat llNationality = ViewBindings.findChildViewById(rootView, id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.llPostalCode;
      LinearLayoutCompat llPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (llPostalCode == null) {
        break missingId;
      }

      id = R.id.llSelectBirthday;
      LinearLayoutCompat llSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBirthday == null) {
        break missingId;
      }

      id = R.id.llSelectCountry;
      LinearLayoutCompat llSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCountry == null) {
        break missingId;
      }

      id = R.id.llSelectIdentity;
      LinearLayoutCompat llSelectIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectIdentity == null) {
        break missingId;
      }

      id = R.id.llSelectNationality;
      LinearLayoutCompat llSelectNationality = ViewBindings.findChildViewById(rootView, id);
      if (llSelectNationality == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvIdentityInputTitle;
      AppCompatTextView tvIdentityInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityInputTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedIdentity;
      AppCompatTextView tvSelectedIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIdentity == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; a root of another type makes
      // bind fail with ClassCastException even when every child is found.
      return new ViewTravelRuleInfoBinding((LinearLayoutCompat) rootView, ccpCountry,
          ccpNationality, etAddress, etCity, etFirstName, etIdentity, etLastName,
          etLegalPersonTitle, etPostalCode, llAddress, llBirthday, llCity, llCountry, llFirstName,
          llIdentity, llIdentityInput, llLastName, llLegalPersonTitle, llNationality, llPostalCode,
          llSelectBirthday, llSelectCountry, llSelectIdentity, llSelectNationality, tvBirthday,
          tvIdentityInputTitle, tvSelectedIdentity);
    }
    // Turns the numeric ID into its resource name, for example package:id/etCity when etCity is
    // absent, so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also see this failure to
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
