/*
 * Opens one magazine issue for reading and switches between a PDF page view and a fit-reading web
 * view, each held in its own fragment container. On creation it reads the magazine, bid, article
 * id and page from the intent and resolves the magazine. It then loads the articles, thumbnails
 * and HTML key in parallel. Once the activity is resumed and past an adult-content check, it picks
 * the first view from the target page, the target article, saved reading progress or the stored
 * reading-mode preference. After that, event-bus messages switch views, open the table of contents
 * in another activity, and show article, audio, bookmark and social sheets, while onActivityResult
 * routes returned choices to the visible fragment.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.tools.toast_tools.BookmarkToastTool;
import com.zalveren.reader.tools.toast_tools.ReadingProgressToastTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReadingActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate: MAGAZINE carries a parcelable Magazine, and PAGE carries
     * an int where 0 means no target page.
     */
    public final static String BID = "bid";
    public final static String AID = "aid";
    public final static String SOURCE = "source";
    public final static String MAGAZINE = "magazine";
    public final static String PAGE = "page";

    /**
     * Result extra keys that onActivityResult reads from the table-of-contents result: a page
     * number (0 when absent) and a parcelable Article.
     */
    public final static String ACTION_CHANGE_BY_PAGE = "change_by_page";
    public final static String ACTION_CHANGE_BY_ARTICLE = "change_by_article";

    private final static String TAG = "ReadingActivity";

    /**
     * showProgress makes this INVISIBLE and hideProgress makes it VISIBLE again, always opposite
     * to mLoading.
     */
    @BindView(R.id.main_frame)
    ViewGroup mContent;
    @BindView(R.id.loading)
    ViewGroup mLoading;

    String mBid;
    String mAid;
    protected String mSource;
    protected Magazine mMagazine;
    /**
     * 0 when the intent has no page; a value above 0 makes initFragment open a PDF magazine at
     * that page and also suppresses the reading-progress toast.
     */
    int mTargetPage;
    /**
     * These three fields and mHtmlKey are filled together by getArticleSpec and passed into every
     * new PdfView and WebContentView; they stay null until loading finishes, which openToc checks
     * before using them.
     */
    protected ArrayList<Article> mArticles;
    protected ArrayList<Thumbnail> mThumbnails;
    protected String mHtmlKey;

    /**
     * Set on the START_READING event; pressBookmark subtracts it from the current time, so before
     * that event it is 0 and the duration equals the current epoch milliseconds.
     */
    private long startReadingTimeStamp = 0;
    /**
     * read_at of the locally stored progress, set in initFragment; it stays 0 when there is none,
     * so any server progress with a positive read_at counts as newer in showReadingProgressToast.
     */
    private long mCurrReadAt;

    /**
     * Set when loading finishes while the activity is not resumed; onResume clears it and runs
     * checkUserStatus, so the dialog and fragment commits only happen in the resumed state.
     */
    private boolean isActivityHidden; //wether the activity is setInactive
    /**
     * Limits showReadingProgressToast to one server query per activity instance.
     */
    private boolean isReadingProgressChecked; //wether check the reading progress

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragments are not restored: PdfView and WebContentView hold the magazine and articles in
        // fields that newInstance sets, so restored copies would have none.
        super.onCreate(null);
        setContentView(R.layout.activity_reading);
        // Pads the root by the system bar insets so content is not drawn under the bars, and
        // returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_root), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom);
                return insets;
            }
        });
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Intent extras are read and loading starts on every creation, also after recreation.
        mBid = getIntent().getStringExtra(BID);
        mAid = getIntent().getStringExtra(AID);
        mSource = getIntent().getStringExtra(SOURCE);
        mMagazine = getIntent().getParcelableExtra(MAGAZINE);
        mTargetPage = getIntent().getIntExtra(PAGE, 0);

        initReadingData();
    }

    /**
     * Calls the base handler first, then casts event.msg to the type each target carries; targets
     * without a case here, such as NOTICE_DIALOG posted by chooseReadingMode, get only the base
     * handling.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoToFragmentEvent event) {
        super.onMessageEvent(event);

        switch (event.mTargetFragment) {
            case START_READING:
                //keep the current time when start to read the magazine
                startReadingTimeStamp = System.currentTimeMillis();
                break;
            case OPEN_TOC:
                openToc((GoToFragmentEvent.TocData) event.msg);
                break;
            case OPEN_PDF:
                openPdfView((Article) event.msg);
                break;
            case OPEN_FIT_READING:
                openWebContentView((ArrayList<Article>) event.msg);
                break;
            case OPEN_SOCIAL_SHEET:
                openSocialSheet((ArrayList<Article>) event.msg);
                break;
            case OPEN_AUDIO_SHEET:
                openAudioSheet((ArrayList<Article>) event.msg);
                break;
            case CLICK_BOOKMARK:
                pressBookmark((ArrayList<Article>) event.msg);
                break;
            case HIDE_PROGRESS:
                hideProgress();
                break;
            case SHOW_READING_PROGRESS_TOAST:
                showReadingProgressToast((ArrayList<Article>) event.msg);
                break;
        }
    }

    /**
     * Picks the magazine source by priority: the parcelable magazine from the intent, else a
     * lookup by bid, else the magazine of the article looked up by aid. With none of the three,
     * the stream fails and initReadingData's onError shows the error.
     */
    protected Observable<Magazine> getMagazine() {
        if (mMagazine != null) {
            return Observable.just(mMagazine);
        } else if (mBid != null) {
            return mKonoLibraryManager.getMagazine(mBid);
        } else if (mAid != null) {
            return mKonoLibraryManager.getArticle(mAid).map(article -> article.magazine);
        }
        return Observable.error(new Throwable());
    }

    /**
     * zip waits until the article list, thumbnails and HTML key have all been emitted, stores
     * copies in the fields and emits a single null; one failing source fails the whole stream.
     * mMagazine must already be set, because its bid is read here.
     */
    protected Observable<Void> getArticleSpec() {
        return Observable.zip(
                mKonoLibraryManager.getArticles(mMagazine.bid),
                mKonoLibraryManager.getThumbnails(mMagazine),
                mDHKeyAgreement.getHtmlKey(mMagazine.bid),
                (articles, thumbnails, htmlKey) -> {
                    mArticles = new ArrayList<>(articles);
                    mThumbnails = new ArrayList<>(thumbnails);
                    mHtmlKey = htmlKey;
                    return null;
                }
        );
    }

    /**
     * hideProgress is not called from here; the loading view stays until a HIDE_PROGRESS event
     * arrives.
     */
    private void initReadingData() {
        showProgress();
        // The first observeOn runs the flatMap body on the I/O scheduler; the second brings the
        // single result back to the main thread, where dialogs and fragment transactions are made.
        getMagazine()
                .observeOn(Schedulers.io())
                .flatMap(magazine -> {
                    // Assigned before getArticleSpec runs because that method reads mMagazine.bid,
                    // which is still null when the magazine came from a bid or aid lookup.
                    mMagazine = magazine;

                    mAnalyticsEventLogger.setCrashlytics("bid", magazine.bid);
                    mAnalyticsEventLogger.setCrashlytics("title", magazine.name);

                    return getArticleSpec();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(ReadingActivity.this, e);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // If loading ends before the activity is resumed, opening the first view
                        // is postponed until onResume instead of running while paused or stopped.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            //keep going to init fragment
                            checkUserStatus();

                        } else {
                            isActivityHidden = true;
                        }

                    }
                });
    }

    /**
     * Asks for confirmation only when the user's adult flag is not 1 and the magazine is marked
     * adult; for example, a flag of 0 on an adult magazine shows the dialog. Yes stores 1 and
     * continues to initFragment, No stores 0 and finishes, and Back cancels and finishes; touching
     * outside does not dismiss it.
     */
    protected void checkUserStatus() {
        if (mKonoUserManager.getUserInfo().adult != 1 && mMagazine.is_adult) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.is_adult_title)
                    .setMessage(R.string.is_adult_description)
                    .setPositiveButton(R.string.is_adult_yes, (DialogInterface dialogInterface, int which) -> {
                        mKonoUserManager.updateUserIsAdult(1);
                        initFragment();
                    }).setNegativeButton(R.string.is_adult_no, (DialogInterface dialogInterface, int which) -> {
                        mKonoUserManager.updateUserIsAdult(0);
                        finish();
                    }).setOnCancelListener((DialogInterface dialogInterface) -> {
                        finish();
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            initFragment();
        }
    }

    /**
     * Chooses the first view in this order: an explicit page on a PDF magazine; the target article
     * in fit reading if it has it, else at its PDF page; saved reading progress; finally the
     * reading-mode rules. For example, page 0, no aid, no progress, a PDF magazine without audio,
     * a fit-reading article and mode 0 shows the chooser, while mode 1 falls through to PDF page
     * 1.
     */
    private void initFragment() {
        if ((mTargetPage > 0) && mMagazine.has_pdf) {
            openPdfView(mTargetPage);
            return;
        }
        if (mAid != null) {
            Article targetArticle = new Article(mAid);
            // indexOf compares with equals against an Article built from mAid alone; a result of
            // -1 falls through to the reading-progress lookup.
            int idx = mArticles.indexOf(targetArticle);
            if ((idx >= 0) && mArticles.get(idx).has_fit_reading) {
                openWebContentView(mAid);
                return;
            }
            if ((idx >= 0) && mMagazine.has_pdf) {
                targetArticle = mArticles.get(idx);
                openPdfView(targetArticle.page_number);
                return;
            }
        }
        // onError is empty, so if this lookup fails no fragment is opened.
        mRecentlyReadManager.getReadingProgress(mMagazine.bid).subscribe(new Observer<ReadingProgress>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ReadingProgress readingProgress) {
                // The saved format decides the view: "pdf" opens the saved page, and any other
                // value opens the saved article in fit reading.
                if (readingProgress != null) {
                    mCurrReadAt = readingProgress.read_at;

                    if ("pdf".equals(readingProgress.read_format)) {
                        openPdfView(readingProgress.page_number);
                    } else {
                        openWebContentView(readingProgress.article_id);
                    }
                } else {
                    int mode = mSharedPreferences.getInt("reading_mode", 0); // 0 = never set, 1 = pdf, 2 = fit reading
                    Article fitReadingArticle = findFitReadingArticle();
                    // In this no-progress branch a PDF magazine with audio starts on PDF page 1
                    // whatever the mode. Otherwise fit reading wins when there is no PDF or the
                    // mode is 2, the chooser appears only for mode 0, and all remaining cases open
                    // PDF page 1.
                    if (mMagazine.has_pdf && mMagazine.has_audio) {
                        openPdfView(1);
                    } else if (fitReadingArticle != null && (!mMagazine.has_pdf || mode == 2)) {
                        openWebContentView(fitReadingArticle.article_id);
                    } else if (fitReadingArticle != null && mode == 0) {
                        chooseReadingMode(fitReadingArticle.article_id);
                    } else {
                        openPdfView(1);
                    }

                }

            }
        });
    }

    /**
     * The stored choice (1 or 2) is no longer 0, so initFragment will not show this dialog again.
     * Choosing fit reading also posts a notice dialog first. Cancelling leaves no view opened, so
     * the activity finishes.
     */
    private void chooseReadingMode(String articleId) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.reading_mode_dialog)
                .setPositiveButton(R.string.reading_mode_fitreading, (dialogInterface, i) -> {
                    onMessageEvent(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, new GoToFragmentEvent.DialogData(R.string.reading_mode_fitreading_title, R.string.reading_mode_fitreading_text)));

                    mSharedPreferences.edit().putInt("reading_mode", 2).apply();
                    openWebContentView(articleId);
                })
                .setNegativeButton(R.string.reading_mode_pdf, (dialogInterface, i) -> {
                    mSharedPreferences.edit().putInt("reading_mode", 1).apply();
                    openPdfView(1);
                })
                .setOnCancelListener((DialogInterface dialogInterface) -> {
                    finish();
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Hides the web view and reuses an existing PDF fragment, activating it and jumping to the
     * page without animation; a new PdfView is created at that page only when none exists. commit
     * only schedules the transaction, while setActive and scrollToPage act on the fragment at
     * once.
     */
    private void openPdfView(int pageNum) {
        // The PDF view follows the user's rotation setting on phones and tablets alike.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment webFragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
        Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
        if (webFragment != null) {
            fragmentTransaction.hide(webFragment);
        }
        if (pdfFragment != null) {
            fragmentTransaction.show(pdfFragment).commit();
            PdfContract.View pdfView = (PdfContract.View) pdfFragment;
            pdfView.setActive();
            pdfView.scrollToPage(pageNum, false);
        } else {
            fragmentTransaction.replace(R.id.pdf_content, getPdfView(pageNum)).commit();
        }
    }

    /**
     * Works like the page variant but positions by article; a newly created fragment starts at the
     * article's page_number.
     */
    private void openPdfView(Article article) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment webFragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
        Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
        if (webFragment != null) {
            fragmentTransaction.hide(webFragment);
        }
        if (pdfFragment != null) {
            fragmentTransaction.show(pdfFragment).commit();
            PdfContract.View pdfView = (PdfContract.View) pdfFragment;
            pdfView.setActive();
            pdfView.scrollToArticle(article, false);
        } else {
            fragmentTransaction.replace(R.id.pdf_content, getPdfView(article.page_number)).commit();
        }
    }

    /**
     * Overridable; called only when no PDF fragment exists yet, so the fields filled by
     * getArticleSpec must already be loaded.
     */
    protected Fragment getPdfView(int pageNum) {
        return PdfView.newInstance(mMagazine, mArticles, mThumbnails, mSource, mHtmlKey, pageNum);
    }

    /**
     * Mirrors openPdfView, but also calls setInactive on the hidden PDF fragment, and it locks
     * phones to portrait while tablets follow the user's rotation.
     */
    private void openWebContentView(String articleId) {
        setRequestedOrientation(isTablet() ? ActivityInfo.SCREEN_ORIENTATION_USER : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
        Fragment webFragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
        if (pdfFragment != null) {
            fragmentTransaction.hide(pdfFragment);
            ((PdfContract.View) pdfFragment).setInactive();
        }
        if (webFragment != null) {
            fragmentTransaction.show(webFragment).commit();
            WebContentContract.View webContentView = (WebContentContract.View) webFragment;
            webContentView.setActive();
            webContentView.scrollToArticle(articleId, false);
        } else {
            fragmentTransaction.replace(R.id.web_content, getWebContentView(articleId)).commit();
        }
    }

    /**
     * Several articles open the picker sheet in fit-reading mode, one article opens directly, and
     * an empty list does nothing; openAudioSheet and pressBookmark use the same size rule.
     */
    private void openWebContentView(ArrayList<Article> articles) {
        if (articles.size() > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.FIT_READING).show(getSupportFragmentManager());
        } else if (articles.size() == 1) {
            openWebContentView(articles.get(0).article_id);
        }
    }

    protected Fragment getWebContentView(String articleId) {
        return WebContentView.newInstance(mMagazine, mArticles, mSource, articleId);
    }

    /**
     * Does nothing until the magazine and articles are loaded. The data reaches the table of
     * contents through TocView's static setter rather than the intent, and the go_to_fragment
     * extra tells CustomActivity which screen to show.
     */
    private void openToc(GoToFragmentEvent.TocData tocData) {
        if (mMagazine != null && mArticles != null) {
            TocView.setData(mMagazine, mArticles, mThumbnails, tocData.page, tocData.oddFirst, tocData.aid);

            Intent goToFragmentIntent = new Intent(ReadingActivity.this, CustomActivity.class);
            goToFragmentIntent.putExtra("go_to_fragment", GoToFragmentEvent.TargetFragment.OPEN_TOC);
            // onActivityResult matches request code 13 and routes the chosen page or article to
            // onTocReturn.
            startActivityForResult(goToFragmentIntent, 13);
            overridePendingTransition(R.anim.enter_from_bottom, R.anim.activity_no_animation);
        }
    }

    /**
     * A page above 0 takes precedence over the article. In the PDF view it scrolls with animation.
     * In fit reading, a page or an article without fit reading switches to the PDF view, and any
     * other article scrolls in place. If neither fragment is visible, nothing happens.
     */
    private void onTocReturn(Article article, int pageNum) {
        Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
        Fragment fitFragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
        if (pdfFragment != null && pdfFragment.isVisible()) {
            if (pageNum > 0) {
                ((PdfContract.View) pdfFragment).scrollToPage(pageNum, true);
            } else if (article != null) {
                ((PdfContract.View) pdfFragment).scrollToArticle(article, true);
            }
        } else if (fitFragment != null && fitFragment.isVisible()) {
            if (pageNum > 0) {
                openPdfView(pageNum);
            } else if (article != null && !article.has_fit_reading) {
                openPdfView(article);
            } else if (article != null) {
                ((WebContentContract.View) fitFragment).scrollToArticle(article.article_id, true);
            }
        }
    }

    /**
     * Uses the first article in the whole magazine with is_highlight set, together with the
     * event's articles, and opens the action sheet for whichever view is visible; if no article is
     * highlighted, no sheet appears.
     */
    private void openSocialSheet(List<Article> articles) {
        for (Article article : mArticles) {
            if (article.is_highlight) {
                Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
                Fragment fitFragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
                if (pdfFragment != null && pdfFragment.isVisible()) {
                    ReadingActionSheet.newInstanceFromPdf(mMagazine, articles, article).show(getSupportFragmentManager());
                } else if (fitFragment != null && fitFragment.isVisible()) {
                    ReadingActionSheet.newInstanceFromWebContent(mMagazine, articles, article).show(getSupportFragmentManager());
                }
                break;
            }
        }
    }

    protected void openAudioSheet(ArrayList<Article> articles) {
        if (articles.size() > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.AUDIO).show(getSupportFragmentManager());
        } else if (articles.size() == 1) {
            // The single-article case fetches audio items first; success and failure both hide the
            // progress dialog before showing the sheet or the error.
            mKonoLibraryManager.getAudioItems(articles.get(0)).subscribe(new Observer<List<AudioDataItem>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mProgressDialogManager.hide();
                    mErrorMessageManager.showError(ReadingActivity.this, e);
                }

                @Override
                public void onNext(List<AudioDataItem> audioDataItems) {
                    mProgressDialogManager.hide();
                    AudioSheet.newInstance(articles.get(0), audioDataItems).show(getSupportFragmentManager());
                }
            });
        }
    }

    /**
     * Reached through request code 23; it refreshes the PDF view's page components only while that
     * view is visible.
     */
    private void onAudioReturn() {
        Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
        if (pdfFragment != null && pdfFragment.isVisible()) {
            ((PdfContract.View) pdfFragment).setPageComponent();
        }
    }

    /**
     * Passes the time since START_READING and the visible view's format, "pdf" or "fit_reading";
     * with neither view visible, nothing is toggled. The callback's flag is inverted before it
     * goes to syncBookmarkItemStatus.
     */
    private void pressBookmark(ArrayList<Article> articles) {
        if (articles.size() > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.BOOKMARK).show(getSupportFragmentManager());
        } else if (articles.size() == 1) {
            long currentReadingTimeStamp = System.currentTimeMillis();
            long readingDurationTime = currentReadingTimeStamp - startReadingTimeStamp;
            Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
            Fragment fitFragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
            if (pdfFragment != null && pdfFragment.isVisible()) {
                mBookmarkManager.toggleBookmark(this, articles.get(0), readingDurationTime, "pdf", operated -> {
                    syncBookmarkItemStatus(!operated);
                });
            } else if (fitFragment != null && fitFragment.isVisible()) {
                mBookmarkManager.toggleBookmark(this, articles.get(0), readingDurationTime, "fit_reading", operated -> {
                    syncBookmarkItemStatus(!operated);
                });

            }
        }
    }

    /**
     * The PDF fragment is checked first; if neither fragment is visible, the state is dropped.
     */
    protected void syncBookmarkItemStatus(boolean isBookmarked) {
        Fragment pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content);
        Fragment fitFragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
        if (pdfFragment != null && pdfFragment.isVisible()) {
            ((PdfContract.View) pdfFragment).syncBookmarkStatus(isBookmarked);
        } else if (fitFragment != null && fitFragment.isVisible()) {
            ((WebContentContract.View) fitFragment).syncBookmarkStatus(isBookmarked);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the content laid out while the loading view is shown.
     */
    private void showProgress() {
        mContent.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mContent.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
    }

    /**
     * Runs at most once per activity and only when no page or article was requested. It shows a
     * toast when the server progress is newer than the local read_at and its article is not among
     * those currently shown; for example, local 100, server 200 and a different article gives the
     * toast. Tapping the toast picks the view with the same rules as initFragment but opens that
     * article.
     */
    private void showReadingProgressToast(final List<Article> articles) {

        if (isReadingProgressChecked || mTargetPage > 0 || mAid != null) {
            return;
        }

        isReadingProgressChecked = true;

        mRecentlyReadManager.getReadingProgressFromServer(mMagazine.bid).subscribe(new Observer<ReadingProgress>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                //ignore
            }

            @Override
            public void onNext(ReadingProgress readingProgress) {

                // mCurrReadAt is 0 when no local progress existed, so any positive server read_at
                // passes this check.
                if (readingProgress.read_at > mCurrReadAt
                        && !articles.contains(readingProgress.article)) {
                    ReadingProgressToastTool.show(ReadingActivity.this, readingProgress.article, view -> {
                        int mode = mSharedPreferences.getInt("reading_mode", 0); // 0 = never set, 1 = pdf, 2 = fit reading
                        if (mMagazine.has_pdf && mMagazine.has_audio) {
                            openPdfView(readingProgress.article);
                        } else if (readingProgress.article.has_fit_reading && (!mMagazine.has_pdf || mode == 2)) {
                            openWebContentView(readingProgress.article_id);
                        } else {
                            openPdfView(readingProgress.article);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the first article in list order that has fit reading, or null when none does.
     */
    private Article findFitReadingArticle() {
        for (Article article : mArticles) {
            if (article.has_fit_reading) {
                return article;
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isActivityHidden) { //keep going to init fragment
            isActivityHidden = false;
            checkUserStatus();
        }

    }

    /**
     * sendAllArticles runs on every pause, not only when finishing.
     */
    @Override
    public void onPause() {
        super.onPause();

        //send the articles read success when App cut to the background
        mArticleReadManager.sendAllArticles();

        // The exit animation is applied only when the activity is finishing, not when it simply
        // goes to the background.
        if (isFinishing()) {
            overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_exit);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the event logger's cache once this activity is destroyed.
        AmplitudeEventLogger.clearCache();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 13: {
                    if (data != null) {
                        int pageNum = data.getIntExtra(ACTION_CHANGE_BY_PAGE, 0);
                        Article article = data.getParcelableExtra(ACTION_CHANGE_BY_ARTICLE);
                        onTocReturn(article, pageNum);
                    }
                    break;
                }

                // Request code 21 expects a parcelable "bookmark_item" extra and shows the
                // edited-bookmark toast for it.
                case 21: {
                    if (data != null) {
                        BookmarkItem bookmarkItem = data.getParcelableExtra("bookmark_item");
                        BookmarkToastTool.show(this, bookmarkItem, R.string.edit_bookmark_success);
                    }
                    break;
                }

                case 23: {
                    onAudioReturn();
                    break;
                }

            }
        }
    }
}
