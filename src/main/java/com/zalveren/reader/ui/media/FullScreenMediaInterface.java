package com.zalveren.reader.ui.media;

import android.view.View;

/**
 * A page of FullScreenMediaView. getTransitionView gives the view for the shared-element return
 * transition, or null when the page has none.
 */
public interface FullScreenMediaInterface {
    View getTransitionView();
}
