// Stand-in for Pix's activity and view helpers (io.ak1.pix; the image picker is not served by the
// registry). addPixToActivity puts a picker fragment in the container; it asks the system for content
// of the options' type (the gallery or document picker, or whatever a test hands back for that
// intent) and reports the picked uris as SUCCESS, or BACK_PRESSED when the pick is cancelled or the
// user goes back.
@file:JvmName("PixHelpers")

package io.ak1.pix.helpers

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.ak1.pix.models.Options

private const val PIX_TAG = "pix_picker"

fun AppCompatActivity.addPixToActivity(
    containerId: Int,
    options: Options,
    resultCallback: (PixEventCallback.Results) -> Unit
) {
    val fragment = PixPickerFragment().apply {
        this.options = options
        this.callback = resultCallback
    }
    supportFragmentManager.beginTransaction().replace(containerId, fragment, PIX_TAG).commit()
}

/** Lays the picker screen out full screen, behind no status bar. */
fun Activity.setupScreen() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

class PixPickerFragment : Fragment() {
    var options: Options = Options()
    var callback: ((PixEventCallback.Results) -> Unit)? = null
    private var launched = false
    private lateinit var single: ActivityResultLauncher<String>
    private lateinit var multiple: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launched = savedInstanceState?.getBoolean("launched") ?: false
        single = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            deliver(if (uri == null) emptyList() else listOf(uri))
        }
        multiple = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            deliver(uris.take(options.count))
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback?.invoke(PixEventCallback.Results(emptyList(), PixEventCallback.Status.BACK_PRESSED))
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onStart() {
        super.onStart()
        if (!launched) {
            launched = true
            if (options.count > 1) multiple.launch(options.mode.mimeType) else single.launch(options.mode.mimeType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("launched", launched)
    }

    private fun deliver(uris: List<Uri>) {
        val status = if (uris.isEmpty()) PixEventCallback.Status.BACK_PRESSED else PixEventCallback.Status.SUCCESS
        callback?.invoke(PixEventCallback.Results(uris, status))
    }
}
