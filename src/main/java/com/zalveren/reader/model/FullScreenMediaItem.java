package com.zalveren.reader.model;

import java.io.Serializable;

/**
 * One gallery item. path is the image, or a video's thumbnail; videoPath is null for images.
 */
public class FullScreenMediaItem implements Serializable {
    public String path;
    public String videoPath;
    public String caption;

    public static FullScreenMediaItem getImageItem(String path, String caption) {
        FullScreenMediaItem item = new FullScreenMediaItem();
        item.path = path;
        item.caption = caption != null ? caption : "";
        return item;
    }

    public static FullScreenMediaItem getVideoItem(String thumbPath, String videoPath) {
        FullScreenMediaItem item = new FullScreenMediaItem();
        item.path = thumbPath;
        item.videoPath = videoPath;
        item.caption = "";
        return item;
    }
}
