/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one server endpoint and
 * returns an RxJava 1 Observable of a JSON model from the json package. Every return type is
 * StatusResponse or a subclass, so each result carries status, status_text and debug_text beside
 * its data. GET methods send their arguments as query parameters, added after any fixed ones
 * written into the path such as quantity=20 or type=0. The POST methods send form-encoded fields,
 * and action and confirm build their whole path from two segments given at run time.
 */
package com.wellaza.tw.model;

import com.wellaza.tw.model.json.ActionResponse;
import com.wellaza.tw.model.json.CardListResponse;
import com.wellaza.tw.model.json.CardResponse;
import com.wellaza.tw.model.json.CategoriesResponse;
import com.wellaza.tw.model.json.EventResponse;
import com.wellaza.tw.model.json.HomeResponse;
import com.wellaza.tw.model.json.LoginResponse;
import com.wellaza.tw.model.json.MobileAuthResponse;
import com.wellaza.tw.model.json.NearStoreResponse;
import com.wellaza.tw.model.json.PaymentPageResponse;
import com.wellaza.tw.model.json.QRCodeResponse;
import com.wellaza.tw.model.json.SearchResponse;
import com.wellaza.tw.model.json.SignUpResponse;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.model.json.StoreResponse;
import com.wellaza.tw.model.json.TopicStoreListResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RetrofitModel {

    @GET("/getMainPage.php")
    Observable<HomeResponse> getHome();

    /**
     * The count of 20 is fixed in the path, and no argument can change it.
     */
    @GET("/getCardList.php?quantity=20")
    Observable<CardListResponse> getCardList();

    @GET("/getCard.php")
    Observable<CardResponse> getCard(@Query("card_id") int card_id);

    @GET("/getStore.php")
    Observable<StoreResponse> getStore(@Query("store_id") String store_id);

    /**
     * Three overloads share this endpoint and the fixed quantity=20. This one sends only the
     * category group, the next adds coordinates, and the third adds a last_id string.
     */
    @GET("/getCategoriesStore.php?quantity=20")
    Observable<CategoriesResponse> getCategories(
            @Query("cate_group_id") int cate_group_id);

    /**
     * Doubles become query text through String.valueOf, so a latitude of 25.0330 is sent as
     * latitude=25.033.
     */
    @GET("/getCategoriesStore.php?quantity=20")
    Observable<CategoriesResponse> getCategories(
            @Query("cate_group_id") int cate_group_id,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude);

    @GET("/getCategoriesStore.php?quantity=20")
    Observable<CategoriesResponse> getCategories(
            @Query("cate_group_id") int cate_group_id,
            @Query("last_id") String last_id);


    @GET("/getTopicStoreList.php")
    Observable<TopicStoreListResponse> getTopicStoreList(
            @Query("topic_id") int topic_id);

    /**
     * Same endpoint as the one-argument form, with article_id sent as a second query parameter.
     */
    @GET("/getTopicStoreList.php")
    Observable<TopicStoreListResponse> getTopicStoreList(
            @Query("topic_id") int topic_id,
            @Query("article_id") int article_id);

    @GET("/getNearStoreList.php")
    Observable<NearStoreResponse> getNearStoreList(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude);

    /**
     * Retrofit form-encodes each map entry as one field, and a null key or value makes it throw
     * IllegalArgumentException instead of sending.
     */
    @FormUrlEncoded
    @POST("/signUp.php")
    Observable<SignUpResponse> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/login.php")
    Observable<LoginResponse> login(@FieldMap Map<String, String> params);

    /**
     * The type=0 form of each auth pair sends only mobile and country code, and its type=1 partner
     * adds auth_code.
     */
    @GET("/mobileAuth.php?type=0")
    Observable<MobileAuthResponse> getAuth(
            @Query("mobile") String mobile,
            @Query("country_code") String countryCode);

    @GET("/mobileAuth.php?type=1")
    Observable<MobileAuthResponse> getAuth(
            @Query("mobile") String mobile,
            @Query("auth_code") String auth_code,
            @Query("country_code") String countryCode);

    @GET("/mobileAuthForSignUp.php?type=0")
    Observable<MobileAuthResponse> getAuthForSignUp(
            @Query("mobile") String mobile,
            @Query("country_code") String countryCode);

    @GET("/mobileAuthForSignUp.php?type=1")
    Observable<MobileAuthResponse> getAuthForSignUp(
            @Query("mobile") String mobile,
            @Query("auth_code") String auth_code,
            @Query("country_code") String countryCode);

    /**
     * Each map entry becomes its own query parameter, and Retrofit rejects a null key or value
     * with IllegalArgumentException.
     */
    @GET("/getCode.php")
    Observable<QRCodeResponse> getCode(@QueryMap Map<String, String> params);

    /**
     * With no leading slash this path resolves under the base URL's path, while paths starting
     * with "/" replace that path. card_ids is sent as one string that the caller has already
     * joined.
     */
    @GET("setCardOrder.php")
    Observable<StatusResponse> setCardOrder(@Query("card_ids") String ids);

    @GET("/addCard.php")
    Observable<StatusResponse> addCard(@Query("store_id") String store_id);

    @GET("/removeCard.php")
    Observable<StatusResponse> removeCard(@Query("card_ids") String ids);

    @GET("/updateToken.php")
    Observable<StatusResponse> updateToken(@Query("hash") String hash);

    @GET("/forgotPassword.php")
    Observable<StatusResponse> getForgotPasswordResponse(
            @Query("account") String account);

    @GET("/share.php")
    Observable<StatusResponse> share(@Query("event_id") int event_id);


    @FormUrlEncoded
    @POST("/changePassword.php")
    Observable<StatusResponse> changePassword(@Field("old_password") String oldPass,
                                              @Field("new_password") String newPass);

    @GET("search.php?type=0")
    Observable<SearchResponse> getSearchList(@Query("keyword") String keyword);

    @GET("getPaymentPage.php")
    Observable<PaymentPageResponse> getPaymentPage();

    @GET("getEvent.php")
    Observable<EventResponse> getEvent(@Query("event_id") int event_id);

    @FormUrlEncoded
    @POST("setPaymentPass.php")
    Observable<StatusResponse> setPaymentPass(@FieldMap Map<String, String> hash);

    @FormUrlEncoded
    @POST("verifyPaymentPass.php")
    Observable<StatusResponse> verifyPaymentPass(@FieldMap Map<String, String> hash);

    /**
     * Both segments are URL-encoded, so a "/" inside action becomes %2F rather than a new segment.
     * A null value throws IllegalArgumentException.
     */
    @GET("/{action}/{token}")
    Observable<ActionResponse> action(@Path("action") String action,
                                      @Path("token") String token);

    /**
     * Posts params as the form body to the same two-segment path that action reads.
     */
    @FormUrlEncoded
    @POST("/{action}/{token}")
    Observable<ActionResponse> confirm(@Path("action") String action,
                                       @Path("token") String token,
                                       @FieldMap Map<String, String> params);

}
