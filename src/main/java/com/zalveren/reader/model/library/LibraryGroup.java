/*
 * Holds a library group as four ints, its id and three more int ids for names and an image, and
 * passes between components as a Parcel.
 */
package com.zalveren.reader.model.library;

import android.os.Parcel;
import android.os.Parcelable;

public class LibraryGroup implements Parcelable{
    public int id;
    public int nameId;
    public int en_nameId;
    public int imageId;

    public LibraryGroup(int id, int nameId, int en_nameId, int imageId) {
        this.id = id;
        this.nameId = nameId;
        this.en_nameId = en_nameId;
        this.imageId = imageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four ints in the same order the Parcel constructor reads them back; the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.nameId);
        dest.writeInt(this.en_nameId);
        dest.writeInt(this.imageId);
    }

    private LibraryGroup(Parcel in) {
        this.id = in.readInt();
        this.nameId = in.readInt();
        this.en_nameId = in.readInt();
        this.imageId = in.readInt();
    }

    public static final Parcelable.Creator<LibraryGroup> CREATOR = new Parcelable.Creator<LibraryGroup>() {
        @Override
        public LibraryGroup createFromParcel(Parcel source) {return new LibraryGroup(source);}

        @Override
        public LibraryGroup[] newArray(int size) {
            return new LibraryGroup[size];
        }
    };

    /**
     * Equality and hashCode use id alone, so groups with the same id but other name or image ids
     * count as one in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof LibraryGroup && ((LibraryGroup) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
