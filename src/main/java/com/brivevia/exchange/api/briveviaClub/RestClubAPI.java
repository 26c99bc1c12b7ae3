/*
 * Declares Retrofit endpoints for lucky wheel, club prizes, addresses, consent and customer
 * history. Each method returns an unexecuted Call whose response is parsed into a
 * BCBaseResponseModel wrapper around the payload type. Paths are relative, so they resolve against
 * the base URL of whichever Retrofit instance creates the implementation. Only the token request
 * takes credentials explicitly, so any authentication on the other calls must come from that
 * client. The customer history call combines two query dates with a JSON body.
 */
package com.brivevia.exchange.api.briveviaClub;

import com.brivevia.exchange.model.briveviaClub.BCAddress;
import com.brivevia.exchange.model.briveviaClub.BCAddressRequestModel;
import com.brivevia.exchange.model.briveviaClub.BCBaseRequestModel;
import com.brivevia.exchange.model.briveviaClub.BCBaseResponseModel;
import com.brivevia.exchange.model.briveviaClub.BCConsentData;
import com.brivevia.exchange.model.briveviaClub.BCCustomerHistoryItem;
import com.brivevia.exchange.model.briveviaClub.BCCustomerHistoryRequestModel;
import com.brivevia.exchange.model.briveviaClub.BCGetAuthenticationRequestModel;
import com.brivevia.exchange.model.briveviaClub.BCGetAuthenticationResponseModel;
import com.brivevia.exchange.model.briveviaClub.BCMessageResponse;
import com.brivevia.exchange.model.briveviaClub.BCPrizeDetail;
import com.brivevia.exchange.model.briveviaClub.BCPrizeItem;
import com.brivevia.exchange.model.briveviaClub.BCPrizeOrder;
import com.brivevia.exchange.model.briveviaClub.BCPrizeSize;
import com.brivevia.exchange.model.briveviaClub.BCSetConsentRequestModel;
import com.brivevia.exchange.model.briveviaClub.BCTreeResponseModel;
import com.brivevia.exchange.model.briveviaClub.ContentResponseModel;
import com.brivevia.exchange.model.briveviaClub.ItemCountInCollection;
import com.brivevia.exchange.model.briveviaClub.LuckyWheelResponseModel;
import com.brivevia.exchange.model.briveviaClub.NFTCollectionResponse;
import com.brivevia.exchange.model.briveviaClub.PrizeJoinRequestModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime. A new endpoint needs only an HTTP annotation
 * and a Call return type here.
 */
public interface RestClubAPI {

    //Create Request Token
    @POST("Authorization/get_authentication_token")
    Call<BCBaseResponseModel<BCGetAuthenticationResponseModel>> getAuthToken(@Body BCGetAuthenticationRequestModel BCGetAuthenticationRequestModel);

    //LUCKY WHEEL
    @GET("lucky_wheel/mobile")
    Call<BCBaseResponseModel<LuckyWheelResponseModel>> getLuckyWheel();

    /**
     * A plain GET with no parameters that returns content for the participation terms.
     */
    @GET("lucky_wheel/conditions_of_participation")
    Call<BCBaseResponseModel<ContentResponseModel>> getConditionsOfParticipation();

    @POST("lucky_wheel/earn_life")
    Call<BCBaseResponseModel<BCMessageResponse>> earnLife(@Body BCBaseRequestModel BCBaseRequestModel);

    @POST("lucky_wheel/item_count_in_collection")
    Call<BCBaseResponseModel<ItemCountInCollection>> getItemCountInCollection(@Body BCBaseRequestModel BCBaseRequestModel);

    @POST("lucky_wheel/nft/collections")
    Call<BCBaseResponseModel<List<NFTCollectionResponse>>> getNFTCollections(@Body BCBaseRequestModel BCBaseRequestModel);

    //CLUB
    @GET("club/prize/city-state")
    Call<BCBaseResponseModel<List<BCTreeResponseModel>>> getCityState(@Query("type") String type, @Query("id") Integer identifier);

    @GET("club/prize/address")
    Call<BCBaseResponseModel<List<BCAddress>>> getAddresses();
    /**
     * Shares its path with getAddresses, and only the HTTP method tells them apart, so changing
     * one path does not move the other.
     */
    @POST("club/prize/address")
    Call<BCBaseResponseModel<BCAddress>> addAddress(@Body BCAddressRequestModel BCAddressRequestModel);

    /**
     * The id is a primitive, so it is always sent. getCityState's boxed identifier, by contrast,
     * is left out of the URL by Retrofit when it is null.
     */
    @GET("club/prize/size")
    Call<BCBaseResponseModel<List<BCPrizeSize>>> getPrizeSizes(@Query("id") int id);

    /**
     * The query name is sent exactly as written, including its casing.
     */
    @GET("club/prize/list")
    Call<BCBaseResponseModel<List<BCPrizeItem>>> getPrizeList(@Query("tPrizeCategoryCode") String categoryCode);

    @GET("club/prize/detail")
    Call<BCBaseResponseModel<BCPrizeDetail>> getPrizeDetail(@Query("guid") String guid);

    @POST("club/prize/join")
    Call<BCBaseResponseModel<BCMessageResponse>> prizeJoin(@Body PrizeJoinRequestModel PrizeJoinRequestModel);

    /**
     * A POST with no body, unlike the other POST endpoints in this interface, which all send one.
     */
    @POST("club/prize/orders")
    Call<BCBaseResponseModel<List<BCPrizeOrder>>> getPrizeOrders();

    // Consent
    @GET("UserConsent/get")
    Call<BCBaseResponseModel<BCConsentData>> getUserConsent(@Query("code") String code);

    /**
     * Paired with getUserConsent, which reads consent by code through a GET.
     */
    @POST("UserConsent/set")
    Call<BCBaseResponseModel<BCMessageResponse>> setUserConsent(@Body BCSetConsentRequestModel BCSetConsentRequestModel);

    // Customer History
    @POST("customer/history")
    Call<BCBaseResponseModel<List<BCCustomerHistoryItem>>> getCustomerHistory(@Query("startDate") String startDate, @Query("endDate") String endDate, @Body BCCustomerHistoryRequestModel BCCustomerHistoryRequestModel);
}
