/*
 * Builds a fixed four-row search filter panel: sort, time and language dropdowns, then a row for
 * the chosen title filter with a clear-all action. Choices are written straight into the params
 * map and filtered-title list given to the constructor, which are mutated in place. After every
 * change the adapter rebinds all rows with notifyDataSetChanged and then calls Listener.onRefresh.
 * Each dropdown row re-derives its current choice from the map on every bind, so the map and the
 * list are the only selection state.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.search.SearchConstant;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchPanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = SearchPanelAdapter.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Keyed by SearchConstant.Key.name. A missing key means the first, default value of that
     * dropdown is in effect.
     */
    private final Map<String, String> mParams;
    /**
     * Only the first entry is displayed; both close and clear-all empty the whole list.
     */
    private final List<Title> mFilteredTitles;
    private final Listener mListener;

    public SearchPanelAdapter(Activity activity, Map<String, String> params,
                              List<Title> filteredTitles, Listener listener) {
        this.mActivity = activity;
        this.mParams = params;
        this.mFilteredTitles = filteredTitles;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0, used for positions 0 to 2, gets the dropdown cell and anything else gets
        // the text cell. This must agree with getItemViewType and with the casts in
        // onBindViewHolder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.search_panel_dropdown_cell, parent, false);
            return new DropDownViewHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.search_panel_text_cell, parent, false);
            return new TextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are chosen by position, and each case casts to the holder type that getItemViewType
        // gives that position, so changing one without the other throws ClassCastException. The
        // first value listed in each case is the default.
        switch (position) {
            case 0:
                // Sort
                ((DropDownViewHolder) holder).setContent(
                        SearchConstant.Key.SORT,
                        SearchConstant.Value.RELEVANCE,
                        SearchConstant.Value.TIME,
                        SearchConstant.Value.POPULARITY);
                break;
            case 1:
                // Time
                ((DropDownViewHolder) holder).setContent(
                        SearchConstant.Key.FILTER_TIME,
                        SearchConstant.Value.NO_TIME,
                        SearchConstant.Value.ONE_MONTH,
                        SearchConstant.Value.THREE_MONTH,
                        SearchConstant.Value.ONE_YEAR);
                break;
            case 2:
                // Language
                ((DropDownViewHolder) holder).setContent(
                        SearchConstant.Key.FILTER_LANGUAGE,
                        SearchConstant.Value.NO_LANGUAGE,
                        SearchConstant.Value.CHINESE,
                        SearchConstant.Value.JAPANESE,
                        SearchConstant.Value.ENGLISH,
                        SearchConstant.Value.KOREAN
                );
                break;
            case 3:
                // Filter Title, Clear All
                ((TextViewHolder) holder).setContent();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 3) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Row showing one filter's current choice; tapping it opens a popup list of that filter's
     * values.
     */
    class DropDownViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        DropDownViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(SearchConstant.Key key, SearchConstant.Value ...values) {
            // Example: with no FILTER_TIME entry in mParams, findSelectedIndex returns 0 and the
            // time row shows NO_TIME's name.
            int index = findSelectedIndex(key, values);
            SearchConstant.Value selectedValue = values[index];
            // Only the sort row wraps the name in the search_arrow string; the other rows show the
            // bare name resource.
            if (getAdapterPosition() == 0) {
                String title = SearchPanelAdapter.this.mActivity.getString(
                        R.string.search_arrow,
                        SearchPanelAdapter.this.mActivity.getString(selectedValue.nameId));
                mTitle.setText(title);
            } else {
                mTitle.setText(selectedValue.nameId);
            }

            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Highlights the row while its popup is open; the popup's dismiss listener
                    // restores the normal colour.
                    mTitle.setTextColor(ContextCompat.getColor(
                            SearchPanelAdapter.this.mActivity, R.color.kono_dark_green_2));
                    showPopupMenu(key, values, index);
                }
            });
        }

        /**
         * Builds a new popup on every tap: a list of the values with the current one marked, shown
         * below this row.
         */
        private synchronized void showPopupMenu(SearchConstant.Key key, SearchConstant.Value[] values, int selectedIndex) {
            RecyclerView recyclerView = new RecyclerView(mActivity);
            // The final true makes the window focusable, and together with setOutsideTouchable a
            // touch outside closes it and fires the dismiss listener.
            PopupWindow popupWindow = new PopupWindow(recyclerView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, android.R.color.white));
            popupWindow.setOutsideTouchable(true);

            popupWindow.setOnDismissListener(() -> {
                mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
            });

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new SearchDropDownAdapter(mActivity, values, selectedIndex,
                    index -> {
                        // Picking the value that is already selected does nothing and leaves the
                        // popup open. Otherwise, index 0 deletes the key, so the default is stored
                        // as absence. Any other index stores that value's string; for example,
                        // values[2] on the language row puts FILTER_LANGUAGE.name to
                        // JAPANESE.value.
                        if (selectedIndex != index) {
                            popupWindow.dismiss();
                            if (index == 0) {
                                mParams.remove(key.name);
                            } else {
                                mParams.put(key.name, values[index].value);
                            }
                            // Rebinds all four rows, so the labels and the clear-all colour show
                            // the new map before the owner is told.
                            notifyDataSetChanged();
                            mListener.onRefresh();
                        }
                    }));

            popupWindow.setElevation(LayoutUtils.dpToPx(mActivity, 3.0F));
            popupWindow.showAsDropDown(itemView);
        }

        /**
         * Linear scan for the value whose string equals the map's entry for key. It returns 0 when
         * the key is absent or matches none of the values, so an unknown entry displays as the
         * default.
         */
        private int findSelectedIndex(SearchConstant.Key key, SearchConstant.Value ...values) {
            for (int index = 0; index < values.length; index++) {
                SearchConstant.Value value = values[index];
                if (value.value.equals(mParams.get(key.name))) {
                    return index;
                }
            }
            return 0;
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_filter_title_text)
        TextView mSearchFilterTitleText;
        @BindView(R.id.search_filter_title_field)
        ViewGroup mSearchFilterTitleField;
        @BindView(R.id.search_filter_title)
        TextView mSearchFilterTitle;
        @BindView(R.id.search_clear_filter)
        TextView mClearFilter;

        TextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent() {
            if (mFilteredTitles.size() > 0) {
                mSearchFilterTitleText.setVisibility(View.GONE);
                mSearchFilterTitleField.setVisibility(View.VISIBLE);
                mSearchFilterTitle.setText(mFilteredTitles.get(0).name);
            } else {
                // The prompt only posts an event to open the title-filter screen; it does not add
                // anything to the list itself.
                mSearchFilterTitleText.setOnClickListener(v -> {
                    EventBus.getDefault().post(
                            new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH_FILTER_TITLE));
                });
                mSearchFilterTitleText.setVisibility(View.VISIBLE);
                mSearchFilterTitleField.setVisibility(View.GONE);
            }

            // Clear-all is red and clickable if any param or title filter is set; a single sort
            // choice in the map is enough. Otherwise it turns grey and its listener is removed.
            if (mParams.isEmpty() && mFilteredTitles.size() == 0) {
                mClearFilter.setTextColor(ContextCompat.getColor(
                        mActivity, R.color.kono_light_gray_2));
                mClearFilter.setOnClickListener(null);
            } else {
                mClearFilter.setTextColor(ContextCompat.getColor(
                        mActivity, R.color.kono_red));
                mClearFilter.setOnClickListener(v -> clearAll());
            }
        }

        /**
         * Empties both the map and the list, then rebinds and notifies in the same way as a
         * dropdown change.
         */
        private void clearAll() {
            mParams.clear();
            mFilteredTitles.clear();
            notifyDataSetChanged();
            mListener.onRefresh();
        }

        /**
         * Removes only the title filters; the dropdown choices in the map stay.
         */
        @OnClick(R.id.close_btn)
        void onClickCloseBtn() {
            mFilteredTitles.clear();
            notifyDataSetChanged();
            mListener.onRefresh();
        }
    }

    public interface Listener {
        void onRefresh();
    }
}
