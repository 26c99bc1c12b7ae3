/*
 * Retrofit interface for the journal service. It lists categories, a category's posts and a post's
 * detail by numeric id, and coin details by a coin string, each wrapped in
 * JournalBaseResponseModel for use with BaseCallBackJournal.
 */
package com.brivevia.exchange.api;

import com.brivevia.exchange.model.BaseResponseModel.JournalBaseResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinInformationWebviewResponseModel;
import com.brivevia.exchange.model.ResponseModel.JournalCategoryResponseModel;
import com.brivevia.exchange.model.ResponseModel.JournalPostResponseModel;
import com.brivevia.exchange.model.ResponseModel.PostDetailResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RestAPIJournal {
    @GET("default/categories/")
    Call<JournalBaseResponseModel<List<JournalCategoryResponseModel>>> getCategories();

    /**
     * Retrofit replaces each {id} or {coin} segment with the URL-encoded argument, and the
     * trailing slash stays in the request path.
     */
    @GET("default/categories/{id}/posts/")
    Call<JournalBaseResponseModel<List<JournalPostResponseModel>>> getCategoryPosts(@Path(value = "id") Integer id);

    @GET("default/posts/{id}/")
    Call<JournalBaseResponseModel<PostDetailResponseModel>> getPostDetail(@Path(value = "id") Integer id);

    @GET("default/coins/{coin}/")
    Call<JournalBaseResponseModel<CoinInformationWebviewResponseModel>> getCoinDetails(@Path(value = "coin") String id);
}
