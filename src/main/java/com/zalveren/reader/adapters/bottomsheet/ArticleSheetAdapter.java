/*
 * Lists articles as centered text rows inside a bottom sheet. In bookmark mode each row gets an
 * end icon showing whether the article already has a bookmark_id. A tap posts a GoToFragmentEvent
 * on the default EventBus, carrying only that article, with a target chosen by the mode, and then
 * calls the dismiss listener.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleSheetAdapter extends RecyclerView.Adapter<ArticleSheetAdapter.ViewHolder> {

    private  final static String TAG = "ArticleSheetAdapter";

    private final Activity mActivity;
    private final List<Article> mArticles;
    /**
     * Fixed for the adapter's life; it chooses both the row icon and the event target posted on
     * tap.
     */
    private final ArticleSheet.Mode mode;
    private final ArticleSheet.DismissListener mListener;

    public ArticleSheetAdapter(Activity activity, List<Article> articles, ArticleSheet.Mode mode, ArticleSheet.DismissListener listener) {
        this.mActivity = activity;
        this.mArticles = articles;
        this.mode = mode;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a plain TextView styled in the holder constructor, so there is only one
        // view type.
        return new ViewHolder(new TextView(mActivity));
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setContent(mArticles.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;

        private ViewHolder(TextView textView) {
            super(textView);
            this.mTextView = textView;

            // Styling that is the same for every row is done once here; binding only changes the
            // title, the icon and the click listener.
            mTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextView.setTextSize(16);
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));

            int text_padding = LayoutUtils.dpToPx(mActivity, 16);
            mTextView.setPadding(0, text_padding, 0, text_padding);
            // The same 16dp also separates the title from its end icon.
            mTextView.setCompoundDrawablePadding(text_padding);
        }

        private void setContent(final Article article) {
            mTextView.setText(article.title);
            if (mode == ArticleSheet.Mode.BOOKMARK) {
                // End-side icon: selected when the article has a bookmark_id, normal when it is
                // null.
                mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,  (article.bookmark_id != null) ? R.drawable.btn_collect_selected : R.drawable.btn_collect_normal,  0);
            } else {
                // Other modes show no icon.
                mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            itemView.setOnClickListener(view -> {
                // The event always carries a one-element list holding just the tapped article.
                final ArrayList<Article> articles = new ArrayList<>(Collections.singletonList(article));
                // A mode with no case posts nothing, but the sheet is still dismissed below.
                switch (mode) {
                    case FIT_READING:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FIT_READING, articles));
                        break;
                    case BOOKMARK:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, articles));
                        break;
                    case AUDIO:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET, articles));
                        break;
                }

                // Runs for every mode after the post; it is called without a null check, so the
                // listener must be non-null.
                mListener.onDismiss();
            });
        }
    }
}
