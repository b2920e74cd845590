package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.model.category.CategoryGroup;

import java.util.List;

public interface TitleListTabContract {

    // Control flow from presenter to activity
    interface View {

        /**
         * selectedIndex is the position of the group to select within categoryGroups.
         */
        void showCategoryGroups(List<CategoryGroup> categoryGroups, int selectedIndex);
        void showCategories(String libraryId, List<Category> categories);
        void showCategories(String libraryId, List<Category> categories, int categoryId);

    }

    // Control flow from activity to presenter
    interface ActionListener {

        /**
         * Both calls take a library id. The view gets categories back tagged with the libraryId
         * they belong to, via showCategories.
         */
        void switchLibrary(FragmentActivity activity, String libraryId);
        void getCategories(Activity activity, String libraryId);

    }

}
