/*
 * Serializable row for a popup picker: an id, display text, a selection flag and an optional IBAN,
 * destination tag and fast flag. Which optional fields hold values depends on the constructor
 * used, so callers should not assume the IBAN or tag is non-null.
 */
package com.brivevia.exchange.model;

import java.io.Serializable;

public class PopupSelectorModel implements Serializable {
    private int id;
    private String text;
    private String IBAN;
    private boolean isSelected;
    private String destinationTag;
    private boolean isFast;

    /**
     * Leaves destinationTag null and isFast false.
     */
    public PopupSelectorModel(int id, String text,String IBAN,  boolean isSelected){
        this.id = id;
        this.text = text;
        this.IBAN = IBAN;
        this.isSelected = isSelected;
    }

    /**
     * Sets the tag but leaves isFast false.
     */
    public PopupSelectorModel(int id, String text,String IBAN, String destinationTag,  boolean isSelected){
        this.id = id;
        this.text = text;
        this.IBAN = IBAN;
        this.destinationTag = destinationTag;
        this.isSelected = isSelected;
    }

    /**
     * Uses empty strings instead of null for IBAN and destinationTag, so right after construction
     * their getters return "" rather than null; isFast stays false.
     */
    public PopupSelectorModel(int id, String text, boolean isSelected){
        this.id = id;
        this.text = text;
        this.IBAN = "";
        this.destinationTag = "";
        this.isSelected = isSelected;
        this.isFast = false;
    }

    public PopupSelectorModel(int id, String text, boolean isSelected, boolean isFast){
        this.id = id;
        this.text = text;
        this.IBAN = "";
        this.destinationTag = "";
        this.isSelected = isSelected;
        this.isFast = isFast;
    }

    public String getDestinationTag() {
        return destinationTag;
    }

    public String getIBAN() {
        return IBAN;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isFast() {
        return isFast;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDestinationTag(String destinationTag) {
        this.destinationTag = destinationTag;
    }

    public void setFast(boolean fast) {
        isFast = fast;
    }

    public void setIBAN(String IBAN) {
        this.IBAN = IBAN;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }
}
