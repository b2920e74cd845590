/*
 * Splits a TTSTextBlock into sentence-like segments for speech, each keeping the block's id, a
 * cleaned text and its offsets in the original text; Factory walks the segments with a running
 * offset so each is found after the previous one.
 */
package com.zalveren.reader.model.tts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TTSTextInfo implements Parcelable {
    public final int id;
    public String text;
    /**
     * index is the segment's start in the block text; lastIndex is one past its end plus one
     * delimiter.
     */
    public int index;
    public int lastIndex;

    private TTSTextInfo(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.text);
        dest.writeInt(this.index);
        dest.writeInt(this.lastIndex);
    }

    private TTSTextInfo(Parcel p) {
        id = p.readInt();
        text = p.readString();
        index = p.readInt();
        lastIndex = p.readInt();
    }

    public static final Parcelable.Creator<com.zalveren.reader.model.tts.TTSTextInfo> CREATOR = new Parcelable.Creator<com.zalveren.reader.model.tts.TTSTextInfo>() {
        @Override
        public com.zalveren.reader.model.tts.TTSTextInfo createFromParcel(Parcel source) {
            return new com.zalveren.reader.model.tts.TTSTextInfo(source);
        }

        @Override
        public com.zalveren.reader.model.tts.TTSTextInfo[] newArray(int size) {
            return new com.zalveren.reader.model.tts.TTSTextInfo[size];
        }
    };

    public static class Factory {
        public static List<TTSTextInfo> getTTSTextInfo (TTSTextBlock textBlock, String language) {
            List<TTSTextInfo> ttsTextInfos = new ArrayList<>();

            String[] texts = split(textBlock.text, language);
            int lastIndex = 0;
            for (String text : texts) {
                TTSTextInfo ttsTextInfo = new TTSTextInfo(textBlock.id);
                // Runs of characters other than letters and decimal digits become one space.
                ttsTextInfo.text = text.replaceAll("[^\\p{L}\\p{Nd}]+", " ");

                // Searching from lastIndex keeps repeated segments mapped to later occurrences;
                // for "Hi. Ok", "Hi" gets index 0 and lastIndex 3, then " Ok" gets index 3 and
                // lastIndex 7.
                ttsTextInfo.index = textBlock.text.indexOf(text, lastIndex);
                ttsTextInfo.lastIndex = ttsTextInfo.index + text.length() + 1;
                lastIndex = ttsTextInfo.lastIndex;

                // Only empty segments, such as the one between two adjacent delimiters, are
                // dropped.
                if(!ttsTextInfo.text.equals("")){
                    ttsTextInfos.add(ttsTextInfo);
                }
            }

            return ttsTextInfos;
        }

        /**
         * language must be non-null, as switching on null throws; "ja" and "zh" use full-width
         * punctuation as delimiters instead of ASCII.
         */
        private static String[] split(String text, String language){
            String[] result;
            switch (language){
                case "ja":
                case "zh":
                    result = text.split("[\\n，。！？：；、]");
                    break;
                default:
                    result = text.split("[\\n,.!?:;]");
                    break;
            }
            return result;
        }
    }
}
