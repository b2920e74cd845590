/*
 * Article model, built either from an API JSON object or from a Parcel and passed between Android
 * components as a Parcelable. Identity rests on article_id alone, because equals and hashCode
 * ignore every other field. Fields the JSON constructor does not read stay null or false until
 * callers set them. isAuth reports whether offline content or a usable access token is present.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.cover.ArticleCover;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Article implements Parcelable, HasTitle {
    public static final int PLAN_TYPE_FREE = 0;

    /**
     * Final and the only input to equals and hashCode, so it must be non-null whenever articles
     * are compared or hashed.
     */
    public final String article_id;
    public String bid;
    public String title;
    public String sub_title;
    public String author;
    public String intro;
    public boolean has_fit_reading;
    public boolean has_pdf;
    public int page_number;
    public int end_page;
    public boolean has_audio;
    public boolean has_video;
    public AccessKey access_key;
    public String bookmark_id;
    public boolean is_highlight;
    public Magazine magazine;
    public ArticleCover main_image;
    public String image_id;
    public String offline_fitreading_json;

    public Article(String id) {
        this.article_id = id;
    }

    /**
     * bid and has_pdf come from the caller, not from the JSON. getString, getBoolean and getInt
     * throw JSONException if any of article_id, title, intro, has_fit_reading, page_number or
     * end_page is missing. has_audio and has_video default to false. Only the "id" of the first
     * "images" entry is kept, and image_id stays null if it is absent.
     */
    public Article(JSONObject json, String bid, boolean has_pdf) throws JSONException {
        this.bid = bid;
        this.has_pdf = has_pdf;
        article_id = json.getString("article_id");
        title = json.getString("title");
        intro = json.getString("intro");
        has_fit_reading = json.getBoolean("has_fit_reading");
        page_number = json.getInt("page_number");
        end_page = json.getInt("end_page");
        has_audio = json.optBoolean("has_audio", false);
        has_video = json.optBoolean("has_video", false);
        JSONArray imagesJsonArray = json.optJSONArray("images");
        if (imagesJsonArray != null) {
            JSONObject imageJson = imagesJsonArray.optJSONObject(0);
            if (imageJson != null) {
                image_id = imageJson.optString("id", null);
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * on one side alone shifts every later value. Booleans travel as a single byte, 1 for true.
     */
    private Article(Parcel in) {
        article_id = in.readString();
        bid = in.readString();
        title = in.readString();
        sub_title = in.readString();
        author = in.readString();
        intro = in.readString();
        has_fit_reading = in.readByte() != 0;
        has_pdf = in.readByte() != 0;
        page_number = in.readInt();
        end_page = in.readInt();
        has_audio = in.readByte() != 0;
        has_video = in.readByte() != 0;
        access_key = in.readParcelable(AccessKey.class.getClassLoader());
        bookmark_id = in.readString();
        is_highlight = in.readByte() != 0;
        magazine = in.readParcelable(Magazine.class.getClassLoader());
        main_image = in.readParcelable(ArticleCover.class.getClassLoader());
        image_id = in.readString();
        offline_fitreading_json = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_id);
        dest.writeString(bid);
        dest.writeString(title);
        dest.writeString(sub_title);
        dest.writeString(author);
        dest.writeString(intro);
        dest.writeByte((byte) (has_fit_reading ? 1 : 0));
        dest.writeByte((byte) (has_pdf ? 1 : 0));
        dest.writeInt(page_number);
        dest.writeInt(end_page);
        dest.writeByte((byte) (has_audio ? 1 : 0));
        dest.writeByte((byte) (has_video ? 1 : 0));
        dest.writeParcelable(access_key, flags);
        dest.writeString(bookmark_id);
        dest.writeByte((byte) (is_highlight ? 1 : 0));
        dest.writeParcelable(magazine, flags);
        dest.writeParcelable(main_image, flags);
        dest.writeString(image_id);
        dest.writeString(offline_fitreading_json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Article) {
            Article other = (Article) obj;
            return article_id.equals(other.article_id);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return article_id.hashCode();
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    @Override
    public Title getTitle() {
        return magazine != null ? new Title(magazine.title) : null;
    }

    /**
     * Any non-null offline JSON, even an empty string, counts. Otherwise the token must be
     * non-empty; e.g. an access key whose token is "" with no offline JSON gives false.
     */
    public boolean isAuth() {
        return offline_fitreading_json != null ||
                (access_key != null && access_key.token != null && !"".equals(access_key.token));
    }
}
