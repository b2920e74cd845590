/*
 * Pairs a view that shows a library list and toggles a progress indicator with an action listener
 * that loads libraries for one group id.
 */
package com.zalveren.reader.ui.select_library;

import android.app.Activity;

import com.zalveren.reader.model.library.Library;

import java.util.List;

public interface SelectLibraryContract {

    interface View {

        void showLibraries(List<Library> libraryList);

        void showProgress();

        void hideProgress();
    }

    interface ActionListener {

        void getLibraries(Activity activity, int selectedGroupId);
    }
}
