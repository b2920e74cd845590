/*
 * Cover image pair passed as a Parcel. Each Image goes into the parcel through Java serialization,
 * which is why Image implements Serializable.
 */
package com.zalveren.reader.model.cover;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A small and a large image URL, from {"small":{"url"},"large":{"url"}}. Serves Magazine.covers
 * and each ratio of ArticleCover.
 */
public class Cover implements Parcelable, Serializable {
    public Image small;
    public Image large;

    public static class Image implements Serializable {
        public String url;
    }

    /**
     * Reads small and then large, the order writeToParcel writes them.
     */
    private Cover(Parcel in) {
        small = (Image) in.readSerializable();
        large = (Image) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(small);
        dest.writeSerializable(large);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field to rebuild Cover objects through the private Parcel
     * constructor.
     */
    public static final Creator<Cover> CREATOR = new Creator<Cover>() {
        @Override
        public Cover createFromParcel(Parcel in) {
            return new Cover(in);
        }

        @Override
        public Cover[] newArray(int size) {
            return new Cover[size];
        }
    };
}
