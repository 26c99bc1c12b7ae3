/*
 * Runs a pick-crop-encode image flow from one shared singleton. startCameraOrGallery shows a
 * bottom sheet, and the choice launches either CameraActivity or a system image picker for a
 * result. The host activity must forward its results to onCameraActivityResult. That method loads
 * the bytes into mImage, writes them to a temp file and starts a UCrop square crop. When the crop
 * returns, it decodes the cropped file and hands a Bitmap plus a data-URI base64 string to the
 * listener. Because mListener, mImage and isFrontCamera are shared fields, only one flow can be in
 * progress at a time.
 */
package com.brivevia.exchange.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.CameraActivity
import com.brivevia.exchange.fragment.popup.CameraOrGalleryBottomSheet
import com.blankj.utilcode.util.UriUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.BitmapLoadCallback
import com.yalantis.ucrop.model.ExifInfo
import com.yalantis.ucrop.util.BitmapLoadUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object CameraUtil {

    /**
     * Set by the camera and gallery starters; every later result and error goes to it, so starting
     * a new flow replaces the earlier listener.
     */
    var mListener: CameraListener? = null
    /**
     * Bytes that cropImage writes to disk; the camera path crops whatever is held here when its
     * result arrives, so it must already be filled.
     */
    var mImage: ByteArray? = null
    /**
     * Stored by each startCameraOrGallery call and sent to CameraActivity as the "isFrontCamera"
     * extra.
     */
    var isFrontCamera = false

    /**
     * Both request codes let onCameraActivityResult tell results apart, so they must stay distinct
     * from UCrop.REQUEST_CROP.
     */
    const val REQUEST_CAMERA = 1556

    const val REQUEST_GALLERY = 1557

    @JvmStatic
    @JvmOverloads
    fun startCameraOrGallery(activity: Activity, fragmentManager: FragmentManager, listener: CameraListener, isFrontCamera: Boolean = false) {
        this.isFrontCamera = isFrontCamera
        val bottomSheetDialog = CameraOrGalleryBottomSheet.newInstance(object : CameraOrGalleryBottomSheet.CameraOrGalleryListener {
            override fun onCamera() {
                startCamera(activity, listener)
            }

            override fun onGallery() {
                startGallery(activity, listener)
            }
        })
        bottomSheetDialog.show(fragmentManager, "")
    }

    private fun startCamera(activity: Activity, listener: CameraListener) {
        mListener = listener
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("isFrontCamera", isFrontCamera)
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    private fun startGallery(activity: Activity, listener: CameraListener) {
        mListener = listener
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        activity.startActivityForResult(intent, REQUEST_GALLERY)
    }

    @JvmStatic
    fun onCameraActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        // The checks are separate ifs rather than else-ifs, so one result can match more than one
        // branch.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            cropImage(context)
        }
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            val resultUri = UCrop.getOutput(data)
            if (resultUri != null) {
                handleCropResult(context, resultUri)
            } else {
                mListener?.onError(context.getString(R.string.bir_sorun_olustu))
            }
        }
        // This ignores requestCode, so any UCrop error reaches onError whatever request produced
        // it.
        if (resultCode == UCrop.RESULT_ERROR) {
            mListener?.onError(context.getString(R.string.bir_sorun_olustu))
        }
        // A failed read clears mImage, so cropImage's write throws and it reports onError without
        // starting the crop.
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            uriToImage(context, uri)
            cropImage(context)
        }
    }

    private fun uriToImage(context: Context, uri: Uri?) {
        try {
            // A null uri throws here; the catch below turns that into mImage = null.
            val inputStream = context.getContentResolver().openInputStream(uri!!)
            val byteBuffer = ByteArrayOutputStream()
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            var len: Int
            // A null stream clears mImage, like a failed read.
            if (inputStream == null) {
                mImage = null
                return
            }
            // use closes the stream even if a read throws; the loop copies it in chunks of 1024
            // bytes.
            inputStream.use { stream ->
                while ((stream.read(buffer).also { len = it }) != -1) {
                    byteBuffer.write(buffer, 0, len)
                }
            }
            mImage = byteBuffer.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            mImage = null
        }
    }

    private fun cropImage(context: Context) {
        val file: File
        try {
            // The timestamp prefix keeps repeated crops from reusing one temp file name.
            file = File.createTempFile("temp" + System.currentTimeMillis(), ".jpg", context.cacheDir)
            FileOutputStream(file).use { fos ->
                fos.write(mImage!!)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mListener?.onError(context.getString(R.string.bir_sorun_olustu))
            return
        }

        // Gives a 1:1 starting ratio, and withMaxResultSize below caps the crop output at 540x540.
        val floatArray = floatArrayOf(1f, 1f)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setFreeStyleCropEnabled(true)
        options.setToolbarTitle(context.getString(R.string.crop_foto))
        options.setShowCropGrid(true)
        options.setCompressionQuality(90)
        options.setToolbarColor(ContextCompat.getColor(context, R.color.darkGrey))
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        val uri = UriUtils.file2Uri(file)
        // The crop output goes to a separate cacheDir file. context is cast to Activity, so a
        // non-Activity context throws ClassCastException here.
        UCrop.of(uri, Uri.fromFile(File(context.cacheDir, context.packageName + System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(floatArray[0], floatArray[1])
                .withMaxResultSize(540, 540)
                .withOptions(options)
                .start(context as Activity)
    }

    private fun handleCropResult(context: Context, uriCropped: Uri) {
        uriToBitmap(context, uriCropped)
    }

    private fun uriToBitmap(context: Context, uriCropped: Uri) {
        // Decodes in the background at a 500x500 requested size and reports through the callbacks
        // below.
        BitmapLoadUtils.decodeBitmapInBackground(context, uriCropped, null, 500, 500, object : BitmapLoadCallback {
            override fun onBitmapLoaded(bitmap: Bitmap, exifInfo: ExifInfo, imageInputPath: String, imageOutputPath: String?) {
                // NO_WRAP with prefix true gives one line such as
                // "data:image/jpeg;base64,/9j/...".
                val base64 = bitmapToBase64(bitmap, Base64.NO_WRAP, true)
                mListener?.onSuccess(bitmap, base64)
            }

            override fun onFailure(bitmapWorkerException: Exception) {
                // A failure with a null message reports the generic error text.
                mListener?.onError(bitmapWorkerException.message ?: context.getString(R.string.bir_sorun_olustu))
            }
        })
    }

    /**
     * Compresses to JPEG at quality 100 before encoding; prefix decides whether the data-URI
     * header is added.
     */
    fun bitmapToBase64(bitmap: Bitmap, base64Type: Int, prefix: Boolean): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArrayImage = byteArrayOutputStream.toByteArray()
        val encodedImage = Base64.encodeToString(byteArrayImage, base64Type)
        return if (prefix) "data:image/jpeg;base64,$encodedImage" else encodedImage
    }

    interface CameraListener {
        /**
         * Receives the decoded cropped bitmap and its prefixed base64 string.
         */
        fun onSuccess(bitmap: Bitmap?, base64: String?)
        fun onError(error: String)
    }
}
