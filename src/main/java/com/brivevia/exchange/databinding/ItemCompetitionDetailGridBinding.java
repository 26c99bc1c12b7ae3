/*
 * Binds item_competition_detail_grid, a LinearLayoutCompat root holding title and description text
 * views; the root is also exposed as rootCompetitionStar. inflate builds the tree and passes the
 * root to bind. bind finds description, then title, by id and throws a NullPointerException naming
 * the first one absent.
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

public final class ItemCompetitionDetailGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Same object as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat rootCompetitionStar;

  @NonNull
  public final AppCompatTextView title;

  private ItemCompetitionDetailGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView description,
      @NonNull LinearLayoutCompat rootCompetitionStar, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.rootCompetitionStar = rootCompetitionStar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_competition_detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionDetailGridBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if description is found but title is not, id
    // ends as R.id.title and the message names title.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below the root. It sits
      // between the two lookups and leaves id unchanged.
      LinearLayoutCompat rootCompetitionStar = (LinearLayoutCompat) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCompetitionDetailGridBinding((LinearLayoutCompat) rootView, description,
          rootCompetitionStar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
