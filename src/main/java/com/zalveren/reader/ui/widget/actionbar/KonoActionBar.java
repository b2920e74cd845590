/*
 * Contract pairing a custom action bar view with its layout params.
 */
package com.zalveren.reader.ui.widget.actionbar;

import android.view.View;

import androidx.appcompat.app.ActionBar;

public interface KonoActionBar {

    View getView();

    ActionBar.LayoutParams getLayoutParams();

}
