/*
 * Shows a list of bookshelves, each as a row with a title and a count subtitle, and opens that
 * shelf's detail screen when the row is tapped. The adapter only reads the list it is given, so
 * the caller must call RecyclerView's notify methods after changing it.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;

import java.util.List;

public class BookShelfTitleListAdapter extends RecyclerView.Adapter<BookShelfTitleListAdapter.BookShelfTitleListCell> {

    /**
     * Used both to inflate rows and to reach the support fragment manager that swaps screens on a
     * tap.
     */
    private final FragmentActivity mActivity;
    /**
     * Held by reference, not copied, so the row count follows whatever the caller's list holds at
     * the time.
     */
    private final List<BookShelfTitleItem> mItems;

    public BookShelfTitleListAdapter(FragmentActivity activity, List<BookShelfTitleItem> items) {
        mActivity = activity;
        mItems = items;
    }

    @Override
    public BookShelfTitleListCell onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.book_shelf_title_list_cell, parent, false);
        return new BookShelfTitleListCell(view);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(BookShelfTitleListCell holder, int position) {
        holder.setContent(mItems.get(position));
    }

    /**
     * Not static, so each cell can reach mActivity for strings and fragment transactions.
     */
    class BookShelfTitleListCell extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView sub_title;

        BookShelfTitleListCell(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.bookshelf_title);
            sub_title = itemView.findViewById(R.id.bookshelf_subtitle);
        }

        void setContent(BookShelfTitleItem item) {
            title.setText(item.titleName);
            // The count goes into the bookshelf_subtitle format string as its argument.
            sub_title.setText(mActivity.getString(R.string.bookshelf_subtitle, item.numberOfMagazines));
            // A tap swaps the R.id.content container for this shelf's view with slide animations
            // and puts the swap on the back stack, so Back slides the list in again; the listener
            // is set again on every bind so a recycled row opens its current item.
            itemView.setOnClickListener(v -> mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.content, BookShelfView.newInstance(item))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .addToBackStack(null).commit());
        }
    }
}
