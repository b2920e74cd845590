/*
 * Holds an audio block's id, title, description and length in a form that can be written to and
 * rebuilt from a Parcel, and reports the AUDIO type.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.tools.TimeStampConverter;

public class AudioDataItem implements BaseDataItem, Parcelable {
    public String id;
    public String title;
    public String description;
    public int length;

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.AUDIO;
    }

    /**
     * Passes the raw length to TimeStampConverter.convertToMinute for display.
     */
    public String getTime() {
        return TimeStampConverter.convertToMinute(length);
    }

    // Parcelable Interface

    private AudioDataItem(Parcel in) {
        // Fields are read in the same order writeToParcel writes them; changing one order without
        // the other would shift values into the wrong fields.
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.length = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(length);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Parcel uses this to rebuild single instances and arrays when unmarshalling.
     */
    public static final Parcelable.Creator<AudioDataItem> CREATOR = new Parcelable.Creator<AudioDataItem>() {

        @Override
        public AudioDataItem createFromParcel(Parcel source) {
            return new AudioDataItem(source);
        }

        @Override
        public AudioDataItem[] newArray(int size) {
            return new AudioDataItem[size];
        }
    };
}
