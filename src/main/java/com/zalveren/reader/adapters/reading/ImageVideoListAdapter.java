/*
 * Shows a list of full-screen media items as gallery cells, or as fixed-height mosaic cells when a
 * positive cell height is given at construction. setDataItems copies the items into the adapter's
 * own list and rebinds. Each holder loads its image through ImageLoader, and only after a
 * successful load does it attach a single-click listener. That listener posts an
 * OPEN_FULL_SCREEN_MEDIA event on the default EventBus carrying the whole item list, the clicked
 * position, the image view for the shared-element transition and the listener. Captions are hidden
 * when empty, and only the gallery cell colours its caption by night mode.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageVideoListAdapter extends RecyclerView.Adapter<ImageVideoListAdapter.ImageVideoListHolder> {
    private static final String TAG = ImageVideoListAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final int mCellHeight;
    /**
     * The adapter's own copy: setDataItems clears and refills it, so later changes to the caller's
     * list don't show here. This same list is what full-screen events carry.
     */
    private final List<FullScreenMediaItem> mFullScreenMediaItems = new ArrayList<>();
    /**
     * Only the gallery cell's caption colour reads this.
     */
    private boolean night_mode;

    private final SharedElementHelper.Listener mListener;

    public interface OnClickListener {
        void onClickImage(List<FullScreenMediaItem> fullScreenMediaItems, int position, View view);
    }

    public ImageVideoListAdapter(Activity activity, SharedElementHelper.Listener listener) {
        // A cell height of 0 selects the gallery layout.
        this(activity, 0, listener);
    }

    public ImageVideoListAdapter(Activity activity, int cellHeight, SharedElementHelper.Listener listener) {
        mActivity = activity;
        mCellHeight = cellHeight;
        mListener = listener;
    }

    public void setDataItems(List<FullScreenMediaItem> fullScreenMediaItems, boolean night_mode) {
        mFullScreenMediaItems.clear();
        mFullScreenMediaItems.addAll(fullScreenMediaItems);
        this.night_mode = night_mode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageVideoListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType isn't overridden, so viewType is ignored and every holder uses the one
        // layout fixed by mCellHeight.
        if (mCellHeight > 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.image_video_mosaic_cell, parent, false);
            return new ImageVideoListAdapter.MosaicViewHolder(view, mCellHeight);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.image_video_gallery_cell, parent, false);
        return new ImageVideoListAdapter.GalleryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mFullScreenMediaItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVideoListHolder holder, int position) {
        holder.setContent(mFullScreenMediaItems.get(position));
    }

    /**
     * Shared base so the adapter can bind either cell kind and callers can get the view used in
     * the shared-element transition.
     */
    public abstract static class ImageVideoListHolder extends RecyclerView.ViewHolder {
        ImageVideoListHolder(View itemView) {
            super(itemView);
        }

        abstract void setContent(FullScreenMediaItem fullScreenMediaItem);

        public abstract View getTransitionView();
    }

    class GalleryViewHolder extends ImageVideoListHolder {
        @BindView(R.id.image_view)
        ImageView mImage;

        @BindView(R.id.caption)
        SelectableTextView mImageCaption;

        GalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getTransitionView() {
            return mImage;
        }

        @Override
        void setContent(FullScreenMediaItem fullScreenMediaItem) {
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .imageView(mImage)
                    .url(fullScreenMediaItem.path)
                    .build();

            // Clears any listener left from the item this recycled holder showed before, so a tap
            // does nothing until this item's image has loaded.
            mImage.setOnClickListener(null);
            ImageLoader.getInstance().loadImage(options, new Callback() {
                @Override
                public void onSuccess() {
                    mImage.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // getAdapterPosition is read at tap time, so the position matches the
                            // holder's current place in the list.
                            GoToFragmentEvent.FullScreenData fullScreenData = new GoToFragmentEvent.FullScreenData(
                                    mFullScreenMediaItems,
                                    getAdapterPosition(),
                                    mImage,
                                    mListener);
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA, fullScreenData));
                        }
                    });
                }

                // After a failed load the image stays unclickable.
                @Override
                public void onError(Exception e) {
                }
            });

            // A null or empty caption hides the caption view; in night mode the caption uses
            // my_kono_background, otherwise kono_gray_2.
            if (fullScreenMediaItem.caption == null ||
                    fullScreenMediaItem.caption.length() <= 0) {
                mImageCaption.setVisibility(View.GONE);
            } else {
                mImageCaption.setVisibility(View.VISIBLE);
                mImageCaption.setHtml(fullScreenMediaItem.caption);
                mImageCaption.setTextColor(ContextCompat.getColor(mActivity,
                        night_mode ? R.color.my_kono_background : R.color.kono_gray_2));
            }
        }
    }

    class MosaicViewHolder extends ImageVideoListHolder {
        @BindView(R.id.image_view)
        ImageView mImage;

        @BindView(R.id.image_blur)
        View mImageBlur;

        @BindView(R.id.caption)
        SelectableTextView mImageCaption;

        MosaicViewHolder(View itemView, int cellHeight) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // set image height
            mImage.getLayoutParams().height = cellHeight;
            // set image blur height
            mImageBlur.getLayoutParams().height = cellHeight / 2;
        }

        @Override
        public View getTransitionView() {
            return mImage;
        }

        @Override
        void setContent(FullScreenMediaItem fullScreenMediaItem) {
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .imageView(mImage)
                    .url(fullScreenMediaItem.path)
                    .build();

            // Here the whole cell is made clickable, not just the image; it is cleared first for
            // the same recycling reason as in the gallery cell.
            itemView.setOnClickListener(null);
            ImageLoader.getInstance().loadImage(options, new Callback() {
                @Override
                public void onSuccess() {
                    itemView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            GoToFragmentEvent.FullScreenData fullScreenData = new GoToFragmentEvent.FullScreenData(
                                    mFullScreenMediaItems,
                                    getAdapterPosition(),
                                    mImage,
                                    mListener);
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA, fullScreenData));
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                }
            });

            // The blur overlay is shown and hidden together with the caption. The caption colour
            // isn't set here, so night mode doesn't change mosaic captions.
            if (fullScreenMediaItem.caption == null ||
                    fullScreenMediaItem.caption.length() <= 0) {
                mImageBlur.setVisibility(View.GONE);
                mImageCaption.setVisibility(View.GONE);
            } else {
                mImageBlur.setVisibility(View.VISIBLE);
                mImageCaption.setVisibility(View.VISIBLE);
                mImageCaption.setHtml(fullScreenMediaItem.caption);
            }
        }
    }
}
