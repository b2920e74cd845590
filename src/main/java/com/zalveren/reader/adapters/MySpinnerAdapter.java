/*
 * Shows SpinnerItem titles in a spinner. The closed view reuses ArrayAdapter's spinner layout and
 * only replaces its text. Each drop-down row is a TextView built in code and restyled on every
 * call. Both views read from the same list that was handed to the superclass.
 */
package com.zalveren.reader.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.model.SpinnerItem;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.List;

public class MySpinnerAdapter extends ArrayAdapter<SpinnerItem> {
    private final Context mContext;
    private final List<SpinnerItem> mItems;

    public MySpinnerAdapter(@NonNull Context context, @NonNull List<SpinnerItem> items) {
        super(context, R.layout.spinner, items);
        mContext = context;
        mItems = items;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // With no field id given, ArrayAdapter requires the layout itself to be a TextView, so the
        // cast holds. setText then replaces the toString text the superclass put there.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(mItems.get(position).title);

        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view;
        // Size, padding and background are applied only when a row is first created. Later calls
        // reuse convertView and cast it to TextView.
        if (convertView == null) {
            view = new TextView(mContext);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            int horizontal = LayoutUtils.dpToPx(mContext, 20);
            int vertical = LayoutUtils.dpToPx(mContext, 15);
            view.setPadding(horizontal, vertical, horizontal, vertical);
            view.setBackgroundResource(R.color.kono_table_content_color);
        } else
            view = (TextView) convertView;

        SpinnerItem it = mItems.get(position);
        view.setText(it.title);
        view.setTextSize(16);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(ContextCompat.getColor(mContext, R.color.kono_light_black));
        // A resource id of 0 means no drawable, so only selected items show the download-complete
        // icon at the end. The intrinsic-bounds variant avoids setting bounds by hand.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, it.isSelected ? R.drawable.ic_toc_download_complete : 0, 0);

        return view;
    }
}
