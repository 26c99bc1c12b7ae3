/*
 * Builds an Amani VideoSDK session for the video-call step of verification. Server URLs come from
 * that step's settings in KycData, the display name comes from StaticData's user detail, and the
 * credentials and observer come from the caller. The session uses a vertical remote view,
 * speakerphone audio and the app's drawables for the call controls.
 */
package com.brivevia.exchange.activity.kyc.videoCall.util

import ai.amani.videosdk.VideoSDK
import ai.amani.videosdk.observer.AmaniVideoCallObserver
import com.brivevia.exchange.R
import com.brivevia.exchange.enums.KycVerificationStepType
import com.brivevia.exchange.model.KycData
import com.brivevia.exchange.model.StaticData

object VideoCallUtil{

    fun buildVideoCall(videoCallObserver:AmaniVideoCallObserver,token:String,userName:String,password:String):VideoSDK.Builder {

        // This is null when there is no video-call step or the step has no settings. Each server
        // URL then falls back to an empty string, and the name does the same when no full name is
        // available.
        val settings = KycData.getVerificationStatus().getVerificationStep(
            KycVerificationStepType.VideoCall)?.getSettings()

        return VideoSDK.Builder().nameSurname(StaticData.getUserDetail()?.getInfo()?.getFullName() ?: "")
            .servers(
                settings?.getAmaniMainServerUrl() ?: "",
                settings?.getAmaniStunServerUrl() ?: "",
                settings?.getAmaniTurnServerUrl() ?: ""
            )
            .authentication(
                token,
                userName,
                password
            )
            .remoteViewAspectRatio(VideoSDK.RemoteViewAspectRatio.Vertical)
            .audioOptions(VideoSDK.AudioOptions.SpeakerPhoneOn)
            .userInterface(
                R.drawable.ic_camera_switch, R.drawable.oval_gray,
                R.drawable.ic_mic_on, R.drawable.oval_gray,
                R.drawable.ic_mic_off, R.drawable.ic_camera_on, R.drawable.oval_gray,
                R.drawable.ic_camera_off, R.drawable.call_end,
                R.drawable.oval_red
            )
            .videoCallObserver(videoCallObserver)
            .build()



    }
}
