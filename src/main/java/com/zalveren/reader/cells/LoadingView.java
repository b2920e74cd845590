package com.zalveren.reader.cells;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the loading_view row shown while a list is still loading. It binds nothing.
 */
public class LoadingView extends RecyclerView.ViewHolder {

    public LoadingView(View itemView) {
        super(itemView);
    }
}
