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
        void showCategories(String groupId, List<Category> categories);
        void showCategories(String groupId, List<Category> categories, int categoryId);

    }

    // Control flow from activity to presenter
    interface ActionListener {

        /**
         * switchLibrary takes a category group id, getCategories the id of a category to open.
         * The view gets categories back tagged with the groupId they belong to, via
         * showCategories.
         */
        void switchLibrary(FragmentActivity activity, String groupId);
        void getCategories(Activity activity, String targetId);

    }

}
