/*
 * Holds a named category group and its categories, parcelled field by field. The categories are
 * written as a typed list and restored through Category.CREATOR, and equality depends only on id.
 */
package com.zalveren.reader.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoryGroup implements Parcelable {
    public String id;
    public String name;
    public String dict_key;
    public List<Category> categories;

    public CategoryGroup(String id) {
        this.id = id;
    }

    private CategoryGroup(Parcel in) {
        id = in.readString();
        name = in.readString();
        dict_key = in.readString();
        // Must stay fourth to match writeTypedList in writeToParcel; a list written as null reads
        // back as null.
        categories = in.createTypedArrayList(Category.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(dict_key);
        dest.writeTypedList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryGroup> CREATOR = new Creator<CategoryGroup>() {
        @Override
        public CategoryGroup createFromParcel(Parcel in) {
            return new CategoryGroup(in);
        }

        @Override
        public CategoryGroup[] newArray(int size) {
            return new CategoryGroup[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Two groups with the same id are equal even if name, dict_key or categories differ, which
        // is what List.contains or indexOf will rely on.
        return obj instanceof CategoryGroup && ((CategoryGroup) obj).id.equals(id);
    }
}
