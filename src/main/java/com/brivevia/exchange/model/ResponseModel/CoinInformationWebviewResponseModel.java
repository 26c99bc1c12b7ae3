/*
 * Gson fills this from a reply: it maps the snake_case keys max_supply and white_paper onto
 * camelCase fields and the other keys by their same names. Every value is kept as a String without
 * parsing, and each getter returns it as received.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the journal's getCoinDetails: facts about a coin and an HTML description.
 */
public class CoinInformationWebviewResponseModel {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("founders")
    @Expose
    private String founders;
    /**
     * A String, so a very large supply keeps its full text without numeric overflow; Gson also
     * accepts a JSON number here and keeps its digits.
     */
    @SerializedName("max_supply")
    @Expose
    private String maxSupply;
    @SerializedName("established")
    @Expose
    private String established;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("white_paper")
    @Expose
    private String whitePaper;
    /**
     * Holds the HTML text exactly as received, and any rendering happens outside this class.
     */
    @SerializedName("content")
    @Expose
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFounders() {
        return founders;
    }

    public void setFounders(String founders) {
        this.founders = founders;
    }

    public String getMaxSupply() {
        return maxSupply;
    }

    public void setMaxSupply(String maxSupply) {
        this.maxSupply = maxSupply;
    }

    public String getEstablished() {
        return established;
    }

    public void setEstablished(String established) {
        this.established = established;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWhitePaper() {
        return whitePaper;
    }

    public void setWhitePaper(String whitePaper) {
        this.whitePaper = whitePaper;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
