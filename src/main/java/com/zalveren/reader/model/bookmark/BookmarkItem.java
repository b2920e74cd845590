package com.zalveren.reader.model.bookmark;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

/**
 * One bookmarked article. Identity is the bookmark id alone, in both equals and hashCode, so an
 * item built from an id finds the cached item with that id.
 */
public class BookmarkItem implements Parcelable, HasTitle {
    public String id;
    public Article article;
    public Magazine magazine;

    public BookmarkItem(String id) {
        this.id = id;
    }

    private BookmarkItem(Parcel in) {
        id = in.readString();
        article = in.readParcelable(Article.class.getClassLoader());
        magazine = in.readParcelable(Magazine.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(article, flags);
        dest.writeParcelable(magazine, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookmarkItem> CREATOR = new Creator<BookmarkItem>() {
        @Override
        public BookmarkItem createFromParcel(Parcel in) {
            return new BookmarkItem(in);
        }

        @Override
        public BookmarkItem[] newArray(int size) {
            return new BookmarkItem[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BookmarkItem && ((BookmarkItem) obj).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public Title getTitle() {
        // Returns null when no magazine is attached, as Article does.
        return magazine != null ? new Title(magazine.title) : null;
    }
}
