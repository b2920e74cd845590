/*
 * Reports reader activity to Amplitude through Amplitude.getInstance(): named events go out
 * through logEvent, user properties through setUserProperties or identify, and the user and device
 * identity through setUserId and regenerateDeviceId. Event and user properties are built in a
 * JSONObject inside a try block. A JSONException is printed, and the method goes on with the
 * properties added before the failing put. Two static lists carry state between calls to filter
 * repeated article opens: listOpenArticleId for viewArticle and mRecords for openArticle, of which
 * clearCache empties only mRecords. Dates are turned into yyyy-MM-dd strings by getDate before
 * being sent.
 */
package com.zalveren.reader.tools.tracking_tools;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.tools.MemoryCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets Amplitude user properties and logs Amplitude events.
 */
@SuppressWarnings({"unused", "RedundantSuppression", "UseBulkOperation"})
public class AmplitudeEventLogger {
    private static final String TAG = "AmplitudeEventLogger";

    // Sets user.kid as the Amplitude user id, so events logged after this call are attributed to
    // it; a null user throws NullPointerException here.
    public static void setUserKid(User user) {
        Amplitude.getInstance().setUserId(user.kid);
    }

    // Logs "logged in" with the library id; putting a null libraryId removes the key in org.json,
    // so the event is then sent with no library id property.
    public static void loggedIn(String libraryId) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("library id", libraryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("logged in", eventProperties);

    }

    public static void loggedOut() {
        Amplitude.getInstance().logEvent("logged out");
    }

    // Same property shape as loggedIn, under the "account created" event name.
    public static void accountCreated(String libraryId) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("library id", libraryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("account created", eventProperties);
    }

    // time is in epoch milliseconds and is reduced to a yyyy-MM-dd day in the device's default
    // time zone, so the same instant can give different dates on devices set to different zones;
    // each call overwrites any earlier account creation date.
    public static void setUserPropertyAccountCreateDate(long time) {
        JSONObject properties = new JSONObject();

        try {
            properties.put("account creation date", getDate(time, "yyyy-MM-dd"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(properties);
    }

    // Identify.setOnce makes Amplitude keep the first value it receives for this property and
    // ignore later ones, so repeated calls leave the date of the earliest call in place.
    public static void setUserPropertyFirstArticleSessionDate() {
        Identify identify = new Identify().setOnce(
                "first article session date",
                AmplitudeEventLogger.getDate(System.currentTimeMillis(), "yyyy-MM-dd")
        );
        Amplitude.getInstance().identify(identify);
    }


    public static void screenShotTook() {
        Amplitude.getInstance().logEvent("screenshot took");
    }

    public static void setUserPropertyLibraryId(String libraryId) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("library id", libraryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    // The list must be non-null: a null list reaches size(), whose NullPointerException is not
    // caught by the JSONException handler. The count is the raw list size, so duplicate entries
    // are each counted.
    public static void setUserPropertyMagazineFollowed(List<String> magazine_tid_list) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("magazine followed", magazine_tid_list);
            eventProperties.put("total magazines followed", magazine_tid_list.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    // Clears the user id and issues a new device id, so events logged afterwards are tied neither
    // to the previous user nor to the previous device id.
    public static void clearUserProperty() {
        Amplitude.getInstance().setUserId(null);
        Amplitude.getInstance().regenerateDeviceId();
    }

    /**
     * @return the given time in millis formatted with the given pattern
     */
    public static String getDate(long millis, String format) {
        // A new SimpleDateFormat is created per call, so no formatter instance is shared between
        // threads; an invalid pattern throws IllegalArgumentException, and formatting uses the
        // default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return dateFormat.format(cal.getTime());
    }

    // Unlike the first session date, this property is overwritten on every call, so it holds the
    // most recent day on which it was called.
    public static void setUserPropertyLastArticleSessionDate() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("last article session date", getDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().setUserProperties(properties);
    }

    // Logs one "article viewed" event per new article id. An id counts as new when it is non-null,
    // was not logged by the previous call that logged anything, and was not already logged earlier
    // in this call. Example: with listOpenArticleId holding a and b, articles b, c, c log only c,
    // and the list becomes just c. A following call with only c logs nothing and leaves the list
    // as c. The method is synchronized on the class, so two calls cannot interleave their reads
    // and writes of listOpenArticleId.
    public static synchronized void viewArticle(Magazine magazine, List<Article> articles,
                                                boolean isFitReading, boolean isLandscape, String cta) {

        // Both session dates are set on each call, even when every article turns out to be a
        // repeat and no event is logged.
        setUserPropertyFirstArticleSessionDate();
        setUserPropertyLastArticleSessionDate();

        // Ids logged during this call; checking it catches an article that appears twice in the
        // same list.
        List<String> listRecordedArticleIdCurrent = new ArrayList<>();
        for (Article article : articles) {
            if (article.article_id != null &&
                    !listOpenArticleId.contains(article.article_id) &&
                    !listRecordedArticleIdCurrent.contains(article.article_id)) {

                JSONObject eventProperties = new JSONObject();
                try {
                    eventProperties.put("article id", article.article_id);
                    eventProperties.put("article name", article.title);
                    eventProperties.put("issue id", magazine.bid);
                    eventProperties.put("issue name", magazine.issue);
                    eventProperties.put("magazine id", magazine.title);
                    eventProperties.put("magazine name", magazine.name);
                    // Both reading mode properties are derived from the same isFitReading flag, so
                    // they always carry the same value.
                    eventProperties.put("device default reading mode", isFitReading ? "fit-reading" : "pdf");
                    eventProperties.put("reading mode", isFitReading ? "fit-reading" : "pdf");
                    eventProperties.put("device orientation", isLandscape ? "landscape" : "portrait");
                    eventProperties.put("CTA", cta);
                    // Login state is sent as true on every event, whatever the caller's state.
                    eventProperties.put("reader is login", true);
                    // Category is looked up in MemoryCache by the magazine's title field, the same
                    // value sent as magazine id.
                    eventProperties.put("category id", MemoryCache.getMagazineCategory(magazine.title));
                    eventProperties.put("author", article.author);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Amplitude.getInstance().logEvent("article viewed", eventProperties);

                listRecordedArticleIdCurrent.add(article.article_id);
            }
        }
        // The previous set is replaced only when this call logged something. A call made up
        // entirely of repeats or null ids keeps the old set, so going back to those articles still
        // does not log them again.
        if (listRecordedArticleIdCurrent.size() > 0) {
            listOpenArticleId.clear();
        }
        listOpenArticleId.addAll(listRecordedArticleIdCurrent);
    }

    // The event carries the keyword as its only property.
    public static void searchCompleted(int numOfResult, int page, String keyword) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("keywords", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("search completed", eventProperties);
    }

    // The article block runs first and the title block second. When both are non-null, the title's
    // magazine id, name, category and "magazine" content type overwrite the article's, and the
    // article's issue fields survive unless magazine is also non-null. index is sent unchanged as
    // the search rank.
    public static void searchResultClick(int index, Title title, Article article, Magazine magazine) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("search rank", index);
            if (article != null) {
                eventProperties.put("article id", article.article_id);
                eventProperties.put("article name", article.title);
                eventProperties.put("content type", "article");
                // article.magazine must be non-null whenever article is; a null magazine throws
                // NullPointerException, which the JSONException handler does not catch.
                eventProperties.put("issue name", article.magazine.issue);
                eventProperties.put("issue id", article.magazine.bid);
                eventProperties.put("magazine id", article.magazine.title);
                eventProperties.put("magazine name", article.magazine.name);
                eventProperties.put("category id", MemoryCache.getMagazineCategory(article.magazine.title));
            }
            if (title != null) {
                eventProperties.put("magazine id", title.title);
                eventProperties.put("magazine name", title.name);
                eventProperties.put("content type", "magazine");
                eventProperties.put("category id", MemoryCache.getMagazineCategory(title.title));
                if (magazine != null) {
                    eventProperties.put("issue name", magazine.issue);
                    eventProperties.put("issue id", magazine.bid);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("search result clicked", eventProperties);
    }

    public static void openLandingPage() {
        JSONObject eventProperties = new JSONObject();
        try {
            // first_open reflects KonoApplication.isFirstLaunch() at the moment of the call.
            eventProperties.put("first_open", KonoApplication.isFirstLaunch());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setMembership(String status) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // cache key: aid, is_fit_reading (bool), is_landscape_mode (bool)
    private final static List<OpenArticleRecord> mRecords = new ArrayList<>();

    // An article qualifies when it has an access key with a non-null token and its record is not
    // among the previous call's records. Records match on article id, reading mode and orientation
    // together, so the same article opened in a new orientation counts again. Example: after a
    // call recording a in fit reading and portrait, a call with a in fit reading and landscape
    // qualifies, and mRecords then holds only that landscape record.
    public static void openArticle(Magazine magazine, List<Article> articles,
                                   boolean isFitReading, boolean isLandscape, String source) {
        List<OpenArticleRecord> listCurrent = new ArrayList<>();
        for (Article article : articles) {
            OpenArticleRecord record = new OpenArticleRecord(article.article_id, isFitReading, isLandscape);

            // Articles lacking an access key or token are skipped entirely and never enter
            // mRecords.
            if (article.access_key != null
                    && article.access_key.token != null
                    && !mRecords.contains(record)) {

                JSONObject eventProperties = new JSONObject();
                try {
                    eventProperties.put("source", source);
                    eventProperties.put("article_name", article.title);
                    eventProperties.put("article_id", article.article_id);
                    eventProperties.put("issue_name", magazine.issue);
                    eventProperties.put("issue_id", magazine.bid);
                    eventProperties.put("title", magazine.title);
                    eventProperties.put("title_name", magazine.name);
                    eventProperties.put("reader_is_login", true);
                    eventProperties.put("device_orientation", isLandscape ? "landscape" : "portrait");
                    eventProperties.put("reading_mode", isFitReading ? "fit_reading" : "pdf");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if ("".equals(article.access_key.token)) {
                }

                listCurrent.add(record);
            }
        }
        // mRecords is replaced even when nothing qualified, so a call with no qualifying articles
        // empties it and the next call treats every article as new; viewArticle instead keeps its
        // old set in that case.
        mRecords.clear();
        mRecords.addAll(listCurrent);
    }

    // Empties only the openArticle records; listOpenArticleId used by viewArticle is left
    // untouched.
    public static void clearCache() {
        mRecords.clear();
    }

    public static void followTitle(String titleId, String titleName, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("title", titleId);
            eventProperties.put("title_name", titleName);
            eventProperties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void unFollowTitle(String titleId, String titleName, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("title", titleId);
            eventProperties.put("title_name", titleName);
            eventProperties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clickBannerLink(String bannerType, int bannerId) {
        JSONObject eventProperties = new JSONObject();
        try {
            // A null banner type is sent as "no_action" rather than dropping the key, as a null
            // put would.
            eventProperties.put("banner_type", bannerType == null ? "no_action" : bannerType);
            eventProperties.put("banner_id", bannerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // magazine_id carries magazine.bid, the field sent as issue id in other methods.
    public static void clickDownload(Magazine magazine, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("magazine_name", magazine.name);
            eventProperties.put("magazine_id", magazine.bid);
            eventProperties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clickDownloadSheet(Magazine magazine, int status) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("magazine_name", magazine.name);
            eventProperties.put("magazine_id", magazine.bid);
            // status 0 maps to start_read, 1 to open_bookshelf and 2 to delete_issue; any other
            // value leaves source unset.
            switch (status) {
                case 0:
                    eventProperties.put("source", "start_read");
                    break;
                case 1:
                    eventProperties.put("source", "open_bookshelf");
                    break;
                case 2:
                    eventProperties.put("source", "delete_issue");
                    break;
                default:
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void startDownload(Magazine magazine) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("magazine_name", magazine.name);
            eventProperties.put("magazine_id", magazine.bid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void endDownload(Magazine magazine) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("magazine_name", magazine.name);
            eventProperties.put("magazine_id", magazine.bid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void bookmarkAction(BookmarkItem item, long stayTime, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            // item.magazine and item.article must be non-null; a null one throws
            // NullPointerException past the JSONException handler.
            eventProperties.put("title_name", item.magazine.name);
            eventProperties.put("source", source);
            eventProperties.put("article_name", item.article.title);
            eventProperties.put("article_id", item.article.article_id);
            // stayTime picks the intention: 4000 or more gives collect, 1 to 3999 gives
            // read_later, and 0 or below leaves intention unset. For example, 4000 is collect and
            // 3999 is read_later.
            if (stayTime >= 4_000L) {
                eventProperties.put("intention", "collect");
            } else if (stayTime > 0) {
                eventProperties.put("intention", "read_later");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void createBookmarkGroup(String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void addBookmarkToGroup(BookmarkItem item, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("title", item.magazine.name);
            eventProperties.put("article_name", item.article.title);
            eventProperties.put("article_id", item.article.article_id);
            eventProperties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void openHyperLink(String originalLink, String action, String data) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("original_link", originalLink);
            eventProperties.put("action", action);
            eventProperties.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openApn(String apnId) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("apn_id", apnId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void search(String keyword, String sort, String language, String time, Title title) {
        JSONObject eventProperties = new JSONObject();
        try {

            eventProperties.put("term", keyword);
            eventProperties.put("sort", sort);
            eventProperties.put("filter_language", language);
            eventProperties.put("filter_time", time);
            // Without a title no title filter fields are added.
            if (title != null) {
                eventProperties.put("filter_title_id", title.title);
                eventProperties.put("filter_title_name", title.name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openTrendingIssue(Title title) {
        JSONObject eventProperties = new JSONObject();
        try {

            eventProperties.put("magazine_id", title.title);
            eventProperties.put("magazine_name", title.name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // article.magazine must be non-null, as its issue and title fields are read directly.
    public static void openTrendingArticle(Article article) {

        JSONObject eventProperties = new JSONObject();
        try {

            eventProperties.put("article_name", article.title);
            eventProperties.put("article_id", article.article_id);
            eventProperties.put("issue_name", article.magazine.issue);
            eventProperties.put("issue_id", article.magazine.bid);
            eventProperties.put("title", article.magazine.title);
            eventProperties.put("title_name", article.magazine.name);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void openSearchIssue(Title title) {
        JSONObject eventProperties = new JSONObject();
        try {

            eventProperties.put("magazine_id", title.title);
            eventProperties.put("magazine_name", title.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openSearchArticle(Article article) {
        JSONObject eventProperties = new JSONObject();
        try {

            eventProperties.put("article_name", article.title);
            eventProperties.put("article_id", article.article_id);
            eventProperties.put("issue_name", article.magazine.issue);
            eventProperties.put("issue_id", article.magazine.bid);
            eventProperties.put("title", article.magazine.title);
            eventProperties.put("title_name", article.magazine.name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Ids logged by the most recent viewArticle call that logged at least one article; read and
    // written only inside viewArticle.
    private final static List<String> listOpenArticleId = new ArrayList<>();

    // This overload fixes source to "article_cell" and adds the article's id and name, which the
    // magazine-only overload below leaves out.
    public static void startReadInIssueList(Magazine magazine, Article article) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("article_id", article.article_id);
            eventProperties.put("article_name", article.title);
            eventProperties.put("issue_name", magazine.issue);
            eventProperties.put("issue_id", magazine.bid);
            eventProperties.put("title", magazine.title);
            eventProperties.put("title_name", magazine.name);
            eventProperties.put("source", "article_cell");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void startReadInIssueList(Magazine magazine, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("issue_name", magazine.issue);
            eventProperties.put("issue_id", magazine.bid);
            eventProperties.put("title", magazine.title);
            eventProperties.put("title_name", magazine.name);
            eventProperties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openAllIssue(String titleId, String titleName) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("title", titleId);
            eventProperties.put("title_name", titleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void firstOpenIssueList() {
    }

    public static void playTTS(Article article, Magazine magazine, float speed, long duration) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("article_id", article.article_id);
            eventProperties.put("article_name", article.title);
            eventProperties.put("issue_id", magazine.bid);
            eventProperties.put("issue_name", magazine.issue);
            eventProperties.put("title_id", magazine.title);
            eventProperties.put("title_name", magazine.name);
            // A NaN or infinite speed makes put throw JSONException, which is printed, and
            // duration is then never added since it follows in the same try block.
            eventProperties.put("speed", speed);
            eventProperties.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Value key for openArticle's filtering: two records match when article id, reading mode and
    // orientation all match, which is what List.contains relies on.
    private static class OpenArticleRecord {

        private final String aid;
        private final boolean isFitReading;
        private final boolean isLandscape;

        OpenArticleRecord(String aid, boolean isFitReading, boolean isLandscapeMode) {
            this.aid = aid;
            this.isFitReading = isFitReading;
            this.isLandscape = isLandscapeMode;
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof OpenArticleRecord) {
                OpenArticleRecord record = (OpenArticleRecord) other;
                // Objects.equals treats two null ids as equal, so records for articles without an
                // id match each other.
                return Objects.equals(aid, record.aid)
                        && isFitReading == record.isFitReading
                        && isLandscape == record.isLandscape;
            } else {
                return false;
            }
        }

    }

}
