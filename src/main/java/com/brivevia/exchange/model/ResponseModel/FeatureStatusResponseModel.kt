/*
 * Holds server feature flags that Gson parses from JSON, and carries them between Android
 * components as a Parcelable. Each flag is a nullable PlatformModel, and the accessors reduce it
 * to a Boolean, treating a missing object as off. writeToParcel and the nested Creator work as a
 * pair: each field goes out as a 0/1 presence marker followed, when present, by the
 * PlatformModel's own parcel data, and createFromParcel reads them back in constructor order. Only
 * the global popup banner flag can be changed after construction, through
 * setGlobalPopupBannerStatus.
 */
package com.brivevia.exchange.model.ResponseModel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The nine constructor parameters also fix the parcel layout: their order here must match the
 * write order in writeToParcel and the read order in createFromParcel, or each flag will be read
 * into its neighbour's slot.
 */
data class FeatureStatusResponseModel(

    @SerializedName("show_global_popup_banner") private var showGlobalPopupBanner: PlatformModel? = null,
    @SerializedName("show_submarket") private val showSubmarket: PlatformModel? = null,
    @SerializedName("reference_fee_rebate_v2") private val referenceFeeRebateV2: PlatformModel? = null,
    @SerializedName("gradual_reward") private val gradualReward: PlatformModel? = null,
    @SerializedName("is_competition_active") private val isCompetitionActive: PlatformModel? = null,
    @SerializedName("reward_calendar") private val rewardCalendar: PlatformModel? = null,
    @SerializedName("about_exen_active") private val aboutExenActive: PlatformModel? = null,
    @SerializedName("convert_dust_active") private val convertDustActive: PlatformModel? = null,
    @SerializedName("gamification_active") private val gamificationActive: PlatformModel? = null

) : Parcelable {

    /**
     * Returns false when the key was absent from the JSON, which leaves the field null, and also
     * when the PlatformModel's status is null; the other is-getters and the two properties below
     * follow the same rule.
     */
    fun isShowGlobalPopupBanner(): Boolean {
        return showGlobalPopupBanner?.status ?: false
    }

    /**
     * Builds a default PlatformModel when the server sent no banner object, so that a later
     * isShowGlobalPopupBanner call returns the value set here instead of false.
     */
    fun setGlobalPopupBannerStatus(status: Boolean){
        if (showGlobalPopupBanner == null)
            showGlobalPopupBanner = PlatformModel()

        showGlobalPopupBanner?.status = status
    }



    fun isShowSubmarket(): Boolean {
        return showSubmarket?.status ?: false
    }


    fun isReferenceFeeRebateV2(): Boolean {
        return referenceFeeRebateV2?.status ?: false
    }


    fun isGradualReward(): Boolean {
        return gradualReward?.status ?: false
    }

    fun isCompetitionActive(): Boolean {
        return isCompetitionActive?.status ?: false
    }

    fun isRewardCalendar(): Boolean {
        return rewardCalendar?.status ?: false
    }

    fun isAboutExenActive(): Boolean {
        return aboutExenActive?.status ?: false
    }

    // Read with property syntax by the home screen (convert small balances, user points).
    val isConvertDustActive: Boolean
        get() = convertDustActive?.status ?: false

    val isGamificationActive: Boolean
        get() = gamificationActive?.status ?: false

    /**
     * A null flag is written as a single 0 and nothing else; a present flag is written as 1
     * followed by the PlatformModel's own data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showGlobalPopupBanner == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            showGlobalPopupBanner?.writeToParcel(parcel, flags)
        }

        if (showSubmarket == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            showSubmarket?.writeToParcel(parcel, flags)
        }

        if (referenceFeeRebateV2 == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referenceFeeRebateV2?.writeToParcel(parcel, flags)
        }

        if (gradualReward == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gradualReward?.writeToParcel(parcel, flags)
        }

        if (isCompetitionActive == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isCompetitionActive?.writeToParcel(parcel, flags)
        }

        if (rewardCalendar == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rewardCalendar?.writeToParcel(parcel, flags)
        }

        if (aboutExenActive == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aboutExenActive?.writeToParcel(parcel, flags)
        }

        if (convertDustActive == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            convertDustActive?.writeToParcel(parcel, flags)
        }

        if (gamificationActive == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gamificationActive?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeatureStatusResponseModel> {
        // Each field is preceded by a 0/1 marker telling whether it is present
        override fun createFromParcel(parcel: Parcel): FeatureStatusResponseModel {
            // Arguments are positional, so the nine reads line up with the nine constructor
            // parameters; each readInt consumes the marker before PlatformModel's creator decides
            // whether to read a body.
            return FeatureStatusResponseModel(
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlatformModel>().createFromParcel(parcel)
            )
        }

        /**
         * Meets the Creator contract by returning an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<FeatureStatusResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcel finds the
         * creator for this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureStatusResponseModel> = Creator()
    }

}
