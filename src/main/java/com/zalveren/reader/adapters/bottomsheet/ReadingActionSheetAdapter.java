/*
 * Builds the reading options sheet from text rows for font, theme and magazine info, plus a
 * font-size slider row. Tapping the font row replaces the whole item list with one FONT_EXPAND
 * entry, so the sheet turns into the slider. The theme switch and the slider write to shared
 * preferences ("is_night_mode", "fit_reading_text_scale") and then send the local broadcast
 * "notify_layout_change". The magazine info row opens a SettingSheet and dismisses this sheet.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;

import java.util.List;

public class ReadingActionSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ReadingActionSheetAdapter";

    private final FragmentActivity mActivity;
    /**
     * Stored without copying, so showFontExpandView's clear and add change the list the caller
     * passed in.
     */
    private final List<ReadingActionSheet.Item> mItems;
    /**
     * May be null; the magazine info row then does nothing on tap.
     */
    private final Magazine mMagazine;
    private final SharedPreferences mSharedPreferences;
    private final ReadingActionSheet.DismissListener mListener;

    public ReadingActionSheetAdapter(FragmentActivity activity, List<ReadingActionSheet.Item> items, Magazine magazine, SharedPreferences sharedPreferences, ReadingActionSheet.DismissListener listener) {
        this.mActivity = activity;
        this.mItems = items;
        this.mMagazine = magazine;
        this.mSharedPreferences = sharedPreferences;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the slider row; any other type gets a text row.
        switch (viewType) {
            case 0:
                View resizeView = LayoutInflater.from(mActivity).inflate(R.layout.font_sheet_cell, parent, false);
                return new FontViewHolder(resizeView);
            default:
                View textCell = LayoutInflater.from(mActivity).inflate(R.layout.reading_action_sheet_cell, parent, false);
                return new TextViewHolder(textCell);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only FONT_EXPAND maps to the slider; every other item is a text row.
        return (mItems.get(position) == ReadingActionSheet.Item.FONT_EXPAND) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
                fontViewHolder.setContent();
                break;
            default:
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                textViewHolder.setContent(mItems.get(position));
                break;
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.switch_icon)
        SwitchCompat mSwitch;

        private TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ReadingActionSheet.Item item) {
            // An item with no case here leaves the holder's previous text, icon and click listener
            // in place.
            switch (item) {
                case FONT:
                    mText.setText(R.string.font_title);
                    mText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.btn_resize_font_normal), null, null, null);
                    // The switch is hidden explicitly because holders are recycled between theme
                    // and non-theme rows.
                    mSwitch.setVisibility(View.GONE);
                    itemView.setOnClickListener(view -> showFontExpandView());
                    break;
                case THEME:
                    mText.setText(R.string.theme_title);
                    mText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.night_mode_icon), null, null, null);
                    setupSwitch();
                    // Tapping the row toggles the switch, which fires its checked-change listener,
                    // so a row tap and a switch tap share the same save path.
                    itemView.setOnClickListener(view -> mSwitch.toggle());
                    break;
                case MAGAZINE_INFO:
                    mText.setText(R.string.magazine_info);
                    mText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.btn_toc_info_normal), null, null, null);
                    mSwitch.setVisibility(View.GONE);
                    itemView.setOnClickListener(view -> showMagazineInfo());
                    break;
            }
        }

        private void showFontExpandView() {
            // Clearing and then adding leaves exactly one item; the full rebind turns the sheet
            // into the slider row.
            mItems.clear();
            mItems.add(ReadingActionSheet.Item.FONT_EXPAND);
            notifyDataSetChanged();
        }

        private void setupSwitch() {
            mSwitch.setVisibility(View.VISIBLE);
            // Defaults to off when the key has never been written.
            mSwitch.setChecked(mSharedPreferences.getBoolean("is_night_mode", false));

            // On a fresh holder, setChecked above runs before this listener exists, so restoring
            // the saved state does not save or broadcast.
            mSwitch.setOnCheckedChangeListener((button, b) -> {
                mSharedPreferences.edit().putBoolean("is_night_mode", b).apply();
                Intent intent = new Intent("notify_layout_change");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            });
        }

        private void showMagazineInfo() {
            if (mMagazine != null) {
                // description is trimmed directly, so it must be non-null when a magazine is
                // present.
                SettingSheet.
                        newInstance(
                                mActivity.getString(R.string.about, mMagazine.name),
                                mMagazine.description.trim())
                        .show(mActivity.getSupportFragmentManager());
                // The sheet closes only after the info sheet is shown; with no magazine the tap
                // does nothing and the sheet stays open.
                mListener.onDismiss();
            }
        }
    }

    class FontViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.resize_seek_bar)
        SeekBar mFontSeekBar;

        FontViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A max of 8 gives nine positions, 0 to 8, in steps of 0.1 scale.
            mFontSeekBar.setMax(8);
        }

        private void setContent() {
            // An unset value defaults to 1.0, which sets progress to 10 - 7 = 3.
            float textScale = mSharedPreferences.getFloat("fit_reading_text_scale", 1);

            // Seek bar progress 0..8 maps to a text scale of 0.7..1.5
            mFontSeekBar.setProgress((int) (textScale * 10 - 7));
            // On a fresh holder, the listener is attached after setProgress, so positioning the
            // slider on bind does not write the value back.
            mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 0 gives 0.7, progress 5 gives 1.2, and progress 8 gives 1.5.
                    float newProgress = progress / 10.0f + 0.7f;

                    // A step is saved and broadcast only when it differs from the currently
                    // stored value by at least 0.01.
                    float storedScale = mSharedPreferences.getFloat("fit_reading_text_scale", 1);
                    // Float sums such as 0.5f + 0.7f may not equal the stored float exactly, so a
                    // tolerance is used; real steps are 0.1 apart and always pass.
                    if (Math.abs(newProgress - storedScale) >= 0.01) {
                        // fromUser is not checked, so any progress change that reaches this
                        // listener is saved.
                        mSharedPreferences.edit().putFloat("fit_reading_text_scale", newProgress).apply();
                        Intent intent = new Intent("notify_layout_change");
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }
}
