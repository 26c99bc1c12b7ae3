/*
 * Holds UI customization values and hands them out through public getters, while every setter is
 * package-private. Those values are colors kept as strings, sizes, multipliers, visibility flags,
 * images with their scale types and matrices, fonts, a styled label and a JSON layer. Changes go
 * through a CustomizationEditor from edit(): it snapshots the current values into a private
 * working instance, and its chainable setters write only to that copy. apply() then copies the
 * whole working instance back over the live object. applyImmediately(Context) does the same and
 * then sends a broadcast whose action is this class's canonical name, limited to the caller's own
 * package. Copies move object references, so images, matrices, fonts, the label and the JSON
 * object are shared between the live instance and any editor rather than duplicated.
 */
package com.ralnevio.documentreader.api.params;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;

import org.json.JSONObject;

/**
 * Document Reader SDK ui customization parameters.
 */
public class ParamsCustomization {

    /**
     * All nine colors are kept as strings and are not parsed or checked here; none has an
     * initializer, so each getter returns null until a value is applied.
     */
    private String mActivityIndicatorColor, mMultipageButtonBackgroundColor, mStatusTextColor, mStatusBackgroundColor, mTintColor, mResultStatusBackgroundColor, mResultStatusTextColor, mCameraFrameDefaultColor, mCameraFrameActiveColor;
    /**
     * Four of these flags start true; mShowHelpAnimation has no initializer and so starts false.
     * Being primitives, the flags can never be null, unlike the boxed numeric fields below.
     */
    private boolean mShowStatusMessages = true, mShowResultStatusMessages = true, mShowHelpAnimation, mShowBackgroundMask = true, mShowNextPageAnimation = true;
    private String mStatus, mResultStatus;
    private Typeface mStatusTextFont, mResultStatusTextFont;
    /**
     * Boxed Integers, where null means no value. Only mCameraFrameLineLength (25) and
     * mCameraFrameShapeType (0) have defaults and the rest start null; an editor can also set any
     * of them back to null, and copy() carries that null over on apply.
     */
    private Integer mActivityIndicatorSize, mStatusTextSize, mResultStatusTextSize, mCameraFrameBorderWidth, mCameraFrameLineLength = 25, mCameraFrameShapeType = 0, mCameraFrameWidthOffset;
    /**
     * The two custom multipliers start at 1F, while the status and result-status multipliers start
     * null. mCustomHologramPositionMultiplier is exposed as
     * getHologramAnimationPositionMultiplier, not under a name matching the field.
     */
    private Float mStatusPositionMultiplier, mResultStatusPositionMultiplier, mCustomStatusPositionMultiplier = 1F, mCustomHologramPositionMultiplier = 1F;
    /**
     * Defaults are mask alpha 0.3F and corner radius 10F; both aspect ratios and
     * mCameraFramePositionMultiplier start null. mCameraFramePositionMultiplier is read and
     * written through the ...VerticalPositionMultiplier accessors.
     */
    private Float mCameraFramePortraitAspectRatio, mCameraFrameLandscapeAspectRatio, mCameraFramePositionMultiplier, mBackgroundMaskAlpha = 0.3F, mCameraFrameCornerRadius = 10F;
    /**
     * Each of these five images pairs with a scale type on the next line and a matrix on the line
     * after; all three are set independently and none has a default.
     */
    private Drawable mHologramAnimationImage, mHelpAnimationImage, mBorderBackgroundImage, mMultipageAnimationFrontImage, mMultipageAnimationBackImage;
    private ImageView.ScaleType mHologramAnimationImageScaleType, mHelpAnimationImageScaleType, mBorderBackgroundImageScaleType, mMultipageAnimationFrontImageScaleType, mMultipageAnimationBackImageScaleType;
    /**
     * Matrix is mutable and only its reference is stored. Changing a Matrix after passing it in,
     * or one obtained from a getter, changes what this instance holds without any apply().
     */
    private Matrix mHologramAnimationImageMatrix, mHelpAnimationImageMatrix, mBorderBackgroundImageMatrix, mMultipageAnimationFrontImageMatrix, mMultipageAnimationBackImageMatrix;
    /**
     * Button and torch images, all null by default; their editor setters drop the Drawable suffix
     * (setTorchImageOn, setCloseButtonImage and so on).
     */
    private Drawable closeButtonDrawable, captureButtonImageDrawable, changeFrameButtonCollapseImageDrawable, changeFrameButtonExpandImageDrawable, cameraSwitchButtonImage, torchButtonOnImageDrawable, torchButtonOffImageDrawable;
    /**
     * The only enum field with a non-null default; copy() transfers it like any other field, so
     * setting it to null through an editor replaces ROUND with null once applied.
     */
    private Paint.Cap cameraFrameLineCap = Paint.Cap.ROUND;
    /**
     * Read and written as getCustomLabelStatus and setCustomLabelStatus; the SpannableString is
     * stored by reference.
     */
    private SpannableString mCustomLabelValue;
    /**
     * Stored as the JSONObject reference the caller passed; nothing here parses or validates its
     * contents.
     */
    private JSONObject mUiCustomizationLayer;
    private String cameraPreviewBackgroundColor;
    /**
     * Like cameraPreviewBackgroundColor above, it has no default and stays null until applied
     * through an editor.
     */
    private Float toolbarSize;

    /**
     * Getters return the stored value or reference directly with no fallback, so a field that was
     * never set and has no initializer yields null.
     */
    public String getActivityIndicatorColor() {
        return mActivityIndicatorColor;
    }

    public Integer getActivityIndicatorSize() {
        return mActivityIndicatorSize;
    }

    public Float getBackgroundMaskAlpha() {
        return mBackgroundMaskAlpha;
    }

    public Drawable getBorderBackgroundImage() {
        return mBorderBackgroundImage;
    }

    public Matrix getBorderBackgroundImageMatrix() {
        return mBorderBackgroundImageMatrix;
    }

    public ImageView.ScaleType getBorderBackgroundImageScaleType() {
        return mBorderBackgroundImageScaleType;
    }

    public String getCameraFrameActiveColor() {
        return mCameraFrameActiveColor;
    }

    public Integer getCameraFrameBorderWidth() {
        return mCameraFrameBorderWidth;
    }

    public Float getCameraFrameCornerRadius() {
        return mCameraFrameCornerRadius;
    }

    public String getCameraFrameDefaultColor() {
        return mCameraFrameDefaultColor;
    }

    public Float getCameraFrameLandscapeAspectRatio() {
        return mCameraFrameLandscapeAspectRatio;
    }

    public Paint.Cap getCameraFrameLineCap() {
        return cameraFrameLineCap;
    }

    public Integer getCameraFrameLineLength() {
        return mCameraFrameLineLength;
    }

    /**
     * Reads mCameraFrameWidthOffset; the accessor pair says OffsetWidth where the field says
     * WidthOffset.
     */
    public Integer getCameraFrameOffsetWidth() {
        return mCameraFrameWidthOffset;
    }

    public Float getCameraFramePortraitAspectRatio() {
        return mCameraFramePortraitAspectRatio;
    }

    public Integer getCameraFrameShapeType() {
        return mCameraFrameShapeType;
    }

    /**
     * Backed by mCameraFramePositionMultiplier, which has no default, so this returns null until a
     * value is applied.
     */
    public Float getCameraFrameVerticalPositionMultiplier() {
        return mCameraFramePositionMultiplier;
    }

    public String getCameraPreviewBackgroundColor() {
        return cameraPreviewBackgroundColor;
    }

    public Drawable getCameraSwitchButtonDrawable() {
        return cameraSwitchButtonImage;
    }

    public Drawable getCaptureButtonDrawable() {
        return captureButtonImageDrawable;
    }

    public Drawable getChangeFrameCollapseButtonDrawable() {
        return changeFrameButtonCollapseImageDrawable;
    }

    public Drawable getChangeFrameExpandButtonDrawable() {
        return changeFrameButtonExpandImageDrawable;
    }

    public Drawable getCloseButtonDrawable() {
        return closeButtonDrawable;
    }

    /**
     * Backed by the field mCustomLabelValue.
     */
    public SpannableString getCustomLabelStatus() {
        return mCustomLabelValue;
    }

    public Float getCustomStatusPositionMultiplier() {
        return mCustomStatusPositionMultiplier;
    }

    public Drawable getHelpAnimationImageDrawable() {
        return mHelpAnimationImage;
    }

    public Matrix getHelpAnimationImageMatrix() {
        return mHelpAnimationImageMatrix;
    }

    public ImageView.ScaleType getHelpAnimationImageScaleType() {
        return mHelpAnimationImageScaleType;
    }

    public Drawable getHologramAnimationImage() {
        return mHologramAnimationImage;
    }

    public Matrix getHologramAnimationImageMatrix() {
        return mHologramAnimationImageMatrix;
    }

    public ImageView.ScaleType getHologramAnimationImageScaleType() {
        return mHologramAnimationImageScaleType;
    }

    /**
     * Backed by mCustomHologramPositionMultiplier, whose default is 1F.
     */
    public Float getHologramAnimationPositionMultiplier() {
        return mCustomHologramPositionMultiplier;
    }

    public Drawable getMultipageAnimationBackImage() {
        return mMultipageAnimationBackImage;
    }

    public Matrix getMultipageAnimationBackImageMatrix() {
        return mMultipageAnimationBackImageMatrix;
    }

    public ImageView.ScaleType getMultipageAnimationBackImageScaleType() {
        return mMultipageAnimationBackImageScaleType;
    }

    public Drawable getMultipageAnimationFrontImage() {
        return mMultipageAnimationFrontImage;
    }

    public Matrix getMultipageAnimationFrontImageMatrix() {
        return mMultipageAnimationFrontImageMatrix;
    }

    public ImageView.ScaleType getMultipageAnimationFrontImageScaleType() {
        return mMultipageAnimationFrontImageScaleType;
    }

    public String getMultipageButtonBackgroundColor() {
        return mMultipageButtonBackgroundColor;
    }

    public String getResultStatus() {
        return mResultStatus;
    }

    public String getResultStatusBackgroundColor() {
        return mResultStatusBackgroundColor;
    }

    public Float getResultStatusPositionMultiplier() {
        return mResultStatusPositionMultiplier;
    }

    public String getResultStatusTextColor() {
        return mResultStatusTextColor;
    }

    public Typeface getResultStatusTextFont() {
        return mResultStatusTextFont;
    }

    public Integer getResultStatusTextSize() {
        return mResultStatusTextSize;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getStatusBackgroundColor() {
        return mStatusBackgroundColor;
    }

    public Float getStatusPositionMultiplier() {
        return mStatusPositionMultiplier;
    }

    public String getStatusTextColor() {
        return mStatusTextColor;
    }

    public Typeface getStatusTextFont() {
        return mStatusTextFont;
    }

    public Integer getStatusTextSize() {
        return mStatusTextSize;
    }

    public String getTintColor() {
        return mTintColor;
    }

    public Float getToolbarSize() {
        return toolbarSize;
    }

    public Drawable getTorchImageOffDrawable() {
        return torchButtonOffImageDrawable;
    }

    public Drawable getTorchImageOnDrawable() {
        return torchButtonOnImageDrawable;
    }

    /**
     * Returns the same JSONObject the caller supplied, so edits made to that object show up here
     * immediately.
     */
    public JSONObject getUiCustomizationLayer() {
        return mUiCustomizationLayer;
    }

    /**
     * A fresh instance holds only the field initializer defaults; the editor constructor relies on
     * this before it overwrites every field from the live object.
     */
    public ParamsCustomization() {
    }

    public boolean isShowBackgroundMask() {
        return mShowBackgroundMask;
    }

    /**
     * False unless set, because its field has no initializer; it is the one visibility flag that
     * starts off.
     */
    public boolean isShowHelpAnimation() {
        return mShowHelpAnimation;
    }

    public boolean isShowNextPageAnimation() {
        return mShowNextPageAnimation;
    }

    public boolean isShowResultStatusMessages() {
        return mShowResultStatusMessages;
    }

    public boolean isShowStatusMessages() {
        return mShowStatusMessages;
    }

    /**
     * Each call returns a new editor with its own snapshot taken at this moment. Edits from
     * different editors do not see each other until applied, and each apply writes back every
     * field, not only the ones it changed.
     */
    public CustomizationEditor edit() {
        return new CustomizationEditor(this);
    }

    /**
     * Setters are package-private, so code outside this package cannot change values directly and
     * must use edit() followed by apply(). None of the setters checks or clamps its argument.
     */
    void setActivityIndicatorColor(String activityIndicatorColor) {
        mActivityIndicatorColor = activityIndicatorColor;
    }

    void setActivityIndicatorSize(Integer activityIndicatorSize) {
        mActivityIndicatorSize = activityIndicatorSize;
    }

    /**
     * Any Float, including null, is stored as given with no range check.
     */
    void setBackgroundMaskAlpha(Float backgroundMaskAlpha) {
        mBackgroundMaskAlpha = backgroundMaskAlpha;
    }

    void setBorderBackgroundImage(Drawable borderBackgroundImage) {
        mBorderBackgroundImage = borderBackgroundImage;
    }

    void setBorderBackgroundImageMatrix(Matrix borderBackgroundImageMatrix) {
        mBorderBackgroundImageMatrix = borderBackgroundImageMatrix;
    }

    void setBorderBackgroundImageScaleType(ImageView.ScaleType borderBackgroundImageScaleType) {
        mBorderBackgroundImageScaleType = borderBackgroundImageScaleType;
    }

    void setCameraFrameActiveColor(String cameraFrameActiveColor) {
        mCameraFrameActiveColor = cameraFrameActiveColor;
    }

    void setCameraFrameBorderWidth(Integer cameraFrameBorderWidth) {
        mCameraFrameBorderWidth = cameraFrameBorderWidth;
    }

    void setCameraFrameCornerRadius(Float cameraFrameCornerRadius) {
        mCameraFrameCornerRadius = cameraFrameCornerRadius;
    }

    void setCameraFrameDefaultColor(String cameraFrameDefaultColor) {
        mCameraFrameDefaultColor = cameraFrameDefaultColor;
    }

    void setCameraFrameLandscapeAspectRatio(Float cameraFrameLandscapeAspectRatio) {
        mCameraFrameLandscapeAspectRatio = cameraFrameLandscapeAspectRatio;
    }

    void setCameraFrameLineCap(Paint.Cap cameraFrameLineCap) {
        this.cameraFrameLineCap = cameraFrameLineCap;
    }

    void setCameraFrameLineLength(Integer cameraFrameLineLength) {
        this.mCameraFrameLineLength = cameraFrameLineLength;
    }

    void setCameraFrameOffsetWidth(Integer cameraFrameOffsetWidth) {
        mCameraFrameWidthOffset = cameraFrameOffsetWidth;
    }

    void setCameraFramePortraitAspectRatio(Float cameraFramePortraitAspectRatio) {
        mCameraFramePortraitAspectRatio = cameraFramePortraitAspectRatio;
    }

    void setCameraFrameShapeType(Integer cameraFrameShapeType) {
        mCameraFrameShapeType = cameraFrameShapeType;
    }

    void setCameraFrameVerticalPositionMultiplier(Float cameraFramePositionMultiplier) {
        mCameraFramePositionMultiplier = cameraFramePositionMultiplier;
    }

    void setCameraPreviewBackgroundColor(String color) {
        cameraPreviewBackgroundColor = color;
    }

    void setCameraSwitchButtonDrawable(Drawable cameraSwitchButtonImage) {
        this.cameraSwitchButtonImage = cameraSwitchButtonImage;
    }

    void setCaptureButtonDrawable(Drawable captureButtonImageDrawable) {
        this.captureButtonImageDrawable = captureButtonImageDrawable;
    }

    void setChangeFrameCollapseButtonDrawable(Drawable changeFrameButtonCollapseImageDrawable) {
        this.changeFrameButtonCollapseImageDrawable = changeFrameButtonCollapseImageDrawable;
    }

    void setChangeFrameExpandButtonDrawable(Drawable changeFrameButtonExpandImageDrawable) {
        this.changeFrameButtonExpandImageDrawable = changeFrameButtonExpandImageDrawable;
    }

    void setCloseButtonDrawable(Drawable closeButtonDrawable) {
        this.closeButtonDrawable = closeButtonDrawable;
    }

    void setCustomLabelStatus(SpannableString customText) {
        mCustomLabelValue = customText;
    }

    void setCustomStatusPositionMultiplier(Float customPositionMultiplier) {
        mCustomStatusPositionMultiplier = customPositionMultiplier;
    }

    void setHelpAnimationImageDrawable(Drawable helpAnimationImage) {
        mHelpAnimationImage = helpAnimationImage;
    }

    void setHelpAnimationImageMatrix(Matrix helpAnimationImageMatrix) {
        mHelpAnimationImageMatrix = helpAnimationImageMatrix;
    }

    void setHelpAnimationImageScaleType(ImageView.ScaleType helpAnimationImageScaleType) {
        mHelpAnimationImageScaleType = helpAnimationImageScaleType;
    }

    void setHologramAnimationImage(Drawable hologramAnimationImage) {
        mHologramAnimationImage = hologramAnimationImage;
    }

    void setHologramAnimationImageMatrix(Matrix hologramAnimationImageMatrix) {
        mHologramAnimationImageMatrix = hologramAnimationImageMatrix;
    }

    void setHologramAnimationImageScaleType(ImageView.ScaleType hologramAnimationImageScaleType) {
        mHologramAnimationImageScaleType = hologramAnimationImageScaleType;
    }

    void setHologramAnimationPositionMultiplier(Float hologramPositionMultiplier) {
        mCustomHologramPositionMultiplier = hologramPositionMultiplier;
    }

    void setMultipageAnimationBackImage(Drawable multipageAnimationBackImage) {
        mMultipageAnimationBackImage = multipageAnimationBackImage;
    }

    void setMultipageAnimationBackImageMatrix(Matrix multipageAnimationBackImageMatrix) {
        mMultipageAnimationBackImageMatrix = multipageAnimationBackImageMatrix;
    }

    void setMultipageAnimationBackImageScaleType(ImageView.ScaleType multipageAnimationBackImageScaleType) {
        mMultipageAnimationBackImageScaleType = multipageAnimationBackImageScaleType;
    }

    void setMultipageAnimationFrontImage(Drawable multipageAnimationFrontImage) {
        mMultipageAnimationFrontImage = multipageAnimationFrontImage;
    }

    void setMultipageAnimationFrontImageMatrix(Matrix multipageAnimationFrontImageMatrix) {
        mMultipageAnimationFrontImageMatrix = multipageAnimationFrontImageMatrix;
    }

    void setMultipageAnimationFrontImageScaleType(ImageView.ScaleType multipageAnimationFrontImageScaleType) {
        mMultipageAnimationFrontImageScaleType = multipageAnimationFrontImageScaleType;
    }

    void setMultipageButtonBackgroundColor(String multipageButtonBackgroundColor) {
        mMultipageButtonBackgroundColor = multipageButtonBackgroundColor;
    }

    void setResultStatus(String resultStatus) {
        mResultStatus = resultStatus;
    }

    void setResultStatusBackgroundColor(String resultStatusBackgroundColor) {
        mResultStatusBackgroundColor = resultStatusBackgroundColor;
    }

    void setResultStatusPositionMultiplier(Float resultStatusPositionMultiplier) {
        mResultStatusPositionMultiplier = resultStatusPositionMultiplier;
    }

    void setResultStatusTextColor(String resultStatusTextColor) {
        mResultStatusTextColor = resultStatusTextColor;
    }

    void setResultStatusTextFont(Typeface resultStatusTextFont) {
        mResultStatusTextFont = resultStatusTextFont;
    }

    void setResultStatusTextSize(Integer resultStatusTextSize) {
        mResultStatusTextSize = resultStatusTextSize;
    }

    void setShowBackgroundMask(boolean showBackgroundMask) {
        mShowBackgroundMask = showBackgroundMask;
    }

    void setShowHelpAnimation(boolean showHelpAnimation) {
        mShowHelpAnimation = showHelpAnimation;
    }

    void setShowNextPageAnimation(boolean showNextPageAnimation) {
        mShowNextPageAnimation = showNextPageAnimation;
    }

    void setShowResultStatusMessages(boolean showResultStatusMessages) {
        mShowResultStatusMessages = showResultStatusMessages;
    }

    void setShowStatusMessages(boolean showStatusMessages) {
        mShowStatusMessages = showStatusMessages;
    }

    void setStatus(String status) {
        mStatus = status;
    }

    void setStatusBackgroundColor(String statusBackgroundColor) {
        mStatusBackgroundColor = statusBackgroundColor;
    }

    void setStatusPositionMultiplier(Float statusPositionMultiplier) {
        mStatusPositionMultiplier = statusPositionMultiplier;
    }

    void setStatusTextColor(String statusTextColor) {
        mStatusTextColor = statusTextColor;
    }

    void setStatusTextFont(Typeface statusTextFont) {
        mStatusTextFont = statusTextFont;
    }

    void setStatusTextSize(Integer statusTextSize) {
        mStatusTextSize = statusTextSize;
    }

    void setTintColor(String tintColor) {
        mTintColor = tintColor;
    }

    void setToolbarSize(Float toolbarSize) {
        this.toolbarSize = toolbarSize;
    }

    void setTorchImageOffDrawable(Drawable torchButtonOffImageDrawable) {
        this.torchButtonOffImageDrawable = torchButtonOffImageDrawable;
    }

    void setTorchImageOnDrawable(Drawable torchButtonOnImageDrawable) {
        this.torchButtonOnImageDrawable = torchButtonOnImageDrawable;
    }

    void setUiCustomizationLayer(JSONObject uiCustomizationLayer) {
        mUiCustomizationLayer = uiCustomizationLayer;
    }

    /**
     * Collects changes on a private working copy and writes them to the live instance in one step.
     * Setters return this so calls chain, for example edit().setTintColor(a).setStatus(b).apply().
     * Nothing reaches the live instance before apply() or applyImmediately(), so an editor dropped
     * without either leaves it untouched.
     */
    public static class CustomizationEditor {

        /**
         * tempCustomization is the working copy every setter writes to; customizationInstance is
         * the live object this editor came from and the target of apply().
         */
        private ParamsCustomization tempCustomization, customizationInstance;

        CustomizationEditor(ParamsCustomization customizationInstance) {
            this.customizationInstance = customizationInstance;
            // A new instance starts from defaults, so the copy on the next line is what makes the
            // working copy equal the live values. Without it, apply() would reset every field the
            // caller did not set back to its initializer default.
            tempCustomization = new ParamsCustomization();
            // copy() takes the destination first, so here the live values flow into the working
            // copy.
            copy(tempCustomization, this.customizationInstance);
        }

        /**
         * Each setter forwards to the matching package-private setter on the working copy and
         * returns this for chaining; none of them touches the live instance.
         */
        public CustomizationEditor setCameraFrameLineCap(Paint.Cap value) {
            tempCustomization.setCameraFrameLineCap(value);
            return this;
        }

        /**
         * Null is accepted and, after apply, replaces the 10F default in the live instance with
         * null.
         */
        public CustomizationEditor setCameraFrameCornerRadius(Float value) {
            tempCustomization.setCameraFrameCornerRadius(value);
            return this;
        }

        public CustomizationEditor setCameraFramePortraitAspectRatio(Float value) {
            tempCustomization.setCameraFramePortraitAspectRatio(value);
            return this;
        }

        public CustomizationEditor setCameraFrameLandscapeAspectRatio(Float value) {
            tempCustomization.setCameraFrameLandscapeAspectRatio(value);
            return this;
        }

        /**
         * Writes mCameraFramePositionMultiplier, which starts null.
         */
        public CustomizationEditor setCameraFrameVerticalPositionMultiplier(Float value) {
            tempCustomization.setCameraFrameVerticalPositionMultiplier(value);
            return this;
        }

        public CustomizationEditor setCustomStatusPositionMultiplier(Float value) {
            tempCustomization.setCustomStatusPositionMultiplier(value);
            return this;
        }

        public CustomizationEditor setCustomLabelStatus(SpannableString value) {
            tempCustomization.setCustomLabelStatus(value);
            return this;
        }

        public CustomizationEditor setHologramAnimationPositionMultiplier(Float value) {
            tempCustomization.setHologramAnimationPositionMultiplier(value);
            return this;
        }

        public CustomizationEditor setHologramAnimationImageScaleType(ImageView.ScaleType value) {
            tempCustomization.setHologramAnimationImageScaleType(value);
            return this;
        }

        public CustomizationEditor setHologramAnimationImageMatrix(Matrix value) {
            tempCustomization.setHologramAnimationImageMatrix(value);
            return this;
        }

        public CustomizationEditor setBackgroundMaskAlpha(Float value) {
            tempCustomization.setBackgroundMaskAlpha(value);
            return this;
        }

        public CustomizationEditor setBorderBackgroundImage(Drawable value) {
            tempCustomization.setBorderBackgroundImage(value);
            return this;
        }

        public CustomizationEditor setBorderBackgroundImageMatrix(Matrix value) {
            tempCustomization.setBorderBackgroundImageMatrix(value);
            return this;
        }

        public CustomizationEditor setBorderBackgroundImageScaleType(ImageView.ScaleType value) {
            tempCustomization.setBorderBackgroundImageScaleType(value);
            return this;
        }

        /**
         * Feeds mCameraFrameWidthOffset, the field behind getCameraFrameOffsetWidth.
         */
        public CustomizationEditor setCameraFrameOffsetWidth(Integer value) {
            tempCustomization.setCameraFrameOffsetWidth(value);
            return this;
        }

        /**
         * Assigns the field directly instead of calling setResultStatusPositionMultiplier; the
         * effect is the same as the other setters, and only the working copy changes.
         */
        public CustomizationEditor setResultStatusPositionMultiplier(Float value) {
            tempCustomization.mResultStatusPositionMultiplier = value;
            return this;
        }

        public CustomizationEditor setStatusPositionMultiplier(Float value) {
            tempCustomization.setStatusPositionMultiplier(value);
            return this;
        }

        public CustomizationEditor setMultipageAnimationBackImageMatrix(Matrix value) {
            tempCustomization.setMultipageAnimationBackImageMatrix(value);
            return this;
        }

        public CustomizationEditor setMultipageAnimationBackImageScaleType(ImageView.ScaleType value) {
            tempCustomization.setMultipageAnimationBackImageScaleType(value);
            return this;
        }

        public CustomizationEditor setHelpAnimationImageMatrix(Matrix value) {
            tempCustomization.setHelpAnimationImageMatrix(value);
            return this;
        }

        public CustomizationEditor setMultipageAnimationBackImage(Drawable value) {
            tempCustomization.setMultipageAnimationBackImage(value);
            return this;
        }

        public CustomizationEditor setMultipageAnimationFrontImageMatrix(Matrix value) {
            tempCustomization.setMultipageAnimationFrontImageMatrix(value);
            return this;
        }

        public CustomizationEditor setHelpAnimationImageScaleType(ImageView.ScaleType value) {
            tempCustomization.setHelpAnimationImageScaleType(value);
            return this;
        }

        public CustomizationEditor setMultipageAnimationFrontImageScaleType(ImageView.ScaleType value) {
            tempCustomization.setMultipageAnimationFrontImageScaleType(value);
            return this;
        }

        public CustomizationEditor setMultipageAnimationFrontImage(Drawable value) {
            tempCustomization.setMultipageAnimationFrontImage(value);
            return this;
        }

        /**
         * Named setHelpAnimationImage but forwards to setHelpAnimationImageDrawable, and the live
         * value is read back with getHelpAnimationImageDrawable.
         */
        public CustomizationEditor setHelpAnimationImage(Drawable value) {
            tempCustomization.setHelpAnimationImageDrawable(value);
            return this;
        }

        public CustomizationEditor setHologramAnimationImage(Drawable value) {
            tempCustomization.setHologramAnimationImage(value);
            return this;
        }

        /**
         * The background mask and next-page animation default to true, so these two setters change
         * anything only when given false.
         */
        public CustomizationEditor setShowBackgroundMask(boolean value) {
            tempCustomization.setShowBackgroundMask(value);
            return this;
        }

        public CustomizationEditor setShowNextPageAnimation(boolean value) {
            tempCustomization.setShowNextPageAnimation(value);
            return this;
        }

        public CustomizationEditor setActivityIndicatorColor(String value) {
            tempCustomization.setActivityIndicatorColor(value);
            return this;
        }

        public CustomizationEditor setActivityIndicatorSize(Integer value) {
            tempCustomization.setActivityIndicatorSize(value);
            return this;
        }

        public CustomizationEditor setTintColor(String value) {
            tempCustomization.setTintColor(value);
            return this;
        }

        public CustomizationEditor setMultipageButtonBackgroundColor(String value) {
            tempCustomization.setMultipageButtonBackgroundColor(value);
            return this;
        }

        public CustomizationEditor setResultStatusBackgroundColor(String value) {
            tempCustomization.setResultStatusBackgroundColor(value);
            return this;
        }

        public CustomizationEditor setResultStatusTextColor(String value) {
            tempCustomization.setResultStatusTextColor(value);
            return this;
        }

        public CustomizationEditor setResultStatusTextSize(Integer value) {
            tempCustomization.setResultStatusTextSize(value);
            return this;
        }

        public CustomizationEditor setResultStatusTextFont(Typeface value) {
            tempCustomization.setResultStatusTextFont(value);
            return this;
        }

        /**
         * Replaces the default line length of 25; null is accepted and clears the value once
         * applied.
         */
        public CustomizationEditor setCameraFrameLineLength(Integer value) {
            tempCustomization.setCameraFrameLineLength(value);
            return this;
        }

        /**
         * The shape type defaults to 0; any Integer is stored as given, since nothing here limits
         * which values are accepted.
         */
        public CustomizationEditor setCameraFrameShapeType(Integer value) {
            tempCustomization.setCameraFrameShapeType(value);
            return this;
        }

        public CustomizationEditor setStatusTextColor(String value) {
            tempCustomization.setStatusTextColor(value);
            return this;
        }

        public CustomizationEditor setStatusTextSize(Integer value) {
            tempCustomization.setStatusTextSize(value);
            return this;
        }

        public CustomizationEditor setStatusBackgroundColor(String value) {
            tempCustomization.setStatusBackgroundColor(value);
            return this;
        }

        public CustomizationEditor setStatusTextFont(Typeface value) {
            tempCustomization.setStatusTextFont(value);
            return this;
        }

        public CustomizationEditor setCameraFrameActiveColor(String value) {
            tempCustomization.setCameraFrameActiveColor(value);
            return this;
        }

        public CustomizationEditor setCameraFrameDefaultColor(String value) {
            tempCustomization.setCameraFrameDefaultColor(value);
            return this;
        }

        public CustomizationEditor setCameraFrameBorderWidth(Integer value) {
            tempCustomization.setCameraFrameBorderWidth(value);
            return this;
        }

        /**
         * The help animation is off by default, so setShowHelpAnimation(true) is needed to turn it
         * on.
         */
        public CustomizationEditor setShowHelpAnimation(boolean value) {
            tempCustomization.setShowHelpAnimation(value);
            return this;
        }

        public CustomizationEditor setShowResultStatusMessages(boolean value) {
            tempCustomization.setShowResultStatusMessages(value);
            return this;
        }

        public CustomizationEditor setShowStatusMessages(boolean value) {
            tempCustomization.setShowStatusMessages(value);
            return this;
        }

        public CustomizationEditor setResultStatus(String value) {
            tempCustomization.setResultStatus(value);
            return this;
        }

        public CustomizationEditor setStatus(String value) {
            tempCustomization.setStatus(value);
            return this;
        }

        /**
         * The torch, close, capture, change-frame and camera-switch setters drop the Drawable
         * suffix that the underlying setter names carry.
         */
        public CustomizationEditor setTorchImageOn(Drawable value) {
            tempCustomization.setTorchImageOnDrawable(value);
            return this;
        }

        public CustomizationEditor setTorchImageOff(Drawable value) {
            tempCustomization.setTorchImageOffDrawable(value);
            return this;
        }

        public CustomizationEditor setCloseButtonImage(Drawable value) {
            tempCustomization.setCloseButtonDrawable(value);
            return this;
        }

        public CustomizationEditor setCaptureButtonImage(Drawable value) {
            tempCustomization.setCaptureButtonDrawable(value);
            return this;
        }

        public CustomizationEditor setChangeFrameCollapseButtonImage(Drawable value) {
            tempCustomization.setChangeFrameCollapseButtonDrawable(value);
            return this;
        }

        public CustomizationEditor setChangeFrameExpandButtonImage(Drawable value) {
            tempCustomization.setChangeFrameExpandButtonDrawable(value);
            return this;
        }

        public CustomizationEditor setCameraSwitchButtonImage(Drawable value) {
            tempCustomization.setCameraSwitchButtonDrawable(value);
            return this;
        }

        public CustomizationEditor setToolbarSize(Float value) {
            tempCustomization.setToolbarSize(value);
            return this;
        }

        /**
         * Only the reference is kept; once applied, later changes to that same JSONObject show
         * through getUiCustomizationLayer without another apply.
         */
        public CustomizationEditor setUiCustomizationLayer(JSONObject value) {
            tempCustomization.setUiCustomizationLayer(value);
            return this;
        }

        public CustomizationEditor setCameraPreviewBackgroundColor(String value) {
            tempCustomization.setCameraPreviewBackgroundColor(value);
            return this;
        }

        /**
         * Copies every field of the working copy over the live instance, overwriting values
         * another editor applied since this one was created. For example, editors A and B are
         * opened, then B sets the tint and applies. When A later sets the status text and applies,
         * the tint returns to A's snapshot value, because A copies its old tint too. The working
         * copy is kept, so the same editor can be changed and applied again.
         */
        public void apply() {
            copy(customizationInstance, tempCustomization);
        }

        /**
         * Applies first so anything reacting to the broadcast reads the new values, then announces
         * the change.
         */
        public void applyImmediately(Context context) {
            apply();
            // The action is this class's canonical name,
            // com.ralnevio.documentreader.api.params.ParamsCustomization, and a receiver must
            // register for exactly that action to be notified.
            Intent intent = new Intent(ParamsCustomization.class.getCanonicalName());
            // With a null context the values are still applied, but no broadcast is sent.
            if (context != null) {
                // Restricting the intent to the caller's own package keeps the broadcast from
                // reaching components in other apps.
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            }
        }

        /**
         * Static helper used in both directions: from live to working copy in the constructor, and
         * from working copy to live in apply(). It reads through getters and writes through
         * setters, one line per field, moving references for object values. As a result,
         * Drawables, Matrices, Typefaces, the SpannableString and the JSONObject end up shared by
         * both instances. A field added to the class needs a line here, or it will be neither
         * snapshotted nor applied.
         */
        private static void copy(ParamsCustomization dstCustomization, ParamsCustomization srcCustomization) {
            // The order of these lines does not matter: each writes a different field and no
            // setter reads any other field.
            dstCustomization.setCustomLabelStatus(srcCustomization.getCustomLabelStatus());
            dstCustomization.setActivityIndicatorColor(srcCustomization.getActivityIndicatorColor());
            dstCustomization.setActivityIndicatorSize(srcCustomization.getActivityIndicatorSize());
            dstCustomization.setBackgroundMaskAlpha(srcCustomization.getBackgroundMaskAlpha());
            dstCustomization.setBorderBackgroundImage(srcCustomization.getBorderBackgroundImage());
            dstCustomization.setBorderBackgroundImageMatrix(srcCustomization.getBorderBackgroundImageMatrix());
            dstCustomization.setBorderBackgroundImageScaleType(srcCustomization.getBorderBackgroundImageScaleType());
            dstCustomization.setCameraFrameActiveColor(srcCustomization.getCameraFrameActiveColor());
            dstCustomization.setCameraFrameBorderWidth(srcCustomization.getCameraFrameBorderWidth());
            dstCustomization.setCameraFrameCornerRadius(srcCustomization.getCameraFrameCornerRadius());
            dstCustomization.setCameraFrameDefaultColor(srcCustomization.getCameraFrameDefaultColor());
            dstCustomization.setCameraFrameLandscapeAspectRatio(srcCustomization.getCameraFrameLandscapeAspectRatio());
            dstCustomization.setCameraFrameLineCap(srcCustomization.getCameraFrameLineCap());
            dstCustomization.setCameraFrameLineLength(srcCustomization.getCameraFrameLineLength());
            dstCustomization.setCameraFramePortraitAspectRatio(srcCustomization.getCameraFramePortraitAspectRatio());
            dstCustomization.setCameraFrameShapeType(srcCustomization.getCameraFrameShapeType());
            dstCustomization.setCameraFrameVerticalPositionMultiplier(srcCustomization.getCameraFrameVerticalPositionMultiplier());
            dstCustomization.setCameraFrameOffsetWidth(srcCustomization.getCameraFrameOffsetWidth());
            dstCustomization.setCustomStatusPositionMultiplier(srcCustomization.getCustomStatusPositionMultiplier());
            dstCustomization.setHelpAnimationImageDrawable(srcCustomization.getHelpAnimationImageDrawable());
            dstCustomization.setHelpAnimationImageMatrix(srcCustomization.getHelpAnimationImageMatrix());
            dstCustomization.setHelpAnimationImageScaleType(srcCustomization.getHelpAnimationImageScaleType());
            dstCustomization.setMultipageAnimationBackImage(srcCustomization.getMultipageAnimationBackImage());
            dstCustomization.setMultipageAnimationBackImageMatrix(srcCustomization.getMultipageAnimationBackImageMatrix());
            dstCustomization.setMultipageAnimationBackImageScaleType(srcCustomization.getMultipageAnimationBackImageScaleType());
            dstCustomization.setMultipageAnimationFrontImage(srcCustomization.getMultipageAnimationFrontImage());
            dstCustomization.setMultipageAnimationFrontImageMatrix(srcCustomization.getMultipageAnimationFrontImageMatrix());
            dstCustomization.setMultipageAnimationFrontImageScaleType(srcCustomization.getMultipageAnimationFrontImageScaleType());
            dstCustomization.setMultipageButtonBackgroundColor(srcCustomization.getMultipageButtonBackgroundColor());
            dstCustomization.setResultStatus(srcCustomization.getResultStatus());
            dstCustomization.setResultStatusBackgroundColor(srcCustomization.getResultStatusBackgroundColor());
            // Boolean flags copy as primitives, so they have no null case, unlike the boxed
            // Integer and Float fields copied around them.
            dstCustomization.setShowResultStatusMessages(srcCustomization.isShowResultStatusMessages());
            dstCustomization.setResultStatusPositionMultiplier(srcCustomization.getResultStatusPositionMultiplier());
            dstCustomization.setResultStatusTextColor(srcCustomization.getResultStatusTextColor());
            dstCustomization.setResultStatusTextFont(srcCustomization.getResultStatusTextFont());
            dstCustomization.setResultStatusTextSize(srcCustomization.getResultStatusTextSize());
            dstCustomization.setStatus(srcCustomization.getStatus());
            dstCustomization.setShowBackgroundMask(srcCustomization.isShowBackgroundMask());
            dstCustomization.setShowHelpAnimation(srcCustomization.isShowHelpAnimation());
            dstCustomization.setShowNextPageAnimation(srcCustomization.isShowNextPageAnimation());
            dstCustomization.setShowStatusMessages(srcCustomization.isShowStatusMessages());
            dstCustomization.setStatusPositionMultiplier(srcCustomization.getStatusPositionMultiplier());
            dstCustomization.setStatusTextColor(srcCustomization.getStatusTextColor());
            dstCustomization.setStatusBackgroundColor(srcCustomization.getStatusBackgroundColor());
            dstCustomization.setStatusTextFont(srcCustomization.getStatusTextFont());
            dstCustomization.setStatusTextSize(srcCustomization.getStatusTextSize());
            dstCustomization.setTintColor(srcCustomization.getTintColor());
            dstCustomization.setHologramAnimationImage(srcCustomization.getHologramAnimationImage());
            dstCustomization.setHologramAnimationPositionMultiplier(srcCustomization.getHologramAnimationPositionMultiplier());
            dstCustomization.setHologramAnimationImageScaleType(srcCustomization.getHologramAnimationImageScaleType());
            dstCustomization.setHologramAnimationImageMatrix(srcCustomization.getHologramAnimationImageMatrix());
            dstCustomization.setTorchImageOnDrawable(srcCustomization.getTorchImageOnDrawable());
            dstCustomization.setTorchImageOffDrawable(srcCustomization.getTorchImageOffDrawable());
            dstCustomization.setCloseButtonDrawable(srcCustomization.getCloseButtonDrawable());
            dstCustomization.setCaptureButtonDrawable(srcCustomization.getCaptureButtonDrawable());
            dstCustomization.setChangeFrameCollapseButtonDrawable(srcCustomization.getChangeFrameCollapseButtonDrawable());
            dstCustomization.setChangeFrameExpandButtonDrawable(srcCustomization.getChangeFrameExpandButtonDrawable());
            dstCustomization.setCameraSwitchButtonDrawable(srcCustomization.getCameraSwitchButtonDrawable());
            // A null in the source is copied as null, so an unset toolbar size, JSON layer or
            // preview color in the working copy clears the live value on apply.
            dstCustomization.setToolbarSize(srcCustomization.getToolbarSize());
            dstCustomization.setUiCustomizationLayer(srcCustomization.getUiCustomizationLayer());
            dstCustomization.setCameraPreviewBackgroundColor(srcCustomization.getCameraPreviewBackgroundColor());
        }
    }
}
