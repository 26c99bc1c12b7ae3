/*
 * Gives typed references to the root and twelve child views of the view_info layout: three cards,
 * two images, a container, a RecyclerView and five text views. Both inflate overloads end in bind,
 * which finds every child once, in field order, and either returns a full binding or throws a
 * NullPointerException naming the first id it could not find. The binding keeps only these final
 * references, so callers configure the views through the fields and insert the tree through
 * getRoot.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Instances exist only after bind has found all twelve children, so no public field is ever null.
 */
public final class ViewInfoBinding implements ViewBinding {
  /**
   * The root's declared type is fixed by the cast in bind, so the layout's top element must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvAnnouncement;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvInfoList;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final RecyclerView rvInfoList;

  @NonNull
  public final AppCompatTextView tvAnnouncementForward;

  @NonNull
  public final AppCompatTextView tvAnnouncementMessage;

  @NonNull
  public final AppCompatTextView tvDetailForward;

  @NonNull
  public final AppCompatTextView tvDetailMessage;

  @NonNull
  public final AppCompatTextView tvInfoMessage;

  /**
   * Assigns each argument to the field of the same name and checks nothing itself.
   */
  private ViewInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvAnnouncement,
      @NonNull CardView cvInfo, @NonNull CardView cvInfoList, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivInfo, @NonNull LinearLayoutCompat llDetail,
      @NonNull RecyclerView rvInfoList, @NonNull AppCompatTextView tvAnnouncementForward,
      @NonNull AppCompatTextView tvAnnouncementMessage,
      @NonNull AppCompatTextView tvDetailForward, @NonNull AppCompatTextView tvDetailMessage,
      @NonNull AppCompatTextView tvInfoMessage) {
    this.rootView = rootView;
    this.cvAnnouncement = cvAnnouncement;
    this.cvInfo = cvInfo;
    this.cvInfoList = cvInfoList;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.llDetail = llDetail;
    this.rvInfoList = rvInfoList;
    this.tvAnnouncementForward = tvAnnouncementForward;
    this.tvAnnouncementMessage = tvAnnouncementMessage;
    this.tvDetailForward = tvDetailForward;
    this.tvDetailMessage = tvDetailMessage;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, and adds the root to parent only when asked. A null parent is
   * allowed only together with attachToParent false, since parent.addView would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static ViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup stores its id before searching, so when the labeled block is left early, id still
   * holds the id that failed. For example, if only rvInfoList is missing, the six lookups before
   * it succeed and the message names rvInfoList's resource; later ids are never checked.
   */
  @NonNull
  public static ViewInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvAnnouncement;
      CardView cvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (cvAnnouncement == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cvInfoList;
      CardView cvInfoList = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoList == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rvInfoList;
      RecyclerView rvInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoList == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementForward;
      AppCompatTextView tvAnnouncementForward = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementForward == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementMessage;
      AppCompatTextView tvAnnouncementMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementMessage == null) {
        break missingId;
      }

      id = R.id.tvDetailForward;
      AppCompatTextView tvDetailForward = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailForward == null) {
        break missingId;
      }

      id = R.id.tvDetailMessage;
      AppCompatTextView tvDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMessage == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      AppCompatTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded. The cast fails with ClassCastException when
      // rootView is not a LinearLayoutCompat.
      return new ViewInfoBinding((LinearLayoutCompat) rootView, cvAnnouncement, cvInfo, cvInfoList,
          ivClose, ivInfo, llDetail, rvInfoList, tvAnnouncementForward, tvAnnouncementMessage,
          tvDetailForward, tvDetailMessage, tvInfoMessage);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
