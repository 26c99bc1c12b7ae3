/*
 * Holds an argument key and a fixed connection-failure message as compile-time constants.
 */
package ai.amani.videosdk.utils

internal class Constants {
    companion object {
        const val AMANI_VIDEO_CONFIG_ARG = "video_config"
        const val  CONNECTION_ERROR = "Connection error happened"
    }
}
