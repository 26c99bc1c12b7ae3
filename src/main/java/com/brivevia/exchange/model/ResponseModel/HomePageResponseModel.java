/*
 * Holds the home page configuration payload, mapped by Gson through the @SerializedName keys:
 * feature flags, popular currency codes, referral and campaign texts in two languages, IEO
 * details, banners and home screen posts. Flags are nullable Boolean fields; the is* accessors
 * turn a missing or null flag into false, while the get* accessors hand back the raw value, which
 * may be null. Banner and HomeScreenPost choose between a base and an "En" variant by calling
 * LanguageUtil.isAppTurkish() on each read, so the result can change when the app language
 * changes. Images are described by Image, whose Formats holds up to four ImageFormat sizes.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.util.LanguageUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plain data holder with no validation; every field is filled by JSON mapping or by its setter,
 * and most reference fields can be null.
 */
public class HomePageResponseModel {
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Starts as null, so getPopularCurrencies() returns null rather than an empty list when the
     * payload omits the key.
     */
    @SerializedName("popularCurrencies")
    @Expose
    private List<String> popularCurrencies = null;

    /**
     * Nullable on purpose: isStakeActive() treats both an absent key and an explicit null as
     * "off".
     */
    @SerializedName("isStakeActive")
    @Expose
    private Boolean isStakeActive;

    /**
     * The JSON key and field say "Staged", while the reader is isStageActive() and the writer is
     * setIsStagedActive(); searches by one spelling will miss the others.
     */
    @SerializedName("isStagedActive")
    @Expose
    private Boolean isStagedActive;

    @SerializedName("isDonationActive")
    @Expose
    private Boolean isDonationActive;

    @SerializedName("isBonusActive")
    @Expose
    private Boolean isBonusActive;

    /**
     * Read through isReferralCampaignActive(), which gives a primitive false when this is null.
     */
    @SerializedName("isReferralCampaignActive")
    @Expose
    private Boolean isReferralCampaignActive;

    /**
     * Null-safe unboxing: null gives false, so a payload without "isReferralCampaignActive" hides
     * the campaign without a NullPointerException.
     */
    public boolean isReferralCampaignActive() {
        return isReferralCampaignActive != null && isReferralCampaignActive;
    }

    /**
     * Same null-to-false rule as the referral flag; the field it reads is declared further down,
     * which Java allows for instance fields used inside methods.
     */
    public boolean isIeoActive() {
        return isIeoActive != null && isIeoActive;
    }

    /**
     * Falls back to 10 only when the value is null, for example an absent "ieoDisplayCount" key; a
     * payload value of 0 is kept as 0 and a negative value is passed through unchanged.
     */
    public int getIeoDisplayCount()  {

        return ieoDisplayCount == null ? 10 : ieoDisplayCount ;
    }

    /**
     * The expression is a primitive boolean that gets autoboxed, so although the declared type is
     * Boolean this never returns null.
     */
    public Boolean isBonusActive() {
        return isBonusActive != null && isBonusActive;
    }

    /**
     * Never null, for the same reason as isBonusActive(): null or absent becomes false.
     */
    public Boolean isStakeActive() {
        return isStakeActive != null && isStakeActive;
    }

    /**
     * Reads isStagedActive; the shortened method name does not match the field or the JSON key.
     */
    public Boolean isStageActive() {
        return isStagedActive != null && isStagedActive;
    }

    /**
     * Null-to-false like the other is* accessors; the result is autoboxed.
     */
    public Boolean isDonationActive() {
        return isDonationActive != null && isDonationActive;
    }

    /**
     * Accepts null; isReferralCampaignActive() then reports false rather than failing.
     */
    public void setReferralCampaignActive(Boolean referralCampaignActive) {
        isReferralCampaignActive = referralCampaignActive;
    }

    /**
     * Passing null makes isIeoActive() return false.
     */
    public void setIeoActive(Boolean ieoActive) {
        isIeoActive = ieoActive;
    }

    /**
     * Passing null restores the default of 10 returned by getIeoDisplayCount().
     */
    public void setIeoDisplayCount(Integer ieoDisplayCount) {
        this.ieoDisplayCount = ieoDisplayCount;
    }

    public void setBonusActive(Boolean bonusActive) {
        isBonusActive = bonusActive;
    }

    public void setStakeActive(Boolean stakeActive) {
        isStakeActive = stakeActive;
    }

    /**
     * Unlike the sibling setters this one keeps the "Is" prefix and the "Staged" spelling of the
     * field.
     */
    public void setIsStagedActive(Boolean isStagedActive) {
        this.isStagedActive = isStagedActive;
    }

    public void setDonationActive(Boolean donationActive) {
        isDonationActive = donationActive;
    }

    /**
     * Declared after the accessors that read it; only the Gson key matters for mapping, not the
     * place in the class.
     */
    @SerializedName("isIeoActive")
    @Expose
    private Boolean isIeoActive;

    /**
     * Boxed so that "not sent" can be told apart from 0; getIeoDisplayCount() maps only the null
     * case to 10.
     */
    @SerializedName("ieoDisplayCount")
    @Expose
    private Integer ieoDisplayCount;

    /**
     * Returns the raw Boolean, so unlike the is* accessors this can be null; unboxing it directly
     * in a condition would throw when the key was absent.
     */
    public Boolean getRefferenceActive() {
        return isRefferenceActive;
    }

    public void setRefferenceActive(Boolean refferenceActive) {
        isRefferenceActive = refferenceActive;
    }

    /**
     * Raw Boolean that may be null; the caller has to null-check it.
     */
    public Boolean getRefferenceNew() {
        return isRefferenceNew;
    }

    public void setRefferenceNew(Boolean refferenceNew) {
        isRefferenceNew = refferenceNew;
    }

    /**
     * The field starts as false from its initializer, so this gives false rather than null when
     * nothing has set it to null.
     */
    public Boolean getFanTokenActive() {
        return isFanTokenActive;
    }

    public void setFanTokenActive(Boolean fanTokenActive) {
        isFanTokenActive = fanTokenActive;
    }

    /**
     * Same starting value of false as getFanTokenActive().
     */
    public Boolean getFanTokenNew() {
        return isFanTokenNew;
    }

    public void setFanTokenNew(Boolean fanTokenNew) {
        isFanTokenNew = fanTokenNew;
    }

    /**
     * No initializer on this field, so null is returned when the key is missing.
     */
    public Boolean getSocialMediaActive() {
        return isSocialMediaActive;
    }

    public void setSocialMediaActive(Boolean socialMediaActive) {
        isSocialMediaActive = socialMediaActive;
    }

    public Boolean getSocialMediaNew() {
        return isSocialMediaNew;
    }

    public void setSocialMediaNew(Boolean socialMediaNew) {
        isSocialMediaNew = socialMediaNew;
    }

    /**
     * Returns only the English text; this class does not choose between the En and Tr variants,
     * the caller must.
     */
    public String getRefFaqTextEn() {
        return refFaqTextEn;
    }

    public void setRefFaqTextEn(String refFaqTextEn) {
        this.refFaqTextEn = refFaqTextEn;
    }

    /**
     * Turkish counterpart of getRefFaqTextEn(); no language fallback is applied here.
     */
    public String getRefFaqTextTr() {
        return refFaqTextTr;
    }

    public void setRefFaqTextTr(String refFaqTextTr) {
        this.refFaqTextTr = refFaqTextTr;
    }

    public String getRefDescriptionEn() {
        return refDescriptionEn;
    }

    public void setRefDescriptionEn(String refDescriptionEn) {
        this.refDescriptionEn = refDescriptionEn;
    }

    /**
     * The suffix is upper-case "TR" to match the JSON key "refDescriptionTR", unlike refFaqTextTr
     * and referralCampaignDescriptionTr.
     */
    public String getRefDescriptionTR() {
        return refDescriptionTR;
    }

    public void setRefDescriptionTR(String refDescriptionTR) {
        this.refDescriptionTR = refDescriptionTR;
    }

    public String getRefUrl() {
        return refUrl;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }

    /**
     * Separate from getRefUrl(): one belongs to the referral campaign, the other to the referral
     * section, each with its own key.
     */
    public String getReferralCampaignUrl() {
        return referralCampaignUrl;
    }

    public void setReferralCampaignUrl(String referralCampaignUrl) {
        this.referralCampaignUrl = referralCampaignUrl;
    }

    /**
     * Like the other text pairs, the caller chooses between this and
     * getReferralCampaignDescriptionEn().
     */
    public String getReferralCampaignDescriptionTr() {
        return referralCampaignDescriptionTr;
    }

    public void setReferralCampaignDescriptionTr(String referralCampaignDescriptionTr) {
        this.referralCampaignDescriptionTr = referralCampaignDescriptionTr;
    }

    public String getReferralCampaignDescriptionEn() {
        return referralCampaignDescriptionEn;
    }

    public void setReferralCampaignDescriptionEn(String referralCampaignDescriptionEn) {
        this.referralCampaignDescriptionEn = referralCampaignDescriptionEn;
    }

    /**
     * The referral and campaign strings below have no defaults; each stays null if its key is
     * missing.
     */
    @SerializedName("refFaqTextEn")
    @Expose
    private String refFaqTextEn;

    @SerializedName("refFaqTextTr")
    @Expose
    private String refFaqTextTr;

    @SerializedName("refDescriptionEn")
    @Expose
    private String refDescriptionEn;

    /**
     * The key "refDescriptionTR" is case-sensitive and must match the payload exactly.
     */
    @SerializedName("refDescriptionTR")
    @Expose
    private String refDescriptionTR;

    @SerializedName("refUrl")
    @Expose
    private String refUrl;

    @SerializedName("referralCampaignUrl")
    @Expose
    private String referralCampaignUrl;

    @SerializedName("referralCampaignDescriptionTr")
    @Expose
    private String referralCampaignDescriptionTr;

    @SerializedName("referralCampaignDescriptionEn")
    @Expose
    private String referralCampaignDescriptionEn;

    /**
     * The key keeps the payload's spelling "Refference"; correcting it here would stop the value
     * from being mapped.
     */
    @SerializedName("isRefferenceActive")
    @Expose
    private Boolean isRefferenceActive;

    @SerializedName("isRefferenceNew")
    @Expose
    private Boolean isRefferenceNew;

    /**
     * Package-private rather than private, so code in this package can read it without the getter.
     */
    @SerializedName("isSocialMediaActive")
    @Expose
    Boolean isSocialMediaActive;

    @SerializedName("isSocialMediaNew")
    Boolean isSocialMediaNew;

    /**
     * Initialized to false so getFanTokenActive() has a non-null value when the key is absent.
     */
    @SerializedName("isFanTokenActive")
    @Expose
    private Boolean isFanTokenActive = false;

    @SerializedName("isFanTokenNew")
    @Expose
    private Boolean isFanTokenNew = false;

    /**
     * Null until mapped or set; getBanners() does not replace null with an empty list.
     */
    @SerializedName("banners")
    @Expose
    private List<Banner> banners = null;

    /**
     * Null when absent, like banners; each entry resolves its own language variants when read.
     */
    @SerializedName("homeScreenPosts")
    @Expose
    private List<HomeScreenPost> homeScreenPosts = null;


    @SerializedName("ieoCoinCode")
    @Expose
    private String ieoCoinCode;

    /**
     * Uses the nested Image type, so its sizes sit under Image.getFormats().
     */
    @SerializedName("ieoImage")
    @Expose
    private Image ieoImage;

    public String getIeoCoinCode() {
        return ieoCoinCode;
    }

    public void setIeoCoinCode(String ieoCoinCode) {
        this.ieoCoinCode = ieoCoinCode;
    }

    public Image getIeoImage() {
        return ieoImage;
    }

    public void setIeoImage(Image ieoImage) {
        this.ieoImage = ieoImage;
    }

    public List<HomeScreenPost> getHomeScreenPosts() {
        return homeScreenPosts;
    }

    public void setHomeScreenPosts(List<HomeScreenPost> homeScreenPosts) {
        this.homeScreenPosts = homeScreenPosts;
    }

    /**
     * Kept as the raw string from the payload; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<String> getPopularCurrencies() {
        return popularCurrencies;
    }

    public void setPopularCurrencies(List<String> popularCurrencies) {
        this.popularCurrencies = popularCurrencies;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    /**
     * One home page banner with a base and an English image and text; getImage() is the only
     * accessor here that chooses by language.
     */
    public static class Banner {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("title_en")
        @Expose
        private String titleEn;
        @SerializedName("description_en")
        @Expose
        private String descriptionEn;
        @SerializedName("image")
        @Expose
        private Image image;

        /**
         * Kept as a String even though it is an identifier, exactly as it is mapped from the
         * payload.
         */
        @SerializedName("providerId")
        @Expose
        private String providerId;

        private Boolean dhubStatus = false;

        @SerializedName("image_en")
        @Expose
        private Image imageEn;
        @SerializedName("redirect_url")
        @Expose
        private String redirectUrl;
        /**
         * Kept as received; nothing in this class sorts banners by it.
         */
        @SerializedName("priority")
        @Expose
        private Integer priority;
        @SerializedName("published_at")
        @Expose
        private String publishedAt;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Set only through the one-argument constructor or setDummy(); it carries no annotations
         * and has no counterpart key in the payload.
         */
        private boolean isDummy;



        /**
         * Leaves isDummy and dhubStatus false and every mapped field null.
         */
        public Banner() {

        }

        /**
         * Creates a placeholder banner whose mapped fields are all null; callers tell it apart
         * through isDummy().
         */
        public Banner(boolean isDummy) {
            this.isDummy = isDummy;
        }

        /**
         * Uses the English image only when the app is not Turkish and imageEn is present;
         * otherwise it falls back to image. For example, in an English app with imageEn null the
         * base image is returned, and in a Turkish app image is returned even when imageEn is set.
         * Both being null gives null.
         */
        public Image getImage() {

            if (!LanguageUtil.isAppTurkish() && imageEn != null) {

                return imageEn;
            }

            return this.image;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        /**
         * Raw field with no language selection, unlike getImage(); the caller chooses between this
         * and getDescriptionEn().
         */
        public String getDescription() {
            return description;
        }

        public String getDescriptionEn() {
            return descriptionEn;
        }

        public Boolean getDhubStatus() {
            return dhubStatus;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Raw English image with no fallback; getImage() is the language-aware path.
         */
        public Image getImageEn() {
            return imageEn;
        }

        public Integer getPriority() {
            return priority;
        }

        public String getProviderId() {
            return providerId;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        /**
         * Raw title; the English text is only returned by getTitleEn(), never picked here by
         * language.
         */
        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public boolean isDummy() {
            return isDummy;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescriptionEn(String descriptionEn) {
            this.descriptionEn = descriptionEn;
        }

        public void setDhubStatus(Boolean dhubStatus) {
            this.dhubStatus = dhubStatus;
        }

        public void setDummy(boolean dummy) {
            isDummy = dummy;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Sets only the base image; in a non-Turkish app getImage() still returns imageEn when
         * that is non-null.
         */
        public void setImage(Image image) {
            this.image = image;
        }

        public void setImageEn(Image imageEn) {
            this.imageEn = imageEn;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Size variants of one image; any of the four can be null when the payload omits that size.
     */
    public static class Formats {

        @SerializedName("thumbnail")
        @Expose
        private ImageFormat thumbnail;
        @SerializedName("large")
        @Expose
        private ImageFormat large;
        @SerializedName("medium")
        @Expose
        private ImageFormat medium;
        @SerializedName("small")
        @Expose
        private ImageFormat small;

        public ImageFormat getLarge() {
            return large;
        }

        public ImageFormat getMedium() {
            return medium;
        }

        public ImageFormat getSmall() {
            return small;
        }

        public ImageFormat getThumbnail() {
            return thumbnail;
        }

        public void setLarge(ImageFormat large) {
            this.large = large;
        }

        public void setMedium(ImageFormat medium) {
            this.medium = medium;
        }

        public void setSmall(ImageFormat small) {
            this.small = small;
        }

        public void setThumbnail(ImageFormat thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * One rendered size of an image. Width, height and size are Double here, while Image uses
     * Integer for width and height, so numbers from the two types need converting before
     * comparison.
     */
    public static class ImageFormat {

        @SerializedName("ext")
        @Expose
        private String ext;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("hash")
        @Expose
        private String hash;
        @SerializedName("mime")
        @Expose
        private String mime;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("size")
        @Expose
        private Double size;
        @SerializedName("width")
        @Expose
        private Double width;
        @SerializedName("height")
        @Expose
        private Double height;

        public String getExt() {
            return ext;
        }

        public String getHash() {
            return hash;
        }

        public Double getHeight() {
            return height;
        }

        public String getMime() {
            return mime;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public Double getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public Double getWidth() {
            return width;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setHeight(Double height) {
            this.height = height;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(Double size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(Double width) {
            this.width = width;
        }
    }

    /**
     * Image metadata from the payload; the full-size address is getUrl(), and smaller renditions
     * are found through getFormats().
     */
    public static class Image {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("alternativeText")
        @Expose
        private String alternativeText;
        @SerializedName("caption")
        @Expose
        private String caption;
        @SerializedName("width")
        @Expose
        private Integer width;
        @SerializedName("height")
        @Expose
        private Integer height;
        /**
         * May be null, so callers reaching a thumbnail through getFormats().getThumbnail() must
         * check both levels.
         */
        @SerializedName("formats")
        @Expose
        private Formats formats;
        @SerializedName("hash")
        @Expose
        private String hash;
        @SerializedName("ext")
        @Expose
        private String ext;
        @SerializedName("mime")
        @Expose
        private String mime;
        /**
         * Double, unlike the Integer width and height of this type.
         */
        @SerializedName("size")
        @Expose
        private Double size;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("previewUrl")
        @Expose
        private String previewUrl;
        @SerializedName("provider")
        @Expose
        private String provider;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getAlternativeText() {
            return alternativeText;
        }

        public String getCaption() {
            return caption;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getExt() {
            return ext;
        }

        public Formats getFormats() {
            return formats;
        }

        public String getHash() {
            return hash;
        }

        public Integer getHeight() {
            return height;
        }

        public Integer getId() {
            return id;
        }

        public String getMime() {
            return mime;
        }

        public String getName() {
            return name;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public String getProvider() {
            return provider;
        }

        public Double getSize() {
            return size;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUrl() {
            return url;
        }

        public Integer getWidth() {
            return width;
        }

        public void setAlternativeText(String alternativeText) {
            this.alternativeText = alternativeText;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFormats(Formats formats) {
            this.formats = formats;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setSize(Double size) {
            this.size = size;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }
    }

    /**
     * One home screen post with base and English variants; the getters for title, content,
     * description, URL and thumbnail pick the English value when the app is not Turkish and that
     * value is present.
     */
    public static class HomeScreenPost {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Key is "TitleEN" with a capital T, unlike "title"; the casing must match the payload or
         * the English title stays null.
         */
        @SerializedName("TitleEN")
        @Expose
        private String titleEn;

        @SerializedName("content")
        @Expose
        private String content;

        /**
         * Key "ContentEN" is capitalised differently from "descriptionEN" and "urlEN"; each key is
         * matched exactly as written.
         */
        @SerializedName("ContentEN")
        @Expose
        private String contentEN;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("descriptionEN")
        @Expose
        private String descriptionEN;

        @SerializedName("keywords")
        @Expose
        private String keywords;
        @SerializedName("category")
        @Expose
        private Integer category;
        @SerializedName("content_date")
        @Expose
        private String contentDate;
        /**
         * Base thumbnail, returned by getThumbnailImg() in a Turkish app or whenever
         * thumbnailImgEn is null.
         */
        @SerializedName("thumbnail_img")
        @Expose
        private Image thumbnailImg;

        @SerializedName("thumbnail_img_en")
        @Expose
        private Image thumbnailImgEn;


        @SerializedName("banner_img")
        @Expose
        private Image bannerImg;

        /**
         * Read by no getter in this class; getBannerImg() returns the base banner image only.
         */
        @SerializedName("banner_img_en")
        @Expose
        private Image bannerImgEn;


        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("urlEN")
        @Expose
        private String urlEN;



        @SerializedName("published_at")
        @Expose
        private String publishedAt;

        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Set only through the one-argument constructor or setDummy(); it carries no annotations.
         */
        private boolean isDummy;

        public HomeScreenPost() {
        }

        /**
         * Creates a placeholder post with every mapped field null; the language-aware getters then
         * return null.
         */
        public HomeScreenPost(boolean isDummy) {
            this.isDummy = isDummy;
        }

        /**
         * In a non-Turkish app with titleEn set, titleEn is returned; with titleEn null, the base
         * title is used even though the app is not Turkish. In a Turkish app title is always
         * returned.
         */
        public String getTitle() {
            if (!LanguageUtil.isAppTurkish() && titleEn != null)
                return this.titleEn;
            return title;
        }

        /**
         * Same rule as getTitle(): contentEN only when the app is not Turkish and it is non-null,
         * otherwise content.
         */
        public String getContent() {
            if (!LanguageUtil.isAppTurkish() && contentEN != null)
                return contentEN;

            return content;
        }

        /**
         * Falls back to the base description when the app is Turkish or descriptionEN is null.
         */
        public String getDescription() {

            if (!LanguageUtil.isAppTurkish() && descriptionEN != null)
                return descriptionEN;

            return description;
        }

        /**
         * Gives urlEN when the app is not Turkish and it is present, otherwise url, which may
         * itself be null.
         */
        public String getUrl() {

            if (!LanguageUtil.isAppTurkish() && urlEN != null)
                return urlEN;

            return url;
        }

        /**
         * Same base-or-English choice for the thumbnail; a post without thumbnail_img_en shows the
         * base thumbnail in every language.
         */
        public Image getThumbnailImg() {

            if (!LanguageUtil.isAppTurkish() && thumbnailImgEn != null)
                return thumbnailImgEn;

            return thumbnailImg;
        }

        /**
         * Returns the base banner image regardless of app language.
         */
        public Image getBannerImg() {
            return bannerImg;
        }

        public Integer getCategory() {
            return category;
        }

        public String getContentDate() {
            return contentDate;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getId() {
            return id;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getLanguage() {
            return language;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public String getType() {
            return type;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public boolean isDummy() {
            return isDummy;
        }

        public void setBannerImg(Image bannerImg) {
            this.bannerImg = bannerImg;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        /**
         * Writes only the base content; in a non-Turkish app getContent() still returns contentEN
         * when that is non-null, so this value is hidden there.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setContentDate(String contentDate) {
            this.contentDate = contentDate;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * Writes only the base description; getDescription() still prefers descriptionEN outside
         * Turkish.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public void setDummy(boolean dummy) {
            isDummy = dummy;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        /**
         * Writes the base thumbnail only; thumbnailImgEn, when set, still wins in a non-Turkish
         * app.
         */
        public void setThumbnailImg(Image thumbnailImg) {
            this.thumbnailImg = thumbnailImg;
        }

        /**
         * Writes the base title only; in a non-Turkish app getTitle() returns titleEn whenever
         * that is non-null.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Writes the base URL only; getUrl() prefers urlEN outside a Turkish app when it is
         * present.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
