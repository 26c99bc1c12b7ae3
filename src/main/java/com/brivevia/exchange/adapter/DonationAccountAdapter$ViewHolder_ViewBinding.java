/*
 * Wires the row views of a DonationAccountAdapter.ViewHolder from an inflated donation account row
 * and releases them through the Unbinder contract. The constructor fills every holder field, and
 * unbind nulls them again exactly once.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class DonationAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DonationAccountAdapter.ViewHolder target;

  public DonationAccountAdapter$ViewHolder_ViewBinding(DonationAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. The quoted
    // field name only labels the error raised when the id is missing or the type does not match.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", AppCompatRadioButton.class);
    target.imageCardView = Utils.findRequiredViewAsType(source, R.id.image_card_view, "field 'imageCardView'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DonationAccountAdapter.ViewHolder target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.radioButton = null;
    target.imageCardView = null;
    target.image = null;
    target.nameTxt = null;
  }
}
