/*
 * Parcelable user account record whose strings default to "" and whose numbers have fixed
 * defaults. writeToParcel and the Parcel constructor handle the fields in the same order.
 * updateUserInfo merges profile fields from another User only when both have the same kid.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    public String kid = "";
    public String platform = "";
    public String nickname = "";
    public String token = "";
    public boolean is_new = false;
    public int adult = 2;
    public long created_at = 0;

    public User() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kid);
        dest.writeString(platform);
        dest.writeString(nickname);
        dest.writeString(token);
        dest.writeByte((byte) (is_new ? 1 : 0));
        dest.writeInt(adult);
        dest.writeLong(created_at);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Reads the seven fields in the same order writeToParcel writes them; is_new travels as a 1 or
     * 0 byte.
     */
    private User(Parcel in) {
        kid = in.readString();
        platform = in.readString();
        nickname = in.readString();
        token = in.readString();
        is_new = in.readByte() != 0;
        adult = in.readInt();
        created_at = in.readLong();
    }

    /**
     * Copies platform, nickname, adult and created_at only when the kid values match, and leaves
     * token and is_new unchanged. If the kids differ, nothing changes. A null kid on the argument
     * makes the equals call throw.
     */
    public void updateUserInfo(User user) {
        if (user.kid.equals(kid)) {
            platform = user.platform;
            nickname = user.nickname;
            adult = user.adult;
            created_at = user.created_at;
        }
    }
}
