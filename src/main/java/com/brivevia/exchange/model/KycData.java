/*
 * Keeps process-wide KYC state in static fields, so every screen reads and writes the same values
 * without passing them along. setVerificationStatus copies a server response into one fixed status
 * object and sets the pdf conversion and active flags from it. The input map, the form maps and
 * the closable activity list are returned live, so callers change the shared state directly.
 * Nothing resets on its own: callers must use the clear methods or setters between flows.
 */
package com.brivevia.exchange.model;

import android.app.Activity;

import com.brivevia.exchange.enums.KycGuideType;
import com.brivevia.exchange.model.ResponseModel.KycInputResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KycData {

    private static UserDetailedFormResponseModel mDetailedFormModel;
    /**
     * Final and never replaced; setVerificationStatus copies fields into it, so a reference taken
     * earlier from getVerificationStatus still sees later updates.
     */
    private static final VerificationStatusResponseModel mVerificationStatus = new VerificationStatusResponseModel();
    private static boolean mRegulaActive = false;
    private static boolean mNfcActive = false;
    private static String mVerificationDocumentType = null;
    /**
     * Stays Id until setKycGuideType changes it.
     */
    private static KycGuideType mKycGuideType = KycGuideType.Id;
    private static final Map<String, KycInputResponseModel> mKycInputs = new HashMap<>();
    private static boolean mKycProviderStatus = true;
    private static String mKycAddressDocumentBase64 = null;
    /**
     * Holds strong references to activities until clearClosableActivities runs; closeActivities
     * finishes them but leaves them in the list.
     */
    private static final List<Activity> mClosableActivities = new ArrayList<>();
    private static final Map<String, Object> mCustomerFormData = new HashMap<>();
    private static final Map<String, String> mCustomerFormOtherBeneficiaryData = new HashMap<>();
    /**
     * Boxed, so setIsConvertPdfToImage can store null and the getter may then return null.
     */
    private static Boolean isConvertPdfToImage = false;

    public static void setVerificationStatus(VerificationStatusResponseModel verificationStatus) {

        // Walks conf, defines and android before anything is copied, so a null at any step throws
        // NullPointerException and leaves the stored status unchanged.
        setIsConvertPdfToImage(verificationStatus.getConf().getDefines().getAndroid().getAddressConvertPdfToPng());

        // Only conf and situations are copied, plus the active flag below; other fields of the
        // given response are not kept.
        mVerificationStatus.setConf(verificationStatus.getConf());
        mVerificationStatus.setSituations(verificationStatus.getSituations());
        setRegulaActive(verificationStatus.isRegulaActive());
    }

    public static void setKycInputs(Map<String, KycInputResponseModel> map) {
        // Merges rather than replaces: with {a} stored and {b} passed, the map becomes {a, b}, and
        // a repeated key takes the new value. Only null empties it.
        if (map != null) {
            mKycInputs.putAll(map);
        } else {
            mKycInputs.clear();
        }
    }

    public static void setKycProviderStatus(Boolean kycProviderStatus) {
        // The Boolean is unboxed into a primitive, so passing null throws NullPointerException.
        mKycProviderStatus = kycProviderStatus;
    }

    public static void addClosableActivity(Activity activity) {
        // Uses equals, so adding the same activity twice keeps one entry.
        if (!mClosableActivities.contains(activity)) {
            mClosableActivities.add(activity);
        }
    }

    public static void clearClosableActivities() {
        mClosableActivities.clear();
    }

    public static void putCustomerFormData(String key, Object value) {
        mCustomerFormData.put(key, value);
    }

    public static void removeCustomerFormData(String key) {
        mCustomerFormData.remove(key);
    }

    public static void putAllCustomerFormData(Map<String, Object> data) {
        mCustomerFormData.putAll(data);
    }

    public static void clearCustomerFormData() {
        mCustomerFormData.clear();
    }

    public static void putAllCustomerFormOtherBeneficiaryData(Map<String, String> data) {
        mCustomerFormOtherBeneficiaryData.putAll(data);
    }

    public static void clearCustomerFormOtherBeneficiaryData() {
        mCustomerFormOtherBeneficiaryData.clear();
    }

    public static void closeActivities() {
        // Skips null entries and activities already finishing; the list is not cleared here.
        for (Activity activity : getClosableActivities()) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static List<Activity> getClosableActivities() {
        // Returns the live list, not a copy, as do the two form-data getters below.
        return mClosableActivities;
    }

    public static Map<String, Object> getCustomerFormData() {
        return mCustomerFormData;
    }

    public static Map<String, String> getCustomerFormOtherBeneficiaryData() {
        return mCustomerFormOtherBeneficiaryData;
    }

    public static UserDetailedFormResponseModel getDetailedFormModel() {
        return mDetailedFormModel;
    }

    public static Boolean getIsConvertPdfToImage() {
        return isConvertPdfToImage;
    }

    public static String getKycAddressDocumentBase64() {
        return mKycAddressDocumentBase64;
    }

    public static KycGuideType getKycGuideType() {
        return mKycGuideType;
    }

    public static Map<String, KycInputResponseModel> getKycInputs() {
        return mKycInputs;
    }

    public static String getVerificationDocumentType() {
        return mVerificationDocumentType;
    }

    public static VerificationStatusResponseModel getVerificationStatus() {
        return mVerificationStatus;
    }

    public static boolean isKycProviderStatus() {
        return mKycProviderStatus;
    }

    public static boolean isNfcActive() {
        return mNfcActive;
    }

    public static boolean isRegulaActive() {
        return mRegulaActive;
    }

    public static void setDetailedFormModel(UserDetailedFormResponseModel userDetailedFormResponseModel) {
        mDetailedFormModel = userDetailedFormResponseModel;
    }

    public static void setIsConvertPdfToImage(Boolean isConvertPdfToIMage) {
        isConvertPdfToImage = isConvertPdfToIMage;
    }

    public static void setKycAddressDocumentBase64(String kycAddressDocumentBase64) {
        mKycAddressDocumentBase64 = kycAddressDocumentBase64;
    }

    public static void setKycGuideType(KycGuideType kycGuideType) {
        mKycGuideType = kycGuideType;
    }

    public static void setNfcActive(boolean nfcActive) {
        mNfcActive = nfcActive;
    }

    public static void setRegulaActive(boolean regulaActive) {
        mRegulaActive = regulaActive;
    }

    public static void setVerificationDocumentType(String verificationDocumentType) {
        mVerificationDocumentType = verificationDocumentType;
    }
}
