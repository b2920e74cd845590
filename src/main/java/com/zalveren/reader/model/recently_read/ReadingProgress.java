/*
 * Records where reading of a magazine stopped: device, format, time, page and article, with the
 * magazine and article objects nested inside. It travels as a Parcel, equality and hashing follow
 * the magazine, and getTitle exposes the magazine's title through HasTitle.
 */
package com.zalveren.reader.model.recently_read;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.Title;

public class ReadingProgress implements Parcelable, HasTitle {
    /**
     * Values expected in read_format.
     */
    public static final String FORMAT_PDF = "pdf";
    public static final String FORMAT_FIT_READING = "fit_reading";

    public String device_id;
    public String read_format;
    public long read_at;
    public int page_number;
    public String article_id;
    public SimpleMagazine magazine;
    public Article article;

    public ReadingProgress() {}

    /**
     * Field order must match writeToParcel; the nested magazine and article are read with their
     * own class loaders so the Parcel can rebuild those types.
     */
    private ReadingProgress(Parcel in) {
        this.device_id = in.readString();
        this.read_format = in.readString();
        this.read_at = in.readLong();
        this.page_number = in.readInt();
        this.article_id = in.readString();
        this.magazine = in.readParcelable(SimpleMagazine.class.getClassLoader());
        this.article = in.readParcelable(Article.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(device_id);
        dest.writeString(read_format);
        dest.writeLong(read_at);
        dest.writeInt(page_number);
        dest.writeString(article_id);
        dest.writeParcelable(magazine, flags);
        dest.writeParcelable(article, flags);
    }

    /**
     * Two progress records are equal when their magazines are equal, whatever page, time or device
     * they hold; the other record's magazine must be non-null for this call.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReadingProgress && ((ReadingProgress) obj).magazine.equals(magazine);
    }

    @Override
    public int hashCode() {
        return magazine == null ? 0 : magazine.hashCode();
    }

    public static final Parcelable.Creator<ReadingProgress> CREATOR = new Parcelable.Creator<ReadingProgress>() {
        @Override
        public ReadingProgress createFromParcel(Parcel p) {return new ReadingProgress(p);}

        @Override
        public ReadingProgress[] newArray(int size) {return new ReadingProgress[size];}
    };

    /**
     * Needs magazine to be set, since its title is read directly.
     */
    @Override
    public Title getTitle() {
        return new Title(magazine.title);
    }
}
