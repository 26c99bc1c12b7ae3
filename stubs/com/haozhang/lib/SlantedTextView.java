// Stand-in for SlantedTextView (com.haozhang.lib; not served by the registry): a corner ribbon, a
// slanted band across the top-right corner in the background colour with the text drawn along it.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    /**
     * Only the attrs are handed to View here, so XML attributes such as slantedText,
     * slantedBackgroundColor or slantedTextSize have no effect, whereas the library reads them;
     * text and band colour come only from the setters.
     */
    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        float band = side / 3f;
        float right = getWidth();
        // Band between the lines from (right - side, 0)-(right, side) and (right - side + band, 0)-(right, side - band).
        Path path = new Path();
        path.moveTo(right - side, 0);
        path.lineTo(right - side + band, 0);
        path.lineTo(right, side - band);
        path.lineTo(right, side);
        path.close();
        canvas.drawPath(path, bandPaint);
        float cx = right - side / 2f + band / 4f;
        float cy = side / 2f - band / 4f;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        canvas.restore();
    }
}
