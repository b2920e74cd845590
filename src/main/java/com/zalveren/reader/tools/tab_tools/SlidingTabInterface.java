package com.zalveren.reader.tools.tab_tools;

import androidx.fragment.app.Fragment;

/**
 * The pages and tab titles behind a SlidingTabAdapter.
 */
public interface SlidingTabInterface {
    Fragment getItem(int position);

    String getTitle(int position);

    int getCount();
}
