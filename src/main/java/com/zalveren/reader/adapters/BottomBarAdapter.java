/*
 * Drives a fixed four-cell bottom tab bar in a RecyclerView, where each position maps to one tab's
 * icons, title and target fragment. setSelectedTab records the current target and enables clicks,
 * and setDisabled turns clicks off. Both rebind every cell, so the holder redraws icon, text
 * colour and listener from the shared mSelection and layout_enabled fields. A tap on an unselected
 * tab posts a GoToFragmentEvent on the default EventBus, while a tap on the selected tab clears
 * the fragment back stack instead.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;

import org.greenrobot.eventbus.EventBus;

public class BottomBarAdapter extends RecyclerView.Adapter<BottomBarAdapter.ViewHolder> {
    @SuppressWarnings("unused")
    private static final String TAG = "BottomBarAdapter";

    private final Activity mActivity;
    /**
     * Current tab, read by every holder. It is null until setSelectedTab is called, so before then
     * no tab compares equal and none shows as focused.
     */
    private GoToFragmentEvent.TargetFragment mSelection;
    /**
     * Starts false, so cells bound before the first setSelectedTab get no click listener.
     */
    private boolean layout_enabled;

    public BottomBarAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public BottomBarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.bottom_bar_cell, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BottomBarAdapter.ViewHolder holder, int position) {
        // The four cases cover every position allowed by the fixed count of 4 returned from
        // getItemCount.
        switch (position) {
            case 0:
                holder.setContent(R.drawable.tab_library, R.drawable.tab_library_active, R.string.magazine_string, GoToFragmentEvent.TargetFragment.LIBRARY);
                break;
            case 1:
                holder.setContent(R.drawable.tab_search, R.drawable.tab_search_active, R.string.search, GoToFragmentEvent.TargetFragment.SEARCH);
                break;
            case 2:
                holder.setContent(R.drawable.tab_download, R.drawable.tab_download_active, R.string.downloaded, GoToFragmentEvent.TargetFragment.BOOKSHELF_TAB);
                break;
            case 3:
                holder.setContent(R.drawable.tab_mykono, R.drawable.tab_mykono_active, R.string.account_string, GoToFragmentEvent.TargetFragment.MY_KONO);
                break;
        }
    }

    public void setSelectedTab(GoToFragmentEvent.TargetFragment target_fragment) {
        mSelection = target_fragment;
        layout_enabled = true;
        // All cells must be rebound because focus, colour and clickability are only read from the
        // adapter fields inside setContent.
        notifyDataSetChanged();
    }

    public void setDisabled() {
        layout_enabled = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_text) TextView mTabTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(@DrawableRes int icon, @DrawableRes int icon_active, @StringRes int title, final GoToFragmentEvent.TargetFragment target_fragment) {
            // Identity comparison with the selected target. For example, after
            // setSelectedTab(SEARCH), position 1 is focused and gets tab_search_active and the
            // dark text colour.
            boolean focused = (mSelection == target_fragment);
            Drawable drawable = ContextCompat.getDrawable(mActivity, (focused ? icon_active : icon));

            mTabTitle.setText(title);
            mTabTitle.setTextColor(ContextCompat.getColor(mActivity, (focused ? R.color.kono_light_black : R.color.kono_light_gray_2)));

            if (drawable != null) {
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the
                // drawable's own bounds, so a 28dp square is set here first.
                int bounds = LayoutUtils.dpToPx(mActivity, 28);
                drawable.setBounds(0, 0, bounds, bounds);
            }

            // Tablets place the icon to the left of the title, and other devices place it above.
            if (LayoutUtils.isTablet(mActivity))
                mTabTitle.setCompoundDrawables(drawable, null, null, null);
            else
                mTabTitle.setCompoundDrawables(null, drawable, null, null);

            // A null listener makes taps do nothing while disabled. The lambda captures focused at
            // bind time, and that stays current because every selection change rebinds all cells.
            itemView.setOnClickListener((!layout_enabled ? null : v -> {
                // Requires that the activity passed to the constructor is a FragmentActivity.
                FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
                if (!focused) {
                    EventBus.getDefault().post(new GoToFragmentEvent(target_fragment));
                } else if (fragmentManager.getBackStackEntryCount() > 0) {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                    // stack, synchronously.
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }));
        }
    }
}
