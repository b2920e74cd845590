/*
 * Category passed between screens as a Parcel. Equality and hashing use only id, so a Category
 * built from just an id matches a fully filled one in lists and sets.
 */
package com.zalveren.reader.model.category;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

/**
 * Two categories are equal when their ids match. Id 0 is the user's followed titles.
 */
public class Category implements Parcelable {
    public int id;
    public String name;
    public String dict_key;
    public boolean is_adult;

    public Category(int id) {
        this.id = id;
    }

    /**
     * The followed-titles category, shown first to a logged-in user.
     */
    public static Category getMyFavoCategory(Activity activity) {
        // Id 0 marks the followed-titles entry; dict_key stays null and is_adult stays false.
        Category category = new Category(0);
        category.name = activity.getString(R.string.following_str);
        return category;
    }

    /**
     * Field order must match writeToParcel: id, name, dict_key, then is_adult as one byte.
     */
    private Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        dict_key = in.readString();
        is_adult = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(dict_key);
        // The boolean goes out as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        dest.writeByte((byte) (is_adult ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Category && ((Category) obj).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals comparing ids.
        return id;
    }
}
