/*
 * Base for lists that load more rows in pages. A three-state flag (waiting, loading, done) guards
 * each load request, so onRenewing runs once per page until the subclass calls resetLoadingStatus
 * again.
 */
package com.zalveren.reader.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "PagingAdapter";

    private enum MODE {SUSPEND, RENEWING, FINISHED}

    private MODE renewMode;

    public PagingAdapter(boolean is_finished) {
        if (is_finished) {
            renewMode = MODE.FINISHED;
        } else {
            renewMode = MODE.SUSPEND;
        }
    }

    /**
     * While loading is not finished, the last row is a loading row, so the last data item sits one
     * place earlier. For example, 5 items plus the loader give a count of 6 and a result of 4.
     */
    public int getLastItemPosition() {
        if (isFinished()) {
            return getItemCount() - 1;
        }
        return getItemCount() - 2;
    }

    protected void resetLoadingStatus(boolean is_finished) {
        if (is_finished) {
            renewMode = MODE.FINISHED;
        } else {
            renewMode = MODE.SUSPEND;
        }

        this.notifyDataSetChanged();
    }

    /**
     * The SUSPEND check under synchronized makes repeated calls, such as repeated binds of the
     * loading row, start a single load.
     */
    protected synchronized void renew() {
        if (renewMode == MODE.SUSPEND) {
            renewMode = MODE.RENEWING;
            onRenewing();
        }
    }

    protected boolean isFinished() {
        return renewMode == MODE.FINISHED;
    }

    protected boolean isSuspend() {
        return renewMode == MODE.SUSPEND;
    }

    protected abstract void onRenewing();
}
