/*
 * Binds the three views of a library group row to the fields of
 * SelectLibraryGroupAdapter.ViewHolder by id, failing at lookup time if any view is missing or has
 * the wrong type, and sets those fields back to null on unbind.
 */
package com.zalveren.reader.adapters.select_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SelectLibraryGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectLibraryGroupAdapter.ViewHolder target;

  public SelectLibraryGroupAdapter$ViewHolder_ViewBinding(SelectLibraryGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLibraryGroupImage = Utils.findRequiredViewAsType(source, R.id.library_group_image, "field 'mLibraryGroupImage'", ImageView.class);
    target.mLibraryGroupName = Utils.findRequiredViewAsType(source, R.id.library_group_name, "field 'mLibraryGroupName'", TextView.class);
    target.mLibraryGroupEnName = Utils.findRequiredViewAsType(source, R.id.library_group_en_name, "field 'mLibraryGroupEnName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLibraryGroupAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLibraryGroupImage = null;
    target.mLibraryGroupName = null;
    target.mLibraryGroupEnName = null;
  }
}
