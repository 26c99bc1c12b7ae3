/*
 * Form widget kinds whose codes use mixed naming styles, for example "nationalityPicker" for
 * CountryPicker and "city_picker" for CityPicker. Codes must therefore be compared exactly.
 */
package com.brivevia.exchange.enums;

public enum KycCustomItemType {
    CountryPicker("nationalityPicker"),
    GenderPicker("genderPicker"),
    CityPicker("city_picker"),
    DatePicker("datePicker"),
    TextInput("textinput"),
    NumberInput("numberinput");

    private final String mCode;

    KycCustomItemType(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
