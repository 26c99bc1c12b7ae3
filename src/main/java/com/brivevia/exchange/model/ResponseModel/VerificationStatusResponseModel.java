/*
 * Holds the verification status reply as Gson binds it from JSON: a configuration tree under conf
 * and a map of status entries per KYC type under situations. The query methods only read both
 * parts, except setRegulaActive, which can overwrite one provider flag in memory. Status checks
 * look up a situation by the KycType code and compare its status text with a
 * VerificationStatusType value. Step lookups go from conf's verification steps to a step's
 * sub-step list and then to its custom form maps. A missing branch at any level gives false or
 * null rather than an exception, so these methods can be called before the reply is complete.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.enums.KycType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.enums.VerificationStatusType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class VerificationStatusResponseModel {

    /**
     * Configuration part: the two provider entries, the per-platform defines and the verification
     * step definitions.
     */
    @Expose
    @SerializedName("conf")
    private Conf conf;
    /**
     * Status per KYC type, keyed by the string KycType.getCode() returns; isVerifiedByKycType and
     * isWaitingByKycType read it.
     */
    @Expose
    @SerializedName("situations")
    private Map<String, Situation> situations;

    /**
     * True only when the main provider exists, its name equals the lowercase literal exactly, and
     * its isActive flag is present and true; a null flag counts as inactive.
     */
    public  boolean isRegulaActive()
    {
        // The null checks come first so short-circuit evaluation stops before equals or unboxing
        // can throw.
        return conf != null && conf.provider != null &&
        conf.provider.name != null &&
        conf.provider.name.equals("regula") &&
        conf.provider.isActive != null &&
        conf.provider.isActive;
    }
    /**
     * Overwrites the main provider's active flag only when that provider carries the same name
     * isRegulaActive checks; otherwise the call does nothing, and it never creates conf or
     * provider.
     */
    public  void setRegulaActive(boolean isActive)
    {
        if(conf != null && conf.provider != null &&
                conf.provider.name != null && conf.provider.name.equals("regula")){
            conf.provider.isActive = isActive;
        }
    }
    /**
     * Needs the same provider name as isRegulaActive but reads the separate face SDK flag, so it
     * can be true while isRegulaActive is false.
     */
    public  boolean isFaceSDKActive()
    {
        return conf != null && conf.provider != null &&
                conf.provider.name != null &&
                conf.provider.name.equals("regula") &&
                conf.provider.isFaceSdkActive != null &&
                conf.provider.isFaceSdkActive;
    }
    /**
     * Reads conf's separate amazonProvider entry, not provider, and needs its name to equal the
     * lowercase literal and its flag to be present and true.
     */
    public  boolean isAmazonActive()
    {
        return conf != null &&
                conf.amazonProvider != null &&
                conf.amazonProvider.name != null &&
                conf.amazonProvider.name.equals("amazon") &&
                conf.amazonProvider.isActive != null &&
                conf.amazonProvider.isActive;
    }
    /**
     * Needs identity, address, detail form and phone all Approved; video call, first deposit,
     * password and driving licence do not count here. Example: the first three Approved but phone
     * Waiting gives false.
     */
    public boolean isAccountVerified(){
        return isIdVerified() &&
                isAddressVerified() &&
                isDetailFormVerified() && isPhoneVerified();
    }

    public boolean isIdVerified(){
        return isVerifiedByKycType(KycType.Identity);
    }
    public boolean isIdWaiting(){
        return isWaitingByKycType(KycType.Identity);
    }

    /**
     * True when the identity entry's status is Approved or Waiting; any other status, a missing
     * entry or a null status gives false. The address, detail form, video call and first deposit
     * variants below follow the same rule.
     */
    public boolean isIdVerifiedOrWaiting(){
        return isIdVerified() || isIdWaiting();
    }

    public boolean isAddressVerified(){
        return isVerifiedByKycType(KycType.Address);
    }

    public boolean isAddressWaiting(){
        return isWaitingByKycType(KycType.Address);
    }

    public boolean isAddressVerifiedOrWaiting(){
        return isAddressVerified() || isAddressWaiting();
    }

    public boolean isDetailFormVerified(){
        return isVerifiedByKycType(KycType.DetailForm);
    }

    public boolean isDetailFormWaiting(){
        return isWaitingByKycType(KycType.DetailForm);
    }

    public boolean isDetailFormVerifiedOrWaiting(){
        return isDetailFormVerified() || isDetailFormWaiting();
    }

    public boolean isVideoCallVerified(){
        return isVerifiedByKycType(KycType.VideoCall);
    }

    public boolean isVideoCallWaiting(){
        return isWaitingByKycType(KycType.VideoCall);
    }

    public boolean isVideoCallVerifiedOrWaiting(){
        return isVideoCallVerified() || isVideoCallWaiting();
    }

    public boolean isFirstDepositVerified(){
        return isVerifiedByKycType(KycType.FirstDeposit);
    }

    public boolean isFirstDepositWaiting(){
        return isWaitingByKycType(KycType.FirstDeposit);
    }

    public boolean isFirstDepositVerifiedOrWaiting(){
        return isFirstDepositVerified() || isFirstDepositWaiting();
    }

    /**
     * Password and driving licence have only an Approved check, with no waiting variant.
     */
    public boolean isPasswordVerified(){
        return isVerifiedByKycType(KycType.Password);
    }

    public boolean isDrivingLicenceVerified(){
        return isVerifiedByKycType(KycType.DrivingLicence);
    }

    public boolean isPhoneVerified(){
        return isVerifiedByKycType(KycType.PhoneVerification);
    }

    /**
     * Looks up the situation by the type's code and returns true only when its status text equals
     * VerificationStatusType.Approved.toString(), a case-sensitive string comparison; a null map,
     * a missing entry or a null status all give false.
     */
    private boolean isVerifiedByKycType(KycType kycType){
        if(situations != null){
            Situation situation =  situations.get(kycType.getCode());
            if(situation != null && situation.status != null){
                return situation.status.equals(VerificationStatusType.Approved.toString());
            }
            return false;
        }
        return false;
    }
    /**
     * Same lookup as isVerifiedByKycType, but the status text must equal
     * VerificationStatusType.Waiting.toString().
     */
    private boolean isWaitingByKycType(KycType kycType){
        if(situations != null){
            Situation situation =  situations.get(kycType.getCode());
            if(situation != null && situation.status != null){
                return situation.status.equals(VerificationStatusType.Waiting.toString());
            }
            return false;
        }
        return false;
    }

    /**
     * Scans the values of conf's verification step map and matches each step's own key field
     * against verificationStepType.getKey(); the map keys themselves are ignored. Returns the
     * first match in the map's iteration order, or null when conf, the map or a match is missing.
     */
    public VerificationStep getVerificationStep(KycVerificationStepType verificationStepType) {
        if(conf != null && conf.verificationSteps != null){
            for (Map.Entry<String, VerificationStep> entryVerificationStep: conf.verificationSteps.entrySet()) {
                VerificationStep verificationStep =  entryVerificationStep.getValue();
                // Null entries and entries without a key are skipped rather than failing the scan.
                if(verificationStep != null && verificationStep.key != null && verificationStep.key.equals(verificationStepType.getKey())){
                    return entryVerificationStep.getValue();
                }
            }
        }
        return null;
    }
    /**
     * Two-level lookup: the step definition for the type through getVerificationStep, then the
     * first entry of its steps list whose key equals stepKey. A null at either level gives null,
     * and so does a null stepKey, because equals(null) is false.
     */
    public Step getStep(KycVerificationStepType verificationStepType, String stepKey) {
        VerificationStep verificationStep = getVerificationStep(verificationStepType);
        if(verificationStep != null && verificationStep.steps != null){
            for (Step step: verificationStep.steps) {
                if(step.key != null && step.key.equals(stepKey)){
                    return step;
                }
            }
        }
        return null;
    }

    /**
     * Returns the form field list for formUsableName from the step getStep finds: IdVerification
     * reads the idForm map and CustomerForm reads the detailForm map. Every other step type falls
     * out of the switch to null, and so does a missing step, custom block, form map or form name.
     */
    public List<CustomItem> getCustomItems(KycVerificationStepType verificationStepType, String stepKey, String formUsableName) {
        Step step = getStep(verificationStepType, stepKey);
        if(step != null && step.custom != null){
            switch (verificationStepType) {
                case IdVerification:
                    return step.custom.idForm != null ? step.custom.idForm.get(formUsableName) : null;
                case CustomerForm:
                    return step.custom.detailForm != null ? step.custom.detailForm.get(formUsableName) : null;
            }
        }
        return  null;
    }



    /**
     * One verification flow from conf's step map; its key field is what getVerificationStep
     * matches, and its steps list holds the sub-steps getStep searches.
     */
    public static class VerificationStep {
        @Expose
        @SerializedName("custom")
        private Custom custom;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("next_step")
        private String nextStep ;
        @Expose
        @SerializedName("progress_max")
        private Integer progressMax;
        /**
         * Sub-steps in the order the server sends them; getStep returns the first one with a
         * matching key.
         */
        @Expose
        @SerializedName("steps")
        private List<Step> steps;
        @Expose
        @SerializedName("title")
        private TrEnResponseModel title;
        @Expose
        @SerializedName("type")
        private String type;
        /**
         * Texts of the step's own screen (video call, first deposit). Null for steps without one.
         */
        @Expose
        @SerializedName("info")
        private Info info;
        /**
         * Provider settings of the step, e.g. the video call servers. Null when absent.
         */
        @Expose
        @SerializedName("settings")
        private Settings settings;

        public Info getInfo() {
            return info;
        }

        public Settings getSettings() {
            return settings;
        }

        public Custom getCustom() {
            return custom;
        }

        public String getImage() {
            return image;
        }

        public String getKey() {
            return key;
        }

        public String getNextStep() {
            return nextStep;
        }

        public Integer getProgressMax() {
            return progressMax;
        }

        public List<Step> getSteps() {
            return steps;
        }

        public TrEnResponseModel getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCustom(Custom custom) {
            this.custom = custom;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public void setProgressMax(Integer progressMax) {
            this.progressMax = progressMax;
        }

        public void setSteps(List<Step> steps) {
            this.steps = steps;
        }

        public void setTitle(TrEnResponseModel title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
    /**
     * Texts shown on a step's own screen. Any of them may be missing.
     */
    public static class Info {
        @Expose
        @SerializedName("title")
        private TrEnResponseModel title;
        @Expose
        @SerializedName("description")
        private TrEnResponseModel description;
        /**
         * Bullet texts in server order; null, not empty, when the key is absent.
         */
        @Expose
        @SerializedName("bullets")
        private List<TrEnResponseModel> bullets;
        @Expose
        @SerializedName("no_waiting_time_text")
        private TrEnResponseModel noWaitingTimeText;
        @Expose
        @SerializedName("agreement_text")
        private TrEnResponseModel agreementText;
        @Expose
        @SerializedName("agreement_highlight_text")
        private TrEnResponseModel agreementHighlightText;
        @Expose
        @SerializedName("agreement_url")
        private TrEnResponseModel agreementUrl;

        public TrEnResponseModel getTitle() {
            return title;
        }

        public TrEnResponseModel getDescription() {
            return description;
        }

        public List<TrEnResponseModel> getBullets() {
            return bullets;
        }

        public TrEnResponseModel getNoWaitingTimeText() {
            return noWaitingTimeText;
        }

        public TrEnResponseModel getAgreementText() {
            return agreementText;
        }

        public TrEnResponseModel getAgreementHighlightText() {
            return agreementHighlightText;
        }

        public TrEnResponseModel getAgreementUrl() {
            return agreementUrl;
        }
    }

    /**
     * Server addresses the video call SDK connects to.
     */
    public static class Settings {
        @Expose
        @SerializedName("amani_main_server_url")
        private String amaniMainServerUrl;
        @Expose
        @SerializedName("amani_stun_server_url")
        private String amaniStunServerUrl;
        @Expose
        @SerializedName("amani_turn_server_url")
        private String amaniTurnServerUrl;

        public String getAmaniMainServerUrl() {
            return amaniMainServerUrl;
        }

        public String getAmaniStunServerUrl() {
            return amaniStunServerUrl;
        }

        public String getAmaniTurnServerUrl() {
            return amaniTurnServerUrl;
        }
    }

    /**
     * Status of one KYC type; the outer class compares the status text with VerificationStatusType
     * strings.
     */
    public static class Situation {

        @Expose
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
    /**
     * Configuration block: the outer class reads provider and amazonProvider for its activation
     * flags and verificationSteps for step lookups, while defines is reachable only through the
     * getters.
     */
    public static class Conf {
        @Expose
        @SerializedName("amazon_provider")
        private Provider amazonProvider;
        @Expose
        @SerializedName("defines")
        private Defines defines;
        @Expose
        @SerializedName("provider")
        private Provider provider;
        /**
         * The map keys are strings sent by the server and no lookup uses them; each value's own
         * key field identifies the step.
         */
        @Expose
        @SerializedName("verification_steps")
        private Map<String, VerificationStep> verificationSteps;

        public Provider getAmazonProvider() {
            return amazonProvider;
        }

        public Defines getDefines() {
            return defines;
        }

        public Provider getProvider() {
            return provider;
        }

        public Map<String, VerificationStep> getVerificationSteps() {
            return verificationSteps;
        }

        public void setAmazonProvider(Provider amazonProvider) {
            this.amazonProvider = amazonProvider;
        }

        public void setDefines(Defines defines) {
            this.defines = defines;
        }

        public void setProvider(Provider provider) {
            this.provider = provider;
        }

        public void setVerificationSteps(Map<String, VerificationStep> verificationSteps) {
            this.verificationSteps = verificationSteps;
        }
    }
    /**
     * True when both top-level parts were present in the parsed reply; their contents are not
     * checked, so an empty situations map still counts.
     */
    public boolean initialized(){
        return conf != null && situations != null;
    }

    public Conf getConf() {
        return conf;
    }

    public Map<String, Situation> getSituations() {
        return situations;
    }

    public void setConf(Conf conf) {
        this.conf = conf;
    }

    public void setSituations(Map<String, Situation> situations) {
        this.situations = situations;
    }


    public static class Defines {
        @SerializedName("android")
        private DefineModel android;

        public DefineModel getAndroid() {
            return android;
        }

        public void setAndroid(DefineModel android) {
            this.android = android;
        }
    }
    public static class DefineModel {
        /**
         * Boxed Boolean: null when the key is absent, so callers get three states, not two.
         */
        @SerializedName("address_convert_pdf_to_png")
        private Boolean addressConvertPdfToPng;

        public Boolean getAddressConvertPdfToPng() {
            return addressConvertPdfToPng;
        }

        public void setAddressConvertPdfToPng(Boolean addressConvertPdfToPng) {
            this.addressConvertPdfToPng = addressConvertPdfToPng;
        }
    }

    /**
     * Shared shape of conf.provider and conf.amazonProvider; the outer class reads only name and
     * the two Boolean flags.
     */
    public static class Provider {
        @Expose
        @SerializedName("document_reader_host")
        private String documentReaderHost;
        /**
         * Boxed so a missing flag stays distinguishable from false; the outer checks treat null as
         * inactive.
         */
        @Expose
        @SerializedName("is_face_sdk_active")
        private Boolean isFaceSdkActive;
        @Expose
        @SerializedName("face_service_host")
        private String faceServiceHost;
        @Expose
        @SerializedName("is_active")
        private Boolean isActive;
        /**
         * Compared with lowercase literals using exact, case-sensitive equals.
         */
        @Expose
        @SerializedName("name")
        private String name;

        public String getDocumentReaderHost() {
            return documentReaderHost;
        }

        public Boolean getFaceSdkActive() {
            return isFaceSdkActive;
        }

        public String getFaceServiceHost() {
            return faceServiceHost;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public String getName() {
            return name;
        }

        public void setDocumentReaderHost(String documentReaderHost) {
            this.documentReaderHost = documentReaderHost;
        }

        public void setFaceSdkActive(Boolean faceSdkActive) {
            isFaceSdkActive = faceSdkActive;
        }

        public void setFaceServiceHost(String faceServiceHost) {
            this.faceServiceHost = faceServiceHost;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * One sub-step of a VerificationStep; getStep matches on key, and getCustomItems reads its
     * custom block.
     */
    public static class Step {
        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("progress_value")
        private Integer progressValue;
        @Expose
        @SerializedName("info")
        private TrEnResponseModel info;
        @Expose
        @SerializedName("title")
        private TrEnResponseModel title;
        @Expose
        @SerializedName("next_step")
        private String nextStep;
        @Expose
        @SerializedName("countdown")
        private Integer countdown;
        @Expose
        @SerializedName("document_list")
        private List<Document> documentList;
        @Expose
        @SerializedName("custom")
        private Custom custom;
        @Expose
        @SerializedName("id_keys")
        private IdKey idKeys;
        @Expose
        @SerializedName("uploadUncropped")
        private Boolean uploadUncropped;
        @Expose
        @SerializedName("maxTryCount")
        private Integer maxTryCount;

        /**
         * A missing progress value reads as 0, so this getter never returns null.
         */
        public Integer getProgressValue() {
            return progressValue != null ? progressValue : 0;
        }
        /**
         * A missing try count reads as 3.
         */
        public Integer getMaxTryCount() {
            return maxTryCount != null ? maxTryCount : 3;
        }

        /**
         * Null and false both give false; only an explicit true enables it.
         */
        public Boolean getUploadUncropped() {
            return uploadUncropped != null && uploadUncropped;
        }

        /**
         * Unlike progressValue and maxTryCount, countdown has no default, so this can return null.
         */
        public Integer getCountdown() {
            return countdown;
        }

        public Custom getCustom() {
            return custom;
        }

        public List<Document> getDocumentList() {
            return documentList;
        }

        public IdKey getIdKeys() {
            return idKeys;
        }

        public TrEnResponseModel getInfo() {
            return info;
        }

        public String getKey() {
            return key;
        }

        public String getNextStep() {
            return nextStep;
        }

        public TrEnResponseModel getTitle() {
            return title;
        }

        public void setCountdown(Integer countdown) {
            this.countdown = countdown;
        }

        public void setCustom(Custom custom) {
            this.custom = custom;
        }

        public void setDocumentList(List<Document> documentList) {
            this.documentList = documentList;
        }

        public void setIdKeys(IdKey idKeys) {
            this.idKeys = idKeys;
        }

        public void setInfo(TrEnResponseModel info) {
            this.info = info;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMaxTryCount(Integer maxTryCount) {
            this.maxTryCount = maxTryCount;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public void setProgressValue(Integer progressValue) {
            this.progressValue = progressValue;
        }

        public void setTitle(TrEnResponseModel title) {
            this.title = title;
        }

        public void setUploadUncropped(Boolean uploadUncropped) {
            this.uploadUncropped = uploadUncropped;
        }
    }
    /**
     * Form definitions keyed by form name; getCustomItems picks detailForm or idForm by step type,
     * then the list stored under formUsableName.
     */
    public static class Custom {
        @Expose
        @SerializedName("detail_form")
        private Map<String, List<CustomItem>> detailForm;

        @Expose
        @SerializedName("id_form")
        private Map<String, List<CustomItem>> idForm;

        /**
         * Plain string lists per key; no method of the outer class reads this map.
         */
        @Expose
        @SerializedName("questions")
        private Map<String, List<String>> questions;

        public Map<String, List<CustomItem>> getDetailForm() {
            return detailForm;
        }

        public Map<String, List<CustomItem>> getIdForm() {
            return idForm;
        }

        public Map<String, List<String>> getQuestions() {
            return questions;
        }

        public void setDetailForm(Map<String, List<CustomItem>> detailForm) {
            this.detailForm = detailForm;
        }

        public void setIdForm(Map<String, List<CustomItem>> idForm) {
            this.idForm = idForm;
        }

        public void setQuestions(Map<String, List<String>> questions) {
            this.questions = questions;
        }
    }
    /**
     * One form field definition; the upper-case, date format and type getters supply defaults, so
     * callers get non-null values even when the server omits them.
     */
    public static class CustomItem {
        @Expose
        @SerializedName("inputProps")
        private InputProps inputProps;
        @Expose
        @SerializedName("fieldName")
        private String fieldName;
        @Expose
        @SerializedName("onKey")
        private String onKey;
        /**
         * Validation rules for this field in server order; null when the key is absent.
         */
        @Expose
        @SerializedName("validationMethod")
        private List<ValidationMethod> validationMethod;
        @Expose
        @SerializedName("label")
        private TrEnResponseModel label;
        @Expose
        @SerializedName("dateFormat")
        private String dateFormat;
        @Expose
        @SerializedName("isUpperCase")
        private Boolean isUpperCase;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("format")
        private String format;
        @Expose
        @SerializedName("width")
        private String width;

        /**
         * A missing flag reads as false.
         */
        public Boolean getUpperCase() {
            return isUpperCase != null ? isUpperCase : false;
        }

        /**
         * Falls back to the day/month/year pattern when the server sends none; a value that is
         * sent comes back as is, unchecked.
         */
        public String getDateFormat() {
            return dateFormat == null ? "dd/MM/yyyy" : dateFormat;
        }
        /**
         * Always the fixed day/month/year pattern, whatever dateFormat holds. Example: a field
         * sent with yyyy-MM-dd gives dd/MM/yyyy here, while getDateFormat gives yyyy-MM-dd.
         */
        public String getDateFormatDayMonthYear() {
            return "dd/MM/yyyy";
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFormat() {
            return format;
        }

        public InputProps getInputProps() {
            return inputProps;
        }

        public TrEnResponseModel getLabel() {
            return label;
        }

        public String getOnKey() {
            return onKey;
        }

        /**
         * A missing type reads as the empty string, so calling equals on the result cannot throw.
         */
        public String getType() {
            return type != null ? type : "" ;
        }

        public List<ValidationMethod> getValidationMethod() {
            return validationMethod;
        }

        public String getWidth() {
            return width;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setInputProps(InputProps inputProps) {
            this.inputProps = inputProps;
        }

        public void setLabel(TrEnResponseModel label) {
            this.label = label;
        }

        public void setOnKey(String onKey) {
            this.onKey = onKey;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpperCase(Boolean upperCase) {
            isUpperCase = upperCase;
        }

        public void setValidationMethod(List<ValidationMethod> validationMethod) {
            this.validationMethod = validationMethod;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
    public static class InputProps {
        @Expose
        @SerializedName("maxLength")
        private Integer maxLength;

        public Integer getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(Integer maxLength) {
            this.maxLength = maxLength;
        }
    }
    /**
     * One validation rule as sent by the server; nothing in this file applies it.
     */
    public static class ValidationMethod {
        @Expose
        @SerializedName("valid_field")
        private String validField;
        @Expose
        @SerializedName("method")
        private String method;
        @Expose
        @SerializedName("validWhen")
        private Boolean validWhen;
        /**
         * Kept as pattern text; it is neither compiled nor checked when the JSON is parsed.
         */
        @Expose
        @SerializedName("regexString")
        private String regexString;
        @Expose
        @SerializedName("message")
        private TrEnResponseModel message;

        public TrEnResponseModel getMessage() {
            return message;
        }

        public String getMethod() {
            return method;
        }

        public String getRegexString() {
            return regexString;
        }

        public String getValidField() {
            return validField;
        }

        public Boolean getValidWhen() {
            return validWhen;
        }

        public void setMessage(TrEnResponseModel message) {
            this.message = message;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setRegexString(String regexString) {
            this.regexString = regexString;
        }

        public void setValidField(String validField) {
            this.validField = validField;
        }

        public void setValidWhen(Boolean validWhen) {
            this.validWhen = validWhen;
        }
    }
    /**
     * Entry of a step's document list: a key plus its localized title.
     */
    public static class Document {
        @Expose
        @SerializedName("title")
        private TrEnResponseModel title;
        @Expose
        @SerializedName("key")
        private String key;

        public String getKey() {
            return key;
        }

        public TrEnResponseModel getTitle() {
            return title;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle(TrEnResponseModel title) {
            this.title = title;
        }
    }

    /**
     * Front and back side keys, sent in a step's id_keys object.
     */
    public static class IdKey {
        @Expose
        @SerializedName("front_side_key")
        private String frontSideKey;
        @Expose
        @SerializedName("back_side_key")
        private String backSideKey;

        public String getBackSideKey() {
            return backSideKey;
        }

        public String getFrontSideKey() {
            return frontSideKey;
        }

        public void setBackSideKey(String backSideKey) {
            this.backSideKey = backSideKey;
        }

        public void setFrontSideKey(String frontSideKey) {
            this.frontSideKey = frontSideKey;
        }
    }

}
