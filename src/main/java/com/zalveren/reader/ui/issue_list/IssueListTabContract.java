/*
 * Declares both sides of the year-tab screen for one title: the view shows the title, the tab
 * years and the follow state, and the action listener fetches them and toggles following.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.model.Title;

import java.util.List;

public interface IssueListTabContract {

    interface View {
        void showTitleInfo(Title title);
        void showPublishYears(List<Integer> years);
        void refreshFollowState();
    }

    interface ActionListener {
        void getTitleInfo();
        void getPublishYears(Activity activity);
        void toggleFollow(Activity activity, Title title);
    }
}
