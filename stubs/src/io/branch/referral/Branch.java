package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Branch deep-link and attribution SDK (io.branch.referral), an outside service:
 * every call succeeds, and a session reports that no Branch link was clicked.
 */
public class Branch {

    private static final Branch sInstance = new Branch();

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static Branch getInstance() {
        return sInstance;
    }

    public static Branch getInstance(Context context) {
        return sInstance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public void setIdentity(String userId) {
        // Nothing to attribute the user to.
    }

    public JSONObject getLatestReferringParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }

    public static class InitSessionBuilder {

        private BranchReferralInitListener mCallback;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            mCallback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            return this;
        }

        /**
         * The callback runs later on the main thread, as an answer from the service would.
         */
        public void init() {
            if (mCallback == null) return;
            BranchReferralInitListener callback = mCallback;
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onInitFinished(sInstance.getLatestReferringParams(), null));
        }
    }
}
