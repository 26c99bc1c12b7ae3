/*
 * Draws the dimming layer around the face oval. Everything outside the oval is filled with the
 * stroke paint's colour, and the oval is outlined. A helper drawable and a fill over the outside
 * area fade together with one shared alpha. animateShow raises that alpha to 200 over 250 ms and
 * animateHide lowers it to 0 over 100 ms. Each of them cancels whichever animator is running, so
 * only one changes the alpha at a time.
 */
package com.ralnevio.facesdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.ralnevio.facesdk.R;

final class OvalMaskView extends AbstractOvalView {

  /**
   * Reused on each draw: it is reset and then rebuilt from the current oval rectangle.
   */
  private final Path clipPath = new Path();

  /**
   * fillPaint's alpha is the fade level; it starts at 0, so nothing extra is drawn until
   * animateShow.
   */
  private Paint fillPaint;
  private Paint strokePaint;

  private Drawable helperDrawable;

  private ValueAnimator showAnimator;
  private ValueAnimator hideAnimator;

  public OvalMaskView(final Context context) {
    super(context);
    initialize();
  }

  /**
   * When skipOpacity is false the colour is forced fully opaque; when true, the alpha carried in
   * color is kept.
   */
  void setStrokeColor(int color, boolean skipOpacity) {
    strokePaint.setColor(color);
    if (!skipOpacity) {
      strokePaint.setAlpha(0xff);
    }
    this.invalidate();
  }

  @Override
  protected void initialize() {
    fillPaint = new Paint();
    fillPaint.setColor(Color.BLACK);
    fillPaint.setAlpha(0x00);

    strokePaint = new Paint();
    strokePaint.setColor(Color.BLACK);
    strokePaint.setAntiAlias(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(1.0f);

    helperDrawable = ContextCompat.getDrawable(getContext(), R.drawable.helper_layer);
  }

  public void animateShow(RectF ovalRect) {

    if (ovalRect == null)
      return;

    if (showAnimator != null) {
      showAnimator.cancel();
      showAnimator = null;
    }
    if (hideAnimator != null) {
      hideAnimator.cancel();
      hideAnimator = null;
    }

    if (helperDrawable != null) {
      // The helper drawable is sized to the oval given now and does not follow later oval changes
      // until the next animateShow.
      helperDrawable.setBounds((int) ovalRect.left, (int) ovalRect.top, (int) ovalRect.right, (int) ovalRect.bottom);
    }

    int maxAlpha = 200;
    int maxProgress = 30;
    showAnimator = ValueAnimator.ofInt(1, maxProgress);
    int mDuration = 250; //in millis
    showAnimator.setDuration(mDuration);
    showAnimator.setInterpolator(new DecelerateInterpolator());
    showAnimator.addUpdateListener(animation -> {
      int value = (int) animation.getAnimatedValue();
      // Example: value 15 of 30 gives alpha 200 * 15 / 30 = 100.
      int alpha = maxAlpha * value / maxProgress;
      fillPaint.setAlpha(alpha);
      invalidate();
    });
    showAnimator.start();
  }

  public int getStrokeColor() {
    return strokePaint.getColor();
  }

  public void animateHide() {
    if (showAnimator != null) {
      showAnimator.cancel();
      showAnimator = null;
    }
    if (hideAnimator != null) {
      hideAnimator.cancel();
      hideAnimator = null;
    }

    int maxAlpha = 200;
    int maxProgress = 30;
    hideAnimator = ValueAnimator.ofInt(1, maxProgress);
    int mDuration = 100; //in millis
    hideAnimator.setDuration(mDuration);
    hideAnimator.setInterpolator(new DecelerateInterpolator());
    hideAnimator.addUpdateListener(animation -> {
      int value = (int) animation.getAnimatedValue();
      // Counts down from the full 200 whatever the current alpha is; value 30 gives 0.
      int alpha = maxAlpha - maxAlpha * value / maxProgress;
      fillPaint.setAlpha(alpha);
      invalidate();
    });
    hideAnimator.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The order matters: outline and helper come first. The clip comes next, so the drawColor
    // below covers only the area outside the oval, and the fill is drawn over that colour last.
    if (getOvalRect() != null) {
      clipPath.reset();
      clipPath.addOval(getOvalRect(), Path.Direction.CW);
      // The inverse fill makes the path cover everything outside the oval, which is the area the
      // clip and the fill below use.
      clipPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
      canvas.drawOval(getOvalRect(), strokePaint);

      // The helper is drawn only while the fade alpha is above 0, and at that same alpha.
      if (fillPaint.getAlpha() > 0) {
        if (helperDrawable != null) {
          helperDrawable.setAlpha(fillPaint.getAlpha());
          helperDrawable.draw(canvas);
        }
      }

      canvas.clipPath(clipPath);
    }
    // With no oval set, no clip applies and the colour covers the whole view.
    canvas.drawColor(strokePaint.getColor());
    if (getOvalRect() != null)
      canvas.drawPath(clipPath, fillPaint);
  }
}
