/*
 * Binds the research_news_single_item card layout, so that its date, description and title text
 * views are reachable as typed fields. The inflate overloads create the tree, and bind finds the
 * three children in order and throws with the name of the first one that is missing. Unlike the
 * other bindings here, the root is a CardView, and getRoot returns it typed as one.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ResearchNewsSingleItemBinding implements ViewBinding {
  /**
   * The card itself; bind only casts the root to this type and never looks it up by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  private ResearchNewsSingleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView descriptionTxt,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.descriptionTxt = descriptionTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card gets no layout params from any parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and with attachToParent true a null parent throws
    // at that call.
    View root = inflater.inflate(R.layout.research_news_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchNewsSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out to the throw, with id set to that lookup's id.
    missingId: {
      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a CardView.
      return new ResearchNewsSingleItemBinding((CardView) rootView, dateTxt, descriptionTxt,
          titleTxt);
    }
    // The id is turned into its full resource name so the exception message shows which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
