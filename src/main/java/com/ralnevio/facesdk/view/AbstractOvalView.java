/*
 * Base view that stores the oval rectangle its subclasses draw and has them set up their state
 * through initialize.
 */
package com.ralnevio.facesdk.view;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

abstract class AbstractOvalView extends View {

  private RectF ovalRect;

  public AbstractOvalView(final Context context) {
    super(context);
    initialize();
  }

  /**
   * Called from the base constructor, which runs before subclass field initializers.
   */
  protected abstract void initialize();

  public RectF getOvalRect() {
    return ovalRect;
  }

  public void setOvalRect(final RectF ovalRect) {
    this.ovalRect = ovalRect;
  }
}
