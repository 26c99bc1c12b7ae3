/*
 * The constructor finds four views in source by id and stores them in the holder's fields; in each
 * call, the description string names the field in the error that a missing or wrongly typed view
 * causes. unbind drops target and then nulls the same four fields, so the holder no longer refers
 * to the views.
 */
package com.brivevia.exchange.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

/**
 * Fills the view holder fields by view id. A missing or wrongly typed view throws.
 */
public class ResearchHorizontalViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there uses this to tell a second call from the first.
   */
  private ResearchHorizontalViewHolder target;

  public ResearchHorizontalViewHolder_ViewBinding(ResearchHorizontalViewHolder target,
      View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", AppCompatTextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", AppCompatTextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", AppCompatTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ResearchHorizontalViewHolder target = this.target;
    // Bindings can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set that the constructor binds, so a newly bound field
    // needs a line in both places.
    target.dateTxt = null;
    target.descriptionTxt = null;
    target.titleTxt = null;
    target.img = null;
  }
}
