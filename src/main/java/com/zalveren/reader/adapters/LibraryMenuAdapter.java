/*
 * Builds the library side menu as one list: a header row at position 0, one row per category, and
 * a footer row after the last category. getItemViewType maps positions to types 0, 1 and 2, and
 * onCreateViewHolder inflates the matching holder. Only category rows need binding, because header
 * and footer content is set in their constructors or on click. Category taps go to the
 * ItemClickListener, while logout, recently-read, privacy and terms actions are posted as
 * GoToFragmentEvents on the default EventBus.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LibraryMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LibraryMenuAdapter";

    private final Activity mActivity;
    /**
     * A separate list filled from the caller's data, so adding to or removing from the caller's
     * list later does not shift positions here.
     */
    private final List<Category> mCategories = new ArrayList<>();
    private final KonoUserManager mKonoUserManager;
    private final LanguageManager mLanguageManager;
    private final IssueDownloadManager mIssueDownloadManager;
    private final ItemClickListener mListener;
    /**
     * The highlighted category, matched with equals in setContent. It stays null when the selected
     * index is not below the category count.
     */
    private Category mSelectedItem;

    public LibraryMenuAdapter(Activity activity, List<Category> data, final int selected,
                              KonoUserManager konoUserManager,
                              LanguageManager languageManager,
                              IssueDownloadManager issueDownloadManager,
                              ItemClickListener listener) {
        mActivity = activity;
        mKonoUserManager = konoUserManager;
        mLanguageManager = languageManager;
        mIssueDownloadManager = issueDownloadManager;
        mListener = listener;

        if (data != null)
            mCategories.addAll(data);
        // For example, with three categories, selected 3 leaves mSelectedItem null and no row is
        // highlighted.
        if (selected < mCategories.size())
            mSelectedItem = mCategories.get(selected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;

        // The viewType values come from getItemViewType, and any value other than 0 or 1 gets the
        // footer.
        switch (viewType) {

            case 0:
                view = LayoutInflater.from(mActivity).inflate(R.layout.library_menu_header_cell, parent, false);
                holder = new LibraryMenuHeaderHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.choose_item_cell, parent, false);
                holder = new LibraryMenuHolder(view);
                break;
            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.library_menu_bottom_cell, parent, false);
                holder = new LibraryMenuBottomHolder(view);
        }
        return holder;
    }

    /**
     * For example, with three categories the count is 5: position 0 is the header, positions 1 to
     * 3 are categories, and position 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else if (position == mCategories.size() + 1)
            return 2;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for header and footer. With no categories only those two exist, and
        // position 1 is then the footer.
        return mCategories.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1)
            ((LibraryMenuHolder) holder).setContent(mCategories.get(position - 1));
    }

    public interface ItemClickListener {
        void onItemClick(final Category category);
    }

    class LibraryMenuHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.welcome_title) TextView mWelcomeTitle;

        LibraryMenuHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once, when the holder is created, so the library name shown is the value at
            // creation time.
            mWelcomeTitle.setText(mActivity.getString(R.string.welcome_library, mKonoUserManager.getLibraryName()));
        }

        @OnClick(R.id.logout)
        void onClickLogout() {
            AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.my_kono_title_logout)
                    .setMessage(mIssueDownloadManager.hasDownloadTask() ? R.string.my_kono_logout_alert : R.string.my_kono_logout_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> EventBus
                            .getDefault()
                            .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT)))
                    .setNegativeButton(R.string.login_page_2_cancel, (dialog, which) -> {

                    })
                    .show();
            // The message view exists only after show(). The null check covers a dialog layout
            // without the standard message view.
            TextView textView = alertDialog.findViewById(android.R.id.message);
            if (textView != null)
                textView.setTextSize(18);
        }

        @OnClick(R.id.recently_read)
        void onClickRecentlyRead() {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RECENT_LIST));
        }

    }

    class LibraryMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)  TextView mTitle;
        @BindView(R.id.chosen_item) View mIcon;

        LibraryMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final Category category) {

            mTitle.setText(mLanguageManager.getTranslatedName(category));
            mTitle.setTextSize(14);
            // The listener is reset on every bind, so a recycled row reports its current category.
            itemView.setOnClickListener(v -> mListener.onItemClick(category));

            // A null mSelectedItem matches no category, so every row is drawn plain.
            if (category.equals(mSelectedItem)) {
                mTitle.setTypeface(Typeface.DEFAULT_BOLD);
                mIcon.setVisibility(View.VISIBLE);
            } else {
                mTitle.setTypeface(Typeface.DEFAULT);
                mIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    class LibraryMenuBottomHolder extends RecyclerView.ViewHolder {
        LibraryMenuBottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.privacy)
        void onClickPrivacy() {
            // The URL depends on the language code read at click time.
            String url = Url.getPrivacyUrl(mLanguageManager.getLanguageCode());
            EventBus.getDefault()
                    .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE,
                            new GoToFragmentEvent.WebPageUrl(url, mActivity.getString(R.string.my_kono_title_privacy))));
        }

        @OnClick(R.id.term_of_service)
        void onClickTermOfService() {
            String url = Url.getRuleUrl(mLanguageManager.getLanguageCode());
            EventBus.getDefault()
                    .post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEBPAGE,
                            new GoToFragmentEvent.WebPageUrl(url, mActivity.getString(R.string.my_kono_title_term_of_service))));
        }
    }
}
