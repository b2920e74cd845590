/*
 * Holds an article's cover in three variants (original, square and 4:3) and picks one URL from
 * them by TYPE. It can be parcelled or Java-serialized, and Gson reads the square and 4:3 variants
 * from the JSON keys "1:1" and "4:3".
 */
package com.zalveren.reader.model.cover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ArticleCover implements Parcelable, Serializable {
    private final Cover original;
    @SerializedName("1:1")
    private final Cover squareCover;
    @SerializedName("4:3")
    private final Cover fitReadingCover;

    private ArticleCover(Parcel in) {
        original = in.readParcelable(Cover.class.getClassLoader());
        squareCover = in.readParcelable(Cover.class.getClassLoader());
        fitReadingCover = in.readParcelable(Cover.class.getClassLoader());
    }

    /**
     * SQUARE and BIG_SQUARE take the small and large square URLs, and CURATION and FIT_READING the
     * small and large 4:3 URLs. ORIGINAL, or a null type, falls through to the original's large
     * URL.
     */
    public String getCoverPath(TYPE type) {
        if (type == TYPE.SQUARE) {
            return squareCover.small.url;
        } else if (type == TYPE.BIG_SQUARE) {
            return squareCover.large.url;
        } else if (type == TYPE.CURATION) {
            return fitReadingCover.small.url;
        } else if (type == TYPE.FIT_READING) {
            return fitReadingCover.large.url;
        }
        return original.large.url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; changing one side alone would swap the
        // variants on read.
        dest.writeParcelable(original, flags);
        dest.writeParcelable(squareCover, flags);
        dest.writeParcelable(fitReadingCover, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public enum TYPE {
        SQUARE, BIG_SQUARE, CURATION, FIT_READING, ORIGINAL
    }

    public static final Creator<ArticleCover> CREATOR = new Creator<ArticleCover>() {
        @Override
        public ArticleCover createFromParcel(Parcel in) {
            return new ArticleCover(in);
        }

        @Override
        public ArticleCover[] newArray(int size) {
            return new ArticleCover[size];
        }
    };
}
