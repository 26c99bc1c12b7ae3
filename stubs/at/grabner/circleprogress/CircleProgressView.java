// Stand-in for CircleProgressView (at.grabner.circleprogress; not served by the registry): a ring with
// an arc from the top, clockwise, covering value out of 100.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private static final float MAX_VALUE = 100f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(Color.argb(60, 128, 128, 128));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.rgb(90, 200, 90));
    }

    /** The bar colour (the first colour given). */
    public void setBarColor(int... colors) {
        if (colors != null && colors.length > 0) {
            barPaint.setColor(colors[0]);
            invalidate();
        }
    }

    /** Progress from 0 to 100; values outside are clamped. */
    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    /** Whole-percent form; the app's Kotlin adapter passes an Int, which Kotlin does not widen. */
    public void setValue(int value) {
        setValue((float) value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = rimPaint.getStrokeWidth() / 2f;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        RectF oval = new RectF(left + half, top + half, left + side - half, top + side - half);
        canvas.drawOval(oval, rimPaint);
        canvas.drawArc(oval, -90f, value / MAX_VALUE * 360f, false, barPaint);
    }
}
