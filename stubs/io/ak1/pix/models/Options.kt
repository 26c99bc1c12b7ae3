// Stand-in for Pix's picker options (io.ak1.pix; the image picker is not served by the registry).
package io.ak1.pix.models

import android.net.Uri

enum class Ratio { RATIO_AUTO }

/** What may be picked; Picture asks for images. */
enum class Mode(val mimeType: String) { Picture("image/*") }

enum class Flash { Disabled }

class Options {
    var ratio: Ratio = Ratio.RATIO_AUTO
    /** How many items may be picked; more than one allows a multiple pick. */
    var count: Int = 1
    var spanCount: Int = 4
    var path: String = "Pix/Camera"
    var isFrontFacing: Boolean = false
    var mode: Mode = Mode.Picture
    var flash: Flash = Flash.Disabled
    var preSelectedUrls: ArrayList<Uri> = ArrayList()
}
