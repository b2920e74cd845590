/*
 * Finds FilterTitleView's four view fields in a source view by id and wires the close button to
 * onClickCloseBtn. unbind reverses this by clearing the target's fields and the click listener,
 * and it can succeed only once per binding.
 */
package com.zalveren.reader.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class FilterTitleView_ViewBinding implements Unbinder {
    private FilterTitleView target;

    private View closeBtnView;

    @UiThread
    public FilterTitleView_ViewBinding(FilterTitleView target, View source) {
        this.target = target;

        // The Butter Knife required-view helpers fail with the given field description when an id
        // is missing from the source view.
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", EditText.class);
        target.mCloseBtn = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onClickCloseBtn'");
        closeBtnView = target.mCloseBtn;
        // DebouncingOnClickListener passes a click on to onClickCloseBtn while ignoring rapid
        // repeat clicks.
        closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloseBtn();
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterTitleView target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSearchBar = null;
        target.mCloseBtn = null;
        target.mListView = null;
        target.mProgressBar = null;

        // Removing the listener drops its reference to the fragment, which the anonymous listener
        // captured.
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
