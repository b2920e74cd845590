/*
 * Pairs a one-method action listener that loads all titles with a View that shows titles and turns
 * progress on and off.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;

import com.zalveren.reader.model.Title;

import java.util.List;

public interface FilterTitleContract {
    interface ActionListener {
        void getAllTitles(Activity activity);
    }

    interface View {
        void showTitles(List<Title> titles);

        void showProgress();

        void hideProgress();
    }
}
