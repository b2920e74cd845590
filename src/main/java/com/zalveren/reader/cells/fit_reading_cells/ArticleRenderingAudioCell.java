/*
 * Renders one audio block inside a fit-reading article and drives its playback controls.
 * setDataItem builds the playback URL, styles the section, and wires the play button and seek bar
 * to the shared AudioManager, passing this cell as the UI handler. The manager then reports state
 * changes through onPrepare, onPlay, onPause, onBufferedProgress and onStop. Each of these posts
 * its view updates with runOnUiThread. The seek bar works on a 0–100 percentage scale.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ArticleRenderingAudioCell extends ArticleRenderingBaseCell implements AudioManager.UIHandler, SeekBar.OnSeekBarChangeListener {

    private final SelectableTextView mAudioTitle;
    private final SelectableTextView mAudioDescription;
    private final TextView mCurrentProgressText, mTotalProgressText;
    private final ImageView mPlayIcon;
    private final SeekBar mSeekBar;
    private final ViewGroup mAudioSection;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final AudioManager mAudioManager;

    public ArticleRenderingAudioCell(View itemView,
                                     Activity activity,
                                     KonoUserManager konoUserManager,
                                     KonoLibraryManager konoLibraryManager,
                                     AudioManager audioManager) {
        super(itemView, activity);
        mPlayIcon = itemView.findViewById(R.id.play);
        mAudioTitle = itemView.findViewById(R.id.audio_title);
        mAudioDescription = itemView.findViewById(R.id.audio_description);
        mSeekBar = itemView.findViewById(R.id.seek_bar);
        mCurrentProgressText = itemView.findViewById(R.id.current_progress);
        mTotalProgressText = itemView.findViewById(R.id.total_progress);
        mAudioSection = itemView.findViewById(R.id.audio_section);
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mAudioManager = audioManager;
    }

    @Override
    public void setDataItem(final BaseDataItem item, final Article article,
                            float scaleFactor, boolean isNightMode) {
        // Throws ClassCastException unless the caller routes only audio items to this cell type.
        final AudioDataItem audioDataItem = (AudioDataItem)item;

        // Passes a null token when the article has no access key. getUserInfo() must return a
        // non-null user, because its kid is read directly.
        final String audioUrl = mKonoLibraryManager.getAudioPlayback(audioDataItem.id, mKonoUserManager.getUserInfo().kid,
                article.access_key != null ? article.access_key.token : null);
        // Shows the item's own duration until a playback callback replaces it with the player's
        // duration.
        mTotalProgressText.setText(" / "  + audioDataItem.getTime());
        // A maximum of 100 makes progress a percentage. For example, 30000 ms played of 120000 ms
        // gives 25.
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(this);
        View.OnClickListener onClickListener = v -> {
            // Hands this cell to the manager so its callbacks update this holder's views.
            mAudioManager.processAudio(audioUrl, article.article_id, this);
        };

        mPlayIcon.setOnClickListener(onClickListener);
        // Only with a token does the cell ask the manager to sync it with the state for this URL.
        // Without one, it resets to the stopped look, so a recycled holder never keeps another
        // item's progress.
        if(article.access_key != null && article.access_key.token != null) {
            mAudioManager.syncCurrentStatusByUrl(audioUrl, this);
        }else {
            onStop();
        }


        int audioColor = isNightMode? R.color.kono_night_mode_audio_bg : R.color.kono_dark_gray;
        mAudioSection.setBackgroundColor(ContextCompat.getColor(mActivity, audioColor));

        // The same ratio is used for both side margins. The top gap scales with the text, for
        // example 20 × 1.5 gives 30 dp.
        setMarginInDp(mAudioSection, 0.028, 20*scaleFactor);

        // A null or empty title hides the view; a title shows it again on a reused holder.
        if(audioDataItem.title != null && audioDataItem.title.length() > 0) {
            mAudioTitle.setVisibility(View.VISIBLE);
            mAudioTitle.setHtml(audioDataItem.title);
            // Text size follows the reader's scale, for example 12 × 1.25 gives 15.
            mAudioTitle.setTextSize(12 * scaleFactor);
            int audioTitleColor = isNightMode? R.color.my_kono_background : R.color.kono_gray_1;
            mAudioTitle.setTextColor(ContextCompat.getColor(mActivity, audioTitleColor));
            setMarginInDp(mAudioTitle,0.045, 6*scaleFactor);
        }else {
            mAudioTitle.setVisibility(View.GONE);
        }
        // Follows the same show-or-hide rule as the title, so a recycled holder drops a stale
        // description.
        if(audioDataItem.description != null && audioDataItem.description.length() > 0) {
            mAudioDescription.setVisibility(View.VISIBLE);
            mAudioDescription.setHtml(audioDataItem.description);
            mAudioDescription.setTextSize(12 * scaleFactor);
            int descriptionColor = isNightMode? R.color.my_kono_background : R.color.kono_gray_2;
            mAudioDescription.setTextColor(ContextCompat.getColor(mActivity, descriptionColor));
            setMarginInDp(mAudioDescription,0.045, 6*scaleFactor);
        }else {
            mAudioDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty because seeking happens in onProgressChanged as the thumb moves.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check keeps the setProgress calls in onPlay and onPause from seeking the
        // player. The percentage value is passed as it is.
        if(fromUser) {
            mAudioManager.seekTo(progress);
        }
    }

    @Override
    public void onPrepare() {
        // Views may only be changed on the UI thread, and runOnUiThread ensures that whichever
        // thread calls.
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(R.drawable.loading_spinner_animated);
            // Blocks taps while the player prepares, and the loading spinner replaces the play
            // icon.
            mPlayIcon.setClickable(false);
            mCurrentProgressText.setText("-:--");
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
        });
    }

    @Override
    public void onPlay(int currentPosition, int duration) {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_pause);
            mPlayIcon.setClickable(true);
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentPosition));
            mTotalProgressText.setText(" / " + TimeStampConverter.convertToMinute(duration));
            // Multiplies before dividing so integer math keeps precision: 100*45000/180000 gives
            // 25, while dividing first would give 0. The duration must be nonzero.
            mSeekBar.setProgress(100*currentPosition/duration);
            mSeekBar.setEnabled(true);
        });
    }

    @Override
    public void onPause(int currentPosition, int duration) {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_play);
            mPlayIcon.setClickable(true);
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentPosition));
            mTotalProgressText.setText(" / " + TimeStampConverter.convertToMinute(duration));
            mSeekBar.setProgress(100*currentPosition/duration);
            mSeekBar.setEnabled(true);
        });
    }

    @Override
    public void onBufferedProgress(int progress) {
        // Shows how much is buffered as the seek bar's secondary track. The value is used as
        // received.
        mActivity.runOnUiThread(() -> mSeekBar.setSecondaryProgress(progress));
    }

    @Override
    public void onStop() {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_play);
            mPlayIcon.setClickable(true);
            mCurrentProgressText.setText("-:--");
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setEnabled(false);
        });
    }
}
