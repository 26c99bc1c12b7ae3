// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single recyclerView field of ResearchCategoryPostsActivity from its layout and sets it
 * back to null on unbind.
 */
public class ResearchCategoryPostsActivity_ViewBinding implements Unbinder {
  private ResearchCategoryPostsActivity target;

  @UiThread
  public ResearchCategoryPostsActivity_ViewBinding(ResearchCategoryPostsActivity target) {
    // Searching from the decor view means setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResearchCategoryPostsActivity_ViewBinding(ResearchCategoryPostsActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResearchCategoryPostsActivity target = this.target;
    // unbind may run only once: target is nulled on the first call, and the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
