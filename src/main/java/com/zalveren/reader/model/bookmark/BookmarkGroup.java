package com.zalveren.reader.model.bookmark;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

/**
 * A bookmark group; two groups are equal when their ids match. The default group, id "0", holds
 * every bookmark and is filled from the bookmark statistics. isSelected is set on the client only.
 */
public class BookmarkGroup implements Parcelable {
    private static final String DEFAULT_GROUP_ID = "0";

    public String id;
    public String name;
    public int count;
    public String main_image;
    public boolean isSelected;

    private BookmarkGroup(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static BookmarkGroup getDefaultInstance(Activity activity) {
        return new BookmarkGroup(DEFAULT_GROUP_ID, activity.getString(R.string.my_bookmark_title));
    }

    public boolean isDefaultGroup() {
        return DEFAULT_GROUP_ID.equals(id);
    }

    /**
     * Copies the count and cover image from a statistics response.
     */
    public void sync(BookmarkGroup stats) {
        count = stats.count;
        main_image = stats.main_image;
    }

    private BookmarkGroup(Parcel in) {
        id = in.readString();
        name = in.readString();
        count = in.readInt();
        main_image = in.readString();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(main_image);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookmarkGroup> CREATOR = new Creator<BookmarkGroup>() {
        @Override
        public BookmarkGroup createFromParcel(Parcel in) {
            return new BookmarkGroup(in);
        }

        @Override
        public BookmarkGroup[] newArray(int size) {
            return new BookmarkGroup[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BookmarkGroup && ((BookmarkGroup) obj).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
