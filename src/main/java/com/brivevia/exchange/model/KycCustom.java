/*
 * Builds one input row per custom KYC item configured for a verification step inside a parent
 * ViewGroup, keeps the entered values in a map keyed by field name, and validates them on request.
 * initInputViews resets both the map and the row list, then adds either a selection row or an edit
 * row for each item. Selection rows open list or spinner-date dialogs, and the chosen value goes
 * through updateCustomData into the map and the row's text. Typed text reaches the map only when
 * getData or getValidData reads the rows back. initInputViews must run first, because the pickers
 * and the read-back look up rows in mCustomItemViews.
 */
package com.brivevia.exchange.model;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.CityPopupSelectorAdapter;
import com.brivevia.exchange.enums.KycCustomItemKeyType;
import com.brivevia.exchange.enums.KycCustomItemType;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycValidationMethodType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.ResponseModel.KycInputResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.KycCustomUtils;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class KycCustom {

    private final Context mContext;
    private final ViewGroup mParent;
    private final KycVerificationStepType mVerificationStepType;
    /**
     * One view model per row added, in configuration order. Lookups by field name take the first
     * match, and setOtherSelected matches by item identity.
     */
    private final List<KycIdCustomItemViewModel> mCustomItemViews = new ArrayList<>();
    /**
     * Field name to stored value. For a city row with free text it holds the localized "other"
     * string until the read-back replaces it with the typed text. For country and gender rows it
     * holds the id, not the shown name.
     */
    private final Map<String,String> mData = new HashMap<>();


    /**
     * Only stores its arguments. No views exist until initInputViews is called.
     */
    public KycCustom(Context context, ViewGroup parent, KycVerificationStepType verificationStepType) {
        mContext = context;
        mParent = parent;
        mVerificationStepType = verificationStepType;
    }

    /**
     * No field filter and no seed values, so every configured item that passes the step check gets
     * a row.
     */
    public void initInputViews(){ initInputViews(null, null); }

    /**
     * A null filterByFields keeps every item. initValues seed mData before any row is built, so
     * rows without a non-empty server value show them. Calling this again discards all earlier
     * rows and values.
     */
    public void initInputViews(List<String> filterByFields, Map<String,String> initValues) {

        mData.clear();
        // Init the data with some values before the views are created
        if(initValues != null) mData.putAll(initValues);

        mCustomItemViews.clear();
        mParent.removeAllViews();

        String formType; String docType;
        // CustomerForm uses fixed form and document keys. IdVerification and any other step type
        // use the auto-fill form key and the current verification document type.
        switch (mVerificationStepType){
            case CustomerForm:
                formType = "customer_detail_form";
                docType = "other_beneficiary";
                break;
            case IdVerification:
            default:
                formType = KycIdVerificationStepType.AutoFillForm.getKey();
                docType = KycData.getVerificationDocumentType();
                break;
        }

        List<VerificationStatusResponseModel.CustomItem> items = KycData.getVerificationStatus().getCustomItems(mVerificationStepType, formType, docType);
        if(items != null){
            for( VerificationStatusResponseModel.CustomItem customItem : items ) {
                if(filterByFields == null || filterByFields.contains(customItem.getFieldName())){
                    KycInputResponseModel responseInput = KycData.getKycInputs().get(customItem.getFieldName());
                    // For IdVerification, an item with no matching server input gets no row. Other
                    // steps add every item, with inputData possibly null.
                    if(!mVerificationStepType.equals(KycVerificationStepType.IdVerification) || responseInput != null){
                        addInputView(customItem, responseInput);
                    }
                }
            }
        }
    }


    /**
     * Selectable item types get a selection row and all others get an edit row. A null view,
     * produced for an item with a null type, adds nothing and creates no view model.
     */
    private void addInputView(VerificationStatusResponseModel.CustomItem customItem, KycInputResponseModel inputData){

        View inputView;
        if(KycCustomUtils.isKycItemTypeSelectable(customItem.getType())) {
            inputView = inflateInputSelectionView(customItem, inputData);
        } else {
            inputView = inflateInputEditView(customItem, inputData);
        }

        if(inputView != null){
            mParent.addView(inputView, MATCH_PARENT, WRAP_CONTENT);
            // During inflation, updateSelectableTextView may already call setOtherSelected, but
            // this model is not yet in mCustomItemViews, so that call finds nothing. The check
            // below reapplies the flag from mData.
            KycIdCustomItemViewModel itemViewModel = new KycIdCustomItemViewModel(inputView, customItem, inputData);
            mCustomItemViews.add(itemViewModel);
            // A city picker initialised with a value outside the city list holds the "other" label.
            if(KycCustomItemType.CityPicker.getCode().equals(customItem.getType())
                    && mContext.getString(R.string.other).equals(mData.get(customItem.getFieldName()))){
                itemViewModel.setOtherSelected(true);
            }
        }
    }

    // Input Selectable Views

    private View inflateInputSelectionView(VerificationStatusResponseModel.CustomItem customItem, KycInputResponseModel inputData){

        // An item without a type yields no row.
        if(customItem.getType() == null){
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View view = inflater.inflate(R.layout.frame_kyc_input_selection, mParent, false);

        AppCompatTextView tvPlaceHolder = view.findViewById(R.id.tvPlaceHolder);
        tvPlaceHolder.setText(customItem.getLabel().getValue());

        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);

        // A non-empty server value wins. Otherwise the seeded value from mData is shown, and if
        // there is none the row stays blank.
        if(inputData != null && inputData.getValue() != null && !inputData.getValue().isEmpty()){
            updateSelectableTextView(view, customItem, tvValue, inputData.getValue());
        } else {
            String savedData = mData.get(customItem.getFieldName());
            if(savedData != null){
                updateSelectableTextView(view, customItem, tvValue, savedData);
            } else {
                tvValue.setText(null);
            }
        }

        // The click dispatches by item type. A type that none of the pickers handle does nothing.
        view.setOnClickListener(view1 -> onSelectionViewClicked(customItem));

        return view;
    }

    /**
     * Converts a stored value into display text by type and records it in mData. Example: a city
     * value absent from the city list shows the localized "other" string, puts the raw value into
     * the visible free-text field, and stores the "other" string in mData.
     */
    private void updateSelectableTextView(View view, VerificationStatusResponseModel.CustomItem customItem, AppCompatTextView tvValue, String tempValue){
        if(customItem.getType().equals(KycCustomItemType.CountryPicker.getCode())) {
            tvValue.setText(getCountryName(tempValue));
        } else if(customItem.getType().equals(KycCustomItemType.GenderPicker.getCode())) {
            tvValue.setText(getGenderName(tempValue));
        } else if(customItem.getType().equals(KycCustomItemType.CityPicker.getCode())) {
            if(notFoundValueInCities(tempValue)){
                String otherText = mContext.getString(R.string.other);
                tvValue.setText(otherText);
                setOtherSelected(customItem, true);
                updateOtherEditText(customItem.getLabel().getValue(), view, tempValue, true);
                tempValue = otherText;
            } else {
                tvValue.setText(tempValue);
            }
        } else if(customItem.getFieldName().equals("doc_start_date") || customItem.getFieldName().equals("doc_expire_date")) {
            formatAndSetDate(tvValue, tempValue, customItem.getDateFormatDayMonthYear());
        } else {
            tvValue.setText(tempValue);
        }

        // For an unlisted city, tempValue has already been replaced by the "other" string, so that
        // string is stored rather than the raw value.
        mData.put(customItem.getFieldName(), tempValue);

    }

    /**
     * Parses and re-formats with the same pattern in the default locale, which normalises the
     * text. Example: pattern dd.MM.yyyy turns "1.2.2000" into "01.02.2000". On failure a fixed
     * message is shown, while the caller still stores the raw value.
     */
    private void formatAndSetDate(AppCompatTextView tvValue, String tempValue, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            Date date = sdf.parse(tempValue);
            String formattedDate = sdf.format(date);
            tvValue.setText(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            tvValue.setText("Invalid date format");
        }
    }

    /**
     * Only "M" and "F" map to localized names. Any other value, or null, returns null, so the row
     * shows nothing.
     */
    private String getGenderName(String tempValue) {
        String valueShow = null;
        if(tempValue !=null && tempValue.equals("M")){
            valueShow = this.mContext.getString(R.string.male);
        } else if(tempValue !=null && tempValue.equals("F")){
            valueShow = this.mContext.getString(R.string.female);
        }
        return valueShow;
    }

    /**
     * Returns the name of the first country whose id equals the value, or null when none matches.
     */
    private String getCountryName(String tempValue) {
        List<CityModel> countryList = KycCustomUtils.getCountries();
        String valueShow = null;
        for(CityModel model : countryList){
            if(model.getId().equals(tempValue)){
                valueShow = model.getName();
                break;
            }
        }
        return valueShow;
    }

    /**
     * value is the value to store and displayText is the text shown in the selection view. With the
     * "other" option, choosing the "other" entry clears and shows the free-text field. Choosing a
     * listed city stores the city name and hides that field. Any value not in the city list is
     * moved into the free-text field, and the localized "other" label is stored and shown instead.
     */
    private void updateCustomData(final VerificationStatusResponseModel.CustomItem customItem,
                                  String value, String displayText,
                                  boolean withOther){

        // Does nothing when no row has this field name. With the "other" option, the free-text
        // field is shown or hidden here, and the row's text always becomes displayText.
        final KycIdCustomItemViewModel itemViewModel = getCustomItemViewModel(customItem.getFieldName());
        if(itemViewModel != null){

            if(withOther && value != null){
                boolean otherSelected;
                // This matches the entry that showCustomPicker appends, because for city pickers
                // value is the entry's name and that name is this same localized string.
                if(value.equals(mContext.getString(R.string.other))) {
                    // mData is not changed in this branch. Because otherSelected is true, the
                    // read-back later overwrites the stored value with the free text.
                    value = "";
                    otherSelected = true;
                } else {
                    if(customItem.getType().equals(KycCustomItemType.CityPicker.getCode()) && !notFoundValueInCities(value)) {
                        // A listed city stores its name directly. The empty value clears the
                        // free-text field that is about to be hidden.
                        otherSelected = false;
                        mData.put(customItem.getFieldName(), value);
                        value = "";
                    } else {
                        // Reached for an unlisted city, or for any non-city picker called with the
                        // "other" option. The raw value moves into the free-text field, and the
                        // "other" string is stored and shown.
                        otherSelected = true;
                        displayText = mContext.getString(R.string.other);
                        mData.put(customItem.getFieldName(), displayText);
                    }
                }
                setOtherSelected(customItem, otherSelected);
                updateOtherEditText(customItem.getLabel().getValue(), itemViewModel.getView(),value, otherSelected);
            } else { // without other option
                // Stores the id for country and gender pickers and the formatted string for dates.
                mData.put(customItem.getFieldName(), value);
            }

            updateCustomSelectionView(itemViewModel.getView(), displayText);

        }
    }

    /**
     * Compares both sides after Constant.toLowerCaseTR, so letter case does not matter. Returns
     * true when nothing matches, including when the city list is empty.
     */
    private boolean notFoundValueInCities(String value) {
        boolean notFoundInCities = true;
        List<CityModel> cities = CityModel.getCityList();
        for(CityModel cityModel : cities){
            if(Constant.toLowerCaseTR(cityModel.getName()).equals(Constant.toLowerCaseTR(value))){
                notFoundInCities = false;
                break;
            }
        }
        return notFoundInCities;
    }

    /**
     * Matches by object identity with the configured item, not by field name.
     */
    private void setOtherSelected(VerificationStatusResponseModel.CustomItem customItem, boolean otherSelected){
        for( KycIdCustomItemViewModel eachItemViewModel : mCustomItemViews ){
            if(eachItemViewModel.getCustomItem() == customItem){
                eachItemViewModel.setOtherSelected(otherSelected);
                break;
            }
        }
    }

    private void updateCustomSelectionView(View view, String text){
        final AppCompatTextView tvValue = view.findViewById(R.id.tvValue);
        tvValue.setText(text);
    }

    /**
     * Showing the field sets the hint to "label (other)", replaces its text and gives it focus.
     * Hiding it leaves its text as it is.
     */
    private void updateOtherEditText(String label, View view, String text, boolean makeVisible){
        AppCompatEditText edtOther = view.findViewById(R.id.edtOther);
        if(makeVisible){
            edtOther.setVisibility(View.VISIBLE);
            edtOther.setHint(label + " (" + mContext.getString(R.string.other) + ')');
            edtOther.setText(text);
            edtOther.append("");
            edtOther.requestFocus();
        } else {
            edtOther.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first row with this field name, or null when there is none.
     */
    private KycIdCustomItemViewModel getCustomItemViewModel(String fieldName){
        KycIdCustomItemViewModel foundItem = null;
        for( KycIdCustomItemViewModel itemViewModel : mCustomItemViews ) {
            if (itemViewModel.getCustomItem().getFieldName().equals(fieldName)) {
                foundItem = itemViewModel;
                break;
            }
        }
        return foundItem;
    }

    private void onSelectionViewClicked(VerificationStatusResponseModel.CustomItem customItem){
        if(customItem.getType().equals(KycCustomItemType.CountryPicker.getCode())) {
            showCountryPicker(customItem);
        } else if(customItem.getType().equals(KycCustomItemType.GenderPicker.getCode())) {
            showGenderPicker(customItem);
        } else if(customItem.getType().equals(KycCustomItemType.CityPicker.getCode())) {
            showCityPicker(customItem);
        } else if(customItem.getType().equals(KycCustomItemType.DatePicker.getCode())) {
            showDatePicker(customItem);
        }
    }

    /**
     * No "other" entry, and the stored value is the country id.
     */
    public void showCountryPicker(VerificationStatusResponseModel.CustomItem customItem) {
        List<CityModel> list = KycCustomUtils.getCountries();
        this.showCustomPicker(customItem, list, false);

    }

    /**
     * The ids "M" and "F" are the only values getGenderName translates back.
     */
    public void showGenderPicker(VerificationStatusResponseModel.CustomItem customItem) {
        List<CityModel> list = new ArrayList<CityModel>();
        list.add(new CityModel("M", this.mContext.getString(R.string.male)));
        list.add(new CityModel("F", this.mContext.getString(R.string.female)));
        this.showCustomPicker(customItem, list, false);
    }

    /**
     * Appends the "other" entry and stores city names rather than ids.
     */
    public void showCityPicker(VerificationStatusResponseModel.CustomItem customItem) {
        this.showCustomPicker(customItem, CityModel.getCityList(), true);
    }

    private void showCustomPicker(VerificationStatusResponseModel.CustomItem customItem, List<CityModel> list,final boolean withOther){
        // Copy so that adding the "other" entry does not modify the source list
        final List<CityModel> finalList = new ArrayList<CityModel>(list);

        if(withOther){
            // Its empty id is never stored, because city pickers store the name, which is the
            // localized "other" string that updateCustomData tests for.
            finalList.add(new CityModel("", mContext.getString(R.string.other)));
        }

        CityPopupSelectorAdapter arrayAdapter = new CityPopupSelectorAdapter(mContext, finalList,false);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(mContext);
        builderSingle.setTitle(customItem.getLabel().getValue());
        builderSingle.setNegativeButton( android.R.string.cancel,(dialog, which) -> dialog.dismiss());

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                // which indexes the same list given to the adapter, so positions line up,
                // including the appended entry.
                final CityModel cityModel = finalList.get(which);

                String value;
                if (customItem.getType().equals(KycCustomItemType.CityPicker.getCode())) {
                    value = cityModel.getName();
                } else {
                    value = cityModel.getId();
                }

                String displayText = cityModel.getName();
                updateCustomData(customItem, value, displayText, withOther);

            }
        });

        builderSingle.show();
    }


    /**
     * Preselects the stored date if it parses with getDateFormat, otherwise today. The callback
     * writes with getDateFormatDayMonthYear, so a stored date is preselected again only when it
     * also parses with the first pattern.
     */
    public void showDatePicker(VerificationStatusResponseModel.CustomItem customItem) {
        java.util.Date currentDate = null;
        String currentDateStr = mData.get(customItem.getFieldName());

        if(currentDateStr != null && !currentDateStr.isEmpty()) {
            try {
                SimpleDateFormat formater = new SimpleDateFormat(customItem.getDateFormat(), Locale.getDefault());
                currentDate = formater.parse(currentDateStr);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }

        Calendar calendar = Calendar.getInstance();
        if(currentDate != null) calendar.setTime(currentDate);

        // Calendar.MONTH is zero-based. The callback passes monthOfYear straight to
        // GregorianCalendar, which also takes a zero-based month.
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                .context(mContext)
                .callback((view, year, monthOfYear, dayOfMonth) -> {
                    Calendar calender1 = new GregorianCalendar(year, monthOfYear, dayOfMonth);

                    SimpleDateFormat formater = new SimpleDateFormat(customItem.getDateFormatDayMonthYear(), Locale.getDefault());
                    String dateString = formater.format(calender1.getTime());

                    mData.put(customItem.getFieldName(), dateString);
                    // Called without the "other" option, so this just stores the string again and
                    // shows it as the row text.
                    updateCustomData(customItem, dateString, dateString, false);
                }).spinnerTheme(R.style.DatePickerSpinner).defaultDate(startYear, startMonth, startDay)
                .build();

        dialog.setTitle(customItem.getLabel().getValue());
        dialog.show();
    }


    // Input Edit Views

    private View inflateInputEditView(VerificationStatusResponseModel.CustomItem customItem, KycInputResponseModel inputData){

        // An item without a type yields no row.
        if(customItem.getType() == null){
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View inflatedView = inflater.inflate(R.layout.frame_kyc_input_edit, mParent, false);

        final AppCompatTextView placeHolder = inflatedView.findViewById(R.id.tvPlaceHolder);
        placeHolder.setText(customItem.getLabel().getValue());

        final AppCompatEditText edtValue = inflatedView.findViewById(R.id.edtValue);
        // The input type is set before the filters, because the caps-keyboard flag is added only
        // when the class is already text. The value is set last, so the filters and the mask
        // listener act on the prefilled text.
        setCustomEditInputTypeAndFormat(edtValue, customItem);
        setCustomEditInputFilters(edtValue, customItem);
        setCustomEditValue(edtValue, customItem, inputData);

        // The seeded value is used only when there is no server input object. An input object with
        // an empty value leaves the field blank even if mData holds something.
        if(inputData == null){
            String savedData = mData.get(customItem.getFieldName());
            if(savedData != null){
                edtValue.setText(savedData);
            }
        }

        return inflatedView;
    }


    /**
     * NumberInput switches to the number class. TextInput changes the input type only for the
     * email key, otherwise keeping the layout's type. Both may get a mask.
     */
    private void setCustomEditInputTypeAndFormat(AppCompatEditText edtValue, VerificationStatusResponseModel.CustomItem customItem){
        if(customItem.getType().equals(KycCustomItemType.NumberInput.getCode())) {
            edtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            configCustomEditInputFormat(edtValue, customItem);
        }
        if(customItem.getType().equals(KycCustomItemType.TextInput.getCode())) {

            if(customItem.getOnKey() != null && customItem.getOnKey().equals(KycCustomItemKeyType.OnlyLettersForEmail.getCode())){
                edtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }

            configCustomEditInputFormat(edtValue, customItem);
        }
    }

    private void configCustomEditInputFormat(AppCompatEditText edtValue, VerificationStatusResponseModel.CustomItem customItem ){

        if(customItem.getFormat() != null && !customItem.getFormat().isEmpty()){

            // Each run of # is bracketed, and the # characters are then replaced by mask symbols.
            // Example: "###-##" becomes "[###]-[##]", then "[000]-[00]" for NumberInput.
            String format = customItem.getFormat().replaceAll("(#+)", "[$1]");

            // Mask characters: 0 -> digit, A -> letter, _ -> letter or digit

            if(customItem.getType().equals(KycCustomItemType.NumberInput.getCode())){
                format = format.replace("#", "0");
            } else if(customItem.getOnKey() != null && customItem.getOnKey().equals(KycCustomItemKeyType.OnlyLetters.getCode())){
                format = format.replace("#", "A");
            } else if(customItem.getOnKey() != null && customItem.getOnKey().equals(KycCustomItemKeyType.OnlyLetterOrNumber.getCode())){
                format = format.replace("#", "_");
            } else {
                // Any other key, including the email key, falls back to digits only.
                format = format.replace("#", "0");
            }

            MaskedTextChangedListener maskedTextChangedListener = new MaskedTextChangedListener(
                    format,
                    edtValue
            );
            edtValue.addTextChangedListener(maskedTextChangedListener);

        }

    }

    /**
     * When at least one filter applies, the list replaces the edit text's existing filters. The
     * length filter is added only for a max length above zero.
     */
    private void setCustomEditInputFilters(AppCompatEditText edtValue, VerificationStatusResponseModel.CustomItem customItem){

        ArrayList<InputFilter> inputFilters = new ArrayList<>();

        if(customItem.getInputProps() != null && customItem.getInputProps().getMaxLength() != null
                && customItem.getInputProps().getMaxLength() > 0){
            inputFilters.add( new InputFilter.LengthFilter(customItem.getInputProps().getMaxLength()) );
        }

        if(customItem.getUpperCase()){
            // The caps keyboard flag is added only for the text class, while the AllCaps filter
            // below applies whatever the class.
            if((edtValue.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT){
                edtValue.setInputType(edtValue.getInputType() | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            }
            inputFilters.add(new InputFilter.AllCaps());
        }

        if(inputFilters.size() > 0){
            edtValue.setFilters(inputFilters.toArray(new InputFilter[0]));
        }

    }

    /**
     * A non-empty server value is written to both mData and the field. An exception thrown while
     * setting the text is printed and the row is still returned.
     */
    private void setCustomEditValue(AppCompatEditText edtValue, VerificationStatusResponseModel.CustomItem customItem, KycInputResponseModel inputData){
        if(inputData != null && inputData.getValue() != null && !inputData.getValue().isEmpty()){
            mData.put(customItem.getFieldName(), inputData.getValue());
            try{
                edtValue.setText(inputData.getValue());
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }



    // Data / Validation


    private void updateRequestModelFromInputViews(){

        // Edit rows store their trimmed text. Selection rows with "other" chosen store the trimmed
        // free text. Other selection rows keep whatever their picker stored.
        for( KycIdCustomItemViewModel itemViewModel : mCustomItemViews ) {
            if (itemViewModel.getCustomItem() != null) {

                if (KycCustomUtils.isKycItemTypeInputable(itemViewModel.getCustomItem().getType())) { // Editable / Input Text

                    AppCompatEditText edtValue = itemViewModel.getView().findViewById(R.id.edtValue);
                    mData.put(itemViewModel.getCustomItem().getFieldName(), edtValue.getText().toString().trim());

                } else if( itemViewModel.isOtherSelected()) { // Selectable and isOtherSelected

                    AppCompatEditText edtOther = itemViewModel.getView().findViewById(R.id.edtOther);
                    mData.put(itemViewModel.getCustomItem().getFieldName(), edtOther.getText().toString().trim());

                }

            }
        }

    }

    /**
     * Reads the rows back first, then checks each row's methods in row and list order. The first
     * failure shows its message and returns null. On success it returns a copy, so later edits to
     * mData do not reach the caller.
     */
    public Map<String,String> getValidData(Context context){
        updateRequestModelFromInputViews();
        for( KycIdCustomItemViewModel itemViewModel : mCustomItemViews ){
            //check valid
            String data = mData.get( itemViewModel.getCustomItem().getFieldName() );
            for( VerificationStatusResponseModel.ValidationMethod validationMethod : itemViewModel.getCustomItem().getValidationMethod() ) {
                // A method with a null name is skipped. Each helper returns false unless its own
                // method code matches, so only the matching check can fail the row.
                if(     validationMethod.getMethod() != null && (
                            isItemEmpty(validationMethod, data) ||
                            isInvalidRegex(validationMethod, data) ||
                            isAtLeastTwoCharacter(validationMethod, data) ||
                            isInvalidTCKN(validationMethod, data) ||
                            isNotOver18(validationMethod, data, itemViewModel.getCustomItem().getDateFormat()) ||
                            isBiggerThenField(validationMethod, data, itemViewModel.getCustomItem().getDateFormat()) ||
                            isInvalidEmail(validationMethod, data)
                        )
                ){
                    Constant.showExceptionDialog(context, validationMethod.getMessage().getValue());
                    return null;
                }
            }
        }
        return new HashMap<>(mData);
    }

    /**
     * Same read-back as getValidData but without any validation.
     */
    public Map<String,String> getData(){
        updateRequestModelFromInputViews();
        return new HashMap<>(mData);
    }

    /**
     * Fails on a null or empty value.
     */
    private boolean isItemEmpty(VerificationStatusResponseModel.ValidationMethod validationMethod, String data){
        return (validationMethod.getMethod().equals(KycValidationMethodType.IsEmpty.getCode())
                && (data == null || data.isEmpty()));
    }

    /**
     * A null value passes. Any other value, even an empty one, must match the whole pattern.
     */
    private boolean isInvalidRegex(VerificationStatusResponseModel.ValidationMethod validationMethod, String data){
        return (validationMethod.getMethod().equals(KycValidationMethodType.Regex.getCode())
                && data!=null && !data.matches(validationMethod.getRegexString()));
    }

    /**
     * Fails on null or fewer than two characters. Example: "A" fails and "Al" passes.
     */
    private boolean isAtLeastTwoCharacter(VerificationStatusResponseModel.ValidationMethod validationMethod, String data){
        return (validationMethod.getMethod().equals(KycValidationMethodType.AtLeastTwoCharacter.getCode())
                && (data == null || data.length() < 2));
    }

    /**
     * A null value passes. Text that is not a number, or too large for a long (such as "12a" or
     * twenty digits), throws NumberFormatException and counts as invalid.
     */
    private boolean isInvalidTCKN(VerificationStatusResponseModel.ValidationMethod validationMethod, String data){
        if(!validationMethod.getMethod().equals(KycValidationMethodType.CheckTCKN.getCode()) || data == null){
            return false;
        }
        try {
            return !Constant.isValidTckn(Long.valueOf(data));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Formats today with the item's date format and fails when DateUtil reports fewer than 18
     * years from the value to today. A null value passes.
     */
    private boolean isNotOver18(VerificationStatusResponseModel.ValidationMethod validationMethod, String data, String dateFormat){
        return (validationMethod.getMethod().equals(KycValidationMethodType.Over18.getCode())
                && data!=null && DateUtil.getDiffYears(data, DateUtil.formatDateToString(new java.util.Date(), dateFormat), dateFormat) < 18);
    }

    /**
     * Compares the value of the field named by getValidField with this value, and fails when
     * DateUtil.isBigger returns true. A null value passes.
     */
    private boolean isBiggerThenField(VerificationStatusResponseModel.ValidationMethod validationMethod, String data, String dateFormat){
        return (validationMethod.getMethod().equals(KycValidationMethodType.IsBiggerThenField.getCode())
                && data!=null && DateUtil.isBigger(mData.get(validationMethod.getValidField()), data, dateFormat));
    }

    /**
     * A null value passes. Anything else must satisfy Constant.isValidEmail.
     */
    private boolean isInvalidEmail(VerificationStatusResponseModel.ValidationMethod validationMethod, String data){
        return (validationMethod.getMethod().equals(KycValidationMethodType.CheckEmail.getCode())
                && data!=null && !Constant.isValidEmail(data));
    }

}
