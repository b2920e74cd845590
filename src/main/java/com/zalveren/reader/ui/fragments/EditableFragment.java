/*
 * Abstract fragment that adds an edit mode to BaseFragment. It keeps the inflated options menu so
 * subclasses can look up and show or hide items. A back press first leaves edit mode before
 * letting the press through. Subclasses supply the menu resource and react in onEditModeChanged to
 * each switch between normal and edit state.
 */
package com.zalveren.reader.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.zalveren.reader.R;

public abstract class EditableFragment extends BaseFragment implements EditableActionListener {
    private final static String TAG = "EditableFragment";
    private boolean edit_mode;
    private Menu mActionMenu;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Kept so getMenuItem and resetMenuItem can reach items later; it is cleared in
        // onDestroyView.
        mActionMenu = menu;
        inflater.inflate(getActionMenu(), menu);
        // Each menu creation shows the non-edit state without changing edit_mode itself.
        onEditModeChanged(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActionMenu = null;
    }

    protected abstract int getActionMenu();

    @Override
    public void onRefreshToolbar(int number) {
        if (getActivity() != null) {
            // Formats the title with the given count, for example 3 fills the item_has_chosen
            // string with 3.
            mNavigationManager.showToolbar(getActivity(), getString(R.string.item_has_chosen, number), true, false);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
        }
    }

    public boolean allowBackPressed() {
        // Returning false means this press was used to leave edit mode; true lets the caller carry
        // on with normal back handling.
        if (edit_mode) {
            edit_mode = false;
            onEditModeChanged(false);
            return false;
        }
        return true;
    }

    //called when edit mode changes
    protected abstract void onEditModeChanged(boolean isEditMode);

    //switches edit mode and notifies only on an actual change
    protected void setEditMode(boolean editMode) {
        // Setting the mode it already has does nothing, so onEditModeChanged runs only on an
        // actual change.
        if (edit_mode != editMode) {
            edit_mode = editMode;
            onEditModeChanged(editMode);
        }
    }

    /**
     * Returns null before the menu is created and after the view is destroyed, and also when the
     * id is not in the menu.
     */
    protected MenuItem getMenuItem(@IdRes int menuId) {
        if (mActionMenu != null)
            return mActionMenu.findItem(menuId);
        return null;
    }

    protected void resetMenuItem(@IdRes int menuId, boolean visible) {
        MenuItem item = getMenuItem(menuId);
        if (item != null) {
            item.setVisible(visible);
        }
    }
}
