/*
 * Shows a live camera preview, front or back as the caller chooses through a boolean extra, and
 * returns one still picture. The preview's lifecycle is bound to this activity. A tap on the
 * capture button asks the view for a picture, and the listener finishes with RESULT_OK. The image
 * bytes are not in the result Intent; they are stored in the static CameraUtil.mImage field, so
 * callers read them from there.
 */
package com.brivevia.exchange.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.databinding.ActivityCameraBinding
import com.brivevia.exchange.util.CameraUtil
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing

class CameraActivity : BaseV2Activity<ActivityCameraBinding>() {

    companion object {

        const val EXTRA_IS_FRONT_CAMERA = "isFrontCamera"

    }

    override fun getViewBinding() = ActivityCameraBinding.inflate(layoutInflater)!!

    override fun initActivity(savedInstanceState: Bundle?) {
        binding?.apply {
            // A missing extra reads as false, so the back camera is used unless the caller asks
            // for the front one.
            camera.facing = if (
                intent.getBooleanExtra(EXTRA_IS_FRONT_CAMERA, false)
            ) {
                Facing.FRONT
            } else {
                Facing.BACK
            }

            camera.setLifecycleOwner(this@CameraActivity)
            camera.addCameraListener(Listener())
            ivCapture.setOnClickListener(this@CameraActivity::onCaptureClicked)
        }
    }

    private fun onCaptureClicked(v: View) {
        // Taps during a capture are ignored, so a second takePicture call is never issued while
        // one is running.
        if (binding?.camera?.isTakingPicture == true) {
            return
        }
        binding?.camera?.takePicture()
    }

    private inner class Listener : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            CameraUtil.mImage = result.data
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var granted = true
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }
        // The camera reopens only when no grant result is denied and the view is not already open.
        // An empty grantResults array keeps granted true.
        if (granted && binding?.camera?.isOpened == false) {
            binding?.camera?.open()
        }
    }

}
