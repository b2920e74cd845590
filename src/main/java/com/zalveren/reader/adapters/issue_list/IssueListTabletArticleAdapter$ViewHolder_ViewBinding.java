/*
 * Binds and releases the bookmark view of the tablet issue-list article holder: the constructor
 * lets the parent binding set up the shared cell views first and then finds the required bookmark
 * view, and unbind clears the bookmark before handing off to the parent.
 */
package com.zalveren.reader.adapters.issue_list;

import android.view.View;

import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.cells.TocArticleCell_ViewBinding;

public class IssueListTabletArticleAdapter$ViewHolder_ViewBinding extends TocArticleCell_ViewBinding {
    private IssueListTabletArticleAdapter.ViewHolder target;

    public IssueListTabletArticleAdapter$ViewHolder_ViewBinding(IssueListTabletArticleAdapter.ViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.mBookmark = Utils.findRequiredView(source, R.id.bookmark, "field 'mBookmark'");
    }

    @Override
    public void unbind() {
        IssueListTabletArticleAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already nulled and throws, so fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookmark = null;

        super.unbind();
    }
}
