/*
 * Binds the six views of a title list cell into its fields by view id, and clears them all again
 * on unbind. After unbind the target is dropped, so the binding can't be reused.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TitleListAdapter$TitleListCell_ViewBinding implements Unbinder {
    private TitleListAdapter.TitleListCell target;

    public TitleListAdapter$TitleListCell_ViewBinding(TitleListAdapter.TitleListCell target, View source) {
        this.target = target;

        // Each lookup is required: a layout that lacks the id, or holds a view of another type,
        // fails here, and the quoted field name goes into that error message.
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
        target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.title_cover, "field 'mTitleCover'", ImageView.class);
        target.mNewPublishTag = Utils.findRequiredViewAsType(source, R.id.new_publish_tag, "field 'mNewPublishTag'", TextView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mIssueInfo = Utils.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfo'", TextView.class);
        target.mFollowIcon = Utils.findRequiredViewAsType(source, R.id.heart_icon, "field 'mFollowIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        TitleListAdapter.TitleListCell target = this.target;
        // Unbinding twice throws rather than doing nothing, which makes a double teardown easy to
        // spot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above catches any later second call.
        this.target = null;

        target.mCardView = null;
        target.mTitleCover = null;
        target.mNewPublishTag = null;
        target.mTitleName = null;
        target.mIssueInfo = null;
        target.mFollowIcon = null;
    }
}
