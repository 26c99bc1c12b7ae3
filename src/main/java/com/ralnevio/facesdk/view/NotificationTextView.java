package com.ralnevio.facesdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnevio.facesdk.R;

/**
 * Common textview with additional features.<br>
 * Has support of:
 * <ul> <li> hint animation </li> </ul>
 */
public final class NotificationTextView extends AppCompatTextView {
    /**
     * Starts empty, so a first call with "" returns at once and does not change visibility.
     */
    private String hintText = "";

    public NotificationTextView(Context context) {
        super(context);
    }

    public NotificationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public NotificationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.NotificationTextView, 0, 0);
        try {
            setShowBlinkingAnimation(
                    attributes.getBoolean(R.styleable.NotificationTextView_facesdk_showBlinkingAnimation, false)
            );
        } finally {
            attributes.recycle();
        }
    }

    /**
     * The attribute is still read from XML, but its value has no effect.
     */
    @SuppressWarnings("unused")
    public void setShowBlinkingAnimation(boolean ignored) { }

    /**
     * Sets a hint to the TextView.
     * A non-empty hint is shown when the fade-in animation ends,
     * a null or empty hint hides the view.
     *
     * @param hintText New text to be displayed.
     */
    public void setHintText(String hintText) {
        // Repeating the current hint does nothing, so the fade is not restarted.
        if (this.hintText != null && this.hintText.equals(hintText)) {
            return;
        }

        this.hintText = hintText;

        // An empty or null hint hides the view at once and resets alpha, so the next hint fades in
        // from 0.
        if (hintText == null || hintText.isEmpty()) {
            animate().cancel();
            this.setAlpha(0.0f);
            this.setVisibility(GONE);
        } else {
            // A hidden view shows the new text at once and fades in from 0; a visible view changes
            // text only when the fade ends, so the previous text stays until then.
            if (getVisibility() != VISIBLE) {
                setText(hintText);
                setVisibility(VISIBLE);
            }
            animate()
                    .withEndAction(() -> {
                        setText(hintText);
                        setVisibility(VISIBLE);
                    })
                    .alpha(1.0f)
                    .setDuration(250)
                    .start();
        }
    }
}
