/*
 * Gives typed access to the views of the activity_ieo_v2 layout along the same inflate-then-bind
 * path: inflate builds the tree, and bind finds a checkbox and a RecyclerView by id, failing with
 * a NullPointerException that names the first one absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityIeoV2Binding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final CheckBox cbActiveIeo;

  @NonNull
  public final DetailView detailView;

  @NonNull
  public final RecyclerView rvIeo;

  private ActivityIeoV2Binding(@NonNull DetailView rootView, @NonNull CheckBox cbActiveIeo,
      @NonNull DetailView detailView, @NonNull RecyclerView rvIeo) {
    this.rootView = rootView;
    this.cbActiveIeo = cbActiveIeo;
    this.detailView = detailView;
    this.rvIeo = rvIeo;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIeoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the add below is a separate step, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_ieo_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIeoV2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.cbActiveIeo;
      CheckBox cbActiveIeo = ViewBindings.findChildViewById(rootView, id);
      if (cbActiveIeo == null) {
        break missingId;
      }

      // detailView is the root itself rather than a looked-up child, so it and getRoot return one
      // object; this cast runs only once cbActiveIeo is found, so a missing checkbox is reported
      // ahead of a root of the wrong class.
      DetailView detailView = (DetailView) rootView;

      id = R.id.rvIeo;
      RecyclerView rvIeo = ViewBindings.findChildViewById(rootView, id);
      if (rvIeo == null) {
        break missingId;
      }

      return new ActivityIeoV2Binding((DetailView) rootView, cbActiveIeo, detailView, rvIeo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
