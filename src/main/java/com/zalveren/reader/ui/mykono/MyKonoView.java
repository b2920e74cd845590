/*
 * Account screen fragment that hands its user, library and reset-password display to
 * MyKonoPresenter. Most row taps become GoToFragmentEvent posts on the default EventBus, leaving
 * navigation to its subscribers. The presenter is made in onCreate, the layout is inflated and
 * bound in onCreateView, and each onResume asks the presenter to refresh, so data changed
 * elsewhere shows on return. Settings, update checks and the logout message use managers inherited
 * from BaseFragment, and contact builds a mail chooser that is also delivered through an event.
 */
package com.zalveren.reader.ui.mykono;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class MyKonoView extends BaseFragment implements MyKonoContract.View {
    private static final String TAG = "MyKonoView";
    @BindView(R.id.user_info)
    TextView mUserInfo;
    @BindView(R.id.library_info)
    TextView mLibraryInfo;
    @BindView(R.id.reset_password)
    TextView mResetPasswordBtn;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.check_upgrade)
    TextView mCheckUpgradeField;

    private MyKonoContract.ActionListener mActionsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, which runs before any onResume, so refreshFragment finds a presenter.
        // mKonoUserManager is read here and must already be set.
        mActionsListener = new MyKonoPresenter(this, mKonoUserManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_kono_layout, container, false);
        bindView(rootView);

        mVersion.setText(getString(R.string.version, "3.8.6"));
        // The upgrade-check row is shown only when KonoApplication.isProdBuild() is true and is
        // hidden otherwise.
        mCheckUpgradeField.setVisibility(KonoApplication.isProdBuild() ? View.VISIBLE : View.GONE);

        // The bottom bar and toolbar are set for this tab each time the view is created, and the
        // step is skipped when no activity is attached.
        if (getActivity() != null) {
            mNavigationManager.showBottomBar(getActivity(), GoToFragmentEvent.TargetFragment.MY_KONO);
            mNavigationManager.showToolbar(getActivity(), R.string.account_string, false, false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume, not once, lets a changed nickname, library or validator type
        // appear after returning from another screen.
        refreshFragment();
    }

    private void refreshFragment() {
        // setupBasicInfo needs an Activity to format the welcome string, so a detached fragment
        // skips the refresh.
        if (getActivity() != null) {
            mActionsListener.setupBasicInfo(getActivity());
        }
    }

    @OnClick(R.id.my_bookshelf)
    void onClickBookShelf() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKSHELF));
    }

    @OnClick(R.id.my_bookmark)
    void onClickCollection() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKMARK_GROUP));
    }

    @OnClick(R.id.recently_read)
    void onClickRecentlyRead() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RECENT_LIST));
    }

    @OnClick(R.id.reset_password)
    void onClickResetPassword() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RESET_PASSWORD));
    }

    @OnClick(R.id.download_setting)
    void onClickDownloadSetting() {
        if (getActivity() != null) mSDCardManager.showSettingDialog(getActivity());
    }

    @OnClick(R.id.language_setting)
    void onClickLanguageSetting() {
        if (getActivity() != null) mLanguageManager.showSettingDialog(getActivity());
    }

    @OnClick(R.id.delete_account)
    void clickDeleteAccount() {
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.DELETE_ACCOUNT));
    }

    @OnClick(R.id.privacy)
    void onClickPrivacy() {
        // The page URL depends on the current language code, and a title string travels with it in
        // WebPageUrl.
        String locale = mLanguageManager.getLanguageCode();
        String url = Url.getPrivacyUrl(locale);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE,
                new GoToFragmentEvent.WebPageUrl(url, getString(R.string.my_kono_title_privacy))));
    }

    @OnClick(R.id.term_of_service)
    void onClickTermOfService() {
        String locale = mLanguageManager.getLanguageCode();
        String url = Url.getRuleUrl(locale);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE,
                new GoToFragmentEvent.WebPageUrl(url, getString(R.string.my_kono_title_term_of_service))));
    }

    @OnClick(R.id.contact_us)
    void onClickContactUs() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // The mailto body opens with blank lines for the user's text, followed by a separator and
        // the device details: app version, Android release, manufacturer and model.
        String emailBody = "mailto:support@mail.example?subject=problem report&body=\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "\n" +
                "---------------------------------\n" +
                "\n" + getString(R.string.my_kono_keep_info) + "：\n" +
                "\n" +
                "kono version: 3.8.6\n" +
                "Android Version: " + Build.VERSION.RELEASE + "\n" +
                "Phone Manufacture: " + Build.MANUFACTURER + "\n" +
                "Phone Model: " + Build.MODEL;
        // The user's kid goes after the device block, followed by a closing separator.
        String userId = "\nUser Kid:" + mKonoUserManager.getUserInfo().kid;
        String lastMsg = "\n\n---------------------------------";
        emailBody += userId + lastMsg;
        // Only spaces are percent-encoded, so for example "problem report" becomes
        // "problem%20report".
        emailBody = emailBody.replace(" ", "%20");
        emailIntent.setData(Uri.parse(emailBody));
        // The chooser wraps the intent so the user picks a mail app, and starting it is left to
        // the event's subscriber.
        emailIntent = Intent.createChooser(emailIntent, getString(R.string.my_kono_title_contact_us));
        GoToFragmentEvent event = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, emailIntent);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.logout)
    void onClickLogout() {
        if (getActivity() != null) {
            AlertDialog logoutDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.my_kono_title_logout)
                    .setMessage(mIssueDownloadManager.hasDownloadTask() ? R.string.my_kono_logout_alert : R.string.my_kono_logout_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // Only OK posts LOGOUT; the cancel handler is empty, so cancelling just
                        // closes the dialog.
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT));
                    })
                    .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {
                    })
                    .show();

            // The message is looked up after show() because the dialog's views exist only once it
            // is shown, and findViewById may still return null.
            TextView message = logoutDialog.findViewById(android.R.id.message);
            if (message != null) message.setTextSize(18);
        }
    }

    @OnClick(R.id.check_upgrade)
    public void onClickCheckUpgrade() {
        if (getActivity() != null) mVersionManager.forceCheckUpdate(getActivity());
    }

    /**
     * MyKonoPresenter.setupBasicInfo calls these four display methods, and they write to bound
     * views, so they need the layout to be bound.
     */
    @Override
    public void showUserInfo(String info) {
        mUserInfo.setText(info);
    }

    @Override
    public void showLibraryInfo(String info) {
        mLibraryInfo.setText(info);
    }

    @Override
    public void showResetPassword() {
        mResetPasswordBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResetPassword() {
        mResetPasswordBtn.setVisibility(View.GONE);
    }
}
