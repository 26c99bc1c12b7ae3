/*
 * Hosts the Pix media picker, limited to a single picture, and returns the chosen item's path to
 * the caller as an activity result. start launches it for a result with REQUEST_CODE, and onCreate
 * sets up the layout and adds the Pix fragment to the container. The Pix callback then sets
 * RESULT_OK with the first item's path, or RESULT_CANCELED, before finishing. The caller reads the
 * path back with getResultData when the result arrives.
 */
package com.brivevia.exchange.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivevia.exchange.R
import io.ak1.pix.helpers.PixEventCallback
import io.ak1.pix.helpers.addPixToActivity
import io.ak1.pix.helpers.setupScreen
import io.ak1.pix.models.Flash
import io.ak1.pix.models.Mode
import io.ak1.pix.models.Options
import io.ak1.pix.models.Ratio

class PixActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pix)
        setupScreen()
        supportActionBar?.hide()
        showCameraFragment()
    }

    private fun showCameraFragment() {
        val options = Options().apply {
            ratio = Ratio.RATIO_AUTO //Image/video capture ratio
            count = 1 //Number of images to restrict selection count
            spanCount = 4 //Number for columns in grid
            path = "/brivevia/images" //Custom Path For media Storage
            isFrontFacing = false //Front Facing camera on start
            mode = Mode.Picture //Option to select only pictures or videos or both
            flash = Flash.Disabled //Option to select flash type
            preSelectedUrls = ArrayList() //Pre selected Image Urls
        }

        addPixToActivity(R.id.container, options) {
            when (it.status) {
                PixEventCallback.Status.SUCCESS -> {
                    // A success with no items is reported as cancelled, so the caller never gets
                    // RESULT_OK without a path.
                    if (it.data.isNotEmpty()) {
                        val data = Intent().apply {
                            putExtra(EXTRA_RESULT_PATH, it.data.first().toString())
                        }
                        setResult(Activity.RESULT_OK, data)
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                    }
                    finish()
                }

                PixEventCallback.Status.BACK_PRESSED -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                else -> {}
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 1222
        private const val EXTRA_RESULT_PATH = "result_path"

        @JvmStatic
        fun start(context: Context) {
            // An Activity is needed to receive the result; with any other Context, such as an
            // application context, nothing is launched.
            if (context is Activity) {
                context.startActivityForResult(Intent(context, PixActivity::class.java), REQUEST_CODE)
            }
        }

        @JvmStatic
        fun getResultData(data: Intent?): String? {
            // Returns null when the intent is null or carries no path, as with a cancelled result.
            return data?.getStringExtra(EXTRA_RESULT_PATH)
        }
    }
}

const val TAG = "Pix logs"
