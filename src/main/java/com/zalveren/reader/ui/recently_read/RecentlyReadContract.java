/*
 * Contract between the recently-read presenter and its screen: the ActionListener loads, refreshes
 * from the server and removes reading progresses for an activity, while the View shows a list and
 * is told of whole-list or single-row changes.
 */
package com.zalveren.reader.ui.recently_read;

import android.app.Activity;

import com.zalveren.reader.model.recently_read.ReadingProgress;

import java.util.List;

public interface RecentlyReadContract {
    interface ActionListener {
        void getReadingProgresses(Activity activity);

        void getReadingProgressesFromServer(Activity activity);

        void removeReadingProgress(Activity activity, ReadingProgress item);

        void removeAllReadingProgresses(Activity activity);
    }

    interface View {
        void showReadingProgresses(List<ReadingProgress> items);

        void notifyDataSetChanged();

        void notifyItemRemoved(int position);
    }
}
