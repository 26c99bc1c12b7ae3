/*
 * Binds CreatePinActivity's four PIN indicator images, its hidden input field and three text views
 * into the activity's fields, and sends clicks on the later-determine text to onViewClicked.
 * Lookups run against the given root view and fail if a view is missing or has the wrong type.
 * unbind nulls every field and detaches the click listener, and it throws if called twice.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class CreatePinActivity_ViewBinding implements Unbinder {
  private CreatePinActivity target;

  /**
   * The later-determine text view, kept only so that unbind can clear its listener.
   */
  private View view2131362746;

  public CreatePinActivity_ViewBinding(CreatePinActivity target) {
    // The decor view is the lookup root, so this must run after setContentView, as it does in
    // CreatePinActivity's onCreate through ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePinActivity_ViewBinding(final CreatePinActivity target, View source) {
    this.target = target;

    View view;
    target.pinInput1 = Utils.findRequiredViewAsType(source, R.id.pin_input_1, "field 'pinInput1'", ImageView.class);
    target.pinInput2 = Utils.findRequiredViewAsType(source, R.id.pin_input_2, "field 'pinInput2'", ImageView.class);
    target.pinInput3 = Utils.findRequiredViewAsType(source, R.id.pin_input_3, "field 'pinInput3'", ImageView.class);
    target.pinInput4 = Utils.findRequiredViewAsType(source, R.id.pin_input_4, "field 'pinInput4'", ImageView.class);
    target.invisibleEdittext = Utils.findRequiredViewAsType(source, R.id.invisible_edittext, "field 'invisibleEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.later_determine_txt, "field 'laterDetermineTxt' and method 'onViewClicked'");
    target.laterDetermineTxt = Utils.castView(view, R.id.later_determine_txt, "field 'laterDetermineTxt'", TextView.class);
    view2131362746 = view;
    // Debouncing collapses rapid repeated taps, so onViewClicked runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pinInfoTxt = Utils.findRequiredViewAsType(source, R.id.pin_info_txt, "field 'pinInfoTxt'", TextView.class);
    target.createPinTitle = Utils.findRequiredViewAsType(source, R.id.create_pin_title, "field 'createPinTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatePinActivity target = this.target;
    // Rejects a second unbind, because the target reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinInput1 = null;
    target.pinInput2 = null;
    target.pinInput3 = null;
    target.pinInput4 = null;
    target.invisibleEdittext = null;
    target.laterDetermineTxt = null;
    target.pinInfoTxt = null;
    target.createPinTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131362746.setOnClickListener(null);
    view2131362746 = null;
  }
}
