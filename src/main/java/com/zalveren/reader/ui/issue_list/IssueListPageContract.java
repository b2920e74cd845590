/*
 * Splits a page of issues into a View, which shows the list and progress and redraws rows, and an
 * ActionListener, which loads magazines, reloads them into an existing list and starts downloads.
 */
package com.zalveren.reader.ui.issue_list;

import android.app.Activity;

import com.zalveren.reader.model.Magazine;

import java.util.List;

public interface IssueListPageContract {

    interface View {
        void showIssueList(List<Magazine> magazines);

        void showProgress();

        void hideProgress();

        void notifyDataSetChanged();
    }

    interface ActionListener {
        void getMagazines(Activity activity);

        void getMagazinesFromServer(Activity activity, List<Magazine> magazines);

        void download(Activity activity, Magazine magazine);
    }
}
