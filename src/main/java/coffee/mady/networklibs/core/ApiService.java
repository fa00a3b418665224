/*
 * Declares the GET endpoints that Retrofit builds into Call objects for app and game promotion
 * lists, suggestions, full banners, ads, and sticker, frame and background catalogs. Most
 * responses wrap a typed payload in NetResponse, and the caller executes or enqueues each Call.
 * Fixed paths resolve against the Retrofit base URL, while catalog calls receive their path at
 * call time.
 */
package coffee.mady.networklibs.core;

import coffee.mady.networklibs.core.model.Advertisement;
import coffee.mady.networklibs.core.model.Data;
import coffee.mady.networklibs.core.model.ListMoreApp;
import coffee.mady.networklibs.core.model.ListPhotoBackground;
import coffee.mady.networklibs.core.model.MoreAppFullBanner;
import coffee.mady.networklibs.core.model.MoreAppSuggest;
import coffee.mady.networklibs.core.network.NetResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;
import retrofit.http.Url;

public interface ApiService {

    /**
     * Sentinel code for an error with no specific cause.
     */
    int ERROR_UNKNOWN = -1;

    enum Request {
    }

    /**
     * Language tags for the locale query, readable only inside the enum through its private
     * getter.
     */
    enum Locale {
        VN("vi"),
        ENGLISH("en");

        private String mLocale;

        private Locale(String locale) {
            mLocale = locale;
        }

        private String getValue() {
            return mLocale;
        }
    }

    @GET("App/API/more_app.php")
    Call<NetResponse<ListMoreApp>> getListMoreApp(
            @Query("package_name") String name,
            @Query("locale") String locale
    );

    /**
     * Same path as getListMoreApp with customer=false fixed in the URL, so Retrofit adds
     * package_name and locale after it.
     */
    @GET("App/API/more_app.php?customer=false")
    Call<NetResponse<ListMoreApp>> getListMoreFrame(
            @Query("package_name") String name,
            @Query("locale") String locale);

    @GET("Game/API/more_game.php")
    Call<NetResponse<ListMoreApp>> getListMoreGame(
            @Query("package_name") String name);

    @GET("App/API/more_app_fullbanner.php")
    Call<NetResponse<MoreAppFullBanner>> getMoreAppFullBanner(
            @Query("locale") String locale);

    @GET("App/API/more_app_suggestion.php")
    Call<NetResponse<MoreAppSuggest>> getMoreAppSuggest(
            @Query("locale") String locale
    );

    @GET("Game/API/more_game_suggestion.php")
    Call<NetResponse<MoreAppSuggest>> getMoreGameSuggest(
            @Query("locale") String locale
    );

    @GET
    Call<NetResponse<Data>> getListSticker(@Url String path, @Query("locale") String locale);

    @GET
    Call<NetResponse<Data>>getListPhotoFrames(@Url String path, @Query("locale") String locale);

    @GET
    Call<NetResponse<ListPhotoBackground>>getListBackground(@Url String path, @Query("locale") String locale);

    @GET
    Call<String> getLocalISO(@Url String path);

    @GET("App/API/get_ad_navigate.php")
    Call<NetResponse<Advertisement>> getNavigateAds(
            @Query("package_name") String name
    );
}
