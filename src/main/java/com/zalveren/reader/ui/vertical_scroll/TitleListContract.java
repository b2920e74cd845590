/*
 * Declares the calls between a category title list and its presenter: loading (cached or from the
 * server), following, and the view's progress, refresh and removal updates.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import com.zalveren.reader.model.Magazine;

import java.util.List;

public interface TitleListContract {
    interface ActionListener {
        void getMagazines(Activity activity);

        void getMagazinesFromServer(Activity activity);

        void followTitle(Activity activity, Magazine magazine);
    }

    interface View {
        void setAdapter(List<Magazine> magazines);

        void notifyDataSetChanged();

        void showProgress();

        void hideProgress();

        void notifyItemRemoved(int position);
    }
}
