/*
 * Screen states of the video call, from no agent to in call.
 */
package com.brivevia.exchange.activity.kyc.videoCall

enum class VideoCallViewStatus {
    NoAvailableAgent,
    WaitingForCall,
    EnterSmsCode,
    InCall
}
