/*
 * Lightweight magazine reference carrying only bid, title, name and issue, passed as a Parcelable
 * and keyed by bid. equals and hashCode depend on bid alone, and getTitle builds a new Title from
 * the title string on every call.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleMagazine implements Parcelable, HasTitle {

    public final String bid;
    public String title;
    public String name;
    public String issue;

    public SimpleMagazine(String bid) {
        this.bid = bid;
    }

    /**
     * Package-private, so only CREATOR and same-package code rebuild from a Parcel; the read order
     * matches writeToParcel.
     */
    SimpleMagazine(Parcel in) {
        bid = in.readString();
        title = in.readString();
        name = in.readString();
        issue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bid);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(issue);
    }

    public static final Creator<SimpleMagazine> CREATOR = new Creator<SimpleMagazine>() {
        @Override
        public SimpleMagazine createFromParcel(Parcel in) {
            return new SimpleMagazine(in);
        }

        @Override
        public SimpleMagazine[] newArray(int size) {
            return new SimpleMagazine[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // hashCode tolerates a null bid by returning 0, but this equals calls equals on the other
        // object's bid, so bids should be non-null when instances are compared.
        return obj instanceof SimpleMagazine ? ((SimpleMagazine) obj).bid.equals(bid) : false;
    }

    @Override
    public int hashCode() {
        return bid == null ? 0 : bid.hashCode();
    }

    @Override
    public Title getTitle() {
        return new Title(title);
    }
}
