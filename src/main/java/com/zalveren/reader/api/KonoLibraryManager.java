/*
 * Provides the app's catalogue data (libraries, banners, titles, category groups, magazines,
 * articles, access keys, thumbnails, reading and audio items) as RxJava 1 observables, and builds
 * the URLs and local file paths used for covers, images, video, audio and HTML pages. Network
 * calls go through the API object from ApiManager, subscribe on the IO scheduler and deliver on
 * the Android main thread, adding the kid and token from the user info where an endpoint needs
 * them. Libraries, banners, titles and category groups are kept in the static MemoryCache after
 * their first load, so later calls skip the network. For covers and images, files in the local
 * book folder from FilePath are preferred over server URLs when present.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.zalveren.reader.R;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.json_tools.JsonParser;
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class KonoLibraryManager {
    private static final String TAG = "KonoLibraryManager";
    /**
     * SharedPreferences key for the stored category group string; getCachedCategoryGroup returns
     * "" when nothing has been stored under it.
     */
    private static final String CACHED_CATEGORY_GROUP = "cached_category_group";

    private final ApiManager mApiManager;
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final NetworkManager mNetworkManager;

    /**
     * All five collaborators come from the injector and are kept for the manager's lifetime; none
     * of them is null-checked here.
     */
    @Inject
    public KonoLibraryManager(
            final Context pContext,
            final SharedPreferences pSharedPreferences,
            final KonoUserManager pKonoUserManager,
            final NetworkManager pNetworkManager,
            final ApiManager pApiManager) {
        mContext = pContext;
        mSharedPreferences = pSharedPreferences;
        mKonoUserManager = pKonoUserManager;
        mNetworkManager = pNetworkManager;
        mApiManager = pApiManager;
    }

    /**
     * @return
     * a list of all the libraries, served from the memory cache when available.
     */
    public Observable<List<Library>> getLibraries() {
        // A cached list is emitted through Observable.just, which is not moved to the IO or main
        // scheduler, so a cache hit is delivered synchronously on whatever thread subscribes.
        if (MemoryCache.getAllLibraries() != null) {
            return Observable.just(MemoryCache.getAllLibraries());
        } else {
            return mApiManager.getKonoApi().getLibraries()
                    .map(libraries -> {
                        // The fetched list is stored in MemoryCache inside map, on the IO thread,
                        // before subscribers see it, so the next getLibraries call is answered
                        // from memory.
                        MemoryCache.setAllLibraries(libraries);
                        return libraries;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Not cached: every call sends a request.
     */
    public Observable<Library> getLibrary(String pLibraryId) {
        return mApiManager.getKonoApi().getLibrary(pLibraryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get banners for the user's book list, served from the memory cache when available.
     */
    public Observable<List<Banner>> getBanners() {
        if (MemoryCache.getBanners() != null) {
            return Observable.just(MemoryCache.getBanners());
        } else {
            // Banners are requested for the user's book list with the current kid and token, then
            // cached the same way as the libraries.
            return mApiManager.getKonoApi()
                    .getBanners(
                            mKonoUserManager.getBookListId(),
                            mKonoUserManager.getUserInfo().kid,
                            mKonoUserManager.getUserInfo().token)
                    .map(banners -> {
                        MemoryCache.setBanners(banners);
                        return banners;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Get the titles of the user's book list, served from the memory cache when available.
     */

    public Observable<List<Title>> getTitles() {
        // This cache test uses size() instead of a null check, so an empty cached title list
        // counts as a miss and a new request is made.
        if (MemoryCache.getTitles().size() > 0) {
            return Observable.just(MemoryCache.getTitles());
        } else {
            return mApiManager.getKonoApi().getTitles(mKonoUserManager.getBookListId())
                    .map(titles -> {
                        MemoryCache.setTitles(titles);
                        return titles;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public Observable<Title> getTitle(String pTitleId) {
        // Served from MemoryCache when present; a title fetched here is not written back to the
        // cache.
        if (MemoryCache.getTitle(pTitleId) != null) {
            return Observable.just(MemoryCache.getTitle(pTitleId));
        } else {
            return mApiManager.getKonoApi().getTitle(pTitleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public String getTitleCoverPath(String pTitleId) {
        // For title id "abc" this yields the base URL followed by
        // "titles/abc/current_issue/cover/small".
        return mApiManager.getBaseUrl() + "titles/" + pTitleId + "/current_issue/cover/small";
    }

    public void setCachedCategoryGroup(String categoryGroup) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getCachedCategoryGroup already sees the new value.
        mSharedPreferences.edit().putString(CACHED_CATEGORY_GROUP, categoryGroup).apply();
    }

    public String getCachedCategoryGroup() {
        return mSharedPreferences.getString(CACHED_CATEGORY_GROUP, "");
    }

    /**
     * Get the category groups of the user's book list, served from the memory cache when available.
     */
    public Observable<List<CategoryGroup>> getCategoryGroups() {
        if (MemoryCache.getCategoryGroups() != null) {
            return Observable.just(MemoryCache.getCategoryGroups());
        } else {
            // Sends the book list id with a fixed language tag; the result is cached in
            // MemoryCache like the other lists.
            return mApiManager.getKonoApi().getCategoryGroups(mKonoUserManager.getBookListId(), "zh-Hant")
                    .map(categoryGroups -> {
                        MemoryCache.setCategoryGroups(categoryGroups);
                        return categoryGroups;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public Observable<List<Magazine>> getMagazinesByCategoryId(String pCategoryId) {
        // Results pass through filterTitle, which waits for the user's title list (possibly
        // another request) and drops magazines whose title is not in it.
        return mApiManager.getKonoApi().getMagazinesByCategoryId(pCategoryId, mKonoUserManager.getBookListId())
                .flatMap(this::filterTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Integer>> getPublishYears(String pTitleId) {
        return mApiManager.getKonoApi().getPublishYears(pTitleId)
                .flatMap(jsonArrayResponse -> Observable.fromCallable(() -> {
                    List<Integer> years = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(jsonArrayResponse.string());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        years.add(jsonArray.getJSONObject(i).getInt("year"));
                    }
                    // Years come out in reverse of the response order: an array listing A, B, C
                    // yields C, B, A.
                    Collections.reverse(years);
                    return years;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Magazine>> getAllMagazinesByYear(String pTitleId, int pYear) {
        // The year is sent as its decimal string, so 5 becomes "5".
        return mApiManager.getKonoApi().getAllMagazinesByYear(pTitleId, String.valueOf(pYear))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Magazine>> getAllMagazines(String pTitleId, int pLimit) {
        return mApiManager.getKonoApi().getAllMagazines(pTitleId, pLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Magazine> getMagazine(String pMagazineId) {
        return mApiManager.getKonoApi().getMagazine(pMagazineId,
                mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(magazineResponse -> {
                    // A response that is not successful is turned into an ApiException carrying
                    // its HTTP status code; a successful body is emitted unchanged.
                    if (magazineResponse.isSuccessful()) {
                        return Observable.just(magazineResponse.body());
                    } else {
                        return Observable.error(new ApiException(magazineResponse.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getMagazineCoverPath(String pMagazineId) {
        File bookFolder = FilePath.getBookFolder(mContext, pMagazineId, FilePath.Access_Mode.READ);
        File coverFile = null;
        if (bookFolder != null) {
            coverFile = new File(bookFolder, "cover.jpg");
        }
        if (coverFile != null && coverFile.exists()) {
            return "file://" + coverFile.getAbsolutePath();
        } else {
            return mApiManager.getBaseUrl() + "magazines/" + pMagazineId + "/cover/small";
        }
    }

    public Observable<Article> getArticle(String pArticleId) {
        // Uses the same success and error handling as getMagazine.
        return mApiManager.getKonoApi().getArticle(pArticleId, 1,
                mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(articleResponse -> {
                    if (articleResponse.isSuccessful()) {
                        return Observable.just(articleResponse.body());
                    } else {
                        return Observable.error(new ApiException(articleResponse.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<Article>> getArticles(String pMagazineId) {
        return mApiManager.getKonoApi().getArticles(pMagazineId, 1,
                mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(articlesResponse -> {
                    // A successful response with a null body also goes to the ApiException branch.
                    if (articlesResponse.isSuccessful() && articlesResponse.body() != null) {
                        return Observable.fromCallable(() -> {
                            // The body is read as text, its "articles" array is taken out and Gson
                            // maps it to Article objects; Arrays.asList gives a fixed-size list,
                            // so callers cannot add or remove items.
                            JSONObject jsonObject =
                                    new JSONObject(articlesResponse.body().string());
                            JSONArray articlesArray = jsonObject.getJSONArray("articles");
                            return Arrays.asList(
                                    new Gson().fromJson(articlesArray.toString(),
                                            Article[].class));
                        });
                    } else {
                        return Observable.error(new ApiException(articlesResponse.code()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AccessKey[]> getAccessKeys(List<Article> pArticles) {
        // One request is built per article, in the order of pArticles.
        List<Observable<AccessKey>> observables = new ArrayList<>();
        for (Article article : pArticles) {
            observables.add(mApiManager.getKonoApi().getAccessKey(article.article_id,
                    mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                    .onErrorReturn(throwable -> new AccessKey("", -1)));
        }
        // zip emits once every request has produced a value, and Arrays.copyOf turns the Object[]
        // into an AccessKey[] in input order, so keys[i] belongs to pArticles.get(i).
        return Observable.zip(observables,
                values -> Arrays.copyOf(values, values.length, AccessKey[].class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Thumbnail>> getThumbnails(Magazine pMagazine) {
        // A magazine without a PDF gets an empty list with no request made; a failed request also
        // yields an empty list instead of an error.
        if (!pMagazine.has_pdf) {
            return Observable.just(new ArrayList<>());
        }
        return mApiManager.getKonoApi().getThumbnails(pMagazine.bid)
                .onErrorReturn(throwable -> new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArticleResultEntity> getFitReadingItems(String pArticleId, String accessToken) {
        // The kid comes from the user info but the access token is the one passed in; JsonParser
        // turns the body into an ArticleResultEntity inside fromCallable.
        return mApiManager.getKonoApi().getFitReadingJson(pArticleId,
                mKonoUserManager.getUserInfo().kid, accessToken)
                .flatMap(jsonResponse -> Observable.fromCallable(
                        () -> JsonParser.parseArticleEntity(jsonResponse.string())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArticleResultEntity> getOfflineFitReadingItems(Article pArticle) {
        // Offline items are parsed from JSON stored on the article itself; without it the
        // observable fails at once with a bare Throwable.
        if (pArticle.offline_fitreading_json != null) {
            return Observable.fromCallable(() -> JsonParser.parseArticleEntity(pArticle.offline_fitreading_json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<List<BaseDataItem>> getPreviewFitReadingItems(Article pArticle) {
        // Parsing runs on a new thread rather than the IO pool, and any parser exception reaches
        // onError.
        return Observable.fromCallable(() -> JsonParser.parseArticleDataItem(pArticle))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getFitReadingImagePath(String bookId, String pImageId) {
        File bookFolder = FilePath.getBookFolder(mContext, bookId, FilePath.Access_Mode.READ);
        if (bookFolder != null) {
            return "file://" + bookFolder.getAbsolutePath() + "/images/" + pImageId + ".jpg";
        } else {
            return mApiManager.getBaseUrl() + "images/" + pImageId + "/large";
        }
    }

    public String getVideoPlayback(String pVideoId, String pReaderId, Article pArticle) {
        // Requires the article's access key token; without it the method returns an empty string,
        // which callers must treat as no playback URL.
        if (pArticle.access_key != null && pArticle.access_key.token != null) {
            return mApiManager.getBaseUrl() + "videos/" + pVideoId +
                    "/playback?reader_id=" + pReaderId + "&access_token=" +
                    pArticle.access_key.token;
        } else {
            return "";
        }
    }

    public String getVideoThumbnail(String videoId) {
        return mApiManager.getBaseUrl() + "videos/" + videoId + "/thumbnail";
    }

    public Observable<List<AudioDataItem>> getAudioItems(Article pArticle) {
        // Uses the same reading JSON endpoint with the article's own token and extracts audio
        // items from it; without a token the observable fails at once.
        if (pArticle.access_key != null && pArticle.access_key.token != null) {
            return mApiManager.getKonoApi().getFitReadingJson(pArticle.article_id,
                    mKonoUserManager.getUserInfo().kid, pArticle.access_key.token)
                    .flatMap(jsonResponse -> Observable.fromCallable(
                            () -> JsonParser.parseAudioDataItem(jsonResponse.string())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public Observable<List<AudioDataItem>> getOfflineAudioItems(Article pArticle) {
        // Offline variant: parses the JSON stored on the article, or fails with a bare Throwable
        // when there is none.
        if (pArticle.offline_fitreading_json != null) {
            return Observable.fromCallable(
                    () -> JsonParser.parseAudioDataItem(pArticle.offline_fitreading_json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.error(new Throwable());
        }
    }

    public String getAudioPlayback(String pAudioId, String pReaderId, String pAccessToken) {
        // Built by plain concatenation; pReaderId and pAccessToken are inserted as given.
        return mApiManager.getBaseUrl() + "audios/" + pAudioId +
                "/playback?reader_id=" + pReaderId + "&access_token=" + pAccessToken;
    }

    public Observable<List<Article>> getRelevantArticles(String pArticleId) {
        // Related articles pass through filterTitle, like the category magazines.
        return mApiManager.getKonoApi().getRelevantArticles(pArticleId, mKonoUserManager.getBookListId())
                .flatMap(this::filterTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getHtmlSinglePage(String pMagazineId, int pPage, String pReaderId, String pAccessToken) {
        // For magazine "m", page 3 this gives
        // "magazines/m/pages/3/html?reader_id=...&access_token=...".
        return mApiManager.getBaseUrl() + "magazines/" + pMagazineId + "/pages/" + pPage +
                "/html?reader_id=" + pReaderId + "&access_token=" + pAccessToken;
    }

    public String getHtmlBundle(String pMagazineId, String pKid) {
        // Only kid is appended as a query parameter; no token is sent.
        return mApiManager.getBaseUrl() + "magazines/" + pMagazineId +
                "/bundle?kid=" + pKid;
    }

    public void loadArticleCover(Article pArticle,
                                 ImageView pImageView,
                                 ArticleCover.TYPE pSize) {
        // Online, the article's main image supplies the cover URL for the requested size when it
        // has one; otherwise the URL comes from getArticleCoverPath.
        if (mNetworkManager.hasValidInternet()) {
            String url;
            if (pArticle.main_image != null) {
                url = pArticle.main_image.getCoverPath(pSize);
            } else {
                url = getArticleCoverPath(pArticle.article_id, pSize);
            }
            loadArticleCover(url, pImageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                // If the online load fails, the offline file path is tried with a null callback,
                // so a second failure ends the chain there.
                @Override
                public void onError(Exception e) {
                    // When loading online content is failed, try loading offline content
                    String imagePath = getOfflineArticleCoverPath(pArticle);
                    loadArticleCover(imagePath, pImageView, null);
                }
            });
        } else {
            // Offline, the local path is used directly; it is null when the article has no
            // image_id or the file is missing.
            String path = getOfflineArticleCoverPath(pArticle);
            loadArticleCover(path, pImageView, null);
        }
    }

    private void loadArticleCover(String pUrl,
                                  ImageView pImageView,
                                  Callback pCallback) {
        // All article covers share the article background colour as placeholder; pCallback may be
        // null.
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(pUrl)
                .placeHolder(R.color.article_bg)
                .imageView(pImageView).build(), pCallback);
    }

    public String getArticleCoverPath(String pArticleId, ArticleCover.TYPE pSize) {
        String basePath = mApiManager.getBaseUrl() + "articles/" + pArticleId + "/main_image";
        // Size mapping: SQUARE is small 1:1, BIG_SQUARE large 1:1, CURATION small 4:3, FIT_READING
        // large 4:3, and any other type large with no crop; SQUARE for id "a1" ends in
        // "articles/a1/main_image?size=small&crop=1:1".
        if (pSize == ArticleCover.TYPE.SQUARE) {
            return basePath + "?size=small&crop=1:1";
        } else if (pSize == ArticleCover.TYPE.BIG_SQUARE) {
            return basePath + "?size=large&crop=1:1";
        } else if (pSize == ArticleCover.TYPE.CURATION){
            return basePath + "?size=small&crop=4:3";
        } else if (pSize == ArticleCover.TYPE.FIT_READING) {
            return basePath + "?size=large&crop=4:3";
        } else {
            return basePath + "?size=large";
        }
    }

    private String getOfflineArticleCoverPath(Article article) {
        if (article.image_id != null) {
            File bookFolder = FilePath.getBookFolder(mContext, article.bid, FilePath.Access_Mode.READ);
            File imageFile = null;
            if (bookFolder != null) {
                imageFile = new File(bookFolder, "images/" + article.image_id + ".jpg");
            }
            if (imageFile != null && imageFile.exists()) {
                return "file://" + imageFile.getAbsolutePath();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    <T extends HasTitle> Observable<List<T>> filterTitle(List<T> pAvailableObj) {
        // Keeps items whose title is null or is contained in the user's title list, using Title's
        // equals, and preserves their order; with titles [X] and items titled X, Y and null, the
        // result is X and null.
        return getTitles().map(titles -> {
            List<T> results = new ArrayList<>();
            for (T result : pAvailableObj) {
                if (result.getTitle() == null || titles.contains(result.getTitle())) {
                    results.add(result);
                }
            }
            return results;
        });
    }

    <T extends HasTitle> Observable<PagingResponse<T>> filterTitle(List<T> pList, int pLimit) {
        // The filtered list, the original unfiltered list and the limit are all given to
        // PagingResponse.create.
        return filterTitle(pList).map(l -> PagingResponse.create(l, pList, pLimit));
    }
}
