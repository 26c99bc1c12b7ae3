package ai.amani.videosdk

import ai.amani.videosdk.view.VideoCallFragment
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/*
 * Stand-ins for the video SDK's actions that fit the remote (agent) video view to the aspect
 * ratio chosen in VideoSDK.Builder.remoteViewAspectRatio. VideoCallFragment runs them on the UI
 * thread when the remote video's frame size changes; each finds the fragment's remote view by its
 * id and changes only that view's layout.
 */

private fun VideoCallFragment.remoteView(): View? = view?.findViewById(R.id.remoteSurfaceView)

/** Landscape: the remote view keeps the full width with a 16:9 height. */
class LandscapeAspectRatioAction(private val fragment: VideoCallFragment) : () -> Unit {
    override fun invoke() {
        val remote = fragment.remoteView() ?: return
        val params = remote.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.width = 0
            params.height = 0
            params.dimensionRatio = "H,16:9"
        } else {
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
            params.height = remote.width * 9 / 16
        }
        remote.layoutParams = params
    }
}

/** Custom: the remote view is inset by the given horizontal and vertical padding (pixels). */
class CustomAspectRatioAction(
    private val fragment: VideoCallFragment,
    private val remoteViewAspectRatio: VideoSDK.RemoteViewAspectRatio.Custom
) : () -> Unit {
    override fun invoke() {
        val remote = fragment.remoteView() ?: return
        val params = remote.layoutParams
        if (params is android.view.ViewGroup.MarginLayoutParams) {
            params.setMargins(
                remoteViewAspectRatio.xPadding, remoteViewAspectRatio.yPadding,
                remoteViewAspectRatio.xPadding, remoteViewAspectRatio.yPadding
            )
            remote.layoutParams = params
        }
    }
}
