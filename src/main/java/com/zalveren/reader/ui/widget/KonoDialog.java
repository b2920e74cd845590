/*
 * Provides a titleless Dialog with chainable setters that look views up by id, plus three builders
 * that assemble common dialogs. Builder makes a centred single-choice list whose positive button
 * reports the chosen index. SettingBuilder makes a fixed-width list that closes on the first tap.
 * TipsBuilder wraps one styled TextView. Builder and SettingBuilder create their dialog in the
 * constructor, and later calls fill in the inflated layout; TipsBuilder creates its dialog only in
 * create.
 */
package com.zalveren.reader.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.KonoDialogAdapter;
import com.zalveren.reader.adapters.bottomsheet.SettingSheetAdapter;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class KonoDialog extends Dialog {

    private static final String TAG = "KonoDialog";
    /**
     * Kept so setLayout(float, float) can measure the owning activity's visible window.
     */
    private final Activity mActivity;

    public KonoDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        // Window features must be requested before any content is set, which is why the layout
        // constructor delegates here first.
        if (getWindow() != null)
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Inflates the layout only after the no-title feature has been requested.
     */
    public KonoDialog(Activity activity, @LayoutRes int layoutId) {
        this(activity);
        setContentView(layoutId);
    }

    /**
     * Ids not found in the content are ignored; hidden views use GONE, so they also give up their
     * layout space.
     */
    public KonoDialog setVisibility(@IdRes int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Sets the view's background, not an image source, and returns nothing, so it cannot be
     * chained.
     */
    public void setImage(int id, @DrawableRes int drawableId) {
        View view = findViewById(id);
        if (view != null) {
            view.setBackgroundResource(drawableId);
        }
    }

    /**
     * Views that are missing or are not TextViews are silently skipped.
     */
    public KonoDialog setText(@IdRes int id, String text) {
        View view = findViewById(id);
        if (view != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /**
     * The plain float overload of TextView.setTextSize treats the value as scaled pixels.
     */
    public KonoDialog setTextSize(@IdRes int id, int textSizeSp) {
        View view = findViewById(id);
        if (view != null && view instanceof TextView) {
            ((TextView) view).setTextSize(textSizeSp);
        }
        return this;
    }

    /**
     * x and y are offsets applied relative to the chosen gravity.
     */
    public KonoDialog setGravity(int gravity, int x, int y) {
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = gravity;
            lp.x = x;
            lp.y = y;
            getWindow().setAttributes(lp);
        }
        return this;
    }

    public KonoDialog setLayout(int width, int height) {
        if (getWindow() != null)
            getWindow().setLayout(width, height);
        return this;
    }

    /**
     * Rates are fractions of the activity's visible display frame, and a rate of 0 means
     * WRAP_CONTENT. For example, a frame 1080 px wide with a rate of 0.8 gives 864 px.
     */
    public KonoDialog setLayout(float widthRate, float heightRate) {
        Window window = mActivity.getWindow();
        View frame = window.getDecorView();
        Rect rect = new Rect();
        frame.getWindowVisibleDisplayFrame(rect);
        int width = widthRate == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (rect.width() * widthRate);
        int height = heightRate == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (rect.height() * heightRate);
        return setLayout(width, height);
    }

    public KonoDialog setBackgroundColor(@ColorRes int resource) {
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(resource);
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class Builder {

        private final Activity mActivity;
        private final KonoDialog dialog;

        public Builder(Activity activity) {
            mActivity = activity;
            // The width is 60% of the visible frame on tablets and 80% otherwise, and the height
            // wraps its content.
            dialog = new KonoDialog(mActivity, R.layout.choose_item_layout)
                    .setBackgroundColor(android.R.color.transparent)
                    .setGravity(Gravity.CENTER, 0,0 )
                    .setLayout(LayoutUtils.isTablet(mActivity) ? 0.6f : 0.8f, 0);
        }

        public Builder setTitle(@StringRes int title) {
            return setTitle(mActivity.getString(title));
        }

        /**
         * Also reveals the top gap, so the spacing above the list appears only when a title is
         * shown.
         */
        public Builder setTitle(String title) {
            TextView textView = dialog.findViewById(R.id.title);
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.top_gap).setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Shows the message as a single list row, with no selection state and no click listener.
         */
        public Builder setMessage(String message) {
            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new KonoDialogAdapter(mActivity, new String[]{message},null, null));
            return this;
        }

        public Builder setAdapter(String[] items, int initPosition, OnItemClickListener onItemClickListener) {
            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);
            // Holds at most one element, the currently selected index. It starts as initPosition,
            // and each row tap replaces it.
            List<Integer> positions = new ArrayList<>();
            positions.add(initPosition);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new KonoDialogAdapter(mActivity, items, positions, position -> {
                positions.clear();
                positions.add(position);
            }));
            TextView btnPositive = dialog.findViewById(R.id.positive_button);
            btnPositive.setVisibility(View.VISIBLE);
            // Reports the held index only on confirmation, then dismisses whether or not an index
            // was reported.
            btnPositive.setOnClickListener(v -> {
                                if (positions.size() > 0)
                                    onItemClickListener.onItemClick(positions.get(0));
                                dialog.dismiss();
            });
            dialog.findViewById(R.id.bottom_gap).setVisibility(View.VISIBLE);
            return this;
        }

        public void show() {
            dialog.show();
        }
    }

    public static class SettingBuilder {

        private final Activity mActivity;
        private final KonoDialog dialog;

        public SettingBuilder(Activity activity) {
            mActivity = activity;
            // Fixed at 355 dp wide, converted to pixels, with the height wrapping its content.
            dialog = new KonoDialog(mActivity, R.layout.setting_dialog_layout)
                    .setBackgroundColor(android.R.color.transparent)
                    .setLayout(LayoutUtils.dpToPx(mActivity,355f), WindowManager.LayoutParams.WRAP_CONTENT);
        }

        public SettingBuilder setTitle(String title) {
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
            return this;
        }

        public SettingBuilder setMessage(String message) {
            TextView textView = dialog.findViewById(R.id.message);
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
            return this;
        }

        public SettingBuilder setItems(List<String> items, int initPosition, SettingSheetAdapter.OnItemClickListener listener) {
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.listview_divider_2);
            // A row tap reports the position and closes the dialog at once, so this dialog has no
            // confirm step.
            SettingSheetAdapter adapter = new SettingSheetAdapter(mActivity, items, initPosition, position -> {
                                listener.onItemClick(position);
                                dialog.dismiss();
            });
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(
                    new MyDividerItemDecoration(
                            position -> position >= adapter.getItemCount() - 1 ? null : drawable));
            int padding = LayoutUtils.dpToPx(mActivity,15f);
            recyclerView.setPadding(padding, 0, padding, 0);
            return this;
        }

        /**
         * Returns the same dialog instance that the constructor built, including every change made
         * through this builder.
         */
        public KonoDialog create() {
            return dialog;
        }

    }

    public static class TipsBuilder {

        private final Activity mActivity;
        /**
         * The TextView is created up front, and the setters style it before create places it in a
         * dialog.
         */
        private final TextView mTextView;


        public TipsBuilder(Activity activity) {
            mActivity = activity;
            mTextView = new TextView(mActivity);
        }

        /**
         * Every setText overload also applies the title text colour and a 14 sp size.
         */
        public TipsBuilder setText(@StringRes int resId) {
            mTextView.setText(resId);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setTextSize(14f);
            return this;
        }

        public TipsBuilder setText(String text) {
            mTextView.setText(text);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setTextSize(14f);
            return this;
        }

        public TipsBuilder setBackground(@DrawableRes int drawableId) {
            mTextView.setBackgroundResource(drawableId);
            return this;
        }

        /**
         * Values are in dp and are converted to pixels for each side.
         */
        public TipsBuilder setTextPadding(int left, int top, int right, int bottom) {
            mTextView.setPadding(LayoutUtils.dpToPx(mActivity, left),
                    LayoutUtils.dpToPx(mActivity, top),
                    LayoutUtils.dpToPx(mActivity, right),
                    LayoutUtils.dpToPx(mActivity, bottom));
            return this;
        }

        /**
         * Adds the given dp as extra line spacing while keeping the multiplier at 1.
         */
        public TipsBuilder setLineSpacing(int space) {
            mTextView.setLineSpacing(LayoutUtils.dpToPx(mActivity, space), 1);
            return this;
        }

        public KonoDialog create() {
            // The single-Activity constructor is used because the content is a view rather than a
            // layout resource.
            KonoDialog dialog = new KonoDialog(mActivity);
            dialog.setContentView(mTextView);
            return dialog;
        }

    }
}
