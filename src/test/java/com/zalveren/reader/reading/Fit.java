package com.zalveren.reader.reading;

import static com.zalveren.reader.AppTestSupport.waitUntil;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

/** The fit-reading page on screen and its cells. */
final class Fit {
    private Fit() {
    }

    /** The FitReadingView of the pager's current article, once its cells have arrived. */
    static Fragment page(ReadingActivity reader) {
        waitUntil(() -> current(reader) != null && list(current(reader)).getAdapter() != null
                && list(current(reader)).getAdapter().getItemCount() > 0);
        return current(reader);
    }

    private static Fragment current(ReadingActivity reader) {
        Fragment web = Reader.web(reader);
        if (web == null || web.getView() == null) {
            return null;
        }
        // The pager marks its current page as the one the user sees.
        for (Fragment page : web.getChildFragmentManager().getFragments()) {
            if (page instanceof FitReadingView && page.getView() != null && page.getUserVisibleHint()) {
                return page;
            }
        }
        return null;
    }

    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** The cell at this position, scrolled into view. */
    static View cell(Fragment page, int position) {
        RecyclerView list = list(page);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
