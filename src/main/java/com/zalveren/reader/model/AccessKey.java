/*
 * Per-article entitlement passed between components as a Parcel or stored through Java
 * serialization. The parcel holds token and then plan_type, and the reading and writing sides must
 * keep that order.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Per-article entitlement. An empty token marks a preview article. Serializable because FilePath
 * stores the keys of a downloaded book on disk.
 */
public class AccessKey implements Parcelable, Serializable {
    public String token;
    public int plan_type;

    public AccessKey(String token, int plan_type) {
        this.token = token;
        this.plan_type = plan_type;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so adding a field means changing
     * both methods.
     */
    private AccessKey(Parcel in) {
        token = in.readString();
        plan_type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeInt(plan_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field to rebuild instances from a Parcel.
     */
    public static final Creator<AccessKey> CREATOR = new Creator<AccessKey>() {
        @Override
        public AccessKey createFromParcel(Parcel in) {
            return new AccessKey(in);
        }

        @Override
        public AccessKey[] newArray(int size) {
            return new AccessKey[size];
        }
    };
}
