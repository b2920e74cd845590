/*
 * Magazine issue model, loaded from a database Cursor row or from a Parcel and passed around as a
 * Parcelable. Equality and hashing use bid only. The Cursor constructor reads a fixed set of named
 * columns, while is_new, available_to, covers and year are set only by a Parcel or by callers.
 * isNewIssue and isExpiredInOneYear compare stored second-based timestamps against the current
 * time converted from milliseconds.
 */
package com.zalveren.reader.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.cover.Cover;

public class Magazine implements Parcelable, HasTitle {

    public String title;
    public String bid;
    public long published_date;
    public String issue;
    public boolean is_new;
    public long available_to;
    public boolean has_pdf;
    public boolean has_fit_reading;
    public boolean has_video;
    public boolean has_audio;
    public boolean has_translation;
    public String description;
    public boolean is_adult;
    public boolean is_left_flip;
    public String name;
    public Cover covers;
    public int year;
    public long downloaded_at;
    public String[] htmlKeySpec;

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for any missing column, so the query
     * must select every one of them, and the cursor must already be positioned on a row. The title
     * field is filled from the "title_id" column. An integer flag column counts as true for any
     * value above zero.
     */
    public Magazine(Cursor cursor) throws IllegalArgumentException {
        bid = cursor.getString(cursor.getColumnIndexOrThrow("bid"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("title_id"));
        published_date = cursor.getLong(cursor.getColumnIndexOrThrow("published_date"));
        issue = cursor.getString(cursor.getColumnIndexOrThrow("issue"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        has_pdf = cursor.getInt(cursor.getColumnIndexOrThrow("has_pdf")) > 0;
        has_fit_reading = cursor.getInt(cursor.getColumnIndexOrThrow("has_fit_reading")) > 0;
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        has_video = cursor.getInt(cursor.getColumnIndexOrThrow("has_video")) > 0;
        has_audio = cursor.getInt(cursor.getColumnIndexOrThrow("has_audio")) > 0;
        is_adult = cursor.getInt(cursor.getColumnIndexOrThrow("is_adult")) > 0;
        is_left_flip = cursor.getInt(cursor.getColumnIndexOrThrow("is_left_flip")) > 0;
        has_translation = cursor.getInt(cursor.getColumnIndexOrThrow("has_translation")) > 0;
        downloaded_at = cursor.getLong(cursor.getColumnIndexOrThrow("downloaded_at"));
        // The position of each value is fixed: index 0 holds the html_password column and index 1
        // holds the html_secret column.
        htmlKeySpec = new String[]{
                cursor.getString(cursor.getColumnIndexOrThrow("html_password")),
                cursor.getString(cursor.getColumnIndexOrThrow("html_secret"))
        };
    }

    /**
     * Must mirror writeToParcel field for field; has_audio is read before has_video on both sides,
     * even though the Cursor constructor reads them the other way round, and that order is free
     * there. createStringArray pairs with writeStringArray.
     */
    private Magazine(Parcel in) {
        title = in.readString();
        bid = in.readString();
        published_date = in.readLong();
        issue = in.readString();
        is_new = in.readByte() != 0;
        available_to = in.readLong();
        has_pdf = in.readByte() != 0;
        has_fit_reading = in.readByte() != 0;
        description = in.readString();
        has_audio = in.readByte() != 0;
        has_video = in.readByte() != 0;
        has_translation = in.readByte() != 0;
        is_adult = in.readByte() != 0;
        is_left_flip = in.readByte() != 0;
        name = in.readString();
        covers = in.readParcelable(Cover.class.getClassLoader());
        year = in.readInt();
        downloaded_at = in.readLong();
        htmlKeySpec = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(bid);
        dest.writeLong(published_date);
        dest.writeString(issue);
        dest.writeByte((byte) (is_new ? 1 : 0));
        dest.writeLong(available_to);
        dest.writeByte((byte) (has_pdf ? 1 : 0));
        dest.writeByte((byte) (has_fit_reading ? 1 : 0));
        dest.writeString(description);
        dest.writeByte((byte) (has_audio ? 1 : 0));
        dest.writeByte((byte) (has_video ? 1 : 0));
        dest.writeByte((byte) (has_translation ? 1 : 0));
        dest.writeByte((byte) (is_adult ? 1 : 0));
        dest.writeByte((byte) (is_left_flip ? 1 : 0));
        dest.writeString(name);
        dest.writeParcelable(covers, flags);
        dest.writeInt(year);
        dest.writeLong(downloaded_at);
        dest.writeStringArray(htmlKeySpec);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Magazine> CREATOR = new Creator<Magazine>() {
        @Override
        public Magazine createFromParcel(Parcel in) {
            return new Magazine(in);
        }

        @Override
        public Magazine[] newArray(int size) {
            return new Magazine[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // bid must be non-null on both objects for equals and hashCode to work.
        return obj instanceof Magazine ? ((Magazine) obj).bid.equals(bid) : false;
    }

    @Override
    public int hashCode() {
        return bid.hashCode();
    }

    @Override
    public Title getTitle() {
        return new Title(title);
    }

    public boolean isNewIssue() {
        // new issue expired in 3 days
        // 259200 seconds = 3 * 24 * 60 * 60
        return (System.currentTimeMillis() / 1000L - published_date) < 259200L;
    }

    /**
     * True when available_to is less than 365 days ahead, including dates already past; e.g. now +
     * 86400 gives 86400 < 31536000, so true. An unset available_to of 0 also yields true.
     */
    public boolean isExpiredInOneYear() {
        // 31536000 seconds = 365 days
        return available_to - System.currentTimeMillis() / 1000L < 31536000L;
    }
}
