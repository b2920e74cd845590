package com.zalveren.reader;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.databinding.CustomMainBinding;
import com.zalveren.reader.ui.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.bookmark.CreateGroupView;
import com.zalveren.reader.ui.bookmark.UpdateGroupView;
import com.zalveren.reader.ui.delete_account.DeleteAccountFragment;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.issue_list.IssueListTabView;
import com.zalveren.reader.ui.issue_list.IssueListTabletView;
import com.zalveren.reader.ui.issue_list.IssueListView;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.login.LoginSignUpView;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;
import com.zalveren.reader.ui.search.FilterTitleView;
import com.zalveren.reader.ui.select_library.SelectLibraryView;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;

/**
 * Hosts one pushed screen, named by the go_to_fragment extra. Screens that take data get it from
 * their static setData, called by whoever started this activity. Back on that screen closes the
 * activity.
 */
public class CustomActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomMainBinding binding = CustomMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        if (savedInstanceState == null) {
            GoToFragmentEvent.TargetFragment target =
                    (GoToFragmentEvent.TargetFragment) getIntent().getSerializableExtra(GO_TO_FRAGMENT);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, getFragment(target)).commit();
        }
    }

    private Fragment getFragment(GoToFragmentEvent.TargetFragment target) {
        switch (target) {
            case OPEN_TOC:
                return TocView.getInstance();
            case OPEN_FULL_SCREEN_MEDIA:
                return FullScreenMediaView.getInstance();
            case ISSUE_LIST:
                return isTablet() ? IssueListTabletView.getInstance() : IssueListView.getInstance();
            case ALL_ISSUE:
                return IssueListTabView.getInstance();
            case WEBPAGE:
                return WebPage.getInstance();
            case BOOKSHELF:
                return BookShelfView.newInstance(true);
            case BOOKMARK_GROUP:
                return new BookmarkGroupView();
            case RECENT_LIST:
                return new RecentlyReadView();
            case DELETE_ACCOUNT:
                return DeleteAccountFragment.newInstance();
            case SEARCH_FILTER_TITLE:
                return new FilterTitleView();
            case CREATE_GROUP:
                return CreateGroupView.getInstance();
            case UPDATE_GROUP:
                return UpdateGroupView.getInstance();
            case SELECT_LIBRARY:
                return SelectLibraryView.getInstance();
            case LOGIN:
                return LoginSignUpView.getInstance();
            default:
                return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow works as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
