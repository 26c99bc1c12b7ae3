/*
 * Declares the exchange backend's HTTP endpoints as a Retrofit service interface. Each method
 * pairs an HTTP verb and a path relative to the base URL with typed arguments and a typed result.
 * Retrofit builds the implementation at runtime, and a call only creates a Call: nothing is sent
 * until execute or enqueue. Most results are wrapped in BaseResponseModel with the payload type as
 * its parameter, while convertDust, postOauth2 and ieoSwapOrder parse the body straight into their
 * own models. Several paths are declared more than once with different body or result types, so
 * the method a caller picks decides how that endpoint's request is built and its reply parsed.
 */
package com.brivevia.exchange.api;

import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.FanTokenModel.DefinitionsRequestModel;
import com.brivevia.exchange.model.FanTokenModel.FanTokenCustomerStakesResponseModel;
import com.brivevia.exchange.model.FanTokenModel.FanTokenDefinitionsResponseModel;
import com.brivevia.exchange.model.FanTokenModel.FanTokenEarningsResponseModel;
import com.brivevia.exchange.model.FanTokenModel.FanTokenLanguage;
import com.brivevia.exchange.model.FanTokenModel.FanTokenStakeResponseModel;
import com.brivevia.exchange.model.FanTokenModel.FanTokenStakeTeamsResponseModel;
import com.brivevia.exchange.model.FanTokenModel.FanTokenTotalEarningsResponseModel;
import com.brivevia.exchange.model.FanTokenModel.StakeRequestModel;
import com.brivevia.exchange.model.GetDefaultFriendPercent;
import com.brivevia.exchange.model.Oauth.Oauth2ListLanguageModel;
import com.brivevia.exchange.model.Oauth.Oauth2ResponseModel;
import com.brivevia.exchange.model.PostOauth2RequestModel;
import com.brivevia.exchange.model.ReferralsPokeFriendsRequestModel;
import com.brivevia.exchange.model.RequestModel.AddNewAddressRequestModel;
import com.brivevia.exchange.model.RequestModel.AddPhoneNumberRequestModel;
import com.brivevia.exchange.model.RequestModel.ApproveConsentRequestModel;
import com.brivevia.exchange.model.RequestModel.ApproveDepositsRequestModel;
import com.brivevia.exchange.model.RequestModel.BuyWithBonusRemainRequestModel;
import com.brivevia.exchange.model.RequestModel.BuyWithStakeRemainRequestModel;
import com.brivevia.exchange.model.RequestModel.ChangeReferralLevelRequestModel;
import com.brivevia.exchange.model.RequestModel.ConvertDustRequestModel;
import com.brivevia.exchange.model.RequestModel.CreateReferenceCodeRequestModel;
import com.brivevia.exchange.model.RequestModel.CustomerExtensionsEditRequestModel;
import com.brivevia.exchange.model.RequestModel.DepositTRYPaparaRequestModel;
import com.brivevia.exchange.model.RequestModel.DepositsForUserApproveRequestModel;
import com.brivevia.exchange.model.RequestModel.DepthLimitsAndAmountsRequestModel;
import com.brivevia.exchange.model.RequestModel.DieoDetailsRequestModel;
import com.brivevia.exchange.model.RequestModel.DieoOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.DonateEverythingRequestModel;
import com.brivevia.exchange.model.RequestModel.ForgotPasswordRequestModel;
import com.brivevia.exchange.model.RequestModel.GetOrderDetailApiRequestModel;
import com.brivevia.exchange.model.RequestModel.GetOrdersApiRequestModel;
import com.brivevia.exchange.model.RequestModel.GetTransfersApiRequestModel;
import com.brivevia.exchange.model.RequestModel.IdVerificationRequestModel;
import com.brivevia.exchange.model.RequestModel.IeoSwapOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.InsertOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.InstantStopOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.InstantTradeBuySellRequestModel;
import com.brivevia.exchange.model.RequestModel.LoginAfterSignUpRequestModel;
import com.brivevia.exchange.model.RequestModel.LoginRequestModelWithCaptcha;
import com.brivevia.exchange.model.RequestModel.LoginSecondFactorRequestModel;
import com.brivevia.exchange.model.RequestModel.MakeDonationRequestModel;
import com.brivevia.exchange.model.RequestModel.MessagesRequestModel;
import com.brivevia.exchange.model.RequestModel.PaparaWithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.PriceInfoForBonusRequestModel;
import com.brivevia.exchange.model.RequestModel.PriceInfoForStakeRequestModel;
import com.brivevia.exchange.model.RequestModel.PriceInfoForStakeSubmarketRequestModel;
import com.brivevia.exchange.model.RequestModel.ProStopOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.ReferenceCodeDetailRequestModel;
import com.brivevia.exchange.model.RequestModel.RegisterDeviceRequestModel;
import com.brivevia.exchange.model.RequestModel.RegisterMobileAccessRequestModel;
import com.brivevia.exchange.model.RequestModel.RegisterRequestModel;
import com.brivevia.exchange.model.RequestModel.RegisterVerifyCodeRequestModel;
import com.brivevia.exchange.model.RequestModel.ResendEmailCodeRequestModel;
import com.brivevia.exchange.model.RequestModel.ResendSmsRequestModel;
import com.brivevia.exchange.model.RequestModel.SetVerificationAddressRequestModel;
import com.brivevia.exchange.model.RequestModel.SetVerificationFilesRequestModel;
import com.brivevia.exchange.model.RequestModel.SetVerificationFormRequestModel;
import com.brivevia.exchange.model.RequestModel.TriggerAlarmRequestModel;
import com.brivevia.exchange.model.RequestModel.UnlockLevelRequestModel;
import com.brivevia.exchange.model.RequestModel.UnregisterDeviceRequestModel;
import com.brivevia.exchange.model.RequestModel.UpdateCommunicationRequestModel;
import com.brivevia.exchange.model.RequestModel.UpdateFavoritesRequestModel;
import com.brivevia.exchange.model.RequestModel.UpdateNotificationRequestModel;
import com.brivevia.exchange.model.RequestModel.UpdateReferenceCodeRequestModel;
import com.brivevia.exchange.model.RequestModel.UserExenResponseModel;
import com.brivevia.exchange.model.RequestModel.UserPConfigurationRequestModel;
import com.brivevia.exchange.model.RequestModel.ValidateAddressRequestModel;
import com.brivevia.exchange.model.RequestModel.ValidatePaparaAddressRequestModel;
import com.brivevia.exchange.model.RequestModel.VerificationPhoneNumberRequestModel;
import com.brivevia.exchange.model.RequestModel.VerificationVerifyPhoneNumberRequestModel;
import com.brivevia.exchange.model.RequestModel.VerifyPhoneNumberRequestModel;
import com.brivevia.exchange.model.RequestModel.VerifyRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawTwoFARequestModel;
import com.brivevia.exchange.model.ResponseModel.AccountLimitsAndFeesTryResponseModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrenciesResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusRemainResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrenciesResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeRemainResponseModel;
import com.brivevia.exchange.model.ResponseModel.CancelOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinListResponseModel;
import com.brivevia.exchange.model.ResponseModel.CommissionAndFeesParentResponseModel;
import com.brivevia.exchange.model.ResponseModel.CommunicationPermissionsResponseModel;
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.ConvertDustResponseModel;
import com.brivevia.exchange.model.ResponseModel.ConvertibleCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.CurrencyCategoriesResponseModel;
import com.brivevia.exchange.model.ResponseModel.CustomerReferenceEarningsResponseModel;
import com.brivevia.exchange.model.ResponseModel.DepositOtherCoinResponseModel;
import com.brivevia.exchange.model.ResponseModel.DepositPaparaResponseModel;
import com.brivevia.exchange.model.ResponseModel.DepositsForUserApproveResponseModel;
import com.brivevia.exchange.model.ResponseModel.DepthLimitsAndAmountsResponseModel;
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.DieoInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.DonationAccountsResponseModel;
import com.brivevia.exchange.model.ResponseModel.ExenProfileHistoryResponseModel;
import com.brivevia.exchange.model.ResponseModel.ExenStatsResponseModel;
import com.brivevia.exchange.model.ResponseModel.ExenStatsV2ResponseModel;
import com.brivevia.exchange.model.ResponseModel.FavoritesReponseModel;
import com.brivevia.exchange.model.ResponseModel.FeatureStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.FriendsCountResponseModel;
import com.brivevia.exchange.model.ResponseModel.GetMarketTickerApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.GetTransfersApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.IeoSwapOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositBTCResponseModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositTRYResponseModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositXLMResponseModel;
import com.brivevia.exchange.model.ResponseModel.InfoDepositXRPResponseModel;
import com.brivevia.exchange.model.ResponseModel.InsertOrderApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionsResponseModel;
import com.brivevia.exchange.model.ResponseModel.LoginWithUserNameResultModel;
import com.brivevia.exchange.model.ResponseModel.MainTickersForInstantTradeResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.MobileTokenResultModel;
import com.brivevia.exchange.model.ResponseModel.NotificationSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrderHistoryApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrdersApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.PaparaConfirmationResponseModel;
import com.brivevia.exchange.model.ResponseModel.PaparaInfoDepositTRYResponseModel;
import com.brivevia.exchange.model.ResponseModel.PriceInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.ProviderConfigResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodeDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodePercentResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodeResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelResponseModel;
import com.brivevia.exchange.model.ResponseModel.RegisterResponseModel;
import com.brivevia.exchange.model.ResponseModel.RegisterVerifyCodeResponseModel;
import com.brivevia.exchange.model.ResponseModel.RewardCalendarResponseModel;
import com.brivevia.exchange.model.ResponseModel.SacrificeResponseModel;
import com.brivevia.exchange.model.ResponseModel.SendApproveDepositSmsResponseModel;
import com.brivevia.exchange.model.ResponseModel.SetVerificationFilesResponseModel;
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel;
import com.brivevia.exchange.model.ResponseModel.SingleResultResponseModel;
import com.brivevia.exchange.model.ResponseModel.TradeDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.TriggerAlarmResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserVerificationStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationDescriptionsResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusReponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.VolumeOrderedResellResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoPaparaResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawRequestResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawTwoFAResponseModel;
import com.brivevia.exchange.model.RewardCalendarLanguage;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailRequestModel;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailResponse;
import com.brivevia.exchange.model.VerificationInfoAddRequestModel;
import com.brivevia.exchange.model.burnExen.BurnExenRequestModel;
import com.brivevia.exchange.model.burnExen.ConfRequestModel;
import com.brivevia.exchange.model.burnExen.Configuration;
import com.brivevia.exchange.model.captchaStatus.GetCustomerCatpchaStatus;
import com.brivevia.exchange.model.exenlock.ExenStakeResponseModel;
import com.brivevia.exchange.model.exenlock.GenerateB2BLoginCodeRequestModel;
import com.brivevia.exchange.model.exenlock.GenerateB2BLoginCodeResponseModel;
import com.brivevia.exchange.model.exenlock.StakeResponseModel;
import com.brivevia.exchange.model.featureStatus.FeatureStatusResponse;
import com.brivevia.exchange.model.providerDhubModel.DhubSetConsentRequestModel;
import com.brivevia.exchange.model.providerDhubModel.ProviderDataResponse;
import com.brivevia.exchange.model.providerDhubModel.ProviderFilterOptionsRequestModel;
import com.brivevia.exchange.model.providerDhubModel.ProviderLanguageModel;
import com.brivevia.exchange.model.providerDhubModel.ProvidersLanguageResponse;
import com.brivevia.exchange.model.socialMedia.ConnectSocialMediaRequestModel;
import com.brivevia.exchange.model.socialMedia.PointConvertRequestModel;
import com.brivevia.exchange.model.socialMedia.PointConvertResponseModel;
import com.brivevia.exchange.model.socialMedia.SocialMediaDisconnectRequestModel;
import com.brivevia.exchange.model.socialMedia.SocialMediaEvent;
import com.brivevia.exchange.model.socialMedia.SocialMediaPointsInfo;
import com.brivevia.exchange.model.socialMedia.SocialMediaResponse;
import com.brivevia.exchange.model.socialMedia.SocialMediaTaskRequestModel;
import com.brivevia.exchange.model.socialMedia.language.SocialMediaLanguageResponse;
import com.brivevia.exchange.model.submarketInfo.SubmarketLanguageResponse;
import com.brivevia.exchange.model.tierRewardSystem.FeaturesStatus;
import com.brivevia.exchange.model.tierRewardSystem.featuresResult.FeatureResultRequestModel;
import com.brivevia.exchange.model.tierRewardSystem.featuresResult.FeatureResultResponeModel;
import com.brivevia.exchange.model.RequestModel.B2BDirectLoginPayload;
import com.brivevia.exchange.model.RequestModel.CheckWithdrawAddressInputsRequestModel;
import com.brivevia.exchange.model.RequestModel.ConverDustLanguageRequestModel;
import com.brivevia.exchange.model.RequestModel.CreatePasswordForUserRequestModel;
import com.brivevia.exchange.model.RequestModel.CurrencyInfoRequestModel;
import com.brivevia.exchange.model.RequestModel.PnlStatusRequestModel;
import com.brivevia.exchange.model.RequestModel.SocialMediaParticipateRequestModel;
import com.brivevia.exchange.model.RequestModel.StartVideoCallRequestModel;
import com.brivevia.exchange.model.RequestModel.StatementFilterRequestModel;
import com.brivevia.exchange.model.RequestModel.UniversalTransferRequestModel;
import com.brivevia.exchange.model.RequestModel.UniversalTransferValidateAddressRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawRequestV2Model;
import com.brivevia.exchange.model.RequestModel.WithdrawSendTimeRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawalAddressAddRequestModel;
import com.brivevia.exchange.model.ResponseModel.AgentReportVideoCallResponseModel;
import com.brivevia.exchange.model.ResponseModel.B2BDirectLoginDataModel;
import com.brivevia.exchange.model.ResponseModel.ConfForTransferDescAndAssetSourceResponseModel;
import com.brivevia.exchange.model.ResponseModel.ConvertDustMessagesResponseModel;
import com.brivevia.exchange.model.ResponseModel.CreatePasswordResponseModel;
import com.brivevia.exchange.model.ResponseModel.CurrencyInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.PnlStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.SocialMediaCampaignResponseModel;
import com.brivevia.exchange.model.ResponseModel.StartVideoCallResponseModel;
import com.brivevia.exchange.model.ResponseModel.StatementDownloadResponseModel;
import com.brivevia.exchange.model.ResponseModel.StatementListResponseModel;
import com.brivevia.exchange.model.ResponseModel.StatementTypesResponseModel;
import com.brivevia.exchange.model.ResponseModel.UniversalTransferValidateAddressResponseModel;
import com.brivevia.exchange.model.ResponseModel.UniverselTransferInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.UniverselTransferLimitsResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserPointResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawSendTimeResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawalVaspResponse;
import com.brivevia.exchange.model.SendTransferInfoRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state of its own. Each returned Call can be executed only once, so repeating a request
 * needs a fresh method call or Call.clone().
 */
public interface RestAPI {
    /**
     * Both codes are put into the path in order: baseCode "BTC" and counterCode "TRY" give
     * order/get_price/BTC/TRY/. Path values are URL-encoded, and a null value fails with
     * IllegalArgumentException when the request is built.
     */
    @GET("order/get_price/{baseCode}/{counterCode}/")
    Call<BaseResponseModel<PriceInfoResponseModel>> getPriceInfo(@Path("baseCode") String baseCode, @Path("counterCode") String counterCode);

    /**
     * Takes no arguments; the whole currency list comes back inside one wrapped
     * CoinListResponseModel.
     */
    @GET("order/currency_list/")
    Call<BaseResponseModel<CoinListResponseModel>> getCoinList();

    /**
     * Places a regular order and parses the reply into the same InsertOrderApiResponseModel that
     * insertProStopOrder uses, so callers can share one result handler.
     */
    @POST("order/orders/")
    Call<BaseResponseModel<InsertOrderApiResponseModel>> insertOrder(@Body InsertOrderRequestModel requestModel);

    /**
     * Posts to the same trigger_order path as stopOrder further down, but with a
     * ProStopOrderRequestModel body and a different result model; the method chosen fixes both
     * shapes.
     */
    @POST("order/trigger_order/")
    Call<BaseResponseModel<InsertOrderApiResponseModel>> insertProStopOrder(@Body ProStopOrderRequestModel requestModel);

    /**
     * Paged overload: accountName "A", orderStatus "S" and pageNumber 2 build order/orders/A/S/2/.
     * Because pageNumber is an int it can never be null, so only the two strings can fail path
     * building.
     */
    @GET("order/orders/{accountName}/{orderStatus}/{pageNumber}/")
    Call<BaseResponseModel<OrdersApiResponseModel>> getOrders(@Path("accountName") String accountName, @Path("orderStatus") String orderStatus, @Path("pageNumber") int pageNumber);

    /**
     * Same endpoint without the page segment: the arguments "A" and "S" build order/orders/A/S/.
     * Overload resolution by argument count decides which URL is used.
     */
    @GET("order/orders/{accountName}/{orderStatus}/")
    Call<BaseResponseModel<OrdersApiResponseModel>> getOrders(@Path("accountName") String accountName, @Path("orderStatus") String orderStatus);

    /**
     * Uses POST even though it reads history, because the filter travels as the
     * GetOrdersApiRequestModel body rather than as path segments.
     */
    @POST("order/order_history/")
    Call<BaseResponseModel<OrderHistoryApiResponseModel>> getOrderHistory(@Body GetOrdersApiRequestModel requestModel);

    /**
     * Has no section prefix, so it resolves directly under the base URL like market_info and
     * ticker.
     */
    @GET("main_tickers/")
    Call<BaseResponseModel<MainTickersForInstantTradeResponseModel>> getMainTickersForInstantTrade();

    /**
     * Declared with the raw BaseResponseModel, so any payload reaches callers with no compile-time
     * type; makeDonation is declared the same way.
     */
    @POST("account/donate_everything/")
    Call<BaseResponseModel> donateEverything(@Body DonateEverythingRequestModel requestModel);

    /**
     * The payload is a JSON object whose keys become the map keys, each value parsed as one
     * CustomerReferenceEarningsResponseModel; an empty object yields an empty map.
     */
    @GET("user/get_customer_reference_earnings/")
    Call<BaseResponseModel<Map<String, CustomerReferenceEarningsResponseModel>>> getCustomerReferenceEarnings();

    /**
     * Lists the accounts that makeDonation can target; it takes no arguments.
     */
    @GET("account/donation_accounts/")
    Call<BaseResponseModel<DonationAccountsResponseModel>> getDonationAccounts();

    @POST("account/make_donation/")
    Call<BaseResponseModel> makeDonation(@Body MakeDonationRequestModel requestModel);

    /**
     * Posts a request model and gets back the depth limits and amounts as one wrapped model.
     */
    @POST("order/get_depth_limits_and_amounts/")
    Call<BaseResponseModel<DepthLimitsAndAmountsResponseModel>> getDepthLimitsAndAmounts(@Body DepthLimitsAndAmountsRequestModel requestModel);

    /**
     * The payload is a plain JSON array of strings, parsed into a List with no further model.
     */
    @GET("currency_ops/default_depth_currency_list/")
    Call<BaseResponseModel<List<String>>> getDefaultDepth();

    /**
     * The market_code argument fills the single path segment, so "X" requests ticker/X/.
     */
    @GET("ticker/{market_code}/")
    Call<BaseResponseModel<GetMarketTickerApiResponseModel>> getMarketTicker(@Path("market_code") String marketCode);

    /**
     * Returns information for every market in one MarketInfoApiResponseModel, with no filter
     * argument.
     */
    @GET("market_info/")
    Call<BaseResponseModel<MarketInfoApiResponseModel>> getMarketsInfo();

    //FAN TOKEN STAKE
    @GET("currency_ops/fan_token_stake/teams/")
    Call<BaseResponseModel<List<FanTokenStakeTeamsResponseModel>>> getFanTokenStakeTeams();

    /**
     * Fetches the text bundle for the fan token screens as one FanTokenLanguage payload.
     */
    @GET("language/fan_token/")
    Call<BaseResponseModel<FanTokenLanguage>>getLanguageFanToken();

    /**
     * Sends a DefinitionsRequestModel; postFanTokenEarnings reuses the same request type against
     * the earnings path, and each returns a list.
     */
    @POST("currency_ops/fan_token_stake/definitions/")
    Call<BaseResponseModel<List<FanTokenDefinitionsResponseModel>>> postFanTokenDefinitions(@Body DefinitionsRequestModel requestModel);

    /**
     * Submits a stake order with the fan-token StakeRequestModel imported at the top of this
     * interface, not the exenlock variant that setStake uses.
     */
    @POST("currency_ops/fan_token_stake/stake/")
    Call<BaseResponseModel<FanTokenStakeResponseModel>> postFanTokenStake(@Body StakeRequestModel requestModel);

    /**
     * Returns every stake of the signed-in customer as a list, with no arguments.
     */
    @GET("currency_ops/fan_token_stake/customer_stakes/")
    Call<BaseResponseModel<List<FanTokenCustomerStakesResponseModel>>> getFanTokenCustomerStake();

    /**
     * Same body type as postFanTokenDefinitions; only the path and the list's element type differ.
     */
    @POST("currency_ops/fan_token_stake/earnings/")
    Call<BaseResponseModel<List<FanTokenEarningsResponseModel>>> postFanTokenEarnings(@Body DefinitionsRequestModel requestModel);

    /**
     * Takes no filter; totals come back as a list of FanTokenTotalEarningsResponseModel.
     */
    @GET("currency_ops/fan_token_stake/total_earnings/")
    Call<BaseResponseModel<List<FanTokenTotalEarningsResponseModel>>> getFanTokenTotalEarnings();

    /**
     * The payload is declared as org.json's JSONObject, unlike the Gson JsonObject used by
     * triggerAlarm and others, so it is parsed into a different JSON type.
     */
    @POST("user/create_reference_code/")
    Call<BaseResponseModel<JSONObject>> createReferenceCode(@Body CreateReferenceCodeRequestModel requestModel);

    /**
     * Pairs with createReferenceCode: same user section and the same JSONObject payload type.
     */
    @POST("user/update_reference_code/")
    Call<BaseResponseModel<JSONObject>> updateReferenceCode(@Body UpdateReferenceCodeRequestModel requestModel);

    /**
     * Detail lookup is a POST because the code to look up travels in the request body.
     */
    @POST("user/get_reference_code_detail/")
    Call<BaseResponseModel<ReferenceCodeDetailResponseModel>> getReferenceCodeDetail(@Body ReferenceCodeDetailRequestModel requestModel);

    /**
     * Shares the feature_status/ path with getFeatureResponse; the same reply is parsed into
     * FeatureStatusResponseModel here and into FeatureStatusResponse there.
     */
    @GET("feature_status/")
    Call<BaseResponseModel<FeatureStatusResponseModel>> getFeatureStatus();

    /**
     * Not wrapped in BaseResponseModel, so the whole response body is parsed as
     * ConvertDustResponseModel.
     */
    @POST("order/convert_dust/")
    Call<ConvertDustResponseModel> convertDust(@Body ConvertDustRequestModel requestModel);

    /**
     * Guest variant of the reward calendar: it has no path argument, unlike
     * getUserRewardCalendarHistory.
     */
    @GET("currency_ops/reward_calendar/history/")
    Call<BaseResponseModel<RewardCalendarResponseModel>> getGuestRewardCalendarHistory();

    /**
     * The enabled string is passed as a path segment verbatim, so a value of "X" builds
     * currency_ops/reward_calendar/calendar/X/.
     */
    @GET("currency_ops/reward_calendar/calendar/{enabled}/")
    Call<BaseResponseModel<RewardCalendarResponseModel>> getUserRewardCalendarHistory(@Path("enabled") String enabled);

    @POST("currency_ops/reward_calendar/sacrifice/")
    Call<BaseResponseModel<SacrificeResponseModel>> postSacrifice();

    /**
     * Returns the reward calendar text bundle as one RewardCalendarLanguage payload.
     */
    @GET("language/reward_calendar/")
    Call<BaseResponseModel<RewardCalendarLanguage>>getLanguageRewardCalendar();

    /**
     * Second mapping of feature_status/; see getFeatureStatus for the other result type.
     */
    @GET("feature_status/")
    Call<BaseResponseModel<FeatureStatusResponse>> getFeatureResponse();

    /**
     * Returns a list of compact competition entries, whereas getLastThreeCompetitions returns one
     * aggregate model.
     */
    @GET("last_thirty_competitions/")
    Call<BaseResponseModel<List<SimpleCompetitionResponseModel>>> getLastThirtyCompetitions();

    /**
     * The payload is a single model rather than a list, so any grouping is done by
     * LastThreeCompetitionsResponseModel.
     */
    @GET("last_three_competitions/")
    Call<BaseResponseModel<LastThreeCompetitionsResponseModel>> getLastThreeCompetitions();

    //SOCIAL MEDIA
    @GET("user/social_media/list_messages/")
    Call<BaseResponseModel<SocialMediaLanguageResponse>> getSocialMediaTexts();

    /**
     * Returns one SocialMediaResponse per entry as a list, and takes no arguments.
     */
    @GET("user/social_media/check_login/")
    Call<BaseResponseModel<List<SocialMediaResponse>>> getCheckSocialMediaLoggin();

    /**
     * Takes no arguments; available points come back as a list of SocialMediaPointsInfo.
     */
    @GET("user/social_media/available_points/")
    Call<BaseResponseModel<List<SocialMediaPointsInfo>>> getSocialMediaPointInfo();

    /**
     * Posts a SocialMediaTaskRequestModel and gets back a single SocialMediaEvent.
     */
    @POST("user/social_media/total_missions/")
    Call<BaseResponseModel<SocialMediaEvent>> postSocialMediaEvents(@Body SocialMediaTaskRequestModel requestModel);

    /**
     * The payload is typed Object, so callers receive whatever the converter produces with no
     * specific model; postDisconnectSocialMedia does the same.
     */
    @POST("user/social_media/link_account/")
    Call<BaseResponseModel<Object>> postConnectSocialMedia(@Body ConnectSocialMediaRequestModel requestModel);

    /**
     * Mirror of postConnectSocialMedia with a disconnect request model and the same untyped
     * payload.
     */
    @POST("user/social_media/unlink_account/")
    Call<BaseResponseModel<Object>> postDisconnectSocialMedia(@Body SocialMediaDisconnectRequestModel requestModel);

    /**
     * Sends the points to convert and gets the conversion result as a PointConvertResponseModel.
     */
    @POST("user/social_media/convert_points/")
    Call<BaseResponseModel<PointConvertResponseModel>> postPointConvert(@Body PointConvertRequestModel requestModel);

    //EXEN STAKE
    @POST("user/generate_b2b_login_code/")
    Call<BaseResponseModel<GenerateB2BLoginCodeResponseModel>> generateB2BLoginCode(@Body GenerateB2BLoginCodeRequestModel requestModel);

    /**
     * The request type is fully qualified because FanTokenModel.StakeRequestModel is already
     * imported under the same simple name.
     */
    @POST("currency_ops/stake/")
    Call<BaseResponseModel<StakeResponseModel>> setStake(@Body com.brivevia.exchange.model.exenlock.StakeRequestModel requestModel);

    /**
     * Both values fill path segments in order: "C" and "P" build currency_ops/stake/limits/C/P/.
     */
    @GET("currency_ops/stake/limits/{currency_code}/{project_name}/")
    Call<BaseResponseModel<ExenStakeResponseModel>> getStakeLimits(@Path("currency_code") String currencyCode, @Path("project_name") String projectName);

    //EXEN TOKEN BURN
    @POST("user/configuration/")
    Call<BaseResponseModel<Configuration>> getConfiguration(@Body ConfRequestModel requestModel);

    /**
     * The result payload is untyped Object, so only the wrapper fields are typed for callers.
     */
    @POST("user/gradual_reward/token-burn/")
    Call<BaseResponseModel<Object>> postBurnExen(@Body BurnExenRequestModel requestModel);

    /**
     * One of three login endpoints (with loginSecondFactor and loginWithCaptcha) that all parse
     * into LoginWithUserNameResultModel, so one handler can take any of them.
     */
    @POST("user/login_mobile_after_mobile_signup/")
    Call<BaseResponseModel<LoginWithUserNameResultModel>> loginAfterSignup(@Body LoginAfterSignUpRequestModel requestModel);

    /**
     * Completes a login that needs a second factor; the request model carries the data for that
     * step.
     */
    @POST("user/login_second_factor_mobile_v2/")
    Call<BaseResponseModel<LoginWithUserNameResultModel>> loginSecondFactor(@Body LoginSecondFactorRequestModel requestModel);

    /**
     * Path is just cha/ under the base URL. It returns the captcha settings that a
     * LoginRequestModelWithCaptcha for loginWithCaptcha can then be filled from.
     */
    @GET("cha/")
    Call<BaseResponseModel<CaptchaSettingsResponseModel>> captchaSettings();

    /**
     * Login endpoint whose request model also carries captcha data; the result type matches the
     * other login calls.
     */
    @POST("user/mlogin_v2/")
    Call<BaseResponseModel<LoginWithUserNameResultModel>> loginWithCaptcha(@Body LoginRequestModelWithCaptcha requestModel);

    /**
     * Returns a SingleResultResponseModel, the same result type used by registerDevice and
     * healthCheck.
     */
    @POST("user/forgot_password_mobile_v2/")
    Call<BaseResponseModel<SingleResultResponseModel>> forgotPassword(@Body ForgotPasswordRequestModel requestModel);

    /**
     * The body is a raw HashMap, so its entries are serialized by the configured converter with no
     * compile-time key or value types; the order number is URL-encoded into the path.
     */
    @POST("order/cancel/{order_number}/")
    Call<BaseResponseModel<CancelOrderResponseModel>> cancelOrder(@Path("order_number") String orderNumber , @Body HashMap parameter);

    /**
     * Same body and result shape as cancelOrder but under the trigger_order path, for stop orders.
     */
    @POST("order/trigger_order/cancel/{order_number}/")
    Call<BaseResponseModel<CancelOrderResponseModel>> cancelStopOrder(@Path("order_number") String orderNumber , @Body HashMap parameter);

    /**
     * The payload is a flat JSON object of string to string; a nested value there would not fit
     * the declared Map<String, String>.
     */
    @POST("messages/")
    Call<BaseResponseModel<Map<String, String>>> getMessages(@Body MessagesRequestModel requestModel);

    /**
     * Registers the device with the request model's data; the reply is a
     * SingleResultResponseModel.
     */
    @POST("user/register_device/")
    Call<BaseResponseModel<SingleResultResponseModel>> registerDevice(@Body RegisterDeviceRequestModel requestModel);

    /**
     * Uses UnregisterDeviceRequestModel on the unregister_mobile_access path; the request type and
     * path names differ, so match callers by path.
     */
    @POST("user/unregister_mobile_access/")
    Call<BaseResponseModel<SingleResultResponseModel>> unRegisterMobileAccess(@Body UnregisterDeviceRequestModel requestModel);

    @GET("healthcheck/")
    Call<BaseResponseModel<SingleResultResponseModel>> healthCheck(@Query("language") String language);

    /**
     * Sends the changed notification setting; the result payload is an org.json JSONObject.
     */
    @POST("user/update_cn_setting/")
    Call<BaseResponseModel<JSONObject>> updateNotification(@Body UpdateNotificationRequestModel requestModel);

    /**
     * Reads the current notification settings that updateNotification changes.
     */
    @GET("user/cn_settings/")
    Call<BaseResponseModel<NotificationSettingsResponseModel>> getNotificationInfos();

    /**
     * Returns the friend count as one FriendsCountResponseModel.
     */
    @GET("user/get_friends_count/")
    Call<BaseResponseModel<FriendsCountResponseModel>> getFriendsCount();

    /**
     * The payload is a bare string, parsed as such rather than into a model.
     */
    @POST("user/poke_friend/")
    Call<BaseResponseModel<String>> postPokeFrinds(@Body ReferralsPokeFriendsRequestModel requestModel);

    /**
     * Posts to the v3 signup path; later steps go through the verify-code and resend endpoints
     * below.
     */
    @POST("user/signup_v3/")
    Call<BaseResponseModel<RegisterResponseModel>> register(@Body RegisterRequestModel requestModel);

    /**
     * Reads favorites, and updateFavorites returns the same model type, so either reply can
     * refresh the same state.
     */
    @GET("order/get_favorites/")
    Call<BaseResponseModel<FavoritesReponseModel>> getFavorites();

    /**
     * Sends the favorites change and gets back the resulting FavoritesReponseModel.
     */
    @POST("order/update_favorites/")
    Call<BaseResponseModel<FavoritesReponseModel>> updateFavorites(@Body UpdateFavoritesRequestModel requestModel);

    /**
     * Resends the signup email code; the reply payload is a JSONObject.
     */
    @POST("user/signup_resend_email_code/")
    Call<BaseResponseModel<JSONObject>> registerResendEmailCode(@Body ResendEmailCodeRequestModel requestModel);

    /**
     * Resends the SMS code through the v2 path; the reply payload is a JSONObject.
     */
    @POST("user/resend_sms_v2/")
    Call<BaseResponseModel<JSONObject>> resendSmsV2(@Body ResendSmsRequestModel requestModel);

    /**
     * Checks the signup verification code and returns RegisterVerifyCodeResponseModel.
     */
    @POST("user/mobile_verify_code/")
    Call<BaseResponseModel<RegisterVerifyCodeResponseModel>> registerVerifyCode(@Body RegisterVerifyCodeRequestModel requestModel);

    /**
     * Configuration lookup is a POST whose body selects entries; the reply is a list, which is
     * empty when nothing matches.
     */
    @POST("user/p/configuration/")
    Call<BaseResponseModel<List<UserPConfigurationResponseModel>>> getUserPConfiguration(@Body UserPConfigurationRequestModel requestModel);

    /**
     * The payload is Gson's JsonObject, so callers read fields by name instead of through a model.
     */
    @POST("order/trigger_alarm/")
    Call<BaseResponseModel<JsonObject>> triggerAlarm(@Body TriggerAlarmRequestModel requestModel);

    /**
     * The last path segment is the fixed literal Main, so this method cannot request alarms for
     * any other segment value.
     */
    @GET("order/trigger_alarm/get_alarms/Main/")
    Call<BaseResponseModel<List<TriggerAlarmResponseModel>>> getTriggerAlarms();

    /**
     * POST with only a path argument, so the body is empty and the alarm id in the URL selects
     * what is cancelled.
     */
    @POST("order/trigger_alarm/cancel/{alarm_id}/")
    Call<BaseResponseModel<JsonObject>> cancelTriggerAlarm(@Path("alarm_id") String alarmId);

    /**
     * Uses the same request model and result type as loginWithMobileApiKey; only the path differs.
     */
    @POST("user/register_mobile_access/")
    Call<BaseResponseModel<MobileTokenResultModel>> registerMobileAccess(@Body RegisterMobileAccessRequestModel requestModel);

    /**
     * Shares RegisterMobileAccessRequestModel and MobileTokenResultModel with
     * registerMobileAccess.
     */
    @POST("user/login_with_mobile_api_key/")
    Call<BaseResponseModel<MobileTokenResultModel>> loginWithMobileApiKey(@Body RegisterMobileAccessRequestModel requestModel);

    /**
     * Unfiltered account lines; getAccountLines and getCryptoAccountsLines return the same model
     * type for narrower paths.
     */
    @GET("account/account_lines/")
    Call<BaseResponseModel<AccountLinesApiResponseModel>> getMyAccountLines();

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, and the result is not wrapped in BaseResponseModel.
     */
    @POST("/p/v1/user/oauth2/")
    Call<Oauth2ResponseModel> postOauth2(@Body PostOauth2RequestModel requestModel);

    /**
     * Returns the texts for the OAuth list screen as one Oauth2ListLanguageModel.
     */
    @GET("user/oauth_list_messages/")
    Call<BaseResponseModel<Oauth2ListLanguageModel>> getOauthListLanguage();

    /**
     * Filter options travel in the request body; the providers come back as one
     * ProviderDataResponse.
     */
    @POST("user/data_providers/")
    Call<BaseResponseModel<ProviderDataResponse>> dataProviders(@Body ProviderFilterOptionsRequestModel requestModel);

    /**
     * The payload is a single Boolean, which stays null if the response carries none.
     */
    @POST("user/set_consent/")
    Call<BaseResponseModel<Boolean>> postSetConsent(@Body DhubSetConsentRequestModel requestModel);

    /**
     * The payload is a JSON object keyed by a string, each value parsed as a
     * ProviderLanguageModel.
     */
    @GET("user/provider_list_messages/all/")
    Call<BaseResponseModel<Map<String, ProviderLanguageModel>>> dataProvidersLanguageAll();

    /**
     * Single-provider variant: providerId "X" builds user/provider_list_messages/X/, a different
     * result type from the all/ variant.
     */
    @GET("user/provider_list_messages/{providerId}/")
    Call<BaseResponseModel<ProvidersLanguageResponse>> dataProvidersLanguage(@Path("providerId") String providerId);

    /**
     * Returns the submarket info texts as one SubmarketLanguageResponse.
     */
    @GET("submarket_info_messages/")
    Call<BaseResponseModel<SubmarketLanguageResponse>> getSubmarketInfo();

    /**
     * The market code fills the path segment; the result type matches getMyAccountLines.
     */
    @GET("account/main_account_lines/{market_code}/")
    Call<BaseResponseModel<AccountLinesApiResponseModel>> getAccountLines(@Path("market_code") String marketCode);

    /**
     * Trade details for one order are requested with a body built from
     * GetOrderDetailApiRequestModel.
     */
    @POST("order/trade_history/")
    Call<BaseResponseModel<TradeDetailResponseModel>> getTradeDetail(@Body GetOrderDetailApiRequestModel requestModel);

    /**
     * The page number is an int, so 3 builds user/referral_history/3/.
     */
    @GET("user/referral_history/{pageNumber}/")
    Call<BaseResponseModel<ExenProfileHistoryResponseModel>> getUserExenReferralHistory(@Path("pageNumber") int pageNumber);

    /**
     * Despite the get name this is a POST; the filter goes in GetTransfersApiRequestModel.
     */
    @POST("currency_ops/transfer/")
    Call<BaseResponseModel<GetTransfersApiResponseModel>> getTransferHistory(@Body GetTransfersApiRequestModel requestModel);

    /**
     * Buy or sell through the instant order path, parsed into InstantTradeOrderResponseModel.
     */
    @POST("order/instant_order/")
    Call<BaseResponseModel<InstantTradeOrderResponseModel>> instantTradeBuySell(@Body InstantTradeBuySellRequestModel requestModel);

    /**
     * Third use of order/trigger_order/: compared with insertProStopOrder it sends an
     * InstantStopOrderRequestModel and parses an InstantTradeOrderResponseModel.
     */
    @POST("order/trigger_order/")
    Call<BaseResponseModel<InstantTradeOrderResponseModel>> stopOrder(@Body InstantStopOrderRequestModel requestModel);

    /**
     * Parsed into ExenStatsResponseModel; exenStatsV2 uses its own path and model.
     */
    @GET("exen_stats/")
    Call<BaseResponseModel<ExenStatsResponseModel>> exenStats();

    /**
     * Separate path and result model from exenStats.
     */
    @GET("exen_stats_v2/")
    Call<BaseResponseModel<ExenStatsV2ResponseModel>> exenStatsV2();

    /**
     * Returns the same PriceInfoResponseModel as getPriceInfo, but the inputs come from a request
     * body rather than path segments.
     */
    @POST("order/get_price_for_bonus/")
    Call<BaseResponseModel<PriceInfoResponseModel>> getPriceInfoForBonus(@Body PriceInfoForBonusRequestModel requestModel);

    /**
     * Lists the currencies that buyWithBonusRemain can be asked about; it takes no arguments.
     */
    @GET("order/buy_with_bonus_currencies_v2/")
    Call<BaseResponseModel<BuyWithBonusCurrenciesResponseModel>> buyWithBonusCurrencies();

    /**
     * Sends the chosen bonus purchase parameters and gets back the remaining amounts model.
     */
    @POST("order/buy_with_bonus_remain_v2/")
    Call<BaseResponseModel<BuyWithBonusRemainResponseModel>> buyWithBonusRemain(@Body BuyWithBonusRemainRequestModel requestModel);

    /**
     * Public leaderboard; the user/ prefixed twin below returns the same model for the signed-in
     * user.
     */
    @GET("get_reference_competition/")
    Call<BaseResponseModel<CompetitionResponseModel>> getReferenceCompetitionsLeaderboardPublic();

    /**
     * Same model as the public variant, fetched under the user/ section.
     */
    @GET("user/get_reference_competition/")
    Call<BaseResponseModel<CompetitionResponseModel>> getReferenceCompetitionsLeaderboardPrivate();

    /**
     * Paged list; the Integer page must not be null, or building the path throws
     * IllegalArgumentException.
     */
    @GET("competitions/{page_number}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getCompetitionsPublic(@Path("page_number") Integer pageNumber);

    /**
     * The page segment is fixed to -1 and only id varies: id 7 builds competitions/-1/7/. A null
     * id throws when the request is built.
     */
    @GET("competitions/-1/{id}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getCompetitionsWithIdPublic(@Path("id") Integer id);

    /**
     * Reference competition list, paged the same way as getCompetitionsPublic.
     */
    @GET("reference_competitions/{page_number}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getReferenceCompetitionsPublic(@Path("page_number") Integer pageNumber);

    /**
     * Same fixed -1 segment pattern as getCompetitionsWithIdPublic, under reference_competitions.
     */
    @GET("reference_competitions/-1/{id}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getReferenceCompetitionsWithIdPublic(@Path("id") Integer id);

    /**
     * Private twin of getCompetitionsPublic; only the user/ prefix differs.
     */
    @GET("user/competitions/{page_number}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getCompetitionsPrivate(@Path("page_number") Integer pageNumber);

    /**
     * Private twin of getCompetitionsWithIdPublic with the same fixed -1 segment.
     */
    @GET("user/competitions/-1/{id}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getCompetitionsWithIdPrivate(@Path("id") Integer id);

    /**
     * Private twin of getReferenceCompetitionsPublic.
     */
    @GET("user/reference_competitions/{page_number}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getReferenceCompetitionsPrivate(@Path("page_number") Integer pageNumber);

    /**
     * Private twin of getReferenceCompetitionsWithIdPublic; id 7 builds
     * user/reference_competitions/-1/7/.
     */
    @GET("user/reference_competitions/-1/{id}/")
    Call<BaseResponseModel<CompetitionResponseModel>> getReferenceCompetitionsWithIdPrivate(@Path("id") Integer id);

    /**
     * Stake-side counterpart of buyWithBonusCurrencies, returned in its own model.
     */
    @GET("order/buy_with_stake_currencies/")
    Call<BaseResponseModel<BuyWithStakeCurrenciesResponseModel>> buyWithStakeCurrencies();

    /**
     * Stake-side counterpart of buyWithBonusRemain, with its own request and result models.
     */
    @POST("order/buy_with_stake_remain/")
    Call<BaseResponseModel<BuyWithStakeRemainResponseModel>> buyWithStakeRemain(@Body BuyWithStakeRemainRequestModel requestModel);

    /**
     * Shares PriceInfoResponseModel with the other price calls; inputs go in the body.
     */
    @POST("order/get_price_for_submarket/")
    Call<BaseResponseModel<PriceInfoResponseModel>> getPriceInfoForStakeSubmarket(@Body PriceInfoForStakeSubmarketRequestModel requestModel);

    /**
     * Another price endpoint returning PriceInfoResponseModel, so price views can parse all these
     * replies alike.
     */
    @POST("order/get_buy_with_stake_price/")
    Call<BaseResponseModel<PriceInfoResponseModel>> getPriceInfoForStake(@Body PriceInfoForStakeRequestModel requestModel);

    /**
     * Returns all reference codes of the user as a list.
     */
    @GET("user/get_reference_codes/")
    Call<BaseResponseModel<List<ReferenceCodeResponseModel>>> getReferenceCodes();

    /**
     * Returns the percents that can be applied to reference codes, as a list.
     */
    @GET("user/get_reference_code_percents/")
    Call<BaseResponseModel<List<ReferenceCodePercentResponseModel>>> getReferenceCodePercents();

    /**
     * Shares its path with verifyAddress; the body type IdVerificationRequestModel is all that
     * tells the two apart on the wire.
     */
    @POST("user/start_identity_verification/")
    Call<BaseResponseModel<JSONObject>> verifyId(@Body IdVerificationRequestModel requestModel);

    /**
     * Same path as verifyId but with a VerifyRequestModel body.
     */
    @POST("user/start_identity_verification/")
    Call<BaseResponseModel<JSONObject>> verifyAddress(@Body VerifyRequestModel requestModel);

    /**
     * The payload is a list; getUserVerificationStatusNew reads a different path into a single
     * model.
     */
    @GET("user/get_identity_verification_status/")
    Call<BaseResponseModel<List<VerificationStatusReponseModel>>> getUserVerificationStatus();

    /**
     * Document verification status as one model, unlike the list returned by
     * getUserVerificationStatus.
     */
    @GET("user/get_document_verification_status/")
    Call<BaseResponseModel<UserVerificationStatusResponseModel>> getUserVerificationStatusNew();

    /**
     * The currency is fixed in the path; getDepositETHInfo and getDepositUSDTInfo reuse this BTC
     * result model.
     */
    @GET("currency_ops/deposit/info/BTC/")
    Call<BaseResponseModel<InfoDepositBTCResponseModel>> getDepositBtcInfo();

    /**
     * Fixed ETH path parsed into InfoDepositBTCResponseModel, the same model as the BTC call.
     */
    @GET("currency_ops/deposit/info/ETH/")
    Call<BaseResponseModel<InfoDepositBTCResponseModel>> getDepositETHInfo();

    /**
     * TRY deposit info has its own model, unlike the crypto deposit paths.
     */
    @GET("currency_ops/deposit/info/TRY/")
    Call<BaseResponseModel<InfoDepositTRYResponseModel>> getDepositTryInfo();

    /**
     * Fixed USDT path, again parsed into InfoDepositBTCResponseModel.
     */
    @GET("currency_ops/deposit/info/USDT/")
    Call<BaseResponseModel<InfoDepositBTCResponseModel>> getDepositUSDTInfo();

    /**
     * Papara subpath of the TRY deposit info, with a model of its own.
     */
    @GET("currency_ops/deposit/info/TRY/papara/")
    Call<BaseResponseModel<PaparaInfoDepositTRYResponseModel>> getDepositPaparaTryInfo();

    /**
     * Starts a Papara deposit; the payment id from its result can then be checked through
     * paparaConfirmation.
     */
    @POST("currency_ops/deposit/papara/request/")
    Call<BaseResponseModel<DepositPaparaResponseModel>> depositPapara(@Body DepositTRYPaparaRequestModel requestModel);

    /**
     * Fixed XLM path with a model of its own.
     */
    @GET("currency_ops/deposit/info/XLM/")
    Call<BaseResponseModel<InfoDepositXLMResponseModel>> getDepositXlmInfo();

    /**
     * Fixed XRP path with a model of its own.
     */
    @GET("currency_ops/deposit/info/XRP/")
    Call<BaseResponseModel<InfoDepositXRPResponseModel>> getDepositXrpInfo();

    /**
     * Generic form of the fixed deposit info calls: "BTC" builds the same URL as
     * getDepositBtcInfo. getOtherCoinsDepositInfo maps the same path to another model.
     */
    @GET("currency_ops/deposit/info/{coinCode}/")
    Call<BaseResponseModel<InfoDepositBTCResponseModel>> getDepositInfo(@Path("coinCode") String coinCode);

    /**
     * The payment id is URL-encoded into the path and must not be null.
     */
    @GET("currency_ops/deposit/papara/confirmation/{payment_id}/")
    Call<BaseResponseModel<PaparaConfirmationResponseModel>> paparaConfirmation(@Path("payment_id") String paymentId);

    /**
     * The currency code picks the path and the body carries the withdrawal details: "C" builds
     * currency_ops/withdrawal/request/C/.
     */
    @POST("currency_ops/withdrawal/request/{currency_code}/")
    Call<BaseResponseModel<WithdrawRequestResponseModel>> withdrawRequest(@Path("currency_code") String currencyCode, @Body WithdrawRequestModel requestModel);

    /**
     * Same URL as withdrawRequest with "TRY", but the body is serialized from
     * PaparaWithdrawRequestModel instead.
     */
    @POST("currency_ops/withdrawal/request/TRY/")
    Call<BaseResponseModel<WithdrawRequestResponseModel>> paparaWithdrawRequest(@Body PaparaWithdrawRequestModel requestModel);

    /**
     * Sends the two-factor step of a withdrawal and returns WithdrawTwoFAResponseModel.
     */
    @POST("currency_ops/withdrawal/twofa/")
    Call<BaseResponseModel<WithdrawTwoFAResponseModel>> withdrawTwoFA(@Body WithdrawTwoFARequestModel requestModel);

    /**
     * The Integer id is placed in the path with its decimal text: 42 builds
     * currency_ops/withdrawal/cancel/42/, and null throws.
     */
    @POST("currency_ops/withdrawal/cancel/{transaction_id}/")
    Call<BaseResponseModel<JSONObject>> cancelTransfer(@Path("transaction_id") Integer transactionId);

    /**
     * Despite the Try in its name, the path takes any currency code passed in.
     */
    @GET("currency_ops/withdrawal/info/{currency_code}/")
    Call<BaseResponseModel<WithdrawInfoResponseModel>> getTryWithdrawInfo(@Path("currency_code") String currencyCode);

    /**
     * Same path and result type as getPaparaWithdrawInfo1, so either yields the same request and
     * parsing.
     */
    @GET("currency_ops/withdrawal/info/TRY/papara/")
    Call<BaseResponseModel<WithdrawInfoPaparaResponseModel>> getPaparaWithdrawInfo();

    /**
     * Identical mapping to getPaparaWithdrawInfo.
     */
    @GET("currency_ops/withdrawal/info/TRY/papara/")
    Call<BaseResponseModel<WithdrawInfoPaparaResponseModel>> getPaparaWithdrawInfo1();

    /**
     * Shares its path with validateAddressPapara; only the body model differs.
     */
    @POST("currency_ops/validate_address/")
    Call<BaseResponseModel<JSONObject>> validateAddress(@Body ValidateAddressRequestModel requestModel);

    /**
     * Same validate_address path with a ValidatePaparaAddressRequestModel body.
     */
    @POST("currency_ops/validate_address/")
    Call<BaseResponseModel<JSONObject>> validateAddressPapara(@Body ValidatePaparaAddressRequestModel requestModel);

    /**
     * Returns the account limits and fees, parsed into AccountLimitsAndFeesTryResponseModel.
     */
    @GET("account/account_limits_and_fees/")
    Call<BaseResponseModel<AccountLimitsAndFeesTryResponseModel>> accountLimitsAndFeesTry();

    /**
     * Client-specific fees; getCommissions returns the same model for the general fee path.
     */
    @GET("account/client_transaction_fees/")
    Call<BaseResponseModel<CommissionAndFeesParentResponseModel>> getCommissionsByClient();

    /**
     * General fees in the same model as getCommissionsByClient, so both can fill one view.
     */
    @GET("account/general_transaction_fees/")
    Call<BaseResponseModel<CommissionAndFeesParentResponseModel>> getCommissions();

    /**
     * Crypto-only account lines in the same model as getMyAccountLines.
     */
    @GET("account/account_lines/crypto/")
    Call<BaseResponseModel<AccountLinesApiResponseModel>> getCryptoAccountsLines();

    /**
     * Same URL template as getDepositInfo, parsed into DepositOtherCoinResponseModel instead.
     */
    @GET("currency_ops/deposit/info/{coinCode}/")
    Call<BaseResponseModel<DepositOtherCoinResponseModel>> getOtherCoinsDepositInfo(@Path("coinCode") String coinCode);

    /**
     * Returns the currency categories as one CurrencyCategoriesResponseModel.
     */
    @GET("currency_categories/")
    Call<BaseResponseModel<CurrencyCategoriesResponseModel>> currencyCategories();

    /**
     * Returns the verification provider configuration as one ProviderConfigResponseModel.
     */
    @GET("user/verification/provider_config/")
    Call<BaseResponseModel<ProviderConfigResponseModel>> providerConfig();

    /**
     * Overall verification status, on a different path and model from the identity and document
     * status calls.
     */
    @GET("user/verification/status/")
    Call<BaseResponseModel<VerificationStatusResponseModel>> getVerificationStatus();

    /**
     * Phone step of the verification flow, under user/verification/, separate from addPhoneNumber.
     */
    @POST("user/verification/phone_number/")
    Call<BaseResponseModel<JSONObject>> verificationPhoneNumber(@Body VerificationPhoneNumberRequestModel requestModel);

    /**
     * Confirms the phone number sent through verificationPhoneNumber.
     */
    @POST("user/verification/verify_phone_number/")
    Call<BaseResponseModel<JSONObject>> verificationVerifyPhoneNumber(@Body VerificationVerifyPhoneNumberRequestModel requestModel);

    /**
     * Adds verification info from a VerificationInfoAddRequestModel; the reply payload is a
     * JSONObject.
     */
    @POST("user/verification/info/add/")
    Call<BaseResponseModel<JSONObject>> verificationInfoAdd(@Body VerificationInfoAddRequestModel requestModel);

    /**
     * Verification files are sent inside the request model body, not as multipart parts.
     */
    @POST("user/verification/files/")
    Call<BaseResponseModel<SetVerificationFilesResponseModel>> setVerificationFiles(@Body SetVerificationFilesRequestModel requestModel);

    /**
     * Sends the verification address; the reply payload is a JSONObject.
     */
    @POST("user/verification/address/")
    Call<BaseResponseModel<JSONObject>> setVerificationAddress(@Body SetVerificationAddressRequestModel requestModel);

    /**
     * Sends the verification form; its detail step is setVerificationFormDetail.
     */
    @POST("user/verification/form/")
    Call<BaseResponseModel<JSONObject>> setVerificationForm(@Body SetVerificationFormRequestModel requestModel);

    /**
     * Returns the captcha status for the verification flow.
     */
    @GET("user/verification/captcha/status/")
    Call<BaseResponseModel<CaptchaStatusResponseModel>> verificationCaptchaStatus();

    /**
     * The body is a plain map, so each key becomes a top-level field in the serialized request.
     */
    @POST("user/verification/form/detail/")
    Call<BaseResponseModel<JSONObject>> setVerificationFormDetail(@Body Map<String, Object> jsonRequest);

    /**
     * Returns the user's profile as one UserExenResponseModel.
     */
    @GET("user/exen_profile/")
    Call<BaseResponseModel<UserExenResponseModel>> getUserExenProfile();

    /**
     * Sends the edited customer extension values; the payload comes back as Gson's JsonObject.
     */
    @POST("user/customer_extensions_edit/")
    Call<BaseResponseModel<JsonObject>> customerExtensionsEdit(@Body CustomerExtensionsEditRequestModel requestModel);

    /**
     * Reads the detailed form description that setUserDetailedForm then submits.
     */
    @GET("user/get_verification_descriptions/details/")
    Call<BaseResponseModel<UserDetailedFormResponseModel>> getUserDetailedForm();

    /**
     * The user map is serialized as the body, so the submitted field names are whatever keys the
     * caller puts in.
     */
    @POST("user/start_kyc_details_verification/")
    Call<BaseResponseModel<JsonObject>> setUserDetailedForm(@Body HashMap<String, Object> user);

    /**
     * A POST with no body, so Retrofit sends an empty request body and the server answers from the
     * session.
     */
    @POST("user/mobile_get_detail/")
    Call<BaseResponseModel<UserDetailResponseModel>> getUserDetail();

    /**
     * The type string fills the path: "X" builds user/get_verification_descriptions/X/.
     */
    @GET("user/get_verification_descriptions/{type}/")
    Call<BaseResponseModel<VerificationDescriptionsResponseModel>> getVerificationDescriptions(@Path("type") String type);

    /**
     * Returns the volume ordered resell data as one model, with no arguments.
     */
    @GET("currency_ops/volume_ordered_resell/")
    Call<BaseResponseModel<VolumeOrderedResellResponseModel>> getVolumeOrderedResell();

    /**
     * Sends a FeatureResultRequestModel and gets back the feature results.
     */
    @POST("user/gradual_reward/feature/results/")
    Call<BaseResponseModel<FeatureResultResponeModel>> getFeatureResult(@Body FeatureResultRequestModel requestModel);

    /**
     * Lists deposits waiting for the user's approval; those are then sent to approveDeposits.
     */
    @POST("user/get_deposits_for_user_approve/")
    Call<BaseResponseModel<DepositsForUserApproveResponseModel>> getWaitingDeposits(@Body DepositsForUserApproveRequestModel requestModel);

    /**
     * Approves the deposits named in the request model; the reply payload is a JSONObject.
     */
    @POST("user/approve_deposits/")
    Call<BaseResponseModel<JSONObject>> approveDeposits(@Body ApproveDepositsRequestModel requestModel);

    /**
     * Sends the consent approval; the reply payload is a JSONObject.
     */
    @POST("user/approve_consent/")
    Call<BaseResponseModel<JSONObject>> approveConsent(@Body ApproveConsentRequestModel requestModel);

    /**
     * Returns the customer's captcha status as one GetCustomerCatpchaStatus.
     */
    @GET("user/get_customer_captcha_status/")
    Call<BaseResponseModel<GetCustomerCatpchaStatus>> getCustomerCaptchaStatus();

    /**
     * Returns the default friend percents for staking as one GetDefaultFriendPercent.
     */
    @GET("currency_ops/stake/get_default_friend_percents/")
    Call<BaseResponseModel<GetDefaultFriendPercent>> getDefaultFriendPercent();

    /**
     * Changes the level that getReferralLevel then reports.
     */
    @POST("currency_ops/stake/level/")
    Call<BaseResponseModel<JSONObject>> changeReferralLevel(@Body ChangeReferralLevelRequestModel requestModel);

    /**
     * Reads the current level, which changeReferralLevel and unlockLevel change.
     */
    @GET("currency_ops/stake/get_level/")
    Call<BaseResponseModel<ReferralLevelResponseModel>> getReferralLevel();

    /**
     * Unlocks a level from the request model; the reply payload is a JSONObject.
     */
    @POST("currency_ops/stake/unlock_level/")
    Call<BaseResponseModel<JSONObject>> unlockLevel(@Body UnlockLevelRequestModel requestModel);

    /**
     * The payload is a JSON object keyed by string, each value a ReferralLevelInfoResponseModel.
     */
    @GET("currency_ops/stake/get_info/")
    Call<BaseResponseModel<Map<String, ReferralLevelInfoResponseModel>>> getReferralLevelInfos();

    /**
     * Account-level phone endpoint, on a separate path from verificationPhoneNumber.
     */
    @POST("user/phone_number/")
    Call<BaseResponseModel<JSONObject>> addPhoneNumber(@Body AddPhoneNumberRequestModel requestModel);

    /**
     * Confirms the number sent through addPhoneNumber.
     */
    @POST("user/verify_phone_number/")
    Call<BaseResponseModel<JSONObject>> verifyPhoneNumber(@Body VerifyPhoneNumberRequestModel requestModel);

    /**
     * Not wrapped in BaseResponseModel; the whole body is parsed as IeoSwapOrderResponseModel.
     */
    @POST("order/ieo_swap_order/")
    Call<IeoSwapOrderResponseModel> ieoSwapOrder(@Body IeoSwapOrderRequestModel requestModel);

    /**
     * The price comes back as a bare string, so any numeric parsing is left to the caller.
     */
    @GET("order/get_ieo_swap_price/{baseCode}/{counterCode}/")
    Call<BaseResponseModel<String>> getIeoSwapPrice(@Path("baseCode") String baseCode, @Path("counterCode") String counterCode);

    /**
     * Writes the permissions that getCommunicationPermissions reads.
     */
    @POST("user/communication_permissions/update/")
    Call<BaseResponseModel<JSONObject>> updateCommunicationPermissions(@Body UpdateCommunicationRequestModel requestModel);

    /**
     * Returns the current communication permissions as one model.
     */
    @GET("user/communication_permissions/")
    Call<BaseResponseModel<CommunicationPermissionsResponseModel>> getCommunicationPermissions();

    /**
     * Sends an SMS or email request and returns a SendSmsOrEmailResponse.
     */
    @POST("user/send_sms_or_email/")
    Call<BaseResponseModel<SendSmsOrEmailResponse>> sendSmsOrEmail(@Body SendSmsOrEmailRequestModel requestModel);

    /**
     * A GET that has a send effect, fetched with no arguments.
     */
    @GET("user/send_approve_deposit_sms_validation/")
    Call<BaseResponseModel<SendApproveDepositSmsResponseModel>> sendApproveDepositSmsValidation();

    /**
     * Lists the convertible currencies; an empty JSON array yields an empty list.
     */
    @GET("order/convertible_currencies/")
    Call<BaseResponseModel<List<ConvertibleCurrencyResponseModel>>> getConvertibleCurrencies();

    /**
     * With a body: the AddNewAddressRequestModel is serialized along with the currency code in the
     * path.
     */
    @POST("currency_ops/deposit/new_address/{currency_code}/")
    Call<BaseResponseModel<JSONObject>> addNewCoinAdress(@Path("currency_code") String currencyCode, @Body AddNewAddressRequestModel requestModel);

    /**
     * Overload without a body, so the same URL is hit with an empty POST body.
     */
    @POST("currency_ops/deposit/new_address/{currency_code}/")
    Call<BaseResponseModel<JSONObject>> addNewCoinAdress(@Path("currency_code") String currencyCode);

    /**
     * POST without a body, so an empty body is sent.
     */
    @POST("user/feature/status/")
    Call<BaseResponseModel<FeaturesStatus>> getFeaturesStatus();

    /**
     * Places a dieo order; the payload comes back as Gson's JsonObject.
     */
    @POST("order/dieo_order/")
    Call<BaseResponseModel<JsonObject>> dieoOrder(@Body DieoOrderRequestModel requestModel);

    /**
     * Under the user/ section, while dieoDetails sits directly under the base URL.
     */
    @GET("user/dieo_info/")
    Call<BaseResponseModel<DieoInfoResponseModel>> dieoInfo();

    /**
     * The details come back as a list, and the request model selects which entries.
     */
    @POST("dieo_detail/")
    Call<BaseResponseModel<List<DieoDetailResponseModel>>> dieoDetails(@Body DieoDetailsRequestModel requestModel);

    //CREATE PASSWORD
    @POST("user/create_password_for_user/")
    Call<BaseResponseModel<CreatePasswordResponseModel>> createPasswordForUser(@Body CreatePasswordForUserRequestModel requestModel);

    //CURRENCY INFO
    @POST("currency_info/")
    Call<BaseResponseModel<CurrencyInfoResponseModel>> currencyInfo(@Body CurrencyInfoRequestModel requestModel);

    /**
     * Posts a language request model and gets the dust conversion texts as one model.
     */
    @POST("order/convert_dust/messages/")
    Call<BaseResponseModel<ConvertDustMessagesResponseModel>> getDustMessages(@Body ConverDustLanguageRequestModel requestModel);

    /**
     * Returns the user's points as one UserPointResponseModel.
     */
    @GET("user/point/")
    Call<BaseResponseModel<UserPointResponseModel>> getUserPoint();

    //PNL
    @POST("user/pnl/status/")
    Call<BaseResponseModel<PnlStatusResponseModel>> getPnlStatus(@Body PnlStatusRequestModel requestModel);

    //B2B
    @POST("user/b2b_direct_login/")
    Call<BaseResponseModel<B2BDirectLoginDataModel>> b2bDirectLogin(@Body B2BDirectLoginPayload requestModel);

    //STATEMENTS
    @GET("account/statements/types/")
    Call<BaseResponseModel<StatementTypesResponseModel>> getStatementTypes();

    /**
     * Filters travel in the body and the list returned gives the ids for downloadStatement.
     */
    @POST("account/statements/")
    Call<BaseResponseModel<StatementListResponseModel>> getStatementList(@Body StatementFilterRequestModel requestModel);

    /**
     * The int id fills the path: 5 builds account/statements/download/5/.
     */
    @GET("account/statements/download/{statement_id}/")
    Call<BaseResponseModel<StatementDownloadResponseModel>> downloadStatement(@Path("statement_id") int statementId);

    //KYC VIDEO CALL
    @GET("user/verification/video_call/agent_report/")
    Call<BaseResponseModel<AgentReportVideoCallResponseModel>> getReportAgentVideoCall();

    /**
     * POST with no body; the payload is a JsonElement, so any JSON shape, including null, parses.
     */
    @POST("user/verification/video_call/send_sms/")
    Call<BaseResponseModel<JsonElement>> sendSmsVideoCall();

    /**
     * Starts the video call from a StartVideoCallRequestModel and returns its details.
     */
    @POST("user/verification/video_call/start/")
    Call<BaseResponseModel<StartVideoCallResponseModel>> startVideoCall(@Body StartVideoCallRequestModel requestModel);

    //UNIVERSAL TRANSFER
    @GET("currency_ops/universal_transfer/info/")
    Call<BaseResponseModel<UniverselTransferInfoResponseModel>> universalTransferInfo();

    /**
     * The currency code fills the path for the limits lookup.
     */
    @GET("currency_ops/universal_transfer/limits/{currency_code}/")
    Call<BaseResponseModel<UniverselTransferLimitsResponseModel>> universalTransferLimits(@Path("currency_code") String currencyCode);

    /**
     * Validates the address before universalTransferRequest is sent.
     */
    @POST("currency_ops/universal_transfer/validate_address/")
    Call<BaseResponseModel<UniversalTransferValidateAddressResponseModel>> universalTransferValidateAddress(@Body UniversalTransferValidateAddressRequestModel requestModel);

    /**
     * Submits the transfer; the reply payload is a JSONObject.
     */
    @POST("currency_ops/universal_transfer/request/")
    Call<BaseResponseModel<JSONObject>> universalTransferRequest(@Body UniversalTransferRequestModel requestModel);

    //SOCIAL MEDIA CAMPAIGNS
    @GET("social_media/campaigns/")
    Call<BaseResponseModel<SocialMediaCampaignResponseModel>> getSocialMediaCampaign();

    /**
     * Private twin of getSocialMediaCampaign under the user/ prefix, with the same model.
     */
    @GET("user/social_media/campaigns/")
    Call<BaseResponseModel<SocialMediaCampaignResponseModel>> getSocialMediaCampaignPrivate();

    /**
     * Joins a campaign; the payload is untyped Object.
     */
    @POST("user/social_media/campaigns/participate/")
    Call<BaseResponseModel<Object>> participateSocialMediaCampaign(@Body SocialMediaParticipateRequestModel requestModel);

    //WITHDRAW V2
    @POST("currency_ops/withdrawal/send_time/{currency_code}/")
    Call<BaseResponseModel<WithdrawSendTimeResponseModel>> withdrawSendTime(@Path("currency_code") String currencyCode, @Body WithdrawSendTimeRequestModel requestModel);

    /**
     * Same configuration path as getConfiguration; the configuration id in the body picks the
     * transfer description and asset source settings.
     */
    @POST("user/configuration/")
    Call<BaseResponseModel<ConfForTransferDescAndAssetSourceResponseModel>> getConfForTransferDescAndAssetSource(@Body com.brivevia.exchange.model.RequestModel.ConfRequestModel requestModel);

    /**
     * v2 path: "C" builds currency_ops/withdrawal/request_v2/C/, with the result model shared with
     * withdrawRequest.
     */
    @POST("currency_ops/withdrawal/request_v2/{currency_code}/")
    Call<BaseResponseModel<WithdrawRequestResponseModel>> withdrawRequestV2(@Path("currency_code") String currencyCode, @Body WithdrawRequestV2Model requestModel);

    /**
     * JsonElement payload, so any JSON value shape is accepted from this check.
     */
    @POST("currency_ops/withdrawal/check_address_inputs/")
    Call<BaseResponseModel<JsonElement>> checkWithdrawAddressInputs(@Body CheckWithdrawAddressInputsRequestModel requestModel);

    /**
     * Adds a withdrawal address; the payload is a JsonElement of any shape.
     */
    @POST("currency_ops/withdrawal/address/add/")
    Call<BaseResponseModel<JsonElement>> withdrawalAddressAdd(@Body WithdrawalAddressAddRequestModel requestModel);

    /**
     * Returns the VASP list; an empty JSON array yields an empty list.
     */
    @GET("currency_ops/withdrawal/vasp_list/")
    Call<BaseResponseModel<List<WithdrawalVaspResponse>>> getWithdrawalVaspList();

    /**
     * Sends the transfer info; the result payload is untyped Object.
     */
    @POST("currency_ops/deposit/send_transfer_info/")
    Call<BaseResponseModel<Object>> sendTransferInfo(@Body SendTransferInfoRequest requestModel);
}
