/*
 * Connects FitReadingView's annotated fields to views in the inflated layout and wires the preview
 * field's click to OnClickPreviewField. The constructor performs all lookups, each failing if its
 * view is absent or of the wrong type. unbind clears every field and the click listener, and a
 * second call throws because the target has already been cleared.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class FitReadingView_ViewBinding implements Unbinder {
    private FitReadingView target;

    /**
     * Kept so that unbind can remove the click listener from the preview field.
     */
    private View view7f080214;

    public FitReadingView_ViewBinding(final FitReadingView target, View source) {
        this.target = target;

        target.mMainField = Utils.findRequiredViewAsType(source, R.id.main_field, "field 'mMainField'", ViewGroup.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.reading_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTopImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImage'", ImageView.class);
        target.mTopImageBlur = Utils.findRequiredView(source, R.id.top_image_blur, "field 'mTopImageBlur'");
        target.mIssue = Utils.findRequiredViewAsType(source, R.id.magazine_issue, "field 'mIssue'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", SelectableTextView.class);
        target.mSubTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title_view, "field 'mSubTitleView'", SelectableTextView.class);
        target.mFitReadingView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mFitReadingView'", RecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
        target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", TextView.class);
        // One lookup serves both the field and the click handler.
        View previewField = Utils.findRequiredView(source, R.id.preview_field, "field 'mPreviewField' and method 'OnClickPreviewField'");
        target.mPreviewField = previewField;
        view7f080214 = previewField;
        // The debouncing listener filters rapid repeated taps before they reach the fragment.
        previewField.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClickPreviewField();
            }
        });
    }

    @Override
    public void unbind() {
        FitReadingView target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call throw.
        this.target = null;

        target.mMainField = null;
        target.mAppBarLayout = null;
        target.mTopImage = null;
        target.mTopImageBlur = null;
        target.mIssue = null;
        target.mTitleView = null;
        target.mSubTitleView = null;
        target.mFitReadingView = null;
        target.mLoading = null;
        target.mErrorMessage = null;
        target.mPreviewField = null;

        // Removing the listener drops the listener's reference to the fragment.
        view7f080214.setOnClickListener(null);
        view7f080214 = null;
    }
}
