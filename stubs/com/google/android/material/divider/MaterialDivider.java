// Stand-in for material's MaterialDivider (com.google.android.material.divider): the build pins
// material 1.4.0, which predates it, and the served releases that have it need API 31 resources. A
// horizontal 1dp line in a faint grey (black at 12% opacity).
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    private final int thickness;
    private final int color;

    public MaterialDivider(Context context) {
        this(context, null);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thickness = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        color = Color.argb(31, 0, 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(thickness, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(color);
    }
}
