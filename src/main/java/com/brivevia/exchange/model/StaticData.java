/*
 * Holds process-wide static state for the app: server replies such as the currency list, market
 * info, tickers, favorites, commission and balance values, feature flags and user data. Network
 * code stores this state through setters, and screens read it back through getters and lookup
 * helpers. Most list setters clear and refill the existing list object instead of assigning a new
 * one, so a list a screen obtained earlier sees the new contents, and most getters recreate a null
 * field as an empty list or model. The coin lookups all search currencyListApiResponse, and
 * setCurrencyList rebuilds coinCategoryList from it, so category checks reflect only the last
 * currency list stored. A few helpers also read state held elsewhere: the selected category of the
 * two instant trade fragments, the selected coin codes in SharedPrefUtil, and
 * MainActivity.marketInfoList, which hasProMarket can fill from a JSON string in shared
 * preferences.
 */
package com.brivevia.exchange.model;

import android.content.Context;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.transferV2.travelRule.beneficiary.TravelRuleBeneficiaryType;
import com.brivevia.exchange.enums.CaptchaType;
import com.brivevia.exchange.enums.ChartResolution;
import com.brivevia.exchange.enums.ChartType;
import com.brivevia.exchange.fragment.InstantTradeFragment;
import com.brivevia.exchange.model.Oauth.Oauth2ListLanguageModel;
import com.brivevia.exchange.model.ResponseModel.BriveviaLoginResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrenciesResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.ComissionRefundModel;
import com.brivevia.exchange.model.ResponseModel.CommissionsAndMinFeesResponseModel;
import com.brivevia.exchange.model.ResponseModel.FeatureStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.MainTickersForInstantTradeResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketTickerResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.ResponseModel.NotificationSettingsListModel;
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.VolumeOrderedResellResponseModel;
import com.brivevia.exchange.model.submarketInfo.SubmarketLanguageResponse;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.github.thunder413.datetimeutils.DateTimeUnits;
import com.github.thunder413.datetimeutils.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are static, so every value here is shared by the whole process and stays until a
 * setter or direct assignment replaces it.
 */
public class StaticData {

    /**
     * Status codes returned by getNewDelistStatus: NEW for a coin whose add date is within the
     * 7-day window, DELIST for one whose delist date is, and EMPTY for neither or when the status
     * can't be worked out.
     */
    public static Integer DELIST = -1;
    public static Integer NEW = 1;
    public static Integer EMPTY = 0;

    /**
     * Fallback tax rate: setTryTax converts it to BigDecimal, giving 0.2, when the string it
     * receives can't be parsed.
     */
    public static double TRY_TAX = 0.2;

    /**
     * Public and reassignable, so getFavorites recreates it if it has been set to null;
     * setFavoritesArray refills this same list object.
     */
    public static List<String> favoritesArray = new ArrayList<>();
    /**
     * The coin list that every currency lookup below searches; setCurrencyList refills it in place
     * and rebuilds coinCategoryList from it.
     */
    public static List<CoinDetailsResponseModel> currencyListApiResponse = new ArrayList<>();

    /**
     * setAllCurrencyList and setPopularCurrencyList refill these lists in place; the lookup
     * helpers here search currencyListApiResponse instead.
     */
    public static List<CoinDetailsResponseModel> allCurrencyList = new ArrayList<>();
    public static List<CoinDetailsResponseModel> popularCurrencyList = new ArrayList<>();
    public static CommissionsAndMinFeesResponseModel commissionsAndMinFeesResponseModels = null;

    /**
     * Category codes offered as filters, rebuilt by setCurrencyList: "all" first, then each coin
     * category in order of first appearance, leaving out "new".
     */
    public static List<String> coinCategoryList = new ArrayList<>();
    public static List<ComissionRefundModel> comissionRefundModels = new ArrayList<>();
    /**
     * Markets searched by getMarketInfo and getSelectedMarketInfo; hasProMarket reads
     * MainActivity.marketInfoList instead of this list.
     */
    public static List<MarketInfoResponseModel> marketInfoList = new ArrayList<>();
    public static List<BuyWithBonusCurrencyResponseModel> buyWithBonusCurrencies = new ArrayList<>();
    public static List<BuyWithStakeCurrencyResponseModel> buyWithStakeCurrencies = new ArrayList<>();
    public static BuyWithStakeCurrenciesResponseModel.Text buyWithStakeCurrenciesText = null;

    private static List<MyAccountLinesReponseModel> accountLines = new ArrayList<>();
    private static List<LastThreeCompetitionResponseModel> lastThreeCompetitions = new ArrayList<>();
    private static List<SimpleCompetitionResponseModel> lastThirtyCompetitions = new ArrayList<>();
    private static VolumeOrderedResellResponseModel volumeOrderedResell = null;
    private static List<NotificationSettingsListModel> notificationSettingsList = new ArrayList<>();

    private static BriveviaLoginResponseModel oAuthLoginResponseModel = null;

    /**
     * Starts null, unlike the lists above; getUserPConfigurations creates an empty list on first
     * read and setUserPConfigurations on first write.
     */
    private static List<UserPConfigurationResponseModel> userPConfigurations = null;
    private static UserDetailResponseModel userDetail = null;
    public static List<MarketTickerResponseModel> marketTickerResponseModelList = new ArrayList<>();
    public static boolean isCompetitionTypeChangeable = false;

    /**
     * Balances kept as decimal strings; getExenBalance parses total and locked to derive the free
     * amount.
     */
    public static String totalExenBalance = "0";
    public static String availableExenBalance = "0";
    public static String lockedExenBalance = "0";

    public static BigDecimal takerCommission = new BigDecimal("0.0025"); // 0.25%
    public static BigDecimal makerCommission = new BigDecimal("0.0015"); // 0.15%

    /**
     * Rate as last given to setTryTax; it starts at 0.2 and falls back to TRY_TAX when the string
     * given can't be parsed.
     */
    private static BigDecimal tryTax = new BigDecimal("0.2");

    /**
     * Deep link parts, held as empty strings until assigned.
     */
    public static String DEEP_LINK_HOST = "";
    public static String DEEP_LINK_PATH = "";

    public static String DEEP_LINK_UTM_SOURCE = "";
    public static String DEEP_LINK_ADJ_CAMPAIGN = "";
    public static String DEEP_LINK_ADJ_CREATIVE = "";
    public static String DEEP_LINK_ADJ_ADGROUP = "";
    public static String DEEP_LINK_UTM_MEDIUM = "";
    public static String DEEP_LINK_UTM_BANNER = "";

    /**
     * Null until setMainTickersForInstantTradeResponseModel runs; while it is null or empty,
     * getMainTickersForInstantTrade returns a built-in default list instead.
     */
    public static List<String> mainTickersForInstantTrade = null;

    public static ChartResolution SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_RESOLUTION = null;
    public static ChartType SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_TYPE = null;

    /**
     * Captcha in use when no server code has been applied, and the one setActiveCaptcha falls back
     * to for an empty or unknown code.
     */
    private static CaptchaType activeCaptcha = CaptchaType.GeeTestCaptcha;


    /**
     * Built once during class initialisation by createIeoSwapCoins; isIEOSwapCoin checks only its
     * keys, so a value such as "DEMIR" is not reported as a swap coin.
     */
    public static final Map<String, String> ieoSwapCoins = createIeoSwapCoins();

    public static HomeRefModel homeRefModel = null;

    // Home page model last loaded from the research API; null until the first load.
    private static com.brivevia.exchange.model.ResponseModel.HomePageResponseModel homePage = null;

    public static com.brivevia.exchange.model.ResponseModel.HomePageResponseModel getHomePage() {
        return homePage;
    }

    public static void setHomePage(com.brivevia.exchange.model.ResponseModel.HomePageResponseModel _homePage) {
        homePage = _homePage;
    }

    // Day ranges ("1", "7", "30"...) the last PnL status reply allowed; empty until one arrives.
    private static List<String> cachedPnlAvailableDayRange = new ArrayList<>();

    /**
     * Returns the cached list itself, so callers share it with the cache.
     */
    public static List<String> getCachedPnlAvailableDayRange() {
        return cachedPnlAvailableDayRange;
    }

    /**
     * Copies the given ranges, so later changes to the caller's list don't reach the cache; a null
     * argument stores an empty list.
     */
    public static void setCachedPnlAvailableDayRange(List<String> _dayRange) {
        cachedPnlAvailableDayRange = _dayRange != null ? new ArrayList<>(_dayRange) : new ArrayList<>();
    }

    // Club point balance (available) of the user as the server sent it, e.g. "1250"; "0" until
    // the first point reply.
    private static String userPointBalance = "0";

    public static String getUserPointBalance() {
        return userPointBalance;
    }

    /**
     * A null balance is stored as "0", so the getter never returns null.
     */
    public static void setUserPointBalance(String _userPointBalance) {
        userPointBalance = _userPointBalance != null ? _userPointBalance : "0";
    }
    /**
     * Public, so it can be assigned null directly; getOauthLanguageModel then creates an empty
     * model on the next read.
     */
    public static Oauth2ListLanguageModel languageModel = null;

    public static SubmarketLanguageResponse submarketLanguageResponse = null;

    // Url of the page the full screen chart showed last; the chart popup clears it when it opens.
    public static String lastFullScreenLoadedUrl = "";

    private static FeatureStatusResponseModel featureStatus = null;

    // True once the user has just logged in (set after the credentials are stored).
    private static boolean isFromLogin = false;

    /**
     * Depth values checked by inDefaultDeepPriceList; setDefaultDepth refills this list in place.
     */
    private static List<String> defaultDeepPriceList = new ArrayList<>();


    /**
     * Maps each coin code on the left to the code on the right.
     */
    private static Map<String, String> createIeoSwapCoins(){
        Map<String, String> resultMap = new HashMap<String, String>();
        resultMap.put("ADSC","DEMIR");
        resultMap.put("KYSRC","KYSR");
        resultMap.put("SIVAS","SIV");


        return resultMap;
    }

    /**
     * Creates and keeps an empty model when none is stored, so callers get a non-null model even
     * before any language reply.
     */
    public static Oauth2ListLanguageModel getOauthLanguageModel(){
        if(languageModel==null){
            languageModel = new Oauth2ListLanguageModel();
        }

        return languageModel;
    }


    public static void setIsFromLogin(boolean _isFromLogin){
        isFromLogin = _isFromLogin;
    }

    /**
     * Same lazy rule: before any reply is stored, an empty FeatureStatusResponseModel is created
     * and kept, so its flags hold that model's defaults until setFeatureStatus replaces it.
     */
    public static FeatureStatusResponseModel getFeatureStatus(){
        if(featureStatus == null){
            featureStatus = new FeatureStatusResponseModel();
        }

        return featureStatus;
    }



    /**
     * Scans the map entries comparing keys with equals; null returns false. Example: "KYSRC"
     * returns true, while "KYSR" returns false because it appears only as a value.
     */
    public static boolean isIEOSwapCoin(String currencyCode){
        if (currencyCode != null){
            for (Map.Entry<String,String> e: ieoSwapCoins.entrySet()) {
                if (e.getKey().equals(currencyCode)){
                    return true;
                }
            }
        }
        return false;
    }

    public static List<String> getDefaultDepth(){
        if(defaultDeepPriceList==null){
            defaultDeepPriceList = new ArrayList<>();
        }

        return defaultDeepPriceList;
    }

    /**
     * Copies the given values into the existing list rather than storing the argument, so a list
     * obtained earlier from getDefaultDepth shows the new depths. The argument must not be null,
     * since it is passed to addAll.
     */
    public static void setDefaultDepth(List<String> _defaultDeepPriceList){
        if(defaultDeepPriceList!=null){
            defaultDeepPriceList.clear();
            defaultDeepPriceList.addAll(_defaultDeepPriceList);
        }else{
            defaultDeepPriceList = new ArrayList<>();
            defaultDeepPriceList.addAll(_defaultDeepPriceList);
        }
    }

    /**
     * Exact string match, so "0.10" is not found when the list holds "0.1"; getDefaultDepth is
     * called on each step, which also recreates a null list.
     */
    public static Boolean inDefaultDeepPriceList(String _value){
        for(int i=0; i<getDefaultDepth().size(); i++){
            if(getDefaultDepth().get(i).equals(_value)){
                return true;
            }
        }
        return false;
    }

    public static List<String> getFavorites(){
        if(favoritesArray==null){
            favoritesArray = new ArrayList<>();
        }

        return favoritesArray;
    }

    /**
     * Replaces the favorites in place; the argument must not be null, since it is passed to
     * addAll.
     */
    public static void setFavoritesArray(List<String> _favoritesArray){
        if(favoritesArray!=null){
            favoritesArray.clear();
            favoritesArray.addAll(_favoritesArray);
        }else{
            favoritesArray = new ArrayList<>();
            favoritesArray.addAll(_favoritesArray);
        }
    }

    /**
     * Replaces the ticker list contents in place, keeping the same list object for earlier
     * readers; the argument must not be null.
     */
    public static void setMarketTickerResponseModelList(List<MarketTickerResponseModel> _marketTickerResponseModelList){
        if(marketTickerResponseModelList!=null){
            marketTickerResponseModelList.clear();
            marketTickerResponseModelList.addAll(_marketTickerResponseModelList);
        }else{
            marketTickerResponseModelList = new ArrayList<>();
            marketTickerResponseModelList.addAll(_marketTickerResponseModelList);
        }
    }

    /**
     * Codes match exactly and case-sensitively, so "btc" does not match a stored "BTC".
     */
    public static Boolean inFavoriteList(String currencyCode){
        for(int i=0; i<getFavorites().size(); i++){
            if(getFavorites().get(i).equals(currencyCode)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns currencyListApiResponse, the list the lookups search, not allCurrencyList; a null
     * field is first replaced by an empty list.
     */
    public static List<CoinDetailsResponseModel> getAllCoinList(){
        if(currencyListApiResponse==null){
            currencyListApiResponse = new ArrayList<>();
        }

        return currencyListApiResponse;
    }

    public static List<BuyWithBonusCurrencyResponseModel> getBuyWithBonusCurrencies() {
        if (buyWithBonusCurrencies == null) {
            buyWithBonusCurrencies = new ArrayList<>();
        }

        return buyWithBonusCurrencies;
    }

    public static List<BuyWithStakeCurrencyResponseModel> getBuyWithStakeCurrencies() {
        if (buyWithStakeCurrencies == null) {
            buyWithStakeCurrencies = new ArrayList<>();
        }

        return buyWithStakeCurrencies;
    }

    /**
     * Picks the Turkish or English block from LanguageUtil.isAppTurkish with no fallback to the
     * other language. A Turkish app whose text has only the English block gets null, as it does
     * when no text is stored. The header, detail text and detail url getters below follow the same
     * rule.
     */
    public static String getBuyWithStakeButtonText() {
        if(buyWithStakeCurrenciesText != null){
            if(LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getTr() != null){
                return buyWithStakeCurrenciesText.getTr().getButton();
            }else if(!LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getEn() != null){
                return buyWithStakeCurrenciesText.getEn().getButton();
            }
        }
        return null;
    }

    public static String getBuyWithStakeHeaderText() {
        if(buyWithStakeCurrenciesText != null){
            if(LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getTr() != null){
                return buyWithStakeCurrenciesText.getTr().getStakeHeader();
            }else if(!LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getEn() != null){
                return buyWithStakeCurrenciesText.getEn().getStakeHeader();
            }
        }
        return null;
    }

    public static String getBuyWithStakeDetailText() {
        if(buyWithStakeCurrenciesText != null){
            if(LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getTr() != null){
                return buyWithStakeCurrenciesText.getTr().getDetailText();
            }else if(!LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getEn() != null){
                return buyWithStakeCurrenciesText.getEn().getDetailText();
            }
        }
        return null;
    }

    public static String getBuyWithStakeDetailUrl() {
        if(buyWithStakeCurrenciesText != null){
            if(LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getTr() != null){
                return buyWithStakeCurrenciesText.getTr().getDetailUrl();
            }else if(!LanguageUtil.isAppTurkish() && buyWithStakeCurrenciesText.getEn() != null){
                return buyWithStakeCurrenciesText.getEn().getDetailUrl();
            }
        }
        return null;
    }

    /**
     * Refills currencyListApiResponse in place, then rebuilds coinCategoryList from it, so this
     * must run before category filters reflect a new list. The argument must not be null.
     */
    public static void setCurrencyList(List<CoinDetailsResponseModel> _editedCoinList){
        if(currencyListApiResponse!=null){
            currencyListApiResponse.clear();
            currencyListApiResponse.addAll(_editedCoinList);
        }else{
            currencyListApiResponse = new ArrayList<>();
            currencyListApiResponse.addAll(_editedCoinList);
        }

        // rebuild the category list from the new currency list
        if(coinCategoryList!=null){
            coinCategoryList.clear();
        }else{
            coinCategoryList = new ArrayList<>();
            coinCategoryList.clear();
        }

        // "all" is added first so the filter list always opens with the no-filter option. Example:
        // coins with categories defi, new, game, defi give ["all", "defi", "game"], since "new" is
        // skipped and inCategoryList keeps each category once.
        coinCategoryList.add("all");
        // Each coin must have a non-null category, since equals is called on it.
        for (CoinDetailsResponseModel data: currencyListApiResponse){
            if(!data.getCategory().equals("new") && !inCategoryList(data.getCategory())){
                coinCategoryList.add(data.getCategory());
            }
        }
    }

    /**
     * Returns true while the currency list is null or empty, so callers that filter by it hide
     * nothing before the list has loaded; once it is loaded, only listed codes pass.
     */
    public static Boolean inCurrencyList(String _code){
        if(currencyListApiResponse==null){
            return true;
        }else if(currencyListApiResponse.size()<1){
            return true;
        }

        for(int i=0; i<currencyListApiResponse.size(); i++){
            if(currencyListApiResponse.get(i).getCurrencyCode().equals(_code)){
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first coin whose code equals _code, or null when the list is empty or has no
     * such coin.
     */
    public static CoinDetailsResponseModel getFromCurrencyList(String _code){
        if(currencyListApiResponse==null){
            return null;
        }else if(currencyListApiResponse.size()<1){
            return null;
        }

        for(int i=0; i<currencyListApiResponse.size(); i++){
            if(currencyListApiResponse.get(i).getCurrencyCode().equals(_code)){
                return currencyListApiResponse.get(i);
            }
        }

        return null;
    }

    /**
     * Returns null when the currency list is missing or empty, but an empty list when coins exist
     * and none has currency type "M", so callers must handle both results.
     */
    public static ArrayList<CoinDetailsResponseModel> getFromCurrencySubmarketList(){
        ArrayList<CoinDetailsResponseModel> marketCurrencies = new ArrayList<>();
        if(currencyListApiResponse==null){
            return null;
        }else if(currencyListApiResponse.size()<1){
            return null;
        }

        for(int i=0; i<currencyListApiResponse.size(); i++){
            if(currencyListApiResponse.get(i).getCurrencyType().equals("M")){
                marketCurrencies.add(currencyListApiResponse.get(i));
            }
        }

        return marketCurrencies;
    }

    /**
     * Same empty-list rule as inCurrencyList. With a category chosen on InstantTradeFragment, a
     * code passes only if its coin is in that category; null or "all" lets every coin count.
     * Example: with category "defi", a BTC coin in "platform" gives false.
     */
    public static Boolean inCurrencyListForInstantTrade(String _code){
        if(currencyListApiResponse==null){
            return true;
        }else if(currencyListApiResponse.size()<1){
            return true;
        }

        List<CoinDetailsResponseModel> tempCurrencyList = new ArrayList<>();
        for(int i=0; i<currencyListApiResponse.size(); i++){
            //instant trade sayfasında coinleri filtelemek için daha önceden kategori seçmiş miyiz?
            if(InstantTradeFragment.selectedCategoryCode==null || InstantTradeFragment.selectedCategoryCode.equals("all")){
                tempCurrencyList.add(currencyListApiResponse.get(i));
            }else{
                if(currencyListApiResponse.get(i).getCategory().equals(InstantTradeFragment.selectedCategoryCode)){
                    tempCurrencyList.add(currencyListApiResponse.get(i));
                }
            }
        }

        // This second pass searches only the filtered copy built above.
        for(int i=0; i<tempCurrencyList.size(); i++){
            if(tempCurrencyList.get(i).getCurrencyCode().equals(_code)){
                return true;
            }
        }

        return false;
    }

    /**
     * inCurrencyListForInstantTrade for the V2 market list: the same empty-list rule, with the
     * category chosen on InstantTradeV2Fragment.
     */
    public static Boolean inCurrencyListForInstantTradeV2(String _code){
        if(currencyListApiResponse==null){
            return true;
        }else if(currencyListApiResponse.size()<1){
            return true;
        }

        String category = com.brivevia.exchange.fragment.InstantTradeV2Fragment.selectedCategoryCode;
        for(int i=0; i<currencyListApiResponse.size(); i++){
            CoinDetailsResponseModel coin = currencyListApiResponse.get(i);
            // A coin passes when no category is set, the category is "all", or it equals the
            // coin's category, and its code matches as well, so one pass does what the V1 method
            // does in two.
            if((category==null || category.equals("all") || category.equals(coin.getCategory()))
                    && coin.getCurrencyCode().equals(_code)){
                return true;
            }
        }

        return false;
    }

    //1 -> new , -1 -> delist 0 -> no matter
    public static Integer getNewDelistStatus(String _code){
        if(currencyListApiResponse==null){
            return EMPTY;
        }else if(currencyListApiResponse.size()<1){
            return EMPTY;
        }

        try{
            for(CoinDetailsResponseModel coin : currencyListApiResponse){
                if(coin.getCurrencyCode().equals(_code)){
                    if(coin.getAddDate()!=null && coin.getAddDate().length()>0){
                        Date addDate = DateTimeUtils.formatDate(coin.getAddDate());
                        int dateDiff = DateTimeUtils.getDateDiff(new Date(), addDate, DateTimeUnits.DAYS);
                        // A day difference under 7 returns NEW. Example: an add date 3 days back
                        // gives 3, so NEW; 10 days back gives 10, so the delist check runs next.
                        if (dateDiff<7){
                            return NEW;
                        }
                    }

                    // The delist date is parsed only when longer than 5 characters; shorter
                    // strings skip the check. The difference is taken with the delist date first,
                    // the reverse order of the add date check.
                    if(coin.getDelistDate()!=null && coin.getDelistDate().length()>5){
                        Date delistDate = DateTimeUtils.formatDate(coin.getDelistDate());
                        int dateDiffDelist = DateTimeUtils.getDateDiff(delistDate, new Date(), DateTimeUnits.DAYS);

                        if (dateDiffDelist < 7){
                            return DELIST;
                        }
                    }
                }
            }
        }catch (Exception ex){
            return EMPTY;
        }

        return EMPTY;
    }

    /**
     * Exact match against coinCategoryList; setCurrencyList relies on it to add each category
     * once.
     */
    public static Boolean inCategoryList(String _category){
        for(int i=0; i<coinCategoryList.size(); i++){
            if(coinCategoryList.get(i).equals(_category)){
                return true;
            }
        }

        return false;
    }

    /**
     * Maps known category codes to localized names from string resources, with "all" mapped to
     * R.string.tumu. An unknown code is returned with underscores removed rather than replaced, so
     * "layer_two" becomes "layertwo". _categoryCode must not be null.
     */
    public static String getNameOfCategoryCode(String _categoryCode, Context _context){
        if(_categoryCode.equals("stable_coin")){
            return _context.getString(R.string.stable_coin_category_name);
        }else if(_categoryCode.equals("sport")){
            return _context.getString(R.string.sport_category_name);
        }else if(_categoryCode.equals("defi")){
            return _context.getString(R.string.defi_category_name);
        }else if(_categoryCode.equals("payment_system")){
            return _context.getString(R.string.payment_system_category_name);
        }else if(_categoryCode.equals("developers")){
            return _context.getString(R.string.developers_category_name);
        }else if(_categoryCode.equals("money_transfer")){
            return _context.getString(R.string.money_transfer_category_name);
        }else if(_categoryCode.equals("platform")){
            return _context.getString(R.string.platform_category_name);
        }else if(_categoryCode.equals("ai")){
            return _context.getString(R.string.ai_category_name);
        }else if(_categoryCode.equals("database")){
            return _context.getString(R.string.database_category_name);
        }else if(_categoryCode.equals("privacy")){
            return _context.getString(R.string.privacy_category_name);
        }else if(_categoryCode.equals("internet")){
            return _context.getString(R.string.internet_category_name);
        }else if(_categoryCode.equals("advertising")){
            return _context.getString(R.string.advertising_category_name);
        }else if(_categoryCode.equals("trade")){
            return _context.getString(R.string.trade_category_name);
        }else if(_categoryCode.equals("telecommunication")){
            return _context.getString(R.string.telecommunication_category_name);
        }else if(_categoryCode.equals("game")){
            return _context.getString(R.string.game_category_name);
        }else if(_categoryCode.equals("all")) {
            return _context.getString(R.string.tumu);
        }

        return _categoryCode.replace("_", "");
    }

    /**
     * Replaces the configurations in place, creating the list on first use; the argument must not
     * be null.
     */
    public static void setUserPConfigurations(List<UserPConfigurationResponseModel> _userPConfigurations){
        if(userPConfigurations!=null){
            userPConfigurations.clear();
            userPConfigurations.addAll(_userPConfigurations);
        }else{
            userPConfigurations = new ArrayList<>();
            userPConfigurations.addAll(_userPConfigurations);
        }
    }

    public static List<UserPConfigurationResponseModel> getUserPConfigurations(){
        if(userPConfigurations==null){
            userPConfigurations = new ArrayList<>();
        }

        return userPConfigurations;
    }

    private List<ComissionRefundModel> getComissionRefundModels() {
        if(comissionRefundModels==null){
            comissionRefundModels = new ArrayList<>();
        }
        if(comissionRefundModels.size()==0){
            comissionRefundModels.add(new ComissionRefundModel("0 Exen","%0",new BigDecimal("0")));
            comissionRefundModels.add(new ComissionRefundModel("10 Exen","%10",new BigDecimal("0.1")));
            comissionRefundModels.add(new ComissionRefundModel("20 Exen","%20",new BigDecimal("0.2")));
            comissionRefundModels.add(new ComissionRefundModel("30 Exen","%30",new BigDecimal("0.3")));
            comissionRefundModels.add(new ComissionRefundModel("50 Exen","%40",new BigDecimal("0.4")));
            comissionRefundModels.add(new ComissionRefundModel("100 Exen","%50",new BigDecimal("0.5")));
        }

        return comissionRefundModels;
    }

    /**
     * Free balance is total minus locked, both parsed from their strings; for example "100.5" and
     * "20" give 80.5. An unparsable string prints the stack trace and returns zero.
     */
    public static BigDecimal getExenBalance() {
        BigDecimal exenBalance = BigDecimal.ZERO;
        try {
            exenBalance = new BigDecimal(totalExenBalance).subtract(new BigDecimal(lockedExenBalance));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exenBalance;
    }


    public static BigDecimal getCommissionRefundRate(float minRefundExenCount) {
        float exenBalance = getExenBalance().floatValue();

        return new BigDecimal(minRefundExenCount);
    }

    /**
     * Needs an exact match on both codes in order, so ("BTC","TRY") finds BTC/TRY but not TRY/BTC.
     * An exception while scanning, for example from an entry with a null code, returns null just
     * like no match.
     */
    public static MarketInfoResponseModel getMarketInfo(String _baseCurrency, String _counterCurrency){
        try{
            for(MarketInfoResponseModel marketInfo : marketInfoList){
                if(marketInfo.getBaseCurrency().equals(_baseCurrency) && marketInfo.getCounterCurrency().equals(_counterCurrency)){
                    return marketInfo;
                }
            }
        }catch (Exception ex){
            return null;
        }

        return null;
    }

    /**
     * Same search, for the pair saved in SharedPrefUtil as the selected coin and its counter coin.
     */
    public static MarketInfoResponseModel getSelectedMarketInfo(){
        try{
            for(MarketInfoResponseModel marketInfo : marketInfoList){
                if(marketInfo.getBaseCurrency().equals(SharedPrefUtil.getSelectedCoinCode()) && marketInfo.getCounterCurrency().equals(SharedPrefUtil.getSelectedCoinCounterCode())){
                    return marketInfo;
                }
            }
        }catch (Exception ex){
            return null;
        }

        return null;
    }

    /**
     * Refills the market list in place; the argument must not be null.
     */
    public static void setMarketInfoList(List<MarketInfoResponseModel> _marketInfoList){
        if(marketInfoList!=null){
            marketInfoList.clear();
            marketInfoList.addAll(_marketInfoList);
        }else{
            marketInfoList = new ArrayList<>();
            marketInfoList.addAll(_marketInfoList);
        }
    }

    public static List<MyAccountLinesReponseModel> getAccountLines() {
        if(accountLines==null){
            accountLines = new ArrayList<>();
        }
        return accountLines;
    }

    public static void setAccountLines(List<MyAccountLinesReponseModel> _accountLines) {
        if(accountLines!=null){
            accountLines.clear();
            accountLines.addAll(_accountLines);
        }else{
            accountLines = new ArrayList<>();
            accountLines.addAll(_accountLines);
        }
    }

    public static List<LastThreeCompetitionResponseModel> getLastThreeCompetitions() {
        if (lastThreeCompetitions == null){
            lastThreeCompetitions = new ArrayList<>();
        }

        return lastThreeCompetitions;
    }

    /**
     * Unlike most setters here, a null argument is accepted and simply leaves the list empty.
     */
    public static void setLastThreeCompetitions(List<LastThreeCompetitionResponseModel> list) {
        if (lastThreeCompetitions == null){
            lastThreeCompetitions = new ArrayList<>();
        }

        lastThreeCompetitions.clear();

        if (list != null){
            lastThreeCompetitions.addAll(list);
        }
    }

    /**
     * Returns the list filled by setLastThirtyCompetitions.
     */
    public static List<SimpleCompetitionResponseModel> getAllCompetitions() {
        if (lastThirtyCompetitions == null){
            lastThirtyCompetitions = new ArrayList<>();
        }

        return lastThirtyCompetitions;
    }

    /**
     * A null argument clears the list instead of failing.
     */
    public static void setLastThirtyCompetitions(List<SimpleCompetitionResponseModel> list) {
        if (lastThirtyCompetitions == null){
            lastThirtyCompetitions = new ArrayList<>();
        }

        lastThirtyCompetitions.clear();
        if (list != null){
            lastThirtyCompetitions.addAll(list);
        }
    }

    /**
     * Always replaces the field with a new list, so a list returned earlier by
     * getMainTickersForInstantTrade keeps its old contents. "SUBMARKET" is appended after the
     * server tickers when the stored feature status enables submarkets, e.g. [TRY, BTC] becomes
     * [TRY, BTC, SUBMARKET]. For that reason, setFeatureStatus must run before this call.
     */
    public static void setMainTickersForInstantTradeResponseModel(MainTickersForInstantTradeResponseModel _mainTickersForInstantTradeResponseModel) {
        mainTickersForInstantTrade = new ArrayList<>();
        mainTickersForInstantTrade.addAll(_mainTickersForInstantTradeResponseModel.getTickers());

        if(getFeatureStatus()!=null && getFeatureStatus().isShowSubmarket()){
            mainTickersForInstantTrade.add("SUBMARKET");
        }

    }

    /**
     * Without server tickers, a new default list of TRY, BTC, ETH, USDT and USDC is built on every
     * call, so changes a caller makes to it are not kept.
     */
    public static List<String> getMainTickersForInstantTrade() {
        if(mainTickersForInstantTrade==null || mainTickersForInstantTrade.size()==0){
            List<String> defaultTickers = new ArrayList<>();

            defaultTickers.add("TRY");
            defaultTickers.add("BTC");
            defaultTickers.add("ETH");
            defaultTickers.add("USDT");
            defaultTickers.add("USDC");

            return defaultTickers;
        }else{
            return mainTickersForInstantTrade;
        }

    }

    public static List<NotificationSettingsListModel> getNotificationsSettingList(){
        if(notificationSettingsList==null){
            notificationSettingsList = new ArrayList<>();
        }

        return notificationSettingsList;
    }

    /**
     * Refills the settings list in place; the argument must not be null.
     */
    public static void setNotificationsSettingList(List<NotificationSettingsListModel> _notificationsSettingList){
        if(notificationSettingsList!=null){
            notificationSettingsList.clear();
            notificationSettingsList.addAll(_notificationsSettingList);
        }else{
            notificationSettingsList = new ArrayList<>();
            notificationSettingsList.addAll(_notificationsSettingList);
        }
    }

    /**
     * Reads MainActivity.marketInfoList, not this class's marketInfoList. When that list is null
     * or empty and the value stored under MARKET_INFO_JSON_STRING is not "0", Gson parses it and
     * the result is written back to MainActivity.marketInfoList, so later calls skip the parse. A
     * pair counts only with base and counter in that order.
     */
    public static boolean hasProMarket(String _baseCurrency, String _counterCurrency, Context _context) {
        if(MainActivity.marketInfoList==null || MainActivity.marketInfoList.size()==0){
            if (!SharedPrefUtil.getFromPrefs(_context, Constant.MARKET_INFO_JSON_STRING).equals("0")) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<MarketInfoResponseModel>>() {
                }.getType();

                MainActivity.marketInfoList = gson.fromJson(SharedPrefUtil.getFromPrefs(_context, Constant.MARKET_INFO_JSON_STRING), type);
            }
        }

        for(MarketInfoResponseModel marketInfo : MainActivity.marketInfoList){
            if(marketInfo.getBaseCurrency().equals(_baseCurrency) && marketInfo.getCounterCurrency().equals(_counterCurrency)){
                return true;
            }
        }

        return false;
    }

    /**
     * True only when a model is stored and it reports itself non-empty.
     */
    public static boolean isVolumeOrderedResellFilled() {
        return volumeOrderedResell != null && !volumeOrderedResell.isEmpty();
    }

    /**
     * Returns zero for a null or empty ticker and while no data is stored; otherwise it returns
     * the model's volume for that ticker.
     */
    public static BigDecimal getVolumeOrderedResell(String tickerCode) {
        if (tickerCode == null || tickerCode.isEmpty()) {
            return BigDecimal.ZERO;
        }

        if (volumeOrderedResell == null || volumeOrderedResell.isEmpty()) {
            return BigDecimal.ZERO;
        }

        return volumeOrderedResell.getVolume(tickerCode);
    }

    /**
     * Refills the popular list in place; the argument must not be null.
     */
    public static void setPopularCurrencyList(List<CoinDetailsResponseModel> _popularCurrencyList) {
        if(popularCurrencyList!=null){
            popularCurrencyList.clear();
        }else{
            popularCurrencyList = new ArrayList<>();
        }

        popularCurrencyList.addAll(_popularCurrencyList);
    }

    public static void setAllCurrencyList(List<CoinDetailsResponseModel> _allCurrencyList) {
        if(allCurrencyList!=null){
            allCurrencyList.clear();
        }else{
            allCurrencyList = new ArrayList<>();
        }

        allCurrencyList.addAll(_allCurrencyList);
    }

    /**
     * Returns the first entry whose buy and sell codes both match; entries with a null code are
     * skipped rather than throwing.
     */
    public static BuyWithBonusCurrencyResponseModel getBuyWithBonusCurrency(String buyCurrencyCode, String sellCurrencyCode) {
        for (BuyWithBonusCurrencyResponseModel bwbc : buyWithBonusCurrencies) {
            if (bwbc.getBuyCurrencyCode() != null && bwbc.getBuyCurrencyCode().equals(buyCurrencyCode)
                    && bwbc.getSellCurrencyCode() != null && bwbc.getSellCurrencyCode().equals(sellCurrencyCode)) {
                return bwbc;
            }
        }

        return null;
    }

    public static BuyWithStakeCurrencyResponseModel getBuyWithStakeCurrency(String buyCurrencyCode, String sellCurrencyCode) {
        for (BuyWithStakeCurrencyResponseModel bwbc : buyWithStakeCurrencies) {
            if (bwbc.getBuyCurrencyCode() != null && bwbc.getBuyCurrencyCode().equals(buyCurrencyCode)
                    && bwbc.getSellCurrencyCode() != null && bwbc.getSellCurrencyCode().equals(sellCurrencyCode)) {
                return bwbc;
            }
        }

        return null;
    }

    /**
     * Entry for the info banner of the top/bottom pair: buying the bottom coin with the top coin,
     * or, when there is none, the same pair the other way round.
     */
    public static BuyWithStakeCurrencyResponseModel getBuyWithStakeCurrencyForInfo(String topCoin, String bottomCoin) {
        // Example: top TRY and bottom BTC first look for buying BTC with TRY, then for buying TRY
        // with BTC; null if neither exists.
        BuyWithStakeCurrencyResponseModel model = getBuyWithStakeCurrency(bottomCoin, topCoin);
        return model != null ? model : getBuyWithStakeCurrency(topCoin, bottomCoin);
    }

    /**
     * Entry for the info banner of the top/bottom pair. On a buy the bottom coin is bought with the
     * top coin; on a sell the roles are reversed.
     */
    public static BuyWithBonusCurrencyResponseModel getBuyWithBonusCurrencyForInfo(boolean isBuy, String topCoin, String bottomCoin) {
        // No fallback here: with isBuy true, top TRY and bottom BTC look only for buying BTC with
        // TRY, and null comes back when that entry is missing.
        return isBuy ? getBuyWithBonusCurrency(bottomCoin, topCoin) : getBuyWithBonusCurrency(topCoin, bottomCoin);
    }

    /**
     * A null argument returns early and keeps the current entries, unlike the list setters above
     * that require a non-null list.
     */
    public static void setBuyWithBonusCurrencies(List<BuyWithBonusCurrencyResponseModel> _buyWithBonusCurrencies) {
        if (_buyWithBonusCurrencies == null) {
            return;
        }

        if (buyWithBonusCurrencies != null) {
            buyWithBonusCurrencies.clear();
        } else {
            buyWithBonusCurrencies = new ArrayList<>();
        }

        buyWithBonusCurrencies.addAll(_buyWithBonusCurrencies);
    }

    /**
     * Same rule as setBuyWithBonusCurrencies: null keeps the current entries.
     */
    public static void setBuyWithStakeCurrencies(List<BuyWithStakeCurrencyResponseModel> _buyWithStakeCurrencies) {
        if (_buyWithStakeCurrencies == null) {
            return;
        }

        if (buyWithStakeCurrencies != null) {
            buyWithStakeCurrencies.clear();
        } else {
            buyWithStakeCurrencies = new ArrayList<>();
        }

        buyWithStakeCurrencies.addAll(_buyWithStakeCurrencies);
    }

    /**
     * Compares the code with each CaptchaType's code; null, empty and unknown codes all select
     * GeeTestCaptcha, so a captcha type is always set.
     */
    public static void setActiveCaptcha(String activeCaptchaCode) {
        if(activeCaptchaCode == null || activeCaptchaCode.length() <=0){
            activeCaptcha = CaptchaType.GeeTestCaptcha;
            return;
        }

        for (CaptchaType captchaType: CaptchaType.values()) {
            if(captchaType.getCode().equals(activeCaptchaCode)){
                activeCaptcha = captchaType;
                return;
            }
        }
        activeCaptcha = CaptchaType.GeeTestCaptcha;
    }

    public static CaptchaType getActiveCaptcha () {
        return activeCaptcha;
    }

    /**
     * Parses the rate from its string, e.g. "0.18" gives 0.18. An unparsable value, null included,
     * prints the stack trace and resets the rate to TRY_TAX, 0.2.
     */
    public static void setTryTax(String TryTax){
        try {
            tryTax = new BigDecimal(TryTax);
        }catch (Exception ex){
            ex.printStackTrace();
            tryTax = BigDecimal.valueOf(TRY_TAX);
        }
    }

    public static BriveviaLoginResponseModel getOAuthLoginResponseModel() {
        return oAuthLoginResponseModel;
    }


    public static SubmarketLanguageResponse getSubmarketLanguageModel() {
        return submarketLanguageResponse;
    }

    public static BigDecimal getTryTax() {
        return tryTax;
    }
    public static UserDetailResponseModel getUserDetail() {
        return userDetail;
    }

    /**
     * Beneficiary type of the signed-in user, used when a travel rule transfer goes to the user's
     * own wallet: a corporate account is a legal person, any other account (or no loaded user
     * detail) a natural person.
     */
    public static TravelRuleBeneficiaryType getTravelRuleBeneficiaryType() {
        if (userDetail != null && userDetail.getInfo() != null && userDetail.getInfo().isCorporate()) {
            return TravelRuleBeneficiaryType.Legal;
        }
        return TravelRuleBeneficiaryType.Natural;
    }

    /**
     * Stores the text model that the four getBuyWithStake text getters read; null makes them all
     * return null.
     */
    public static void setBuyWithStakeCurrenciesText(BuyWithStakeCurrenciesResponseModel.Text buyWithStakeCurrenciesText) {
        StaticData.buyWithStakeCurrenciesText = buyWithStakeCurrenciesText;
    }

    /**
     * Storing null makes the next getFeatureStatus create and keep an empty model.
     */
    public static void setFeatureStatus(FeatureStatusResponseModel _featureStatus){
        featureStatus = _featureStatus;
    }

    public static void setOAuthLoginResponseModel(BriveviaLoginResponseModel oAuthLoginResponseModel) {
        StaticData.oAuthLoginResponseModel = oAuthLoginResponseModel;
    }

    public static void setOauthLanguageModel(Oauth2ListLanguageModel _languageModel) {
        languageModel = _languageModel;
    }

    public static void setSubmarketLanguageModel(SubmarketLanguageResponse _submarketLanguageResponse) {
        submarketLanguageResponse = _submarketLanguageResponse;
    }

    public static void setUserDetail(UserDetailResponseModel _userDetail) {
        userDetail = _userDetail;
    }

    public static void setVolumeOrderedResell(VolumeOrderedResellResponseModel volumeOrderedResell) {
        StaticData.volumeOrderedResell = volumeOrderedResell;
    }

    // Shown on the home screen until the user closes the info view.
    public static Boolean homeScreenInfoViewVisibility = true;

    public static void setHomeScreenInfoViewVisibility(boolean visible) {
        homeScreenInfoViewVisibility = visible;
    }

    // Counter coin the instant trade screens open with and fetch their ticker list for.
    private static final String DEFAULT_COUNTER_COIN = "TRY";

    // Tickers of the default counter coin (TRY), kept from the first socket payload.
    private static List<InstantTradeSocketResponseModel> defaultCounterCoinTickerList = new ArrayList<>();

    public static String getDefaultCounterCoin() {
        return DEFAULT_COUNTER_COIN;
    }

    public static List<InstantTradeSocketResponseModel> getDefaultCounterCoinTickerList() {
        return defaultCounterCoinTickerList;
    }

    /**
     * A null list is stored as empty, so the getter never returns null.
     */
    public static void setDefaultCounterCoinTickerList(List<InstantTradeSocketResponseModel> _list) {
        // A non-null list is stored as given, not copied, so later changes the caller makes to it
        // are visible through the getter.
        defaultCounterCoinTickerList = _list == null ? new ArrayList<>() : _list;
    }

    // The default counter coin is TRY, so the TRY ticker list is the same list.
    public static List<InstantTradeSocketResponseModel> getTryTickerList() {
        return getDefaultCounterCoinTickerList();
    }

    /**
     * Writes the same field as setDefaultCounterCoinTickerList.
     */
    public static void setTryTickerList(List<InstantTradeSocketResponseModel> _list) {
        setDefaultCounterCoinTickerList(_list);
    }

    // Extra text appended to the fear and greed index description; null until it is set.
    private static String greedInfoMessage = null;

    public static String getGreedInfoMessage() {
        return greedInfoMessage;
    }

    public static void setGreedInfoMessage(String _greedInfoMessage) {
        greedInfoMessage = _greedInfoMessage;
    }

    /**
     * Returns the stored model itself, null when none is set, whereas getVolumeOrderedResell
     * returns zero in that case.
     */
    public static VolumeOrderedResellResponseModel getVolumeList() {
        return volumeOrderedResell;
    }
}
