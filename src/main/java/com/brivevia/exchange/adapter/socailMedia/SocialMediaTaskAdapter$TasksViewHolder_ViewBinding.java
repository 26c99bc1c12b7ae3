/*
 * Finds the divider and the "make now" text view inside one task row and assigns them to the row
 * holder's fields. unbind nulls both fields and throws if it is called a second time.
 */
package com.brivevia.exchange.adapter.socailMedia;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SocialMediaTaskAdapter$TasksViewHolder_ViewBinding implements Unbinder {
  private SocialMediaTaskAdapter.TasksViewHolder target;

  @UiThread
  public SocialMediaTaskAdapter$TasksViewHolder_ViewBinding(
      SocialMediaTaskAdapter.TasksViewHolder target, View source) {
    this.target = target;

    // Looked up as a plain View, because the holder only toggles its visibility. Either lookup
    // throws if its id is absent from the row layout.
    target.btmLine = Utils.findRequiredView(source, R.id.btmLine, "field 'btmLine'");
    target.tvMakeNow = Utils.findRequiredViewAsType(source, R.id.tvMakeNow, "field 'tvMakeNow'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SocialMediaTaskAdapter.TasksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btmLine = null;
    target.tvMakeNow = null;
  }
}
