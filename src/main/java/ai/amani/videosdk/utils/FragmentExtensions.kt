/*
 * Fragment helpers for resolving colors and drawables and for posting work to the UI thread.
 */
package ai.amani.videosdk.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object FragmentExtensions {
        /**
         * Both resolvers call requireContext, so they throw if the fragment is not attached.
         */
        fun Fragment.getColor(@ColorRes color: Int): Int = ContextCompat.getColor(this.requireContext(),color)
         fun Fragment.getDrawables(@DrawableRes drawableRes: Int) : Drawable? {
            return ContextCompat.getDrawable(this.requireContext(), drawableRes);
        }
            /**
             * Drops the action silently when the fragment is null, detached or has no activity;
             * otherwise the activity's runOnUiThread runs it, at once if already on the UI thread.
             */
            fun Fragment?.runOnUiThread(action: () -> Unit) {
                this ?: return
                if (!isAdded) return // Fragment not attached to an activity.
                activity?.runOnUiThread(action)
            }

}
