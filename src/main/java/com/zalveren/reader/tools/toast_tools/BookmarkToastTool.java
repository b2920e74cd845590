package com.zalveren.reader.tools.toast_tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.databinding.BookmarkToastBinding;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a bookmark message in the activity's toast_field for a few seconds. With a bookmark item
 * the group action opens that bookmark's groups (UPDATE_GROUP). An activity without a
 * toast_field gets a plain Toast with the message only.
 */
public class BookmarkToastTool {
    private static final long SHOW_TIME_MS = 3000;

    public static void show(Activity activity, @Nullable BookmarkItem item, @StringRes int message) {
        ViewGroup toastField = activity.findViewById(R.id.toast_field);
        if (toastField == null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        BookmarkToastBinding binding = BookmarkToastBinding.inflate(
                LayoutInflater.from(activity), toastField, false);
        View toast = binding.getRoot();
        binding.text.setText(message);
        if (item != null) {
            binding.groupAction.setVisibility(View.VISIBLE);
            binding.groupAction.setOnClickListener(v -> {
                hide(toastField, toast);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP,
                        new GoToFragmentEvent.BookmarkData(item, "bookmark_toast")));
            });
        } else {
            binding.groupAction.setVisibility(View.GONE);
        }
        // A newer toast replaces the one still showing.
        toastField.removeAllViews();
        toastField.addView(toast);
        toast.postDelayed(() -> hide(toastField, toast), SHOW_TIME_MS);
    }

    private static void hide(ViewGroup toastField, View toast) {
        toastField.removeView(toast);
    }
}
