/*
 * The two camera positions a camera switch can report.
 */
package ai.amani.videosdk.observer

enum class CameraPosition {
    FRONT, BACK
}
