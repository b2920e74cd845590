/*
 * Splits an issue list screen into a View, which shows title info and issues and refreshes follow
 * state and progress, and an ActionListener, which loads title info, magazines and reading
 * statuses and toggles following.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

import java.util.List;

public interface IssueListContract {

    interface View {
        void showTitleInfo(Title title);

        void showIssueList(List<Magazine> magazines);

        void refreshFollowState();

        void updateProgressBar();
    }

    interface ActionListener {
        void getTitleInfo();

        void getMagazines(Activity activity);

        void toggleFollow(Activity activity, Title title);

        void loadReadingStatuses();
    }
}
