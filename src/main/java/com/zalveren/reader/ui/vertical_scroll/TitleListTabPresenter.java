/*
 * Loads the category groups from the library manager and decides which group and which category
 * tab the title-list screen opens on, then hands both lists to the view. getCategories subscribes
 * to the group list, and each list it emits goes to targetCategoryGroup. That method tries to find
 * the requested category id and otherwise falls back to showCategoryGroups, which uses the cached
 * group and then a language-based default. The cached group id in KonoLibraryManager is shared
 * state: it is written whenever a group is chosen and read on the next load. switchLibrary sets it
 * before rebuilding the screen, so the new fragment opens on that group.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import rx.Observer;

class TitleListTabPresenter extends ApiCallingPresenter implements TitleListTabContract.ActionListener {
    private static final String TAG = TitleListTabPresenter.class.getSimpleName();
    private final TitleListTabContract.View mTitleListTabView;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final LanguageManager mLanguageManager;
    private final ErrorMessageManager mErrorMessageManager;

    TitleListTabPresenter(TitleListTabContract.View titleListTabView,
                          KonoUserManager konoUserManager,
                          KonoLibraryManager konoLibraryManager,
                          LanguageManager languageManager,
                          ErrorMessageManager errorMessageManager) {
        mTitleListTabView = titleListTabView;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mLanguageManager = languageManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getCategories(final Activity activity, final String targetId) {
        // Errors go to the error manager with the calling activity. Each list emitted runs the
        // targeting logic again, and onCompleted needs no action.
        callApi(mKonoLibraryManager.getCategoryGroups().subscribe(new Observer<List<CategoryGroup>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<CategoryGroup> groupList) {
                targetCategoryGroup(activity, groupList, targetId);
            }
        }));
    }

    /**
     * Opens on the group holding targetId when targetId is numeric and some group's filtered list
     * contains it. The first matching group wins and its id is cached. The tab index comes from
     * the filtered list so it matches the pager: a category at raw position 1 becomes tab 2 when
     * favourites is prepended for a logged-in user. A null, non-numeric or unmatched id falls
     * through to the default selection.
     */
    private void targetCategoryGroup(Activity activity, List<CategoryGroup> groupList, String targetId) {
        boolean isGroupIndexShown = false;
        if (NumberUtils.isCreatable(targetId)) {
            for (int i = 0; i < groupList.size(); i++) {
                final List<Category> categories = filterCategory(activity, groupList.get(i).categories);
                // The match depends on Category equality for an instance built only from the
                // parsed id.
                final int index = categories.indexOf(new Category(Integer.parseInt(targetId)));
                if (index >= 0) {
                    mKonoLibraryManager.setCachedCategoryGroup(groupList.get(i).id);
                    mTitleListTabView.showCategoryGroups(groupList, i);
                    mTitleListTabView.showCategories(groupList.get(i).id, categories, index);
                    isGroupIndexShown = true;
                    break;
                }
            }
        }

        if (!isGroupIndexShown) {
            showCategoryGroups(activity, groupList);
        }
    }

    private void showCategoryGroups(Activity activity, List<CategoryGroup> groupList) {
        // A cached group id that is absent from this list gives -1 and leads to the default
        // branch.
        int cachedCategoryIndex = groupList.indexOf(new CategoryGroup(mKonoLibraryManager.getCachedCategoryGroup()));

        if ( cachedCategoryIndex >= 0 ) {
            showCategoryGroups(activity, groupList, cachedCategoryIndex);
        } else {
            int initialGroupIndex = 0;

            // language index 3 prefers the Japanese group when available
            if (mLanguageManager.getLanguageIndex()  == 3) {
                if (groupList.contains(new CategoryGroup("japanese"))) {
                    initialGroupIndex = groupList.indexOf(new CategoryGroup("japanese"));
                } else {
                    initialGroupIndex = 0;
                }
            }

            // The default is cached so that later loads, and the fragment rebuilt by
            // switchLibrary, reuse it. groupList must hold at least one group here because index 0
            // can be read.
            mKonoLibraryManager.setCachedCategoryGroup(groupList.get(initialGroupIndex).id);
            showCategoryGroups(activity, groupList, initialGroupIndex);
        }
    }

    private void showCategoryGroups(Activity activity, List<CategoryGroup> groupList, int index) {
        mTitleListTabView.showCategoryGroups(groupList, index);

        CategoryGroup categoryGroup = groupList.get(index);
        // Uses the two-argument showCategories, so the view picks the tab index remembered for
        // this group.
        mTitleListTabView.showCategories(categoryGroup.id, filterCategory(activity, categoryGroup.categories));
    }

    /**
     * Builds a new list instead of changing the group's own list. The favourites category comes
     * first when the user is logged in, followed by every category except adult ones when the
     * user's adult value is zero or below.
     */
    private List<Category> filterCategory(Activity activity, List<Category> categoryList) {
        List<Category> categories = new ArrayList<>();

        // add myFavo category if user logged-in
        if (mKonoUserManager.isLoggedIn()) {
            categories.add(Category.getMyFavoCategory(activity));
        }

        // remove all adult category content if adult of the User is 0
        for (Category category : categoryList) {
            if (!(mKonoUserManager.getUserInfo().adult <= 0 && category.is_adult)) {
                categories.add(category);
            }
        }

        return categories;
    }

    @Override
    public void switchLibrary(FragmentActivity fragmentActivity, String id) {
        // The group is cached before the rebuild so the new fragment, created with no target id,
        // opens on this group.
        mKonoLibraryManager.setCachedCategoryGroup(id);
        // A group with no remembered tab starts at index 1, which for a logged-in user is the
        // first category after favourites.
        if ( MemoryCache.getCategoryIndex(id) < 0 ) {
            MemoryCache.putCategoryIndex(id, 1);
        }
        // Clears the whole back stack, then replaces the content container with a fresh tab
        // fragment instead of updating this one.
        fragmentActivity.getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentActivity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, 0, 0)
                .replace(R.id.content, TitleListTabView.newInstance(null))
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit();
    }
}
