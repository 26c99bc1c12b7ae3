/*
 * Binds the four view fields of an announcement row holder to views found by id in the row, and
 * clears them again on unbind. findRequiredViewAsType throws when a view is missing or has another
 * type, naming the field in its message.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class AnnouncementHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnouncementHistoryAdapter.ViewHolder target;

  public AnnouncementHistoryAdapter$ViewHolder_ViewBinding(AnnouncementHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", AppCompatTextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", AppCompatTextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", AppCompatTextView.class);
    target.cardviewContent = Utils.findRequiredViewAsType(source, R.id.cardviewContent, "field 'cardviewContent'", CardView.class);
  }

  @Override
  public void unbind() {
    AnnouncementHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.descriptionTxt = null;
    target.dateTxt = null;
    target.cardviewContent = null;
  }
}
