/*
 * Lists the audio tracks of one article and connects each row to the shared AudioManager. On bind,
 * the playback URL is built from the item id, the user's kid and the article's access token. A tap
 * passes that URL and the article id to processAudio, with the row's holder as the UI handler. The
 * manager then drives the row through the onPrepare, onPlay, onPause and onStop callbacks, which
 * set the icon, the clickability and the time labels. Rows with a token sync to the manager's
 * current state for that URL; rows without one are shown as stopped.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.TimeStampConverter;

import java.util.List;

public class AudioSheetAdapter extends RecyclerView.Adapter<AudioSheetAdapter.AudioSheetHolder> {

    private static final String TAG = "AudioSheetAdapter";

    private final Activity mActivity;
    /**
     * Supplies the access token and the article id used by every row.
     */
    private final Article mArticle;
    private final List<AudioDataItem> mAudioDataItems;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final AudioManager mAudioManager;

    public AudioSheetAdapter(Activity activity, Article article, List<AudioDataItem> audioDataItems, KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, AudioManager audioManager) {
        this.mActivity = activity;
        this.mArticle = article;
        this.mAudioDataItems = audioDataItems;
        this.mKonoUserManager = konoUserManager;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mAudioManager = audioManager;
    }

    @Override
    public AudioSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View audioCell = LayoutInflater.from(mActivity).inflate(R.layout.audio_sheet_cell, parent, false);
        return new AudioSheetHolder(audioCell);

    }

    @Override
    public int getItemCount() {
        return mAudioDataItems.size();
    }

    @Override
    public void onBindViewHolder(AudioSheetHolder holder, int position) {
        holder.setContent(mAudioDataItems.get(position));
    }

    class AudioSheetHolder extends RecyclerView.ViewHolder implements AudioManager.UIHandler {

        private final ImageView mIcon;
        private final TextView mTitle;
        private final TextView mCurrentProgressText;
        private final TextView mTotalProgressText;

        AudioSheetHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mTitle = itemView.findViewById(R.id.title);
            mCurrentProgressText = itemView.findViewById(R.id.current_progress);
            mTotalProgressText = itemView.findViewById(R.id.total_progress);
        }

        void setContent(final AudioDataItem audioDataItem) {
            // A missing access_key gives a null token, which is passed on as is.
            final String token = mArticle.access_key != null ? mArticle.access_key.token : null;
            // The URL is built at bind time and captured by the click lambda, so a tap plays the
            // track currently bound. getUserInfo() is dereferenced directly and must not return
            // null.
            final String audioPlayback = mKonoLibraryManager.getAudioPlayback(audioDataItem.id, mKonoUserManager.getUserInfo().kid, token);

            mTitle.setText(audioDataItem.title);
            // Shows the item's own time until a play or pause callback replaces it with the
            // player's duration.
            String totalProgress = " / " + audioDataItem.getTime();
            mTotalProgressText.setText(totalProgress);

            // Passing this holder as the handler makes the manager's callbacks update this row.
            itemView.setOnClickListener(view -> mAudioManager.processAudio(audioPlayback, mArticle.article_id, AudioSheetHolder.this));

            // Only tokened rows ask the manager for their current state; otherwise the tag is
            // cleared and the stopped look is applied directly, so a recycled row does not keep
            // another track's state.
            if (mArticle.access_key != null && mArticle.access_key.token != null) {
                mAudioManager.syncCurrentStatusByUrl(audioPlayback, AudioSheetHolder.this);
            } else {
                itemView.setTag(null);
                onStop();
            }
        }

        @Override
        public void onBufferedProgress(int progress) {

        }

        @Override
        public void onPrepare() {
            // The row ignores taps while preparing; onPlay, onPause and onStop each make it
            // clickable again.
            itemView.setClickable(false);
            // 15dp padding shrinks the spinner inside the icon bounds; the other states reset the
            // padding to 0.
            int padding = LayoutUtils.dpToPx(mActivity, 15);
            mIcon.setPadding(padding, padding, padding, padding);
            mIcon.setImageResource(R.drawable.loading_spinner_animated);
            mCurrentProgressText.setText("-:--");
        }

        @Override
        public void onPlay(int currentPosition, int duration) {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            mIcon.setImageResource(R.drawable.btn_media_pause_selected);
            // Both the position and the duration are refreshed on every play or pause callback.
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentPosition));
            String totalProgress = " / " + TimeStampConverter.convertToMinute(duration);
            mTotalProgressText.setText(totalProgress);

        }

        @Override
        public void onPause(int currentPosition, int duration) {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            mIcon.setImageResource(R.drawable.btn_media_play);
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentPosition));
            String totalProgress = " / " + TimeStampConverter.convertToMinute(duration);
            mTotalProgressText.setText(totalProgress);
        }

        @Override
        public void onStop() {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            mIcon.setImageResource(R.drawable.btn_media_play);
            mCurrentProgressText.setText("-:--");
        }
    }
}
