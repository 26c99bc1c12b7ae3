/*
 * Declares the Retrofit GET endpoints for research content, announcements, IEO data and the mobile
 * home page, relative to a base URL set wherever the client is built. Most post queries fix
 * newest-first order by content_date and a page size in the path string. Retrofit appends any
 * @Query arguments after those fixed parameters. For example, getPostsFromCategory("x") requests
 * posts?_limit=8&_sort=content_date:DESC&category.url=x.
 */
package com.brivevia.exchange.api.Research;

import com.brivevia.exchange.model.ResponseModel.AnnouncementResponseModel;
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel;
import com.brivevia.exchange.model.ResponseModel.IeoParticipationRuleResponseModel;
import com.brivevia.exchange.model.ResponseModel.IeoSummariesResponseModel;
import com.brivevia.exchange.model.ResponseModel.ResearchCategoryResponseModel;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestAPIResearch {


    @GET("ieo-participation-rules")
    Call<List<IeoParticipationRuleResponseModel>> ieoParticipationRules();

    @GET("ieo-summaries/{currencyCode}")
    Call<IeoSummariesResponseModel> getIeoSummaries(@Path("currencyCode") String currencyCode);

    /**
     * Matches getPostsFromCategoryBig except for the page size: 8 posts here, 40 there.
     */
    @GET("posts?_limit=8&_sort=content_date:DESC")
    Call<List<ResearchPostResponseModel>> getPostsFromCategory(@Query("category.url") String category);

    @GET("posts?_limit=40&_sort=content_date:DESC")
    Call<List<ResearchPostResponseModel>> getPostsFromCategoryBig(@Query("category.url") String category);

    @GET("categories?isRootCategory=true")
    Call<List<ResearchCategoryResponseModel>> getCategories();

    /**
     * Uses the same fixed category as getLastAddedNewsPost, but returns up to 40 posts instead of
     * 10.
     */
    @GET("posts?category.url=haber-akisi&_limit=40&_sort=content_date:DESC")
    Call<List<ResearchPostResponseModel>> getAllNews();

    @GET("in-presses?_sort=content_date:DESC&_limit=10")
    Call<List<ResearchPostResponseModel>> getInPress();

    /**
     * Filters on the category's excludeOnHomepage flag being false, so posts in categories flagged
     * true are left out of this list of 10.
     */
    @GET("posts?category.excludeOnHomepage=false&_sort=content_date:DESC&_limit=10")
    Call<List<ResearchPostResponseModel>> getLastAddedPostsWithoutNews();

    @GET("posts?category.url=haber-akisi&_limit=10&_sort=content_date:DESC")
    Call<List<ResearchPostResponseModel>> getLastAddedNewsPost();

    @GET("posts?_sort=content_date:DESC&_limit=10")
    Call<List<ResearchPostResponseModel>> getLastAddedPosts();

    @GET("mobile-announcements?isGlobal=false")
    Call<List<AnnouncementResponseModel>> getAnnouncements();

    /**
     * Sends exactly the same request as getAnnouncements, so both return the same data.
     */
    @GET("mobile-announcements?isGlobal=false")
    Call<List<AnnouncementResponseModel>> getAnnouncementHistory();

    @GET("mobile-home-page")
    Call<HomePageResponseModel> getHomePage();

    /**
     * Newest posts tagged with the given coin code, capped at limit.
     */
    @GET("posts?_sort=content_date:DESC")
    Call<List<ResearchPostResponseModel>> getSpesificCoinNews(@Query("coins.code") String coinCode, @Query("_limit") int limit);

}
