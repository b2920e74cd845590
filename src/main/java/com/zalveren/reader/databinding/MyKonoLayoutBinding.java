/*
 * Gives typed access to the fifteen TextView entries of the my_kono_layout screen, from
 * check_upgrade to version, under a ScrollView root. inflate loads the layout and hands its root
 * to bind. bind looks up the IDs in alphabetical order and throws naming the first missing one;
 * otherwise it calls the private constructor. Every public field is therefore non-null in any
 * instance, and the root is exposed only through getRoot.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class MyKonoLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every entry is typed TextView, so each layout element with these IDs must be a TextView or a
   * subclass; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView checkUpgrade;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView downloadSetting;

  @NonNull
  public final TextView languageSetting;

  @NonNull
  public final TextView libraryInfo;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView myBookmark;

  @NonNull
  public final TextView myBookshelf;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView recentlyRead;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView termOfService;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView version;

  /**
   * Private: only bind calls it, after all fifteen lookups have returned views. Every argument
   * after the root is a TextView, so argument order is the only thing that ties each view to its
   * field.
   */
  private MyKonoLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView checkUpgrade,
      @NonNull TextView contactUs, @NonNull TextView deleteAccount,
      @NonNull TextView downloadSetting, @NonNull TextView languageSetting,
      @NonNull TextView libraryInfo, @NonNull TextView logout, @NonNull TextView myBookmark,
      @NonNull TextView myBookshelf, @NonNull TextView privacy, @NonNull TextView recentlyRead,
      @NonNull TextView resetPassword, @NonNull TextView termOfService, @NonNull TextView userInfo,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.checkUpgrade = checkUpgrade;
    this.contactUs = contactUs;
    this.deleteAccount = deleteAccount;
    this.downloadSetting = downloadSetting;
    this.languageSetting = languageSetting;
    this.libraryInfo = libraryInfo;
    this.logout = logout;
    this.myBookmark = myBookmark;
    this.myBookshelf = myBookshelf;
    this.privacy = privacy;
    this.recentlyRead = recentlyRead;
    this.resetPassword = resetPassword;
    this.termOfService = termOfService;
    this.userInfo = userInfo;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyKonoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyKonoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root. A non-null parent only
    // supplies layout parameters, and parent must be non-null when attachToParent is true because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.my_kono_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyKonoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; id still holds that lookup's ID
    // because each step assigns it before searching.
    missingId: {
      // First of the fifteen lookups; when several views are absent, the one checked earliest is
      // the one reported.
      id = R.id.check_upgrade;
      TextView checkUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (checkUpgrade == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.download_setting;
      TextView downloadSetting = ViewBindings.findChildViewById(rootView, id);
      if (downloadSetting == null) {
        break missingId;
      }

      id = R.id.language_setting;
      TextView languageSetting = ViewBindings.findChildViewById(rootView, id);
      if (languageSetting == null) {
        break missingId;
      }

      id = R.id.library_info;
      TextView libraryInfo = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfo == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_bookmark;
      TextView myBookmark = ViewBindings.findChildViewById(rootView, id);
      if (myBookmark == null) {
        break missingId;
      }

      id = R.id.my_bookshelf;
      TextView myBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (myBookshelf == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.recently_read;
      TextView recentlyRead = ViewBindings.findChildViewById(rootView, id);
      if (recentlyRead == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.term_of_service;
      TextView termOfService = ViewBindings.findChildViewById(rootView, id);
      if (termOfService == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Last required view; if it and an earlier view are both absent, only the earlier one is
      // reported.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so a root of another type throws ClassCastException
      // only after all fifteen lookups have succeeded.
      return new MyKonoLayoutBinding((ScrollView) rootView, checkUpgrade, contactUs, deleteAccount,
          downloadSetting, languageSetting, libraryInfo, logout, myBookmark, myBookshelf, privacy,
          recentlyRead, resetPassword, termOfService, userInfo, version);
    }
    // Resolves the numeric ID to its package:type/entry name so the exception text identifies the
    // view; a missing logout view gives a name ending in id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
