/*
 * Parcelable title record with a name, a description and two boolean flags, created from a title
 * string or from a Parcel. equals compares only the title string and is false whenever this
 * object's title is null.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Title implements Parcelable {
    public String title;
    /**
     * Starts as "" rather than null for objects built from a string; after a Parcel round trip it
     * holds whatever value was written.
     */
    public String name = "";
    public String description;
    public boolean is_banned_in_china;
    public boolean is_adult;
    public static final String KONO_EDITOR_ID = "jbl_konoeditor";

    /**
     * Reads the five fields in writeToParcel's order, with each flag stored as a 1 or 0 byte.
     */
    private Title(Parcel in) {
        title = in.readString();
        name = in.readString();
        description = in.readString();
        is_banned_in_china = in.readByte() != 0;
        is_adult = in.readByte() != 0;
    }

    public Title(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (is_banned_in_china ? 1 : 0));
        dest.writeByte((byte) (is_adult ? 1 : 0));
    }

    public static final Creator<Title> CREATOR = new Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel in) {
            return new Title(in);
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // A null title here returns false even if the other title is also null. A null argument
        // fails the instanceof test and also gives false.
        return title != null && obj instanceof Title ? title.equals(((Title) obj).title) : false;
    }
}
