package com.ralnevio.facesdk.configuration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralnevio.facesdk.R;
import com.ralnevio.facesdk.enums.CustomizationColor;
import com.ralnevio.facesdk.enums.CustomizationFont;
import com.ralnevio.facesdk.enums.CustomizationImage;

import java.util.HashMap;

/**
 * Use Builder to construct an instance of this class.<br>
 * This class defines UI configuration for the {@linkplain com.ralnevio.facesdk.FaceSDK Face SDK}.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class UiConfiguration {

    // These are assigned only in Builder.build() and are the Builder's own map instances.
    private HashMap<CustomizationColor, Integer> colorIds;
    private HashMap<CustomizationColor, Drawable> colorDrawables;
    private HashMap<CustomizationImage, Integer> imageIds;
    private HashMap<CustomizationImage, Drawable> imageDrawables;
    private HashMap<CustomizationFont, Integer> fontIds;
    private HashMap<CustomizationFont, Typeface> fontTypefaces;

    /**
     * This class constructs UI configuration for the {@linkplain com.ralnevio.facesdk.FaceSDK Face SDK}.<br>
     * Includes constructor, which sets default configuration.
     */
    public static final class Builder {
        private final HashMap<CustomizationColor, Integer> colorIds = new HashMap<>();
        private final HashMap<CustomizationColor, Drawable> colorDrawables = new HashMap<>();
        private final HashMap<CustomizationImage, Integer> imageIds = new HashMap<>();
        private final HashMap<CustomizationImage, Drawable> imageDrawables = new HashMap<>();
        private final HashMap<CustomizationFont, Integer> fontIds = new HashMap<>();
        private final HashMap<CustomizationFont, Typeface> fontTypefaces = new HashMap<>();

        /**
         * Sets default configuration.
         */
        public Builder() {
            // Defaults mix color ids and drawable ids in one map, and the getters tell them apart
            // by resource type name, so setColor accepts either kind. Keys not put here, and all
            // fonts, stay unset until a setter is called, and the views then keep their own
            // styling.
            colorIds.put(CustomizationColor.ONBOARDING_SCREEN_BACKGROUND, R.color.facesdk_main_background);
            colorIds.put(CustomizationColor.ONBOARDING_SCREEN_START_BUTTON_BACKGROUND, R.drawable.facesdk_button_drawable);
            colorIds.put(CustomizationColor.ONBOARDING_SCREEN_START_BUTTON_TITLE, android.R.color.white);
            colorIds.put(CustomizationColor.ONBOARDING_SCREEN_TITLE_LABEL_TEXT, R.color.facesdk_text);
            colorIds.put(CustomizationColor.ONBOARDING_SCREEN_MESSAGE_LABEL_TEXT, R.color.facesdk_text);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_STROKE_NORMAL, R.color.facesdk_overlay_border_default);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_STROKE_ACTIVE, R.color.facesdk_overlay_border_active);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_SECTOR_TARGET, R.color.facesdk_sector_view_target_sector_fill);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_SECTOR_ACTIVE, R.color.facesdk_sector_view_current_sector_fill_active);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_FRONT_HINT_LABEL_BACKGROUND, R.drawable.facesdk_notification_view_background_dark);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_FRONT_HINT_LABEL_TEXT, R.color.facesdk_notification_view_text_color_light_on);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_BACK_HINT_LABEL_BACKGROUND, R.drawable.facesdk_notification_view_background_white);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_BACK_HINT_LABEL_TEXT, R.color.facesdk_notification_view_text_color_light_off);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_LIGHT_TOOLBAR_TINT, R.color.facesdk_close_button);
            colorIds.put(CustomizationColor.CAMERA_SCREEN_DARK_TOOLBAR_TINT, android.R.color.white);
            colorIds.put(CustomizationColor.RETRY_SCREEN_BACKGROUND, R.color.facesdk_main_background);
            colorIds.put(CustomizationColor.RETRY_SCREEN_RETRY_BUTTON_BACKGROUND, R.drawable.facesdk_button_drawable);
            colorIds.put(CustomizationColor.RETRY_SCREEN_RETRY_BUTTON_TITLE, android.R.color.white);
            colorIds.put(CustomizationColor.RETRY_SCREEN_TITLE_LABEL_TEXT, R.color.facesdk_text);
            colorIds.put(CustomizationColor.RETRY_SCREEN_HINT_LABELS_TEXT, R.color.facesdk_text);
            colorIds.put(CustomizationColor.PROCESSING_SCREEN_BACKGROUND, R.color.facesdk_main_background);
            colorIds.put(CustomizationColor.PROCESSING_SCREEN_PROGRESS, R.color.facesdk_progress_bar);
            colorIds.put(CustomizationColor.PROCESSING_SCREEN_TITLE, R.color.facesdk_text);
            colorIds.put(CustomizationColor.SUCCESS_SCREEN_BACKGROUND, R.color.facesdk_main_background);

            // The same close icon serves all four screens, but each key can be overridden on its
            // own.
            imageIds.put(CustomizationImage.ONBOARDING_SCREEN_CLOSE_BUTTON, R.drawable.ic_cross);
            imageIds.put(CustomizationImage.ONBOARDING_SCREEN_ILLUMINATION, R.drawable.facesdk_start_illumination);
            imageIds.put(CustomizationImage.ONBOARDING_SCREEN_ACCESSORIES, R.drawable.facesdk_start_accessories);
            imageIds.put(CustomizationImage.ONBOARDING_SCREEN_CAMERA_LEVEL, R.drawable.facesdk_start_camera);
            imageIds.put(CustomizationImage.CAMERA_SCREEN_CLOSE_BUTTON, R.drawable.ic_cross);
            imageIds.put(CustomizationImage.CAMERA_SCREEN_LIGHT_ON_BUTTON, com.ralnevio.common.R.drawable.reg_flash_on);
            imageIds.put(CustomizationImage.CAMERA_SCREEN_LIGHT_OFF_BUTTON, com.ralnevio.common.R.drawable.reg_flash_off);
            imageIds.put(CustomizationImage.PROCESSING_SCREEN_CLOSE_BUTTON, R.drawable.ic_cross);
            imageIds.put(CustomizationImage.RETRY_SCREEN_CLOSE_BUTTON, R.drawable.ic_cross);
            imageIds.put(CustomizationImage.RETRY_SCREEN_HINT_ENVIRONMENT, R.drawable.facesdk_lighting);
            imageIds.put(CustomizationImage.RETRY_SCREEN_HINT_SUBJECT, R.drawable.facesdk_expression);
            imageIds.put(CustomizationImage.SUCCESS_SCREEN_IMAGE, R.drawable.facesdk_verify);
        }

        /**
         * @return {@link UiConfiguration} instance with the configured values
         */
        public UiConfiguration build() {
            UiConfiguration uiConfiguration = new UiConfiguration();
            // The builder's maps are handed over, not copied. A setter called on the same Builder
            // after build() also changes the returned configuration, and every build() from one
            // Builder shares these maps.
            uiConfiguration.colorIds = colorIds;
            uiConfiguration.colorDrawables = colorDrawables;
            uiConfiguration.imageIds = imageIds;
            uiConfiguration.imageDrawables = imageDrawables;
            uiConfiguration.fontIds = fontIds;
            uiConfiguration.fontTypefaces = fontTypefaces;
            return uiConfiguration;
        }

        /**
         * @param customizationColor customization color
         * @param color color resource id or color drawable resource id
         * @return Builder
         */
        public Builder setColor(CustomizationColor customizationColor, int color) {
            // The color may be a color resource id, a drawable resource id or a raw ARGB int; see
            // getColor for how each is resolved. A later call for the same key replaces the
            // earlier value.
            colorIds.put(customizationColor, color);
            return this;
        }

        /**
         * @param customizationColor customization color
         * @param drawable color drawable resource
         * @return Builder
         */
        public Builder setColorDrawable(CustomizationColor customizationColor, Drawable drawable) {
            // This takes precedence over setColor for the same key in getDrawable and
            // setButtonBackground; getColor reads only the id map and ignores it.
            colorDrawables.put(customizationColor, drawable);
            return this;
        }

        /**
         * @param customizationFont customization font
         * @param resourceId font resource id
         * @return Builder
         */
        public Builder setFont(CustomizationFont customizationFont, int resourceId) {
            fontIds.put(customizationFont, resourceId);
            return this;
        }

        /**
         * @param customizationFont customization font
         * @param typeface font typeface
         * @return Builder
         */
        public Builder setFont(CustomizationFont customizationFont, Typeface typeface) {
            fontTypefaces.put(customizationFont, typeface);
            return this;
        }

        /**
         * @param customizationImage customization image
         * @param drawableId drawable resource id
         * @return Builder
         */
        public Builder setImage(CustomizationImage customizationImage, int drawableId) {
            imageIds.put(customizationImage, drawableId);
            return this;
        }

        /**
         * @param customizationImage customization image
         * @param drawable image drawable
         * @return Builder
         */
        public Builder setImage(CustomizationImage customizationImage, Drawable drawable) {
            imageDrawables.put(customizationImage, drawable);
            return this;
        }
    }

    /**
     * Returns {@link CustomizationColor} color int, resolved from the resources associated with {@param resources}
     *
     * @param customizationColor customization color
     * @param resources resources
     * @return color int
     */
    public int getColor(CustomizationColor customizationColor, Resources resources) {
        // An unset key yields 0, which as a color int is fully transparent.
        Integer colorRes = colorIds.get(customizationColor);
        if (colorRes == null)
            return 0;
        int color = colorRes;
        try {
            // Stored values may be color ids, drawable ids or raw ARGB ints. A raw int is not a
            // resource id, so getResourceTypeName throws NotFoundException, and the catch lets the
            // value come back unchanged as the color. A drawable id also comes back unchanged.
            if (resources.getResourceTypeName(color).equals("color"))
                color = resources.getColor(color);
        } catch (Resources.NotFoundException ignored) {
        }
        return color;
    }

    // 0 stands for no image; callers skip the view when they receive it.
    private int getImageResId(CustomizationImage customizationImage) {
        Integer imageRes = imageIds.get(customizationImage);
        if (imageRes == null)
            return 0;
        return imageRes;
    }

    /**
     * Returns {@link CustomizationColor} drawable
     *
     * @param background background drawable
     * @param resources resources
     * @param customizationColor customization color
     * @return colored background drawable
     */
    public Drawable getDrawable(Drawable background, Resources resources, CustomizationColor customizationColor) {
        // Both arguments are required; null for either yields null, not the background.
        if (background == null || resources == null)
            return null;
        // A Drawable from setColorDrawable wins over any id for the same key and is returned as
        // is, without tinting.
        Drawable colorDrawable = colorDrawables.get(customizationColor);
        if (colorDrawable != null)
            return colorDrawable;
        Integer colorRes = colorIds.get(customizationColor);
        // With no id for this key, the caller's background comes back untouched.
        if (colorRes == null)
            return background;
        int color = colorRes;
        try {
            // A color resource is resolved and tints the given background. A drawable resource
            // replaces the background with a new drawable. Anything else, including a raw ARGB int
            // or an id that cannot be found, is used directly as the tint.
            String colorType = resources.getResourceTypeName(colorRes);
            if (colorType.equals("color"))
                color = resources.getColor(colorRes);
            else if (colorType.equals("drawable"))
                return ResourcesCompat.getDrawable(resources, colorRes, null);
        } catch (Resources.NotFoundException ignored) {
        }
        Drawable wrappedDrawable = DrawableCompat.wrap(background);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Sets background {@link CustomizationColor} to the @param {@link Button}, resolved from the resources associated with {@param resources}
     *
     * @param button button
     * @param resources resources
     * @param customizationColor customization color
     */
    public void setButtonBackground(Button button, Resources resources, CustomizationColor customizationColor) {
        if (button == null || resources == null)
            return;
        // An explicit Drawable replaces the background outright and takes precedence over any
        // color id.
        Drawable background = colorDrawables.get(customizationColor);
        if (background != null) {
            button.setBackground(background);
            return;
        }
        Integer colorRes = colorIds.get(customizationColor);
        // An id of 0 counts as unset. setColor(key, 0) therefore leaves the button as it is rather
        // than tinting it transparent.
        if (colorRes == null || colorRes == 0)
            return;
        int color = colorRes;
        try {
            String colorType = resources.getResourceTypeName(color);
            if (colorType.equals("color"))
                color = resources.getColor(color);
            else if (colorType.equals("drawable")) {
                // A drawable id, such as the default button drawable, replaces the background
                // instead of tinting it.
                button.setBackground(ResourcesCompat.getDrawable(resources, color, null));
                return;
            }
        } catch (Resources.NotFoundException ignored) {
        }
        // Color resources and raw ARGB ints tint the button's existing background rather than
        // replacing it.
        Drawable currentBackground = button.getBackground();
        if (currentBackground == null)
            return;
        Drawable wrappedDrawable = DrawableCompat.wrap(currentBackground);
        DrawableCompat.setTint(wrappedDrawable, color);
        button.setBackground(wrappedDrawable);
    }

    /**
     * Sets text {@link CustomizationFont} to the @param {@link Button}, resolved from the resources associated with {@param context}
     *
     * @param customizationFont customization font
     * @param context context
     * @param button button
     */
    public void setButtonTextFont(CustomizationFont customizationFont, Context context, Button button) {
        if (button == null || context == null)
            return;
        // A Typeface from setFont(key, Typeface) takes precedence over a font resource id for the
        // same key.
        Typeface font = fontTypefaces.get(customizationFont);
        if (font != null) {
            button.setTypeface(font);
            return;
        }
        Integer fontRes = fontIds.get(customizationFont);
        // With no id, or an id of 0, the current typeface stays in place.
        if (fontRes == null || fontRes == 0)
            return;
        button.setTypeface(ResourcesCompat.getFont(context, fontRes));
    }

    /**
     * Sets {@link CustomizationImage} image drawable to the @param {@link ImageButton}, resolved from the resources associated with {@param resources}
     *
     * @param imageButton image button
     * @param resources resources
     * @param customizationImage customization image
     */
    public void setImageDrawable(ImageButton imageButton, Resources resources, CustomizationImage customizationImage) {
        if (imageButton == null || resources == null)
            return;
        // A Drawable from setImage(key, Drawable) wins over a resource id for the same key.
        Drawable drawable = imageDrawables.get(customizationImage);
        if (drawable != null) {
            imageButton.setImageDrawable(drawable);
            return;
        }
        int drawableRes = getImageResId(customizationImage);
        if (drawableRes == 0)
            return;
        // Any failure while loading the resource is swallowed, and the button keeps its previous
        // image.
        try {
            imageButton.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null));
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets {@link CustomizationImage} image drawable to the @param {@link ImageView}, resolved from the resources associated with {@param resources}
     *
     * @param imageView image view
     * @param resources resources
     * @param customizationImage customization image
     */
    public void setImageDrawable(ImageView imageView, Resources resources, CustomizationImage customizationImage) {
        if (imageView == null || resources == null)
            return;
        Drawable drawable = imageDrawables.get(customizationImage);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
            return;
        }
        int drawableRes = getImageResId(customizationImage);
        if (drawableRes == 0)
            return;
        try {
            // As with ImageButton, a load failure leaves the current image in place.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null));
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets text {@link CustomizationFont} to the @param {@link TextView}, resolved from the resources associated with {@param context}
     *
     * @param customizationFont customization font
     * @param context context
     * @param textView text view
     */
    public void setTextFont(CustomizationFont customizationFont, Context context, TextView textView) {
        if (textView == null || context == null)
            return;
        Typeface font = fontTypefaces.get(customizationFont);
        if (font != null) {
            textView.setTypeface(font);
            return;
        }
        Integer fontRes = fontIds.get(customizationFont);
        if (fontRes == null || fontRes == 0)
            return;
        // Load errors are swallowed, leaving the current typeface.
        try {
            textView.setTypeface(ResourcesCompat.getFont(context, fontRes));
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets {@link CustomizationImage} image drawable to the top of the @param {@link TextView}, resolved from the resources associated with {@param resources}
     *
     * @param textView text view
     * @param resources resources
     * @param customizationImage customization image
     */
    public void setTextImageDrawable(TextView textView, Resources resources, CustomizationImage customizationImage) {
        if (textView == null || resources == null)
            return;
        Drawable drawable = imageDrawables.get(customizationImage);
        if (drawable != null) {
            // The null arguments clear any compound drawables already on the left, right and
            // bottom sides, so only the top one remains.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            return;
        }
        int drawableRes = getImageResId(customizationImage);
        if (drawableRes == 0)
            return;
        try {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, drawableRes, null), null, null);
        } catch (Exception ignored) {
        }
    }
}
