/*
 * Puts the social media screen's views into the activity's fields and sends taps on the trash icon
 * to the activity's setupClickTrash. unbind undoes this by clearing the fields and the click
 * listener. It may be called only once per binding. The one-argument constructor searches the
 * window's whole view tree.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SocialMediaActivity_ViewBinding implements Unbinder {
  private SocialMediaActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's imgTrash field has
   * been cleared.
   */
  private View imgTrashView;

  @UiThread
  public SocialMediaActivity_ViewBinding(SocialMediaActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialMediaActivity_ViewBinding(final SocialMediaActivity target, View source) {
    this.target = target;

    target.rvSocailMedia = Utils.findRequiredViewAsType(source, R.id.rvSocailMedia, "field 'rvSocailMedia'", RecyclerView.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rvTasks, "field 'rvTasks'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.imgTrash, "field 'imgTrash' and method 'setupClickTrash'");
    target.imgTrash = Utils.castView(view, R.id.imgTrash, "field 'imgTrash'", AppCompatImageView.class);
    imgTrashView = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still being
    // handled, which keeps setupClickTrash from running twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupClickTrash();
      }
    });
  }

  @Override
  public void unbind() {
    SocialMediaActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSocailMedia = null;
    target.rvTasks = null;
    target.imgTrash = null;

    imgTrashView.setOnClickListener(null);
    imgTrashView = null;
  }
}
