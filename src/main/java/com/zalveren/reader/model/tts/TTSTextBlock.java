/*
 * Pairs an int id with a block of text, the input TTSTextInfo.Factory splits into spoken segments;
 * it is passed between components as a Parcel, writing the id before the text and reading them
 * back in that order.
 */
package com.zalveren.reader.model.tts;

import android.os.Parcel;
import android.os.Parcelable;

public class TTSTextBlock implements Parcelable {
    public int id;
    public String text;

    /**
     * Fields are public and mutable; the Factory reads text and copies id into every segment it
     * makes.
     */
    public TTSTextBlock(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.text);
    }

    private TTSTextBlock(Parcel in) {
        this.id = in.readInt();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<com.zalveren.reader.model.tts.TTSTextBlock> CREATOR = new Parcelable.Creator<com.zalveren.reader.model.tts.TTSTextBlock>() {
        @Override
        public com.zalveren.reader.model.tts.TTSTextBlock createFromParcel(Parcel source) {
            return new com.zalveren.reader.model.tts.TTSTextBlock(source);
        }

        @Override
        public com.zalveren.reader.model.tts.TTSTextBlock[] newArray(int size) {
            return new com.zalveren.reader.model.tts.TTSTextBlock[size];
        }
    };
}
