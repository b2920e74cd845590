/*
 * Fragment screen where the user types a group name and confirms it from a toolbar item. A caller
 * first passes a bookmark or group payload to setData, then getInstance builds the fragment from
 * that static hand-off and clears it. onCreate rereads the same values from the arguments and
 * builds a CreateGroupPresenter with them. On confirm, the trimmed name goes to one of the
 * presenter's three actions, chosen by which fields are set. The confirm item is enabled only
 * while the text has a non-blank character.
 */
package com.zalveren.reader.ui.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;

public class CreateGroupView extends BaseFragment {
    private static final String TAG = CreateGroupView.class.getSimpleName();

    private CreateGroupContract.ActionListener mActionListener;
    private MenuItem mCompleteItem;

    @BindView(R.id.text_field) EditText mTextField;

    BookmarkGroup mBookmarkGroup;
    ArrayList<BookmarkItem> mBookmarkItems;
    String mSource;

    /**
     * Static hand-off between setData and getInstance. It holds at most one pending payload, and a
     * later setData replaces an earlier unused one.
     */
    private static Data mData;

    private static class Data {
        private BookmarkGroup bookmarkGroup;
        private ArrayList<BookmarkItem> bookmarkItems;
        private String source;
    }

    public static void setData(Object data) {
        // Any other payload type, null included, leaves every field null, which later selects the
        // plain create path.
        mData = new Data();
        if (data instanceof GoToFragmentEvent.BookmarkData) {
            GoToFragmentEvent.BookmarkData bookmarkData = (GoToFragmentEvent.BookmarkData) data;
            mData.bookmarkItems = bookmarkData.bookmarkItems;
            mData.source = bookmarkData.source;
        } else if (data instanceof GoToFragmentEvent.BookmarkGroupData) {
            GoToFragmentEvent.BookmarkGroupData groupData = (GoToFragmentEvent.BookmarkGroupData) data;
            mData.bookmarkGroup = groupData.bookmarkGroup;
            mData.source = groupData.source;
        }
    }

    public static Fragment getInstance() {
        // Without an earlier setData there is nothing to build, so null is returned. Because mData
        // is cleared below, a second call in a row also returns null.
        if (mData != null) {
            CreateGroupView createGroupView = new CreateGroupView();
            createGroupView.mBookmarkGroup = mData.bookmarkGroup;
            createGroupView.mBookmarkItems = mData.bookmarkItems;
            createGroupView.mSource = mData.source;
            // Also kept in the arguments, so that a screen recreated by the system gets them back
            // in onCreate.
            Bundle args = new Bundle();
            args.putParcelable("bookmark_group", mData.bookmarkGroup);
            args.putParcelableArrayList("bookmark_items", mData.bookmarkItems);
            args.putString("source", mData.source);
            createGroupView.setArguments(args);
            // Reset data
            mData = null;

            return createGroupView;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBookmarkGroup = getArguments().getParcelable("bookmark_group");
            mBookmarkItems = getArguments().getParcelableArrayList("bookmark_items");
            mSource = getArguments().getString("source");
        }
        // The presenter copies mSource here, so getInstance (or the arguments) must set it before
        // onCreate runs.
        mActionListener = new CreateGroupPresenter(mBookmarkManager,
                mErrorMessageManager,
                mProgressDialogManager,
                mSource);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.edit_group_layout, container, false);
        bindView(v);

        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the confirm item
        // would never appear.
        setHasOptionsMenu(true);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.add_group, true, false);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        showKeyboard();

        mTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checks the confirm item on every edit. Until the menu exists, mCompleteItem
                // is null and this call does nothing.
                setMenuItemEnabled(editable);
            }
        });

        // For update mBookmarkGroup name.
        if (mBookmarkGroup != null) {
            mTextField.setText(mBookmarkGroup.name);
            // Places the cursor after the existing name, for example at 5 for "Novel", so typing
            // appends to it.
            mTextField.setSelection(mTextField.getText().length());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_complete_menu, menu);

        mCompleteItem = menu.findItem(R.id.complete);
        if (mCompleteItem != null) {
            mCompleteItem.setTitle(R.string.ok);
            // Matches the item's state to whatever text the field already holds, such as a
            // prefilled group name.
            setMenuItemEnabled(mTextField.getText());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The name is trimmed before sending, so "  Trips " is sent as "Trips".
        if (getActivity() != null && item.getItemId() == R.id.complete) {// Confirm
            String name = mTextField.getText().toString().trim();
            hideKeyboard();

            // Branch order matters: a group being edited wins over bookmark items, and an empty
            // group is created only when both are null.
            if (mBookmarkGroup != null) {// Update bookmark group
                mActionListener.editBookmarkGroup(getActivity(), mBookmarkGroup, name);
            } else if (mBookmarkItems != null) {// Create new bookmark group
                mActionListener.copyBookmarkToNewGroup(getActivity(), mBookmarkItems, name);
            } else {// Create bookmark group
                mActionListener.createBookmarkGroup(getActivity(), name);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // Dropping the item turns later text callbacks into no-ops instead of touching the menu of
        // a destroyed view.
        mCompleteItem = null;
        super.onDestroyView();
    }

    private void setMenuItemEnabled(Editable editable) {
        if (mCompleteItem != null) {
            // Blank input counts as empty: "   " trims to length 0 and disables the item.
            boolean enabled = editable.toString().trim().length() > 0;

            CharSequence title = mCompleteItem.getTitle();
            // The colour is applied by replacing the title with a span covering every character of
            // the current title. setEnabled below separately controls whether the item reacts to
            // taps.
            SpannableString span = new SpannableString(title);
            int textColor = enabled ? R.color.kono_title_text_color : R.color.kono_light_gray;
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, textColor)),
                    0, title.length(), 0);
            mCompleteItem.setTitle(span);

            mCompleteItem.setEnabled(enabled);
        }
    }

    private void showKeyboard() {
        mTextField.requestFocus();
        // The show request is posted to run 100 ms after requestFocus. The input service is looked
        // up when the request runs, and the call is skipped if the service is unavailable.
        mTextField.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mTextField, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    private void hideKeyboard() {
        // Runs before the presenter starts its request, so the keyboard is closed while the
        // progress dialog is up.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mTextField.getWindowToken(), 0);
        }
    }
}
