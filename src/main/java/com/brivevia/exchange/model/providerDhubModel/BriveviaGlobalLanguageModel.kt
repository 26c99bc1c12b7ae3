/*
 * Holds seventeen optional text entries, each a ProviderLanguage, which Gson fills from JSON keys
 * such as "title" or "support_url". The class also implements Parcelable so Android components can
 * pass it to one another. writeToParcel flattens the properties in declaration order, and
 * CREATOR.createFromParcel rebuilds them by reading in that same order and passing the results
 * positionally to the constructor. Property declaration, writing and reading must stay aligned, so
 * adding, removing or reordering a property means changing all three together; otherwise later
 * fields are read from the wrong bytes.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves that property null.
 * Because this is a data class, equals, hashCode and copy cover all seventeen properties.
 */
data class BriveviaGlobalLanguageModel(
    @SerializedName("title")
    @Expose
    var title: ProviderLanguage? = null,
    @SerializedName("accept_button")
    @Expose
    var acceptButton: ProviderLanguage? = null,
    @SerializedName("detailed_text")
    @Expose
    var detailedText: ProviderLanguage? = null,
    @SerializedName("clarification_text")
    @Expose
    var clarificationText: ProviderLanguage? = null,
    @SerializedName("clarification_title")
    @Expose
    var clarificationTitle: ProviderLanguage? = null,
    @SerializedName("clarification_approve_button")
    @Expose
    var clarificationApproveButton: ProviderLanguage? = null,
    @SerializedName("connected_text")
    @Expose
    var connectedText: ProviderLanguage? = null,
    @SerializedName("support_text")
    @Expose
    var supportText: ProviderLanguage? = null,
    @SerializedName("description")
    @Expose
    var description: ProviderLanguage? = null,
    @SerializedName("support_url")
    @Expose
    var supportUrl: ProviderLanguage? = null,
    @SerializedName("proceed_button")
    @Expose
    var proceedButton: ProviderLanguage? = null,
    @SerializedName("not_connected_text")
    @Expose
    var notConnectedText: ProviderLanguage? = null,
    @SerializedName("view_platform_button")
    @Expose
    var viewPlatformButton: ProviderLanguage? = null,
    @SerializedName("view_platform_ios_url")
    @Expose
    var viewPlatformIosUrl: ProviderLanguage? = null,
    @SerializedName("view_platform_web_url")
    @Expose
    var viewPlatformWebUrl: ProviderLanguage? = null,
    @SerializedName("view_platform_huawei_url")
    @Expose
    var viewPlatformHuaweiUrl: ProviderLanguage? = null,
    @SerializedName("view_platform_android_url")
    @Expose
    var viewPlatformAndroidUrl: ProviderLanguage? = null
) : Parcelable {

    // Writes only the per-field markers and the nested content, with no class name or size header,
    // so the reader must already know the exact layout. Each nested value is written by calling
    // its own writeToParcel directly, which pairs with the read side calling
    // ProviderLanguage.CREATOR directly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is written as a presence flag (0/1) followed by its content
        title.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        // let is called without ?., so the block also runs for null and the null branch writes the
        // 0 marker. For example, a null title followed by a present acceptButton produces 0, then
        // 1 followed by acceptButton's own data.
        acceptButton.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        detailedText.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        clarificationText.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        clarificationTitle.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        clarificationApproveButton.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        connectedText.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        supportText.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        description.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        supportUrl.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        proceedButton.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        notConnectedText.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        viewPlatformButton.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        viewPlatformIosUrl.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        viewPlatformWebUrl.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        viewPlatformHuaweiUrl.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        // This is the last marker written, and it matches the last read in createFromParcel;
        // nothing follows it in this model's portion of the parcel.
        viewPlatformAndroidUrl.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
    }

    // Returns 0 because no property is written as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BriveviaGlobalLanguageModel> {
            // Each readInt consumes one marker: 0 yields null, and any other value leads to
            // decoding a ProviderLanguage from the bytes that follow. This works only if that
            // CREATOR reads exactly what the matching writeToParcel wrote, leaving the parcel
            // positioned at the next marker.
            override fun createFromParcel(parcel: Parcel): BriveviaGlobalLanguageModel {
                // Kotlin evaluates arguments left to right, so the first read fills title and the
                // seventeenth fills viewPlatformAndroidUrl, mirroring the write order. With the
                // earlier example, the first read returns null for title and the second returns a
                // decoded acceptButton.
                return BriveviaGlobalLanguageModel(
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an array of the requested size holding only nulls; a Parcel uses it when
            // reading a typed array of this model.
            override fun newArray(size: Int): Array<BriveviaGlobalLanguageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
