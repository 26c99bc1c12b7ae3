/*
 * Holds the remote configuration payload that Gson maps from the JSON keys named in each
 * @SerializedName, with one getter and one setter per field. Every value except the dust flag
 * comes back exactly as parsed, so an absent key leaves its field null and each caller must handle
 * that. Only the dust flag getter turns a missing value into a default, which is true. The @Expose
 * marks matter only when the Gson instance is built with excludeFieldsWithoutExposeAnnotation;
 * otherwise every field is mapped anyway.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteConfigResponseModel {
    /**
     * The JSON key comes from the annotation, not from the field name. Renaming or respelling this
     * field keeps the wire format, but changing the annotated string breaks the mapping.
     */
    @SerializedName("isDustConversionActive")
    @Expose
    private Boolean isDustConverstionActive;
    /**
     * Both pin strings are stored as received, with no format check here.
     */
    @SerializedName("apiBaseFallbackPin")
    @Expose
    private String apiBaseFallbackPin;
    @SerializedName("apiBasePin")
    @Expose
    private String apiBasePin;
    @SerializedName("apiBaseUrl")
    @Expose
    private String apiBaseUrl;
    @SerializedName("captcha")
    @Expose
    private String captcha;
    @SerializedName("chartBaseUrl")
    @Expose
    private String chartBaseUrl;
    @SerializedName("imagesBaseUrl")
    @Expose
    private String imagesBaseUrl;
    /**
     * Boxed, so a missing key stays null instead of becoming 0. Comparing it directly against an
     * int unboxes it and throws NullPointerException when it is null.
     */
    @SerializedName("remoteConfigVersion")
    @Expose
    private Integer remoteConfigVersion;
    @SerializedName("researchApiBaseUrl")
    @Expose
    private String researchApiBaseUrl;
    @SerializedName("researchWebBaseUrl")
    @Expose
    private String researchWebBaseUrl;
    @SerializedName("socketBaseUrl")
    @Expose
    private String socketBaseUrl;
    @SerializedName("supportBaseUrl")
    @Expose
    private String supportBaseUrl;
    /**
     * Parsed as a Double, so a decimal in the JSON is held in binary floating point and a value
     * like 0.1 is not stored exactly. It is null when the key is absent.
     */
    @SerializedName("tax")
    @Expose
    private Double tax;
    /**
     * The update texts come in pairs per language suffix, one title and one body each for EN and
     * for TR. Each is independent, and any of them may be null.
     */
    @SerializedName("updateMessageEN")
    @Expose
    private String updateMessageEN;
    @SerializedName("updateMessageTR")
    @Expose
    private String updateMessageTR;
    @SerializedName("updateMessageTitleEN")
    @Expose
    private String updateMessageTitleEN;
    @SerializedName("updateMessageTitleTR")
    @Expose
    private String updateMessageTitleTR;
    /**
     * Kept as a nullable Boolean and returned unchanged by its getter, unlike the dust flag. A
     * missing key therefore reads as null rather than as false or true.
     */
    @SerializedName("updateRemoteConfigInApp")
    @Expose
    private Boolean updateRemoteConfigInApp;
    @SerializedName("webBaseUrl")
    @Expose
    private String webBaseUrl;
    @SerializedName("webBaseUrlWithoutSub")
    @Expose
    private String webBaseUrlWithoutSub;
    @SerializedName("whitePaper")
    @Expose
    private String whitePaper;
    @SerializedName("whitePaperEn")
    @Expose
    private String whitePaperEn;

    /**
     * Returns a primitive and treats a missing value as active: null gives true, Boolean.TRUE
     * gives true, and only an explicit false gives false. The short-circuit on null stops the
     * second operand from being unboxed and throwing.
     */
    public boolean getIsDustConverstionActive(){
        return isDustConverstionActive == null || isDustConverstionActive;
    }
    public String getApiBaseFallbackPin() {
        return apiBaseFallbackPin;
    }

    public String getApiBasePin() {
        return apiBasePin;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getChartBaseUrl() {
        return chartBaseUrl;
    }

    public String getImagesBaseUrl() {
        return imagesBaseUrl;
    }

    public Integer getRemoteConfigVersion() {
        return remoteConfigVersion;
    }

    public String getResearchApiBaseUrl() {
        return researchApiBaseUrl;
    }

    public String getResearchWebBaseUrl() {
        return researchWebBaseUrl;
    }

    public String getSocketBaseUrl() {
        return socketBaseUrl;
    }

    public String getSupportBaseUrl() {
        return supportBaseUrl;
    }

    public Double getTax() {
        return tax;
    }

    public String getUpdateMessageEN() {
        return updateMessageEN;
    }

    public String getUpdateMessageTR() {
        return updateMessageTR;
    }

    public String getUpdateMessageTitleEN() {
        return updateMessageTitleEN;
    }

    public String getUpdateMessageTitleTR() {
        return updateMessageTitleTR;
    }

    public Boolean getUpdateRemoteConfigInApp() {
        return updateRemoteConfigInApp;
    }

    public String getWebBaseUrl() {
        return webBaseUrl;
    }

    public String getWebBaseUrlWithoutSub() {
        return webBaseUrlWithoutSub;
    }

    public String getWhitePaper() {
        return whitePaper;
    }

    public String getWhitePaperEn() {
        return whitePaperEn;
    }

    public void setApiBaseFallbackPin(String apiBaseFallbackPin) {
        this.apiBaseFallbackPin = apiBaseFallbackPin;
    }

    public void setApiBasePin(String apiBasePin) {
        this.apiBasePin = apiBasePin;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setChartBaseUrl(String chartBaseUrl) {
        this.chartBaseUrl = chartBaseUrl;
    }

    public void setImagesBaseUrl(String imagesBaseUrl) {
        this.imagesBaseUrl = imagesBaseUrl;
    }

    /**
     * Accepts null, which getIsDustConverstionActive then reports as true rather than false.
     */
    public void setIsDustConverstionActive(Boolean isDustConverstionActive) {
        this.isDustConverstionActive = isDustConverstionActive;
    }

    public void setRemoteConfigVersion(Integer remoteConfigVersion) {
        this.remoteConfigVersion = remoteConfigVersion;
    }

    public void setResearchApiBaseUrl(String researchApiBaseUrl) {
        this.researchApiBaseUrl = researchApiBaseUrl;
    }

    public void setResearchWebBaseUrl(String researchWebBaseUrl) {
        this.researchWebBaseUrl = researchWebBaseUrl;
    }

    public void setSocketBaseUrl(String socketBaseUrl) {
        this.socketBaseUrl = socketBaseUrl;
    }

    public void setSupportBaseUrl(String supportBaseUrl) {
        this.supportBaseUrl = supportBaseUrl;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setUpdateMessageEN(String updateMessageEN) {
        this.updateMessageEN = updateMessageEN;
    }

    public void setUpdateMessageTR(String updateMessageTR) {
        this.updateMessageTR = updateMessageTR;
    }

    public void setUpdateMessageTitleEN(String updateMessageTitleEN) {
        this.updateMessageTitleEN = updateMessageTitleEN;
    }

    public void setUpdateMessageTitleTR(String updateMessageTitleTR) {
        this.updateMessageTitleTR = updateMessageTitleTR;
    }

    public void setUpdateRemoteConfigInApp(Boolean updateRemoteConfigInApp) {
        this.updateRemoteConfigInApp = updateRemoteConfigInApp;
    }

    public void setWebBaseUrl(String webBaseUrl) {
        this.webBaseUrl = webBaseUrl;
    }

    public void setWebBaseUrlWithoutSub(String webBaseUrlWithoutSub) {
        this.webBaseUrlWithoutSub = webBaseUrlWithoutSub;
    }

    public void setWhitePaper(String whitePaper) {
        this.whitePaper = whitePaper;
    }

    public void setWhitePaperEn(String whitePaperEn) {
        this.whitePaperEn = whitePaperEn;
    }
}
