/*
 * Carries a banner's id, action type, action argument and image across Android parcels. The image
 * is flattened to its mobile URL string on write and rebuilt into an Image on read, so the four
 * fields must be read in the same order they are written.
 */
package com.zalveren.reader.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {

    public int id;
    public String action_type;
    public String action_arg;
    public Image images;

    private Banner(Parcel in) {
        id = in.readInt();
        action_type = in.readString();
        action_arg = in.readString();
        // An Image is built even when a null URL was written, so images is non-null after a round
        // trip while getImageUrl can still return null.
        images = new Image(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(action_type);
        dest.writeString(action_arg);
        dest.writeString(images != null ? images.mobile : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public String getImageUrl() {
        return images != null
                ? images.mobile
                : null;
    }

    private static class Image {

        private final String mobile;

        private Image(String mobile) {
            this.mobile = mobile;
        }
    }
}
