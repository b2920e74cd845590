/*
 * Looks up the activity's two container views by id, using the window's decor view as the search
 * root by default, and fails when either view is missing or has another type. unbind clears both
 * fields and the stored target, so a second call throws.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ReadingActivity_ViewBinding implements Unbinder {
    private ReadingActivity target;

    public ReadingActivity_ViewBinding(ReadingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReadingActivity_ViewBinding(ReadingActivity target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mContent'", ViewGroup.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ReadingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mLoading = null;
    }
}
