// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import com.brivevia.exchange.util.TouchImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's single TouchImageView field img and clears it on unbind.
 */
public class FullScreenImageActivity_ViewBinding implements Unbinder {
  private FullScreenImageActivity target;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the img id is missing or the view is not a TouchImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenImageActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
