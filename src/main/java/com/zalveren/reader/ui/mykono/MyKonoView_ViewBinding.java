/*
 * Connects a MyKonoView to its inflated account layout. The constructor fills five TextView fields
 * and puts a debounced click listener on twelve rows, each calling the matching fragment method.
 * Two ids, reset_password and check_upgrade, are both fields and click targets, so each is looked
 * up once and then cast. Each clicked view is kept here so unbind can remove its listener. unbind
 * clears fields and listeners once and throws if called again.
 */
package com.zalveren.reader.ui.mykono;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class MyKonoView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how unbind refuses a second call.
   */
  private MyKonoView target;

  /**
   * These fields hold each clicked row until unbind, because the fragment keeps only five of them.
   */
  private View resetPasswordView;

  private View checkUpgradeView;

  private View bookshelfView;

  private View bookmarkView;

  private View recentlyReadView;

  private View downloadSettingView;

  private View languageSettingView;

  private View deleteAccountView;

  private View privacyView;

  private View termOfServiceView;

  private View contactUsView;

  private View logoutView;

  public MyKonoView_ViewBinding(final MyKonoView target, View source) {
    this.target = target;

    // One local is reused for every lookup: each found view is stored, cast if needed, and given
    // its listener before the next lookup overwrites it.
    View view;
    target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'mUserInfo'", TextView.class);
    target.mLibraryInfo = Utils.findRequiredViewAsType(source, R.id.library_info, "field 'mLibraryInfo'", TextView.class);
    // The description names both the field and the method, so a missing reset_password id reports
    // both uses; castView then requires a TextView.
    view = Utils.findRequiredView(source, R.id.reset_password, "field 'mResetPasswordBtn' and method 'onClickResetPassword'");
    target.mResetPasswordBtn = Utils.castView(view, R.id.reset_password, "field 'mResetPasswordBtn'", TextView.class);
    resetPasswordView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    // Same pattern as reset_password; the listener is attached even when the fragment hides this
    // row in non-prod builds.
    view = Utils.findRequiredView(source, R.id.check_upgrade, "field 'mCheckUpgradeField' and method 'onClickCheckUpgrade'");
    target.mCheckUpgradeField = Utils.castView(view, R.id.check_upgrade, "field 'mCheckUpgradeField'", TextView.class);
    checkUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckUpgrade();
      }
    });
    // The rows from here on are click targets only, so their views are kept in this class and not
    // in the fragment.
    view = Utils.findRequiredView(source, R.id.my_bookshelf, "method 'onClickBookShelf'");
    bookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookShelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bookmark, "method 'onClickCollection'");
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.recently_read, "method 'onClickRecentlyRead'");
    recentlyReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecentlyRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_setting, "method 'onClickDownloadSetting'");
    downloadSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownloadSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_setting, "method 'onClickLanguageSetting'");
    languageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguageSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_account, "method 'clickDeleteAccount'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeleteAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClickPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.term_of_service, "method 'onClickTermOfService'");
    termOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermOfService();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onClickContactUs'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactUs();
      }
    });
    // Adding a row means a field, a lookup and a listener here, plus a matching clear in unbind,
    // or the listener outlives the binding.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClickLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  public void unbind() {
    MyKonoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment drops its references to the layout.
    target.mUserInfo = null;
    target.mLibraryInfo = null;
    target.mResetPasswordBtn = null;
    target.mVersion = null;
    target.mCheckUpgradeField = null;

    // Each listener captured target, so clearing it cuts the link from the view tree back to the
    // fragment.
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    checkUpgradeView.setOnClickListener(null);
    checkUpgradeView = null;
    bookshelfView.setOnClickListener(null);
    bookshelfView = null;
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    recentlyReadView.setOnClickListener(null);
    recentlyReadView = null;
    downloadSettingView.setOnClickListener(null);
    downloadSettingView = null;
    languageSettingView.setOnClickListener(null);
    languageSettingView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termOfServiceView.setOnClickListener(null);
    termOfServiceView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
