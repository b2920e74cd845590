/*
 * Parcelable pairing of a title id, a popularity count and a nested Title, exposed through
 * HasTitle. The only constructor is private, so instances come only from a Parcel through CREATOR.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrendingTitle implements Parcelable, HasTitle {

    public String title_id;
    public int popularity;
    public Title title;

    private TrendingTitle(Parcel in) {
        title_id = in.readString();
        popularity = in.readInt();
        // The nested Title is read with its own class loader; if null was written, it comes back
        // null and getTitle returns null.
        title = in.readParcelable(Title.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title_id);
        dest.writeInt(popularity);
        dest.writeParcelable(title, flags);
    }

    public static final Creator<TrendingTitle> CREATOR = new Creator<TrendingTitle>() {
        @Override
        public TrendingTitle createFromParcel(Parcel in) {
            return new TrendingTitle(in);
        }

        @Override
        public TrendingTitle[] newArray(int size) {
            return new TrendingTitle[size];
        }
    };

    @Override
    public Title getTitle() {
        return title;
    }
}
