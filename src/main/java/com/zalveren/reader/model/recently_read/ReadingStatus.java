/*
 * Tracks which articles of one issue have been read and how many the issue has, to give a read
 * fraction; it travels as a Parcel and is identified by issue_id.
 */
package com.zalveren.reader.model.recently_read;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReadingStatus implements Parcelable {
    public String issue_id;
    public List<String> article_ids;
    public int total_count;

    /**
     * Starts with an empty list and total_count 0, so getProgress returns 0 until a count is set.
     */
    public ReadingStatus(String issue_id) {
        this.issue_id = issue_id;
        article_ids = new ArrayList<>();
    }

    private ReadingStatus(Parcel in) {
        this.issue_id = in.readString();
        this.article_ids = in.createStringArrayList();
        this.total_count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.issue_id);
        dest.writeStringList(this.article_ids);
        dest.writeInt(this.total_count);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReadingStatus && ((ReadingStatus) obj).issue_id.equals(issue_id);
    }

    @Override
    public int hashCode() {
        return issue_id == null ? 0 : issue_id.hashCode();
    }

    public static final Parcelable.Creator<ReadingStatus> CREATOR = new Parcelable.Creator<ReadingStatus>() {
        @Override
        public ReadingStatus createFromParcel(Parcel p) {return new ReadingStatus(p);}

        @Override
        public ReadingStatus[] newArray(int size) {return new ReadingStatus[size];}
    };

    /**
     * Divides the number of read ids by total_count, e.g. 3 ids out of 12 gives 0.25; a count of 0
     * or less returns 0 rather than dividing by zero.
     */
    public float getProgress() {
        if (total_count > 0){
            return (float)article_ids.size() / total_count;
        }
        return 0;
    }
}
