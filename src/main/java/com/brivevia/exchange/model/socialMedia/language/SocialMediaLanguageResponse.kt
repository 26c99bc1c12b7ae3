/*
 * Carries the text for the social media account screens, parsed from a JSON object in which each
 * snake_case key maps to one nullable SocialMediaLanguage entry. Gson fills the properties,
 * choosing each property by its @SerializedName key. Because the properties are nullable with null
 * defaults, a key missing from the payload leaves its property null, so every reader has to handle
 * null. The @Parcelize annotation generates the Parcelable code, so a parsed instance can be put
 * into a Bundle or Intent and rebuilt on the other side without parsing again.
 */
package com.brivevia.exchange.model.socialMedia.language

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMediaLanguageResponse(
    @SerializedName("no_client_id")
    @Expose
    var noClientId: SocialMediaLanguage? = null,
    @SerializedName("inactive_social_media")
    @Expose
    var inactiveSocialMedia: SocialMediaLanguage? = null,
    @SerializedName("unsuccessful_social_media_response")
    @Expose
    var unsuccessfulSocialMediaResponse: SocialMediaLanguage? = null,
    @SerializedName("invalid_social_media_token")
    @Expose
    var invalidSocialMediaToken: SocialMediaLanguage? = null,
    @SerializedName("unsuccessful_social_media_permission")
    @Expose
    var unsuccessfulSocialMediaPermission: SocialMediaLanguage? = null,
    @SerializedName("duplicate_social_media_account")
    @Expose
    var duplicateSocialMediaAccount: SocialMediaLanguage? = null,
    @SerializedName("different_social_media_account")
    @Expose
    var differentSocialMediaAccount: SocialMediaLanguage? = null,
    @SerializedName("successful_social_media_connection")
    @Expose
    var successfulSocialMediaConnection: SocialMediaLanguage? = null,
    @SerializedName("validation_code_not_found")
    @Expose
    var validationCodeNotFound: SocialMediaLanguage? = null,
    @SerializedName("social_media_title")
    @Expose
    var socialMediaTitle: SocialMediaLanguage? = null,
    @SerializedName("social_media_info")
    @Expose
    var socialMediaInfo: SocialMediaLanguage? = null,
    @SerializedName("social_media_support")
    @Expose
    var socialMediaSupport: SocialMediaLanguage? = null,
    @SerializedName("social_media_support_url")
    @Expose
    var socialMediaSupportUrl: SocialMediaLanguage? = null,
    @SerializedName("social_media_close_button")
    @Expose
    var socialMediaCloseButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_add_button")
    @Expose
    var socialMediaAddButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_remove_button")
    @Expose
    var socialMediaRemoveButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_permission_button")
    @Expose
    var socialMediaPermissionButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_authenticator_title")
    @Expose
    var socialMediaAuthenticatorTitle: SocialMediaLanguage? = null,
    @SerializedName("social_media_authenticator_info")
    @Expose
    var socialMediaAuthenticatorInfo: SocialMediaLanguage? = null,
    @SerializedName("social_media_authenticator_button")
    @Expose
    var socialMediaAuthenticatorButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_sms_title")
    @Expose
    var socialMediaSmsTitle: SocialMediaLanguage? = null,
    @SerializedName("social_media_sms_info")
    @Expose
    var socialMediaSmsInfo: SocialMediaLanguage? = null,
    @SerializedName("social_media_resend_sms_button")
    @Expose
    var socialMediaResendSmsButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_sms_button")
    @Expose
    var socialMediaSmsButton: SocialMediaLanguage? = null,
    @SerializedName("successful_social_media_remove")
    @Expose
    var successfulSocialMediaRemove: SocialMediaLanguage? = null,
    @SerializedName("social_media_conversion_min_amount")
    @Expose
    var socialMediaConversionMinAmount: SocialMediaLanguage? = null,
    @SerializedName("social_media_conversion_insufficient_points")
    @Expose
    var socialMediaConversionInsufficientPoints: SocialMediaLanguage? = null,
    @SerializedName("successful_social_media_conversion")
    @Expose
    var successfulSocialMediaConversion: SocialMediaLanguage? = null,
    @SerializedName("social_media_convert_info")
    @Expose
    var socialMediaConvertInfo: SocialMediaLanguage? = null,
    @SerializedName("social_media_convertable_point")
    @Expose
    var socialMediaConvertablePoint: SocialMediaLanguage? = null,
    @SerializedName("social_media_converted_point")
    @Expose
    var socialMediaConvertedPoint: SocialMediaLanguage? = null,
    @SerializedName("social_media_reward_won")
    @Expose
    var socialMediaRewardWon: SocialMediaLanguage? = null,
    @SerializedName("social_media_point_convert_to_currency")
    @Expose
    var socialMediaPointConvertToCurrency: SocialMediaLanguage? = null,
    @SerializedName("social_media_point_to_currency")
    @Expose
    var socialMediaPointToCurrency: SocialMediaLanguage? = null,
    @SerializedName("social_media_convert_point_title")
    @Expose
    var socialMediaConvertPointTitle: SocialMediaLanguage? = null,
    @SerializedName("social_media_convert_point_placeholder")
    @Expose
    var socialMediaConvertPointPlaceholder: SocialMediaLanguage? = null,
    @SerializedName("social_media_add_all_point")
    @Expose
    var socialMediaAddAllPoint: SocialMediaLanguage? = null,
    @SerializedName("social_media_convert_button")
    @Expose
    var socialMediaConvertButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_event_title")
    @Expose
    var socialMediaEventTitle: SocialMediaLanguage? = null,
    @SerializedName("social_media_event_date")
    @Expose
    var socialMediaEventDate: SocialMediaLanguage? = null,
    @SerializedName("social_media_event_status")
    @Expose
    var socialMediaEventStatus: SocialMediaLanguage? = null,
    @SerializedName("social_media_event_point")
    @Expose
    var socialMediaEventPoint: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_info")
    @Expose
    var socialMediaMissionInfo: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_title")
    @Expose
    var socialMediaMissionTitle: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_date")
    @Expose
    var socialMediaMissionDate: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_status")
    @Expose
    var socialMediaMissionStatus: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_point")
    @Expose
    var socialMediaMissionPoint: SocialMediaLanguage? = null,
    @SerializedName("social_media_show_more")
    @Expose
    var socialMediaShowMore: SocialMediaLanguage? = null,
    @SerializedName("social_media_event_not_started")
    @Expose
    var socialMediaEventNotStarted: SocialMediaLanguage? = null,
    @SerializedName("social_media_event_started")
    @Expose
    var socialMediaEventStarted: SocialMediaLanguage? = null,
    @SerializedName("social_media_event_ended")
    @Expose
    var socialMediaEventEnded: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_not_started")
    @Expose
    var socialMediaMissionNotStarted: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_completed")
    @Expose
    var socialMediaMissionCompleted: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_do")
    @Expose
    var socialMediaMissionDo: SocialMediaLanguage? = null,
    @SerializedName("social_media_mission_missed")
    @Expose
    var socialMediaMissionMissed: SocialMediaLanguage? = null,
    @SerializedName("social_media_conversion_min_max_error")
    @Expose
    var socialMediaConversionMinMaxError: SocialMediaLanguage? = null,
    @SerializedName("social_media_conversion_min_max_success")
    @Expose
    var socialMediaConversionMinMaxSuccess: SocialMediaLanguage? = null,
    @SerializedName("social_media_total_point")
    @Expose
    var socialMediaTotalPoint: SocialMediaLanguage? = null,
    @SerializedName("social_media_conversion_min_point_error")
    @Expose
    var socialMediaConversionMinPointError: SocialMediaLanguage? = null,
    @SerializedName("social_media_conversion_round_error")
    @Expose
    var socialMediaConversionRoundError: SocialMediaLanguage? = null,
    @SerializedName("social_media_add_remove_account_info")
    @Expose
    var socialMediaAddRemoveAccountInfo: SocialMediaLanguage? = null,
    @SerializedName("social_media_remove_popup_message")
    @Expose
    var socialMediaRemovePopupMessage: SocialMediaLanguage? = null,
    @SerializedName("social_media_remove_popup_cancel_button")
    @Expose
    var socialMediaRemovePopupCancelButton: SocialMediaLanguage? = null,
    @SerializedName("social_media_remove_popup_approve_button")
    @Expose
    var socialMediaRemovePopupApproveButton: SocialMediaLanguage? = null
) : Parcelable
