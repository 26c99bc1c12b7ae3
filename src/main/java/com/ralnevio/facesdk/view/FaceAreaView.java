/*
 * Stacks the camera overlay layers in one frame: a dimming mask, a stroke frame, a target oval, a
 * face hint, and a separately rebuilt layer of sector views. initOvalAreas turns two image-space
 * ovals into the view rectangles initialOval and targetOval, which every later animation reads, so
 * it must run after layout and before the stage and hint calls. setStage switches between two
 * looks: the normal look pulses the frame around targetOval, and the sector look grows the target
 * oval to initialOval and back before showing the sectors. lockOverlay and unlockOverlay darken
 * and clear the mask, and through overlayActive they keep hint animations from overlapping.
 */
package com.ralnevio.facesdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.R;
import com.ralnevio.facesdk.api.AnimatedFaceOverlay;
import com.ralnevio.facesdk.api.FaceMessage;
import com.ralnevio.facesdk.api.OvalSectorView;
import com.ralnevio.facesdk.api.PointPair;
import com.ralnevio.facesdk.api.ProcessingStage;
import com.ralnevio.facesdk.api.SectorView;
import com.ralnevio.facesdk.configuration.UiConfiguration;
import com.ralnevio.facesdk.enums.CustomizationColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera overlay view that draws the face oval, the sectors and the hint animations.
 */
public final class FaceAreaView extends FrameLayout {
    /**
     * Stored so that sector views built later by setNumSectors get the colour set by
     * applyConfiguration.
     */
    private int activeSectorColor;
    /**
     * Theme colours read once at construction; setLightState picks between them unless
     * overlayColorsFixed is set.
     */
    private int darkOverlayColor;
    private int whiteOverlayColor;
    private int normalStrokeColor;
    private int activeStrokeColor;
    /**
     * Set only by enableFixedOverlayColors and never cleared; while it is true, setLightState
     * ignores the theme colours.
     */
    private boolean overlayColorsFixed;
    /**
     * Passed to the mask as skipOpacity, so true keeps the colour's own alpha instead of forcing
     * it opaque.
     */
    private boolean backgroundOverlayTransparent;

    /**
     * Image-to-view mapping saved by initOvalAreas and reused by animateStageHint.
     */
    private float scaleX;
    private float scaleY;
    private int imageWidth;
    private int imageHeight;

    /**
     * Starts at -1, outside [0..7], so the first valid setCurrSector call is never skipped as a
     * repeat.
     */
    private int currSector = -1;
    /**
     * Chooses between the active and the normal stroke colour wherever the frame border is set.
     */
    private boolean faceHoldStill;

    /**
     * Null until initOvalAreas succeeds; initialOval comes from the first oval of the pair and
     * targetOval from the second.
     */
    private RectF initialOval;
    private RectF targetOval;
    private OvalMaskView maskView;
    private OvalSectorView targetOvalView;
    private AnimatedFaceOverlay centerHintView;
    private StrokeFrameView frameView;

    /**
     * Cleared and refilled by setNumSectors; the other methods only iterate over it.
     */
    private final List<SectorView> sectorViews = new ArrayList<>();
    /**
     * Maps a sector index 0..7 to the sector number 1..8 that the sector views and the target oval
     * compare.
     */
    private final int[] sectorNumbers = new int[] {1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * True while lockOverlay holds the mask; showCenterHint and animateStageHint do nothing while
     * it is set.
     */
    boolean overlayActive;
    private ProcessingStage stage = ProcessingStage.eFL_ProcessingStage_Normal;

    /**
     * Treats in.second as the oval centre and in.first as its half-width and half-height in image
     * units. It scales them and adds half the spare view space on each axis. Example: view width
     * 1080, imageWidth 1000, centre x 500, half-width 100 and scaleX 1 give gapX 40, left 440 and
     * right 640. A null view yields an empty rectangle.
     */
    public static RectF computeOvalRect(FaceAreaView faceAreaView, PointPair in, float scaleX, float scaleY, int imageWidth, int imageHeight) {
        if (faceAreaView == null) {
            return new RectF(0, 0, 0, 0);
        }

        // Reads the view's current size, which is zero before layout; that makes the gaps
        // negative.
        float gapX = (faceAreaView.getWidth() - imageWidth) / 2f;
        float gapY = (faceAreaView.getHeight() - imageHeight) / 2f;
        return new RectF(
                (in.second.x - in.first.x) * scaleX + gapX,
                (in.second.y - in.first.y) * scaleY + gapY,
                (in.second.x + in.first.x) * scaleX + gapX,
                (in.second.y + in.first.y) * scaleY + gapY);
    }

    public FaceAreaView(Context context) {
        super(context);
        loadOverlayColors(context);
        createChildViews();
    }

    public FaceAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadOverlayColors(context);
        createChildViews();
    }

    public FaceAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadOverlayColors(context);
        createChildViews();
    }

    private void loadOverlayColors(Context context) {
        // The theme style supplies the attributes, and the default colours apply when the style
        // leaves one unset.
        final TypedArray attrs = context.getTheme()
                .obtainStyledAttributes(R.style.FaceSdkTheme_FaceOverlayStyle, R.styleable.FaceSdk);

        try {
            darkOverlayColor = attrs.getColor(R.styleable.FaceSdk_facesdk_colorOverlayBackgroundDark, Color.parseColor("#A6000000"));
            whiteOverlayColor = attrs.getColor(R.styleable.FaceSdk_facesdk_colorOverlayBackgroundWhite, Color.parseColor("#F0FFFFFF"));
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading a colour throws.
            attrs.recycle();
        }
    }


    /**
     * Grows a square of the target's height, centred on the target, from 1/60 of that height to
     * the full height over 250 ms. It updates only the mask and the frame. Example: height 300 at
     * value 30 gives a 150 by 150 rectangle.
     */
    private void pulseOval(RectF targetRect) {
        if (targetRect == null)
            return;

        float diff = targetRect.height();

        ValueAnimator va = ValueAnimator.ofInt(1, 60);
        int mDuration = 250; //in millis
        va.setDuration(mDuration);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            float height = diff * value / 60;

            RectF rect = new RectF(targetRect.centerX() - height / 2, targetRect.centerY() - height / 2, targetRect.centerX() + height / 2, targetRect.centerY() + height / 2);
            maskView.setOvalRect(rect);
            frameView.setOvalRectF(rect);
            invalidate();
        });
        va.start();
    }

    private void animateOvalBetween(RectF initialRect, RectF targetRect, boolean needFlipAnimation, Animator.AnimatorListener animationListener) {
        if(initialRect == null || targetRect == null)
            return;

        // The rectangle stays a square centred on initialRect, and its side moves linearly from
        // the initial height to the target height. Example: heights 200 and 400 give diff 200, so
        // value 30 gives a side of 300.
        float diff = targetRect.height() - initialRect.height();

        ValueAnimator va = ValueAnimator.ofInt(1, 60);
        int mDuration = 250; //in millis
        va.setDuration(mDuration);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            float height = diff * value / 60 + initialRect.height();

            RectF rect = new RectF(initialRect.centerX() - height / 2, initialRect.centerY() - height / 2, initialRect.centerX() + height / 2, initialRect.centerY() + height / 2);
            maskView.setOvalRect(rect);
            targetOvalView.setOvalRectF(rect);
            frameView.setOvalRectF(rect);
            invalidate();
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A flip runs the same animation once more in reverse with flipping off, so the
                // listener fires only after the return trip. The listener must be non-null when
                // the final pass ends.
                if(needFlipAnimation) {
                    animateOvalBetween(targetRect, initialRect, false, animationListener);
                } else {
                    animationListener.onAnimationEnd(animation);
                }
            }
        });
        va.start();
    }

    /**
     * Children are drawn in the order they are added, so the face hint sits above the target oval,
     * the frame and the mask. setNumSectors adds its sector layer later, above all of them.
     */
    private void createChildViews() {
        ConstraintLayout mainConstraints = new ConstraintLayout(getContext());
        mainConstraints.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = new OvalMaskView(getContext());
        frameView = new StrokeFrameView(getContext());
        targetOvalView = new OvalSectorView(getContext());
        centerHintView = new AnimatedFaceOverlay(getContext());
        FrameLayout.LayoutParams maskParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(maskParams);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameView.setLayoutParams(frameParams);
        FrameLayout.LayoutParams ovalParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        targetOvalView.setLayoutParams(ovalParams);
        FrameLayout.LayoutParams faceHintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        centerHintView.setLayoutParams(faceHintParams);
        mainConstraints.addView(maskView);
        mainConstraints.addView(frameView);
        mainConstraints.addView(targetOvalView);
        mainConstraints.addView(centerHintView);

        addView(mainConstraints);
    }

    public void enableFixedOverlayColors() {
        overlayColorsFixed = true;
    }

    public void setTargetSectorCount(int sectorCount, int statesCount){
        targetOvalView.setNumSectors(sectorCount);
    }

    /**
     * sets face area colors according to configuration
     * @param configuration current design configuration
     */
    public void applyConfiguration(UiConfiguration configuration) {
        targetOvalView.setTargetSectorColor(configuration.getColor(CustomizationColor.CAMERA_SCREEN_SECTOR_TARGET, getResources()));
        targetOvalView.setOvalColor(configuration.getColor(CustomizationColor.CAMERA_SCREEN_STROKE_NORMAL, getResources()));

        activeStrokeColor = configuration.getColor(CustomizationColor.CAMERA_SCREEN_STROKE_ACTIVE, getResources());
        normalStrokeColor = configuration.getColor(CustomizationColor.CAMERA_SCREEN_STROKE_NORMAL, getResources());
        // The border takes the active or the normal colour from the current hold-still state, so a
        // call during hold-still keeps the active look.
        frameView.setBorderColor(faceHoldStill ? activeStrokeColor : normalStrokeColor);

        activeSectorColor = configuration.getColor(CustomizationColor.CAMERA_SCREEN_SECTOR_ACTIVE, getResources());

        // Only sectors that already exist are recoloured here; later ones take activeSectorColor
        // in setNumSectors.
        for (SectorView view : sectorViews) {
            view.setColor(activeSectorColor);
        }
        invalidate();
    }

    public void initOvalAreas(List<PointPair> ovalAreas, float scaleX, float scaleY, int imageWidth, int imageHeight) {
        // Scale and image size are stored before the list check, so they change even when the list
        // is rejected.
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.imageWidth= imageWidth;
        this.imageHeight = imageHeight;

        // Exactly two pairs are required. The first becomes initialOval and the second targetOval;
        // otherwise both keep their previous values.
        if (ovalAreas == null || ovalAreas.size() != 2) {
            RegulaLog.e("Cannot init face area for empty oval area list");
            return;
        }

        initialOval = computeOvalRect(this, ovalAreas.get(0), scaleX, scaleY, imageWidth, imageHeight);
        targetOval = computeOvalRect(this, ovalAreas.get(1), scaleX, scaleY, imageWidth, imageHeight);
    }

    public void hideFaceHint() {
        // Stops the hint animation before hiding the hint, then releases the mask lock.
        centerHintView.startAnimation(false, null);
        centerHintView.setVisibility(GONE);
        unlockOverlay();
    }

    /**
     * Resets all face area elements to initial state
     */
    public void resetStage() {
        // With a null rectangle the mask fills the whole view with its colour, because its onDraw
        // clips only around an oval.
        maskView.setOvalRect(null);
        frameView.setOvalRectF(null);
        frameView.setVisibility(VISIBLE);
        for (SectorView view : sectorViews) {
            view.setVisibility(View.INVISIBLE);
            view.setOvalRectF(null);
        }
        targetOvalView.setOvalRectF(null);
        targetOvalView.setVisibility(View.INVISIBLE);
        this.stage = ProcessingStage.eFL_ProcessingStage_Normal;
        invalidate();
    }

    public void showCenterHint() {
        // Returns at once while another hint holds the overlay; lockOverlay below sets
        // overlayActive, so repeated calls also return.
        if(overlayActive)
            return;

        lockOverlay();
        // Requires targetOval from initOvalAreas. The hint square has a side of two thirds of the
        // target height, so a height of 300 gives radius 100 and a 200 by 200 square.
        float radius = targetOval.height() / 3;
        RectF centerRect = new RectF(targetOval.centerX() - radius,
                targetOval.centerY() - radius,
                targetOval.centerX() + radius,
                targetOval.centerY() + radius);
        centerHintView.startAnimation(true, centerRect);
        centerHintView.setVisibility(VISIBLE);
        centerHintView.invalidate();
    }

    public boolean animateStageHint(RectF ovalRectF, FaceMessage faceMessage, Animator.AnimatorListener clb) {
        // Returns false without animating while the overlay is locked or before initOvalAreas has
        // set initialOval. When it returns true, clb is called at the end of the animation and
        // must be non-null.
        if(overlayActive || initialOval == null)
            return false;

        lockOverlay();

        final RectF startRect;

        // Only this message reads ovalRectF. Its centre and half-size are truncated to whole
        // pixels and then mapped to view coordinates the same way computeOvalRect maps an oval.
        if(faceMessage == FaceMessage.eFL_Message_FitFaceIntoOval) {
            Point ovalSize = new Point();
            ovalSize.x = (int) ovalRectF.width() / 2;
            ovalSize.y = (int) ovalRectF.height() / 2;
            Point ovalCenter = new Point();
            ovalCenter.x = (int) ovalRectF.centerX();
            ovalCenter.y = (int) ovalRectF.centerY();
            float gapX = (getWidth() - imageWidth) / 2f;
            float gapY = (getHeight() - imageHeight) / 2f;
            RectF rect = new RectF(
                    (ovalCenter.x - ovalSize.x) * scaleX + gapX,
                    (ovalCenter.y - ovalSize.y) * scaleY + gapY,
                    (ovalCenter.x + ovalSize.x) * scaleX + gapX,
                    (ovalCenter.y + ovalSize.y) * scaleY + gapY
            );
            rect.left = getWidth() - rect.right;
            rect.right = getWidth() - rect.left;
            startRect = rect;
        } else {
            startRect = null;
        }

        // Every path ends on initialOval, and its size and centre are fixed before the animation
        // starts.
        final RectF finishRect = initialOval;

        int width = (int) (finishRect.right - finishRect.left);
        int height = (int) (finishRect.bottom - finishRect.top);

        int startX = (int) (finishRect.left + width / 2);
        int startY = (int) (finishRect.top + height / 2);

        // MoveAway starts the hint at 1.6 times the oval and shrinks it; every other scaling
        // message starts at half size and grows it.
        float minScale = faceMessage == FaceMessage.eFL_Message_MoveAway ? 1.6f : 0.5f;

        centerHintView.setVisibility(VISIBLE);

        ValueAnimator va = ValueAnimator.ofInt(1, 60);
        int mDuration = 1000; //in millis
        va.setDuration(mDuration);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();

            // Progress from 1/60 up to 1 drives both branches.
            float dx = value / 60f;

            // The fit hint keeps initialOval's size and slides its top-left corner from startRect
            // to initialOval.
            if(faceMessage == FaceMessage.eFL_Message_FitFaceIntoOval) {
                int left = (int) (startRect.left + (initialOval.left - startRect.left) * dx);
                int top = (int) (startRect.top + (initialOval.top - startRect.top) * dx);

                centerHintView.setOvalRectF(new RectF(
                        left,
                        top,
                        left + width,
                        top + height
                ));
            } else {
                // The local scaleX and scaleY hold half-sizes and hide the fields of the same
                // name. Example: minScale 0.5, width 200 and dx 0.5 give scale 0.75 and a
                // half-width of 75.
                float scale = minScale + (1f - minScale) * dx;
                float scaleX = width / 2f * scale;
                float scaleY = height / 2f * scale;

                centerHintView.setOvalRectF(new RectF(
                        startX - scaleX,
                        startY - scaleY,
                        startX + scaleX,
                        startY + scaleY
                ));
            }

            centerHintView.invalidate();
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The lock is released before clb runs, so clb may start a new hint right away.
                unlockOverlay();
                centerHintView.setVisibility(GONE);
                clb.onAnimationEnd(animation);
            }
        });
        va.start();

        return true;
    }

    public void startHoldStill() {
        // setFaceHoldStill does nothing in the Near stage, but the frame animation still starts.
        setFaceHoldStill(true);
        frameView.startFrameAnimation();
    }

    public void lockOverlay() {
        // Repeat calls do nothing. overlayActive is set even when targetOval is null and
        // animateShow returns early.
        if(overlayActive)
            return;

        overlayActive = true;
        maskView.animateShow(this.getOvalRectF());
    }

    public RectF getOvalRectF() {
        // Returns targetOval, which is null until initOvalAreas succeeds.
        return targetOval;
    }

    public int getOverlayColor() {
        return maskView.getStrokeColor();
    }

    public void stopHoldStill() {
        setFaceHoldStill(false);
        frameView.stopFrameAnimation();
    }

    public void unlockOverlay() {
        if(!overlayActive)
            return;

        overlayActive = false;
        maskView.animateHide();
    }

    @Override
    public void invalidate() {
        // Forwards to the mask, the frame, the target oval and the sectors; the face hint is
        // invalidated by the methods that change it.
        super.invalidate();
        maskView.invalidate();
        frameView.invalidate();
        targetOvalView.invalidate();
        for (SectorView view : sectorViews) {
            view.invalidate();
        }
    }

    public void setBackgroundOverlayTransparent(boolean isTransparent) {
        backgroundOverlayTransparent = isTransparent;
    }

    /**
     * Highlights the sector of the current stage
     * @param sector current stage index (in range [0..7])
     */
    public void setCurrSector(int sector) {
        // Out-of-range indices and a repeat of the current sector are ignored, so the sectors are
        // redrawn only when the index changes.
        if (sector < 0 || sector > 7 || currSector == sector) {
            return;
        }
        currSector = sector;

        for (SectorView view : sectorViews) {
            int currentSector = sectorNumbers[sector];
            // Each sector is told whether the highlighted sector is also the target oval's sector.
            boolean isTargetSector = currentSector == targetOvalView.getSectorNumber();
            if (view.getSectorNumber() == currentSector) {
                // State 0 goes to the sector that matches the index and state 1 to all others; for
                // index 2, the view numbered 3 gets state 0.
                view.setState(0, isTargetSector);
            } else {
                view.setState(1, isTargetSector);
            }

            view.invalidate();
        }
    }


    /**
     * Switches the frame stroke between the hold-still look and the normal look.
     *
     * @param holdStill true for the hold-still look
     */
    public void setFaceHoldStill(boolean holdStill) {
        // This early return also leaves faceHoldStill unchanged, so a later stage keeps the last
        // value.
        if (stage == ProcessingStage.eFL_ProcessingStage_Near) {
            return; //skip stroke update for the near stage
        }
        faceHoldStill = holdStill;
        frameView.setBorderColor(faceHoldStill ? activeStrokeColor : normalStrokeColor);
        // The stroke width is read from the dimension resources on each call, and hold-still uses
        // the active width.
        frameView.updateFrame(targetOval, getResources().getDimension(faceHoldStill
                ? R.dimen.facesdk_stroke_frame_view_stroke_width_active
                : R.dimen.facesdk_stroke_frame_view_stroke_width_default));
        frameView.invalidate();
    }

    public void setLightState(boolean whiteOverlay) {
        // With fixed colours the theme values are ignored. The same literals that
        // loadOverlayColors uses as theme defaults are applied instead.
        int overlayColor = overlayColorsFixed
                ? whiteOverlay
                ? Color.parseColor("#F0FFFFFF")
                : Color.parseColor("#A6000000")
                : whiteOverlay
                ? whiteOverlayColor
                : darkOverlayColor;

        this.maskView.setStrokeColor(overlayColor, backgroundOverlayTransparent);
    }

    /**
     * sets sectors count
     *
     * @param numSectors number of sectors in a circle
     */
    public void setNumSectors(int numSectors) {
        // Finds the previous sector layer by its tag and removes it, so a repeat call replaces the
        // sectors instead of adding more.
        View sectorConstraints = findViewWithTag("SectorsConstraintLayout");
        removeView(sectorConstraints);
        sectorViews.clear();
        ConstraintLayout mainConstraints = new ConstraintLayout(getContext());
        mainConstraints.setTag("SectorsConstraintLayout");
        mainConstraints.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // numSectors must not exceed 8, the length of sectorNumbers; sector i gets number i + 1.
        for (int i = 0; i < numSectors; i++) {
            FrameLayout.LayoutParams sectorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            SectorView sectorView = new SectorView(getContext());
            sectorView.setNumSectors(numSectors);
            sectorView.setSectorNumber(sectorNumbers[i]);
            sectorView.setLayoutParams(sectorParams);
            sectorView.setColor(activeSectorColor);
            mainConstraints.addView(sectorView);
            // Sectors start fully transparent.
            sectorView.setAlpha(0);
            sectorViews.add(sectorView);
        }
        addView(mainConstraints);
        invalidate();
    }


    /**
     * @param progress current progress for the frame and the sectors
     */
    public void setProgress(float progress) {
        frameView.setProgress(progress);
        for (SectorView view : sectorViews) {
            view.setProgress(progress);
        }
    }

    public void setRotation(int rotation) {
    }

    /**
     * sets current liveness task sector
     *
     * @param sector liveness task sector index (in range [0..7])
     */
    public void setTargetSector(int sector) {
        // There is no range check here: sector must be in [0..7] or the array lookup throws.
        targetOvalView.setSectorNumber(sectorNumbers[sector]);
        targetOvalView.invalidate();
        for (SectorView view : sectorViews) {
            // Every sector is reset when the target changes.
            view.resetView();
            view.invalidate();
        }
    }

    public void setStage(ProcessingStage stage) {
        // stage is set first, so for the Near stage the setFaceHoldStill call below returns early
        // and the stroke keeps its look.
        this.stage = stage;
        if (stage == ProcessingStage.eFL_ProcessingStage_Normal) {
            // Normal stage: the frame outlines targetOval, the sectors and the target oval are
            // hidden, and the frame pulses in.
            frameView.setOvalRectF(targetOval);
            frameView.setVisibility(VISIBLE);
            for (SectorView view : sectorViews) {
                view.setVisibility(View.INVISIBLE);
                view.setOvalRectF(null);
            }
            targetOvalView.setOvalRectF(null);
            targetOvalView.setVisibility(View.INVISIBLE);
            pulseOval(targetOval);
            invalidate();
        } else {
            setFaceHoldStill(false);
            frameView.stopFrameAnimation();
            frameView.setOvalRectF(null);
            frameView.setVisibility(View.INVISIBLE);
            targetOvalView.setVisibility(VISIBLE);
            // Other stages: the target oval grows from targetOval to initialOval and back, and
            // only then are the sectors shown around targetOval.
            animateOvalBetween(targetOval, initialOval, true, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    targetOvalView.setOvalRectF(targetOval);
                    for (SectorView view :sectorViews) {
                        view.setVisibility(VISIBLE);
                        view.setOvalRectF(targetOval);
                    }
                }
            });
        }
    }
}
