/*
 * Fills ArticleSheet's title and list fields from the views with matching ids under a root view,
 * and clears them on unbind. A missing id or a view of the wrong type makes the lookup throw an
 * exception.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ArticleSheet_ViewBinding implements Unbinder {
  private ArticleSheet target;

  public ArticleSheet_ViewBinding(ArticleSheet target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleSheet target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
  }
}
