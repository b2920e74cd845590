/*
 * Lists library groups in a RecyclerView below a header inflated from its own layout. Each group
 * row is inflated from a cell layout, its views are bound through ButterKnife, and it is filled
 * from the group's image and string resource ids. Tapping a row posts an event on the default
 * EventBus asking to open the library selection screen for that group.
 */
package com.zalveren.reader.adapters.select_library;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.library.LibraryGroup;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectLibraryGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SelectLibraryGroupAdapter";

    private final List<LibraryGroup> mLibraryGroups;
    private final Activity mActivity;

    public SelectLibraryGroupAdapter(Activity activity, List<LibraryGroup> libraryGroups) {
        mActivity = activity;
        mLibraryGroups = libraryGroups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the header layout and any other type a group cell; getItemViewType below
        // returns 0 only for position 0.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.select_library_group_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.select_library_group_cell, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // The header takes one slot ahead of the groups, so an empty list still yields one row.
        return mLibraryGroups.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header needs no binding; group rows are offset by one, so position 1 shows the first
        // group.
        if (position > 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.setContent(mLibraryGroups.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holds only the header view, which has no content to set.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View headerView) {
            super(headerView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.library_group_image)
        ImageView mLibraryGroupImage;

        @BindView(R.id.library_group_name)
        TextView mLibraryGroupName;

        @BindView(R.id.library_group_en_name)
        TextView mLibraryGroupEnName;

        ViewHolder(View libraryGroupView) {
            super(libraryGroupView);
            ButterKnife.bind(this, libraryGroupView);
        }

        private void setContent(final LibraryGroup libraryGroup) {
            // The group carries resource ids rather than text or bitmaps, so these setters resolve
            // them from the app's resources.
            mLibraryGroupImage.setImageResource(libraryGroup.imageId);
            mLibraryGroupName.setText(libraryGroup.nameId);
            mLibraryGroupEnName.setText(libraryGroup.en_nameId);
            // Set again on each bind so that a recycled row posts the group it currently shows.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SELECT_LIBRARY, libraryGroup));
                }
            });
        }
    }
}
