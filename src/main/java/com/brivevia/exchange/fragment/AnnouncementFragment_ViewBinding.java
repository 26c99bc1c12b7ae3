/*
 * Binds AnnouncementFragment to its layout. The constructor finds four required views by id,
 * stores them in the fragment, and gives detail_txt a debounced listener that calls onViewClicked.
 * unbind nulls those fields and removes the listener, throwing if it has already run.
 */
package com.brivevia.exchange.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  private View detailTxtClickView;

  public AnnouncementFragment_ViewBinding(final AnnouncementFragment target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", AppCompatImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", AppCompatTextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.detail_txt, "field 'detailTxt' and method 'onViewClicked'");
    target.detailTxt = Utils.castView(view, R.id.detail_txt, "field 'detailTxt'", AppCompatTextView.class);
    // Kept separately so unbind can clear the listener after the fragment's detailTxt has been
    // nulled.
    detailTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementFragment target = this.target;
    // Because target is cleared right after this check, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.titleTxt = null;
    target.descriptionTxt = null;
    target.detailTxt = null;

    detailTxtClickView.setOnClickListener(null);
    detailTxtClickView = null;
  }
}
