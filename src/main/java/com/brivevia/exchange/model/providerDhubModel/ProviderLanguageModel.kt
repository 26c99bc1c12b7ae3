/*
 * Maps a JSON object onto seventeen nullable ProviderLanguage fields with Gson and carries the
 * result between Android components as a Parcelable. Each @SerializedName ties one snake_case JSON
 * key to one field, and a key absent from the JSON leaves its field null.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderLanguageModel(
    @Expose
    @SerializedName("title")
    var title : ProviderLanguage? = null,
    @Expose
    @SerializedName("accept_button")
    var acceptButton : ProviderLanguage? = null,
    @Expose
    @SerializedName("detailed_text")
    var detailedText : ProviderLanguage? = null,
    @Expose
    @SerializedName("clarification_text")
    var clarificationText : ProviderLanguage? = null,
    @Expose
    @SerializedName("clarification_title")
    var clarificationTitle : ProviderLanguage? = null,
    @Expose
    @SerializedName("clarification_approve_button")
    var clarificationApproveButton : ProviderLanguage? = null,
    @Expose
    @SerializedName("connected_text")
    var connectedText : ProviderLanguage? = null,
    @Expose
    @SerializedName("support_text")
    var supportText : ProviderLanguage?  = null,
    @Expose
    @SerializedName("description")
    var description : ProviderLanguage? = null,
    @Expose
    @SerializedName("support_url")
    var supportUrl : ProviderLanguage? = null,
    @Expose
    @SerializedName("proceed_button")
    var proceedButton : ProviderLanguage? = null,
    @Expose
    @SerializedName("not_connected_text")
    var notConnectedText : ProviderLanguage? = null,
    @Expose
    @SerializedName("view_platform_button")
    var viewPlatformButton : ProviderLanguage? = null,
    @Expose
    @SerializedName("view_platform_ios_url")
    var viewPlatformIosUrl : ProviderLanguage? = null,
    @Expose
    @SerializedName("view_platform_web_url")
    var viewPlatformWebUrl : ProviderLanguage? = null,
    @Expose
    @SerializedName("view_platform_huawei_url")
    var viewPlatformHuaweiUrl : ProviderLanguage? = null,
    @Expose
    @SerializedName("view_platform_android_url")
    var viewPlatformAndroidUrl : ProviderLanguage? = null

) : Parcelable
