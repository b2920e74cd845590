/*
 * Keeps the signed-in user's session. The constructor restores the user from SharedPreferences
 * into the in-memory `user` field. Every login and register variant sends its API observable
 * through createUser, which on success replaces that field and saves both the user and the chosen
 * library. Later calls such as resetPassword, updateUserIsAdult and bindFcmToken read `user.kid`
 * and `user.token` from the field. logout removes every stored key and resets the field.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.model.library.Library;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;
import com.zalveren.reader.ui.delete_account.DeleteAccountResultEntity;

import io.branch.referral.Branch;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class KonoUserManager {
    private static final String TAG = "KonoUserManager";

    /**
     * Keys for the stored user. logout removes each of these, so a key added here must also be
     * added to the removal chain there.
     */
    private static final String SP_KID = "sp_kid";
    private static final String SP_PLATFORM = "sp_platform";
    private static final String SP_TOKEN = "sp_token";
    private static final String SP_NAME = "sp_name";
    private static final String SP_ADULT = "sp_adult";

    /**
     * Keys for the library chosen at login, written by saveLibraryToPreferences and read back by
     * the library getters.
     */
    private static final String SP_LIBRARY_ID = "sp_library_id";
    private static final String SP_LIBRARY_NAME = "sp_library_name";
    private static final String SP_BOOK_LIST_ID = "sp_book_list_id";
    private static final String SP_VALIDATOR_TYPE = "sp_validator_type";
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;

    private final ApiManager mApiManager;
    private final AnalyticsEventLogger mAnalyticsEventLogger;

    /**
     * In-memory session user. createUser and logout replace it, and updateUserIsAdult changes its
     * `adult` value in place.
     */
    private User user;

    @Inject
    public KonoUserManager(Context context,
                           SharedPreferences sharedPreferences,
                           ApiManager apiManager,
                           AnalyticsEventLogger analyticsEventLogger) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mApiManager = apiManager;
        mAnalyticsEventLogger = analyticsEventLogger;
        // Restoring here means isLoggedIn already reflects a session from an earlier run as soon
        // as the manager is built.
        user = getUserFromPreferences();
    }

    public Observable<User> login(Library library, String email, String password) {
        return createUser(mApiManager.getKonoApi().login(library.platform, email, password), library);
    }

    public Observable<User> login(Library library, String idCard) {
        return createUser(mApiManager.getKonoApi().login(library.platform, idCard), library);
    }

    public Observable<User> loginWithOAuth(Library library, String oAuth) {
        return createUser(mApiManager.getKonoApi().loginOAuth(library.platform, oAuth), library);
    }

    public Observable<User> register(Library library, String email, String password) {
        return createUser(mApiManager.getKonoApi().register(library.platform, email, password), library);
    }

    public Observable<User> register(Library library, String email, String password, String nickname) {
        return createUser(mApiManager.getKonoApi().register(library.platform, email, password, nickname), library);
    }

    /**
     * Uses the `user` argument's kid and token, not the `user` field, and does not clear the
     * stored session itself.
     */
    public Observable<DeleteAccountResultEntity> deleteAccount(User user) {
       return mApiManager.getKonoApi().deleteAccount(user.kid, user.token).flatMap(responseBodyResponse ->
                Observable.fromCallable(() -> {
                    // A parsed body means the server accepted the request, and it is passed
                    // through unchanged.
                    if (responseBodyResponse.body() != null)
                        return responseBodyResponse.body();
                    // With neither a body nor an error body there is nothing to report, so the
                    // stream ends with an error.
                    if (responseBodyResponse.errorBody() == null)
                        throw new Exception("unexpected error");
                    // The error body is read as JSON. The result entity is marked unsuccessful and
                    // gets the server's "code" string only when that key is present.
                    JSONObject jsonObject = new JSONObject(responseBodyResponse.errorBody().string());
                    DeleteAccountResultEntity error = new DeleteAccountResultEntity();
                    error.setSuccess(false);
                    if (jsonObject.has("code"))
                        error.setCode(jsonObject.getString("code"));
                    return error;
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<User> createUser(Observable<Response<User>> apiObservable, Library library) {
        // The callable runs on the io scheduler, so the synchronous commits in the save methods
        // stay off the main thread. Results are delivered on the main thread.
        return apiObservable.flatMap(response -> Observable.fromCallable(() -> {
                    // A non-2xx status or an empty body becomes a LoginException carrying the
                    // library and error body, and nothing is stored in that case.
                    if (!response.isSuccessful() || response.body() == null)
                        throw new LoginException(library, response.errorBody());
                    // The field is set before saving, so getUserInfo and isLoggedIn agree with the
                    // stored values once the user is emitted.
                    user = response.body();
                    saveUserToPreferences(user);
                    saveLibraryToPreferences(library);
                    return user;
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> sendEmail(Library library, String email) {
        // Calls the register endpoint with only an email and no password. Success emits a single
        // null, because the stream carries no payload.
        return mApiManager.getKonoApi().register(library.platform, email).flatMap(response -> Observable.<Void>fromCallable(() -> {
                    if (!response.isSuccessful())
                        throw new LoginException(library, response.errorBody());
                    return null;
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> resetPassword(String oldPwd, String newPwd) {
        // Without a session it fails at once with a plain Exception and makes no network call.
        if (!isLoggedIn())
            return Observable.error(new Exception());
        return mApiManager.getKonoApi().resetPassword(user.kid, oldPwd, newPwd, user.token).flatMap(response -> {
            if(response.isSuccessful())
                return Observable.just(response.body());
            // A non-2xx reply is turned into an ApiException holding the HTTP status code.
            return Observable.error(new ApiException(response.code()));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs fire-and-forget. The local value changes only after the server call emits, and errors
     * leave both the field and the stored value unchanged.
     */
    public void updateUserIsAdult(int adult) {
        if (!isLoggedIn())
            return;
        mApiManager.getKonoApi().updateUserIsAdult(user.kid, user.token, adult)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void avoid) {
                        // Runs on a new-thread scheduler. It writes to the shared `user` object
                        // and then persists the whole user.
                        user.adult = adult;
                        saveUserToPreferences(user);
                    }
                });
    }

    /**
     * Asks Firebase Messaging for the current push token and, on success, passes it to
     * bindFcmToken. Failures are only printed.
     */
    public void sendFcmTokenToServer() {
        if (!isLoggedIn())
            return;
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(this::bindFcmToken)
                .addOnFailureListener(Throwable::printStackTrace);
    }

    private void bindFcmToken(String token) {
        // The kid and token are read from `user` when the token callback runs, not when
        // sendFcmTokenToServer was called.
        mApiManager.getKonoApi().bindFcmToken(token, "com.zalveren.reader.k4l", user.kid, user.token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void avoid) {
                        // Logs at error level even though it reports a successful send.
                        Log.e(TAG, "Token Send");
                    }
                });
    }

    public boolean isLoggedIn() {
        // A session counts as present when the kid is anything other than the empty string. The
        // empty string is the default loaded when nothing is stored.
        return !"".equals(user.kid);
    }

    public User getUserInfo() {
        return user;
    }

    /**
     * These library getters return the empty string before any login and after logout, because
     * logout removes their keys.
     */
    public String getLibraryName() {
        return mSharedPreferences.getString(SP_LIBRARY_NAME, "");
    }

    public String getLibraryId() {
        return mSharedPreferences.getString(SP_LIBRARY_ID, "");
    }

    public String getValidatorType() {
        return mSharedPreferences.getString(SP_VALIDATOR_TYPE, "");
    }

    String getBookListId() {
        return mSharedPreferences.getString(SP_BOOK_LIST_ID, "");
    }

    /**
     * Only acts with a session. It passes the kid to the analytics logger, to AmplitudeEventLogger
     * and as the Branch identity.
     */
    public void initTrackingEvents() {
        if (isLoggedIn()) {
            mAnalyticsEventLogger.setUserKid(user.kid);
            AmplitudeEventLogger.setUserKid(user);
            Branch.getInstance(mContext).setIdentity(user.kid);
        }
    }

    public void logout() {
        // commit writes synchronously, so the removal is finished before the in-memory user is
        // reset below.
        mSharedPreferences.edit()
                .remove(SP_KID)
                .remove(SP_PLATFORM)
                .remove(SP_TOKEN)
                .remove(SP_NAME)
                .remove(SP_ADULT)
                .remove(SP_LIBRARY_ID)
                .remove(SP_LIBRARY_NAME)
                .remove(SP_BOOK_LIST_ID)
                .remove(SP_VALIDATOR_TYPE)
                .commit();
        user = new User();
        // Clears the in-memory cache and the Amplitude user state too, so no data from the
        // previous account outlives the session.
        MemoryCache.clear();
        AmplitudeEventLogger.loggedOut();
        AmplitudeEventLogger.clearUserProperty();
    }

    private User getUserFromPreferences() {
        // Missing string keys load as the empty string and `adult` defaults to 2, so a fresh
        // install yields a user with kid "".
        User user = new User();
        user.kid = mSharedPreferences.getString(SP_KID, "");
        user.platform = mSharedPreferences.getString(SP_PLATFORM, "");
        user.token = mSharedPreferences.getString(SP_TOKEN, "");
        user.nickname = mSharedPreferences.getString(SP_NAME, "");
        user.adult = mSharedPreferences.getInt(SP_ADULT, 2);
        return user;
    }

    private void saveUserToPreferences(User user) {
        // Writes all five user keys in one commit. createUser and updateUserIsAdult both depend on
        // it to keep the stored copy matching `user`.
        mSharedPreferences.edit()
                .putString(SP_KID, user.kid)
                .putString(SP_PLATFORM, user.platform)
                .putString(SP_TOKEN, user.token)
                .putString(SP_NAME, user.nickname)
                .putInt(SP_ADULT, user.adult)
                .commit();
    }

    private void saveLibraryToPreferences(Library library) {
        // The library's id, name, book list id and validator type are stored together, and logout
        // removes them together.
        mSharedPreferences.edit()
                .putString(SP_LIBRARY_ID, library.id)
                .putString(SP_LIBRARY_NAME, library.name)
                .putString(SP_BOOK_LIST_ID, library.book_list_id)
                .putString(SP_VALIDATOR_TYPE, library.validator_type)
                .commit();
    }

    public void logUserPropertyLibrary() {
        // Sends the stored library id, or "" when none is saved.
        AmplitudeEventLogger.setUserPropertyLibraryId(getLibraryId());
    }
}
