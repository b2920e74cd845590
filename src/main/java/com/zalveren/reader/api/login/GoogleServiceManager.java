/*
 * Wraps the Google Play services credentials API to save sign-in credentials, fetch stored ones
 * and show a hint picker of Google accounts. Each call first checks that Play services is
 * available and otherwise does nothing. Failures the library can resolve are started as activity
 * results with request code 17 for saving or 18 for retrieval, and the hint picker also uses 18.
 * The host activity must pass its results to onActivityResult, which hands a returned credential
 * to the one registered UIHandler.
 */
package com.zalveren.reader.api.login;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleServiceManager {
    private static final String TAG = GoogleServiceManager.class.getSimpleName();
    private final Context mContext;
    private final CredentialRequest mRequest;
    private final HintRequest mHintRequest;
    private final CredentialsClient mClient;
    /**
     * The only mutable field: registerUIHandler replaces it, and while it is null any returned
     * credential is dropped.
     */
    private UIHandler mUIHandler;
    private final GoogleApiAvailability mGoogleApi;

    @Inject
    public GoogleServiceManager(Context context) {
        mContext = context;
        mGoogleApi = GoogleApiAvailability.getInstance();
        mClient = Credentials.getClient(context, new CredentialsOptions.Builder().forceEnableSaveDialog().build());
        final CredentialPickerConfig config = new CredentialPickerConfig.Builder().setShowCancelButton(true).build();
        // Both requests share a picker config that shows a cancel button; the credential request
        // accepts password logins and the hint request lists Google accounts only.
        mRequest = new CredentialRequest.Builder().setCredentialHintPickerConfig(config).setPasswordLoginSupported(true).build();
        mHintRequest = new HintRequest.Builder().setHintPickerConfig(config).setAccountTypes(IdentityProviders.GOOGLE).build();

    }

    public void registerUIHandler(UIHandler uiHandler) {
        mUIHandler = uiHandler;
    }

    /**
     * Only builds a credential object from the id and password; nothing is saved until
     * saveCredential receives it.
     */
    public Credential getCredential(String id, String password) {
        return new Credential.Builder(id)
                .setPassword(password)
                .build();
    }

    public void saveCredential(final Activity activity, final Credential credential) {
        if (mGoogleApi.isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {
            mClient.save(credential).addOnFailureListener(e -> requestResolution(activity, e, 17));
        }
    }

    public void retrieveCredential(final Activity activity) {
        if (mGoogleApi.isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {
            // Auto sign-in is disabled before each request, so a stored credential is not used
            // automatically.
            mClient.disableAutoSignIn();
            mClient.request(mRequest).addOnFailureListener(e -> requestResolution(activity, e, 18));
        }
    }

    public void getHintPicker(Activity activity) {
        if (mGoogleApi.isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {
            try {
                PendingIntent intent = mClient.getHintPickerIntent(mHintRequest);
                // Request code 18 here matches the retrieval resolution, so both paths end in the
                // same branch of onActivityResult; a failure to build or start the intent is only
                // printed.
                activity.startIntentSenderForResult(intent.getIntentSender(),
                        18, null, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results for code 17 from saving are not handled here, and a cancelled or empty result
        // for 18 is ignored.
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                onRetrieveCredential(credential);
            }
        }
    }

    /**
     * Does nothing for a finishing activity or for failures that are not ResolvableApiException,
     * so those fail without any message.
     */
    private void requestResolution(final Activity activity, final Exception e, final int requestCode) {
        if (activity.isFinishing()) {
            return;
        }

        if (e instanceof ResolvableApiException) {
            ResolvableApiException rae = (ResolvableApiException) e;
            try {
                rae.startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException sie) {
                sie.printStackTrace();
            }
        }
    }

    private void onRetrieveCredential(final Credential credential) {
        if (mUIHandler != null) {
            mUIHandler.onRetrieveCredential(credential);
        }
    }

    public interface UIHandler {
        void onRetrieveCredential(Credential credential);
    }
}
