package com.ralnevio.facesdk.api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the face SDK's liveness stage overlay (binding field overlayView of
 * facesdk_activity_face_capture): it draws the oval the face is to fit in, larger for the near
 * stage, from start() until reset().
 */
public class StageOverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ProcessingStage stage = ProcessingStage.eFL_ProcessingStage_Normal;
    private boolean started;

    public StageOverlayView(Context context) {
        this(context, null);
    }

    public StageOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        started = true;
        stage = ProcessingStage.eFL_ProcessingStage_Normal;
        invalidate();
    }

    public void setStage(ProcessingStage stage) {
        this.stage = stage;
        invalidate();
    }

    public ProcessingStage getStage() {
        return stage;
    }

    public void reset() {
        started = false;
        stage = ProcessingStage.eFL_ProcessingStage_Normal;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        float scale = stage == ProcessingStage.eFL_ProcessingStage_Near ? 0.4f : 0.3f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - getWidth() * scale, cy - getHeight() * scale * 0.9f, cx + getWidth() * scale, cy + getHeight() * scale * 0.9f);
        canvas.drawOval(oval, paint);
    }
}
