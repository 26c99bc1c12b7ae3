// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the photo, sample image, send button and notes list fields of a VerifySelfieActivity and
 * sends send-button clicks to onViewClicked. An instance can be used once, because unbind clears
 * target.
 */
public class VerifySelfieActivity_ViewBinding implements Unbinder {
  private VerifySelfieActivity target;

  private View view7f0a05d2;

  @UiThread
  public VerifySelfieActivity_ViewBinding(VerifySelfieActivity target) {
    // Only valid after setContentView: the lookups run against the decor view and throw
    // IllegalStateException for any required id they don't find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifySelfieActivity_ViewBinding(final VerifySelfieActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's type; a view of another class under that id fails with
    // the quoted field name in the message.
    target.addPhoto1 = Utils.findRequiredViewAsType(source, R.id.add_photo_1, "field 'addPhoto1'", CircleImageView.class);
    target.selfieSample = Utils.findRequiredViewAsType(source, R.id.selfie_sample, "field 'selfieSample'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    // The button is held here rather than read back from target, because unbind nulls
    // target.sendBtn before it removes the listener.
    view7f0a05d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.notesListview = Utils.findRequiredViewAsType(source, R.id.notes_listview, "field 'notesListview'", WrapContentListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifySelfieActivity target = this.target;
    // A second unbind throws; clearing this.target first is what makes this check trip.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPhoto1 = null;
    target.selfieSample = null;
    target.sendBtn = null;
    target.notesListview = null;

    view7f0a05d2.setOnClickListener(null);
    view7f0a05d2 = null;
  }
}
