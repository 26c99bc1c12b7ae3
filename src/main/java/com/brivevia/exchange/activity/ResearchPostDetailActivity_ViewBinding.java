// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import com.mukesh.MarkdownView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of ResearchPostDetailActivity and wires the back and share images to its click
 * methods; the two clickable views are also kept here so unbind can remove their listeners.
 */
public class ResearchPostDetailActivity_ViewBinding implements Unbinder {
  private ResearchPostDetailActivity target;

  /**
   * The back image, kept only so its click listener can be removed in unbind.
   */
  private View view7f0a00ed;

  /**
   * The share image, kept for the same reason as the back image.
   */
  private View view7f0a05db;

  @UiThread
  public ResearchPostDetailActivity_ViewBinding(ResearchPostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResearchPostDetailActivity_ViewBinding(final ResearchPostDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onBackImgClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", AppCompatImageView.class);
    view7f0a00ed = view;
    // Butter Knife's debouncing listener ignores a tap that follows another too quickly, so a
    // double tap does not call onBackImgClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackImgClicked();
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", AppCompatTextView.class);
    target.markdownView = Utils.findRequiredViewAsType(source, R.id.markdown_view, "field 'markdownView'", MarkdownView.class);
    view = Utils.findRequiredView(source, R.id.share_image, "field 'shareImage' and method 'onShareImageClicked'");
    target.shareImage = Utils.castView(view, R.id.share_image, "field 'shareImage'", AppCompatImageView.class);
    view7f0a05db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResearchPostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw rather than run again.
    this.target = null;

    target.backImg = null;
    target.img = null;
    target.titleTxt = null;
    target.markdownView = null;
    target.shareImage = null;

    // The listeners are removed as well as the fields, since each anonymous listener holds the
    // activity.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a05db.setOnClickListener(null);
    view7f0a05db = null;
  }
}
