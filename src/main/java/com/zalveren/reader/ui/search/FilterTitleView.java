/*
 * Fragment that narrows a list of titles as the user types and returns the chosen title to the
 * calling activity. Titles from the presenter are kept in mTitles as the full set, while the
 * adapter receives its own copy. Every text change filters mTitles by case-insensitive substring
 * and hands the matches to the adapter. Picking a row sets an OK result that carries the title
 * under "filtered_title" and finishes the activity.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.FilterTitleAdapter;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterTitleView extends BaseFragment implements FilterTitleContract.View {
    private static final String TAG = "FilterTitleView";

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @BindView(R.id.search_bar)
    EditText mSearchBar;

    @BindView(R.id.close_btn)
    View mCloseBtn;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Full, unfiltered title set; resetFilteredTitles always filters from this list, never from
     * what the adapter currently holds.
     */
    private final List<Title> mTitles = new ArrayList<>();

    private FilterTitleContract.ActionListener mActionListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new FilterTitlePresenter(this, mSearchManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.search_filter_title_layout, container, false);
        bindView(v);

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) mListView.getLayoutParams();
        // Adds the status-bar height on top of whatever bottom margin the layout already gives the
        // list.
        param.bottomMargin += LayoutUtils.getStatusBarHeight(mContext);

        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.search_filter_title, true, false);
        }

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        showKeyboard();
        // Runs before the watcher is attached so that the close button's starting visibility
        // matches any text already present.
        checkSearchStatus();
        mSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close button uses the raw text length while the filter uses trimmed text, so
                // typing only spaces shows the button but still lists every title.
                checkSearchStatus();
                String enteredName = mSearchBar.getText().toString().trim();
                resetFilteredTitles(enteredName);
            }
        });
        if (getActivity() != null) {
            // The request runs after the watcher is attached; text typed before the titles arrive
            // is applied again in showTitles.
            mActionListener.getAllTitles(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_bottom);
        }
    }

    @Override
    public void onDestroyView() {
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        // Clearing the text fires the watcher, which hides the close button and restores the full
        // list.
        mSearchBar.setText("");
    }

    @Override
    public void showTitles(List<Title> items) {
        if (getActivity() != null) {
            mTitles.clear();
            mTitles.addAll(items);
            mListView.setClipToPadding(false);
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // The adapter gets its own copy of items; the click callback sets the chosen title as
            // the activity result and finishes the activity.
            mListView.setAdapter(new FilterTitleAdapter(getActivity(), new ArrayList<>(items), item -> {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("filtered_title", item);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }));
            // Reapplies whatever is already typed, so text entered before the titles arrived still
            // filters them.
            resetFilteredTitles(mSearchBar.getText().toString().trim());
        }
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    private void checkSearchStatus() {
        mCloseBtn.setVisibility(mSearchBar.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void resetFilteredTitles(String text) {
        List<Title> okTitles = new ArrayList<>();
        for (Title t : mTitles) {
            // Both sides are lowercased before the substring test, so "cat" matches "Concatenate",
            // and an empty string matches every title.
            if (t.name.toLowerCase().contains(text.toLowerCase())) {
                okTitles.add(t);
            }
        }
        // The instanceof check makes this do nothing while no FilterTitleAdapter is attached, for
        // example when text changes before showTitles has run.
        if (mListView.getAdapter() instanceof FilterTitleAdapter) {
            ((FilterTitleAdapter) mListView.getAdapter()).resetFilteredTitles(okTitles);
        }
        // Each new filter result starts at the top of the list.
        mListView.scrollToPosition(0);
    }

    private void showKeyboard() {
        mSearchBar.requestFocus();
        // Focus is taken at once, but the soft keyboard is requested 100 ms later from a posted
        // runnable, and only if the input service is available.
        mSearchBar.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mSearchBar, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100L);
    }
}
