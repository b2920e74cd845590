/*
 * Declares the HTTP endpoints the reader calls as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method turns its arguments into one request whose path,
 * query, form fields and headers come from the parameter annotations. Paths have no leading slash,
 * so they resolve against the base URL given to Retrofit rather than the host root. Calls return
 * RxJava 1 Observables, and with the usual call adapter the request runs when subscribed, once per
 * subscription. Methods returning Response keep the status code and headers for the caller, while
 * those returning a bare body type surface a non-success status as an error.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Ip;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.SupportedVersion;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.TrendingTitle;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.model.config.AWSClient;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.ui.delete_account.DeleteAccountResultEntity;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface KonoApiService {

  /**
   * The package name goes in the bundle_id query. If it is null, Retrofit leaves the parameter out
   * rather than sending it empty.
   */
  @GET("supported_versions")
  Observable<List<SupportedVersion>> getSupportedVersion(@Query("bundle_id") String packageName);

  /**
   * Retrofit URL-encodes path values, and a null bundleId throws when the request is built. The
   * kid query and token header are simply omitted when null. The Response wrapper lets the caller
   * branch on the status code without the Observable erroring.
   */
  @GET("magazines/{bid}")
  Observable<Response<Magazine>> getMagazine(@Path("bid") String bundleId, @Query("kid") String kid,
      @Header("X-Kono-Token") String token);

  /**
   * requireKey is a primitive, so it is sent on every call, 0 included. The Java parameter named
   * kid is bound to the user_id query, not to kid as in getMagazine. The body comes back unparsed
   * inside Response, so the caller must read and close it.
   */
  @GET("magazines/{bid}/articles")
  Observable<Response<ResponseBody>> getArticles(@Path("bid") String bundleId, @Query("require_key") int requireKey,
      @Query("user_id") String kid, @Header("X-Kono-Token") String token);

  @GET("magazines/{bid}/thumbnails")
  Observable<List<Thumbnail>> getThumbnails(@Path("bid") String bundleId);

  /**
   * Sends three caller-prepared base64 strings as the p, g and A queries, together with the user
   * id and token. The raw body is returned for the caller to decode, and nothing here checks the
   * values.
   */
  @GET("magazines/{bid}/bundle_password")
  Observable<ResponseBody> getBundleSecretKey(@Path("bid") String bundleId, @Query("p") String base64SecretPrime,
      @Query("g") String base64SecretGenerator, @Query("A") String base64SecretInt,
      @Query("user_id") String kid, @Header("X-Kono-Token") String token);

  /**
   * Takes the same three queries as getBundleSecretKey but no user id or token argument.
   */
  @GET("magazines/{bid}/html_password")
  Observable<ResponseBody> getHtmlSecretKey(@Path("bid") String bundleId, @Query("p") String base64SecretPrime,
      @Query("g") String base64SecretGenerator, @Query("A") String base64SecretInt);

  /**
   * Unlike getArticles, this binds the user id to the kid query. requireKey is again always sent
   * as a number.
   */
  @GET("articles/{aid}")
  Observable<Response<Article>> getArticle(@Path("aid") String articleId, @Query("require_key") int requireKey,
      @Query("kid") String user_id, @Header("X-Kono-Token") String token);

  /**
   * Returns the parsed body directly, so a failing status arrives as an Observable error rather
   * than as a Response.
   */
  @GET("articles/{aid}/access_key")
  Observable<AccessKey> getAccessKey(@Path("aid") String articleId, @Query("kid") String user_id,
      @Header("X-Kono-Token") String token);

  /**
   * The user id goes in reader_id, and the token goes in the access_token query instead of the
   * header, so it becomes part of the request URL.
   */
  @GET("articles/{aid}/text.json")
  Observable<ResponseBody> getFitReadingJson(@Path("aid") String articleId, @Query("reader_id") String user_id,
      @Query("access_token") String token);

  /**
   * This call and getLibrary take no user or token arguments.
   */
  @GET("k4l/libraries")
  Observable<List<Library>> getLibraries();

  @GET("k4l/libraries/{library_id}")
  Observable<Library> getLibrary(@Path("library_id") String library_id);

  @GET("client_info")
  Observable<Ip> getIp();

  @GET("popular_titles")
  Observable<List<TrendingTitle>> getPopularTitles();

  @GET("popular_articles")
  Observable<List<Article>> getPopularArticles();

  /**
   * limit is a primitive int and is always sent. getAllMagazinesByYear narrows by a year path
   * segment instead and sends no limit.
   */
  @GET("titles/{titleId}/magazines")
  Observable<List<Magazine>> getAllMagazines(@Path("titleId") String titleId, @Query("limit") int limit);

  @GET("titles/{titleId}/years/{year}/magazines")
  Observable<List<Magazine>> getAllMagazinesByYear(@Path("titleId") String titleId, @Path("year") String year);

  @GET("titles/{titleId}")
  Observable<Title> getTitle(@Path("titleId") String titleId);

  /**
   * Every key and value in sortFlags is added as a query parameter. A null key or value in the map
   * makes Retrofit throw when the request is built.
   */
  @GET("search_articles")
  Observable<Response<SearchResult>> getSearchResult(@Query("q") String searchKey, @Query("user_id") String userId,
      @Query("limit") int limit, @Query("offset") int offset, @Query("book_list_id") String bookListId,
      @QueryMap Map<String, String> sortFlags, @Header("X-Kono-Token") String token);

  /**
   * This overload filters by title ids instead of a book list. Each element of titleIds becomes
   * its own titles[] query, so {"a","b"} yields titles[]=a&titles[]=b, and a null array drops the
   * filter. Java picks the overload from the static type of the fifth argument, so a bare null
   * there is ambiguous and will not compile.
   */
  @GET("search_articles")
  Observable<Response<SearchResult>> getSearchResult(@Query("q") String searchKey, @Query("user_id") String userId,
      @Query("limit") int limit, @Query("offset") int offset, @Query("titles[]") String[] titleIds,
      @QueryMap Map<String, String> sortFlags, @Header("X-Kono-Token") String token);

  /**
   * The years come back as a raw body, which the caller must parse before passing a year to
   * getAllMagazinesByYear or getReadingStatusesByYear.
   */
  @GET("titles/{titleId}/years")
  Observable<ResponseBody> getPublishYears(@Path("titleId") String titleId);

  @GET("relevant_articles")
  Observable<List<Article>> getRelevantArticles(@Query("article_id") String articleId,
      @Query("book_list_id") String bookListId);

  @GET("categories/{categoryId}/magazines")
  Observable<List<Magazine>> getMagazinesByCategoryId(@Path("categoryId") String categoryId,
      @Query("book_list_id") String bookListId);

  @FormUrlEncoded
  @POST("users/{kid}/followed_titles")
  Observable<Response<Void>> followTitle(@Path("kid") String userId, @Field("title") String titleId,
      @Header("X-Kono-Token") String token);

  /**
   * A null curBid is dropped from the form, which sends the same body as the overload without it.
   */
  @FormUrlEncoded
  @POST("users/{kid}/followed_titles")
  Observable<Response<Void>> followTitle(@Path("kid") String userId, @Field("title") String titleId,
      @Field("recommended_by") String curBid, @Header("X-Kono-Token") String token);

  /**
   * Removal addresses the title in the path rather than in a form field, so titleId must not be
   * null.
   */
  @DELETE("users/{kid}/followed_titles/{titleId}")
  Observable<Response<Void>> unFollowTitle(@Path("kid") String userId, @Path("titleId") String titleId,
      @Header("X-Kono-Token") String token);

  @GET("users/{kid}/followed_magazines")
  Observable<Response<List<Magazine>>> getFollowedMagazines(@Path("kid") String userId,
      @Header("X-Kono-Token") String token);

  /**
   * Fetches the first page of bookmarks, and the next overload pages onward with a before cursor.
   */
  @GET("users/{user_id}/bookmarks")
  Observable<Response<List<BookmarkItem>>> getBookmarkItems(@Path("user_id") String userId, @Query("limit") int limit,
      @Header("X-Kono-Token") String token);

  /**
   * Pass the id of the last bookmark already loaded as beforeBookmarkId to get the page before it,
   * of size limit. Retrofit omits a null cursor, which gives the same request as the first-page
   * overload.
   */
  @GET("users/{user_id}/bookmarks")
  Observable<Response<List<BookmarkItem>>> getBookmarkItems(@Path("user_id") String userId,
      @Query("before") String beforeBookmarkId, @Query("limit") int limit, @Header("X-Kono-Token") String token);

  @GET("users/{user_id}/bookmark_groups")
  Observable<Response<List<BookmarkGroup>>> getBookmarkGroups(@Path("user_id") String userId,
      @Header("X-Kono-Token") String token);

  /**
   * Uses the same paging scheme as getBookmarkItems, scoped to one group named in the path.
   */
  @GET("users/{user_id}/bookmark_groups/{bookmark_groups_id}/bookmarks")
  Observable<Response<List<BookmarkItem>>> getBookmarkItemsFromGroup(@Path("user_id") String userId,
      @Path("bookmark_groups_id") String bookmarkGroupsId, @Query("limit") int limit, @Header("X-Kono-Token") String token);

  @GET("users/{user_id}/bookmark_groups/{bookmark_groups_id}/bookmarks")
  Observable<Response<List<BookmarkItem>>> getBookmarkItemsFromGroup(@Path("user_id") String userId,
      @Path("bookmark_groups_id") String bookmarkGroupsId, @Query("before") String beforeBookmarkId,
      @Query("limit") int limit, @Header("X-Kono-Token") String token);

  /**
   * Each id becomes a repeated article_ids[] form field, so several articles are bookmarked in one
   * request. The returned list is read from the Response body.
   */
  @FormUrlEncoded
  @POST("users/{user_id}/bookmarks")
  Observable<Response<List<BookmarkItem>>> bookmark(@Path("user_id") String userId,
      @Field("article_ids[]") String[] articleIds, @Header("X-Kono-Token") String token);

  /**
   * DELETE carries the ids as repeated article_ids[] queries in the URL, not in a body. This call
   * removes by article id, while removeBookmarkItemsFromGroup and unBookmark take bookmark ids.
   */
  @DELETE("users/{user_id}/bookmarks")
  Observable<Void> removeBookmarkItems(@Path("user_id") String userId,
      @Query("article_ids[]") String[] articleIds, @Header("X-Kono-Token") String token);

  @DELETE("users/{user_id}/bookmark_groups/{bookmark_group_id}/bookmarks")
  Observable<Void> removeBookmarkItemsFromGroup(@Path("user_id") String userId,
      @Path("bookmark_group_id") String bookmarkGroupId, @Query("bookmark_ids[]") String[] bookmarkIds,
      @Header("X-Kono-Token") String token);

  @GET("users/{user_id}/bookmarks/{bookmark_id}/bookmark_groups")
  Observable<List<BookmarkGroup>> getGroupsOfBookmark(@Path("user_id") String userId,
      @Path("bookmark_id") String bookmarkId, @Header("X-Kono-Token") String token);

  @GET("users/{user_id}/bookmarks/statistics")
  Observable<BookmarkGroup> getBookmarkStatistics(@Path("user_id") String userId, @Header("X-Kono-Token") String token);

  @FormUrlEncoded
  @POST("users/{user_id}/bookmark_groups")
  Observable<BookmarkGroup> createBookmarkGroup(@Path("user_id") String userId, @Field("name") String name,
      @Header("X-Kono-Token") String token);

  /**
   * PUT with a form body sends the new name for the group whose id is in the path.
   */
  @FormUrlEncoded
  @PUT("users/{user_id}/bookmark_groups/{id}")
  Observable<Void> editBookmarkGroup(@Path("user_id") String userId, @Path("id") String id, @Field("name") String name,
      @Header("X-Kono-Token") String token);

  @DELETE("users/{user_id}/bookmark_groups/{id}")
  Observable<Void> removeBookmarkGroup(@Path("user_id") String userId, @Path("id") String id,
      @Header("X-Kono-Token") String token);

  /**
   * The group ids for one bookmark repeat as bookmark_group_ids[] fields. An empty array adds no
   * field at all.
   */
  @FormUrlEncoded
  @PUT("users/{user_id}/bookmarks/{id}")
  Observable<Void> editGroupsOfBookmark(@Path("user_id") String userId, @Path("id") String id,
      @Field("bookmark_group_ids[]") String[] bookmarkGroupIds,
      @Header("X-Kono-Token") String token);

  /**
   * Both arrays repeat as form fields in one request. For example, two bookmarks and three groups
   * give two bookmark_ids[] entries and three bookmark_group_ids[] entries.
   */
  @FormUrlEncoded
  @POST("users/{user_id}/bookmarks/copy")
  Observable<Void> copyBookmarkToGroups(@Path("user_id") String userId,
      @Field("bookmark_ids[]") String[] bookmarkIds,
      @Field("bookmark_group_ids[]") String[] bookmarkGroupIds,
      @Header("X-Kono-Token") String token);

  @DELETE("users/{user_id}/bookmarks/{id}")
  Observable<Response<Void>> unBookmark(@Path("user_id") String userId, @Path("id") String bookmarkId,
      @Header("X-Kono-Token") String token);

  /**
   * All three login methods post to one endpoint and differ only in the form fields they send.
   */
  @FormUrlEncoded
  @POST("k4l/users/login")
  Observable<Response<User>> loginOAuth(@Field("platform") String platform, @Field("validator") String authValidateCode);

  @FormUrlEncoded
  @POST("k4l/users/login")
  Observable<Response<User>> login(@Field("platform") String platform, @Field("account") String account,
      @Field("validator") String password);

  /**
   * This two-String login sends card_number, while loginOAuth, which also takes two Strings, sends
   * validator. Calling the wrong one silently changes the field.
   */
  @FormUrlEncoded
  @POST("k4l/users/login")
  Observable<Response<User>> login(@Field("platform") String platform, @Field("card_number") String cardNumber);

  @FormUrlEncoded
  @POST("k4l/users")
  Observable<Response<User>> register(@Field("platform") String platform, @Field("account") String account,
      @Field("validator") String password);

  /**
   * The register overloads share one endpoint. This one sends account without validator, and the
   * four-argument one adds card_number.
   */
  @FormUrlEncoded
  @POST("k4l/users")
  Observable<Response<User>> register(@Field("platform") String platform, @Field("account") String account);

  @FormUrlEncoded
  @POST("k4l/users")
  Observable<Response<User>> register(@Field("platform") String platform, @Field("account") String account,
      @Field("validator") String password, @Field("card_number") String cardNumber);

  /**
   * adult is a primitive int and is always sent. Here the token comes before the form field, so
   * arguments must follow this order.
   */
  @FormUrlEncoded
  @PUT("users/{kid}")
  Observable<Void> updateUserIsAdult(@Path("kid") String userId, @Header("X-Kono-Token") String validateToken,
      @Field("adult") int adult);

  /**
   * The result entity is wrapped in Response so the caller can check the status as well as the
   * body.
   */
  @DELETE("k4l/users/{user_id}/disable")
  Observable<Response<DeleteAccountResultEntity>> deleteAccount(@Path("user_id") String userId,
      @Header("X-Kono-Token") String validateToken);

  /**
   * Both passwords travel as form fields in the request body, not in the URL.
   */
  @FormUrlEncoded
  @POST("users/{user_id}/change_password")
  Observable<Response<Void>> resetPassword(@Path("user_id") String userId, @Field("old_password") String oldPassword,
      @Field("new_password") String newPassword, @Header("X-Kono-Token") String validateToken);

  /**
   * The path value is the device push token, and validateToken is the session header. Swapping the
   * two arguments moves each into the other's place.
   */
  @FormUrlEncoded
  @PUT("fcm_devices/{device_token}")
  Observable<Void> bindFcmToken(@Path("device_token") String token, @Field("bundle_id") String bundleId,
      @Field("user_id") String userId, @Header("X-Kono-Token") String validateToken);

  /**
   * This call and the two that follow return client settings for different queue paths under the
   * user, differing only in the last path segment.
   */
  @GET("users/{user_id}/aws_queues/reading_records")
  Observable<AWSClient> getReadingRecordClient(@Path("user_id") String userId, @Header("X-Kono-Token") String token);

  @GET("users/{user_id}/aws_queues/reading_progresses")
  Observable<AWSClient> getReadingProgressClient(@Path("user_id") String userId, @Header("X-Kono-Token") String token);

  @GET("users/{user_id}/aws_queues/article_reads")
  Observable<AWSClient> getArticleReadClient(@Path("user_id") String userId, @Header("X-Kono-Token") String token);

  /**
   * Returns the count as a raw body for the caller to parse.
   */
  @GET("hami_members/article_reads/count")
  Observable<ResponseBody> getArticleReadsCount(@Query("user_id") String userId, @Header("X-Kono-Token") String validateToken);

  @GET("campaign_banners")
  Observable<List<Banner>> getBanners(@Query("platform") String platform, @Query("user_id") String userId,
      @Header("X-Kono-Token") String validateToken);

  /**
   * Progress for one issue, with bid sent as the issue_id query. A null bid is omitted, which
   * makes the request the same as getLatestReadingProgresses.
   */
  @GET("users/{user_id}/reading_progresses")
  Observable<List<ReadingProgress>> getReadingProgresses(@Path("user_id") String userId, @Query("issue_id") String bid,
      @Header("X-Kono-Token") String validateToken);

  @GET("users/{user_id}/reading_progresses")
  Observable<List<ReadingProgress>> getLatestReadingProgresses(@Path("user_id") String userId, @Header("X-Kono-Token") String validateToken);

  /**
   * With a non-null bid this deletes one issue's progress. A null bid drops the issue_id query and
   * sends exactly the request of removeAllReadingProgresses, so callers must check bid first.
   */
  @DELETE("users/{user_id}/reading_progresses")
  Observable<Void> removeReadingProgress(@Path("user_id") String userId, @Query("issue_id") String bid, @Header("X-Kono-Token") String
      validateToken);

  @DELETE("users/{user_id}/reading_progresses")
  Observable<Void> removeAllReadingProgresses(@Path("user_id") String userId, @Header("X-Kono-Token") String
      validateToken);

  @GET("users/{user_id}/reading_progresses/reading_statuses")
  Observable<List<ReadingStatus>> getLatestReadingStatuses(@Path("user_id") String userId, @Header("X-Kono-Token") String validateToken);

  @GET("magazines/{bid}/reading_status")
  Observable<ReadingStatus> getReadingStatusByBid(@Path("bid") String bid, @Query("user_id") String userId, @Header("X-Kono-Token") String
      validateToken);

  /**
   * limitNumber is always sent. The year variant takes the year in the path and sends no limit.
   */
  @GET("titles/{title_id}/reading_statuses")
  Observable<List<ReadingStatus>> getReadingStatusesByTitleId(@Path("title_id") String title_id,
      @Query("user_id") String userId, @Query("limit") int limitNumber, @Header("X-Kono-Token") String validateToken);

  @GET("titles/{title_id}/years/{year_id}/reading_statuses")
  Observable<List<ReadingStatus>> getReadingStatusesByYear(@Path("title_id") String title_id,
      @Path("year_id") String yearId, @Query("user_id") String userId, @Header("X-Kono-Token") String validateToken);

  @GET("book_lists/{book_list_id}/titles")
  Observable<List<Title>> getTitles(@Path("book_list_id") String bookListId);

  /**
   * A null language is left out of the query.
   */
  @GET("book_lists/{book_list_id}/category_groups")
  Observable<List<CategoryGroup>> getCategoryGroups(@Path("book_list_id") String bookListId,
      @Query("language") String language);
}
