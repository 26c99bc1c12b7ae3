// Stand-in for Pix's result type (io.ak1.pix; the image picker is not served by the registry).
package io.ak1.pix.helpers

import android.net.Uri

object PixEventCallback {
    enum class Status { SUCCESS, BACK_PRESSED }

    class Results(val data: List<Uri> = emptyList(), val status: Status = Status.SUCCESS)
}
