/*
 * Turns incoming links into a one-time navigation request for the app's screens. Each entry point
 * fills the shared pending fields payload, data, source and issuePage: an activity's intent data,
 * a URL string, or a Branch referral session. startSession then posts a GoToFragmentEvent for that
 * target on the default EventBus and clears the fields. The fields outlive a call, so a target
 * parsed while the user is logged out stays pending until a later startSession runs with a
 * logged-in user.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.net.Uri;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import io.branch.referral.Branch;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

@Singleton
public class DynamicLinkManager {
    private static final String TAG = DynamicLinkManager.class.getSimpleName();

    private static final String KONO_LIBRARY = "konolibrary";
    private static final String HTTPS = "https";
    private static final String SERVER_HOST = "library.reader.example";
    private static final String SHARING_HOST = "sharing.reader.example";

    private static final String SOURCE_URL = "url";
    private static final String SOURCE_SHARE = "url.share";

    private static final String PAYLOAD_LIBRARIES = "libraries";
    private static final String PAYLOAD_CATEGORY = "category";
    private static final String PAYLOAD_CATEGORIES = "categories";
    private static final String PAYLOAD_TITLE = "title";
    private static final String PAYLOAD_TITLES = "titles";
    private static final String PAYLOAD_ARTICLE = "article";
    private static final String PAYLOAD_ARTICLES = "articles";
    private static final String PAYLOAD_ISSUE = "issue";
    private static final String PAYLOAD_ISSUES = "issues";
    private static final String PAYLOAD_MAGAZINES = "magazines";
    private static final String PAYLOAD_SEARCH = "search";

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;

    /**
     * Pending target kind, matched against the PAYLOAD_ constants in startSession; null means
     * there is nothing to open.
     */
    private String payload;
    private String data;
    private String source;
    /**
     * Page inside an issue, set only by a "pages" path; it is zero after each reset.
     */
    private int issuePage;
    /**
     * Set by reInitBranchSession and read by the next initSession, which starts one Branch session
     * and clears the flag again.
     */
    private boolean isInitBranchSession = false;

    @Inject
    public DynamicLinkManager(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
    }

    public void reInitBranchSession() {
        isInitBranchSession = true;
    }

    /**
     * The data URI is parsed and started first, then a Branch session is run if one was requested.
     * initBranchSession reads the intent data before it is cleared at the end, so this order
     * matters. Clearing the data keeps a later call on the same intent from handling the link
     * twice.
     */
    public void initSession(Activity context) {
        Uri uri = context.getIntent().getData();
        if (uri != null) {
            initUriSession(uri);
            startSession();
        }
        if (isInitBranchSession) {
            initBranchSession(context);
        }
        // Clear Data in Intent
        context.getIntent().setData(null);
    }

    /**
     * Falls back to the LINK screen with the raw URL when no payload is set. A URL that matches
     * none of the branches in initUriSession leaves the fields untouched, so a target still
     * pending from an earlier parse is started instead.
     */
    public void parseUrl(String url) {
        initUriSession(Uri.parse(url));
        if (payload != null) {
            startSession();
        } else {
            // Open as a plain link
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
        }
    }

    private void initUriSession(Uri uri) {
        if (KONO_LIBRARY.equals(uri.getScheme())) {
            payload = uri.getQueryParameter("payload");
            data = uri.getQueryParameter("data");
            // Query parameters payload=issue, data=abc and traffic_source=1 give payload "issue",
            // data "abc" and source SOURCE_SHARE. Without traffic_source=1, the source query
            // parameter is used as it is, and it may be null.
            source = "1".equals(uri.getQueryParameter("traffic_source"))
                    ? SOURCE_SHARE
                    : uri.getQueryParameter("source");

            String apnId = uri.getQueryParameter("apn_id");
            if (apnId != null) {
                AmplitudeEventLogger.openApn(apnId);
            }

        } else if (HTTPS.equals(uri.getScheme()) && SERVER_HOST.equals(uri.getHost())) {
            // parse external link
            parseExternalLink(uri.getPathSegments());
            // Path segments magazines/abc give payload "magazines". It is rewritten to "titles" so
            // that startSession opens the ALL_ISSUE screen, not the ISSUE screen that the
            // "magazines" case would pick.
            if (PAYLOAD_MAGAZINES.equals(payload)) {
                payload = PAYLOAD_TITLES;
            }
            source = SOURCE_URL;
        } else if (HTTPS.equals(uri.getScheme()) && SHARING_HOST.equals(uri.getHost())) {
            // parse sharing link (deeplink)
            List<String> pathSegments = uri.getPathSegments();
            // The first path segment is skipped, so segments x/issue/abc/pages/12 give payload
            // "issue", data "abc" and issuePage 12. With one segment or none, payload and data
            // keep their earlier values.
            if (pathSegments.size() > 1) {
                parseExternalLink(pathSegments.subList(1, pathSegments.size()));
            }
            if (payload != null && data != null) {
                AmplitudeEventLogger.openHyperLink(uri.toString(), payload, data);
            }
            source = SOURCE_SHARE;
        }
    }

    /**
     * The callback ignores the params it is passed and reads the latest referring params from the
     * Branch instance. It starts the session unless parseDynamicLink returns false. On a
     * JSONException it still starts, using whatever fields were set before the failure.
     */
    private void initBranchSession(Activity context) {
        Branch.sessionBuilder(context).withCallback((referringParams, error) -> {
            boolean shouldStart;
            try {
                shouldStart = parseDynamicLink(Branch.getInstance().getLatestReferringParams());
            } catch (JSONException e) {
                e.printStackTrace();
                shouldStart = true;
            }
            if (shouldStart) {
                startSession();
            }
        }).withData(context.getIntent().getData()).init();
        // Cleared right after init() rather than inside the callback, so every new Branch session
        // needs another reInitBranchSession call.
        isInitBranchSession = false;
    }

    // payload/data/pages/page
    private void parseExternalLink(List<String> pathSegments) {
        if (pathSegments.size() == 1) {
            payload = pathSegments.get(0);
            data = null;

        } else if (pathSegments.size() > 1) {
            payload = pathSegments.get(0);
            data = pathSegments.get(1);

            // issuePage changes only when a fourth segment follows "pages" and parses as an int.
            // Otherwise it keeps its earlier value.
            if (pathSegments.size() > 3 && "pages".equals(pathSegments.get(2))) {
                try {
                    issuePage = Integer.parseInt(pathSegments.get(3));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns whether startSession should run. When the clicked-link flag is present and false, it
     * returns true without touching the fields.
     */
    private boolean parseDynamicLink(JSONObject referringParam) throws JSONException {
        if (referringParam.has("+clicked_branch_link") && !referringParam.getBoolean("+clicked_branch_link")) {
            return true;
        }
        // With an id, the target is stored first. Then either true is returned, or goToLibrary is
        // called and false is returned. False skips startSession, and the stored target stays
        // pending.
        if (referringParam.has("id")) {
            if (referringParam.has("payload")) {
                payload = referringParam.getString("payload");
                source = SOURCE_URL;
                if (referringParam.has("data")) {
                    data = referringParam.getString("data");
                }
            }
            // No library chosen yet: fetch it from the API and go to login
            if (mKonoUserManager.getLibraryId().equals(""))
                goToLibrary(referringParam.getString("id"));
            else
                return true;
            return false;
        }
        if (referringParam.has("payload")) {
            payload = referringParam.getString("payload");
            source = SOURCE_URL;
            if (referringParam.has("data")) {
                data = referringParam.getString("data");
            }
        }
        return true;
    }

    /**
     * Loads the library by id and posts a LOGIN event that carries it. Errors and completion are
     * ignored, so a failed load shows nothing.
     */
    private void goToLibrary(String libId) {
        mKonoLibraryManager.getLibrary(libId).subscribe(new Observer<Library>() {

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(Library library) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGIN, library));
            }
        });
    }

    // region start target Fragment

    public synchronized void startSession() {
        // Nothing happens, and the pending fields stay set, unless a user is logged in and a
        // payload exists. After the switch, all four fields are reset for any payload, even an
        // unknown one that posted nothing, so each target opens at most once.
        if (mKonoUserManager.isLoggedIn() && payload != null) {
            switch (payload) {
                case PAYLOAD_LIBRARIES:
                    if (data != null) {
                        // The data is cached on the library manager as the category group, and
                        // then LIBRARY is posted with no argument.
                        mKonoLibraryManager.setCachedCategoryGroup(data);
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY));
                    }
                    break;

                case PAYLOAD_CATEGORY:
                case PAYLOAD_CATEGORIES:
                    if (data != null) {
                        EventBus.getDefault()
                                .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY, data));
                    }
                    break;

                case PAYLOAD_TITLE:
                case PAYLOAD_TITLES:
                    if (data != null) {
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE,
                                new GoToFragmentEvent.TitleData(data, source)));
                    }
                    break;

                case PAYLOAD_ISSUE:
                case PAYLOAD_ISSUES:
                case PAYLOAD_MAGAZINES:
                    if (data != null) {
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE,
                                new GoToFragmentEvent.IssueData(data, source, issuePage)));
                    }
                    break;

                case PAYLOAD_ARTICLE:
                case PAYLOAD_ARTICLES:
                    if (data != null) {
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE,
                                new GoToFragmentEvent.ArticleData(data, source)));
                    }
                    break;

                case PAYLOAD_SEARCH:
                    // Unlike the other cases, search is posted even when data is null.
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH, data));
                    break;
            }

            // Reset parameters
            payload = null;
            data = null;
            source = null;
            issuePage = 0;
        }
    }
    // endregion
}
