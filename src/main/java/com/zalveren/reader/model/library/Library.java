/*
 * Describes one library's account setup: display data, a group id, a validator_type naming how its
 * members sign in, and placeholder texts for the login fields. Instances cross Android components
 * as a Parcel through CREATOR and writeToParcel, and can also go through Java serialization.
 * Identity rests on id alone, so two copies with differing fields are equal and hash alike.
 */
package com.zalveren.reader.model.library;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class Library implements Parcelable, Serializable {
    /**
     * Known values of validator_type; isEmailDomain tests for EMAIL_DOMAIN only.
     */
    public static final String IP_EMAIL = "ip_email";
    public static final String CARD_ONLY = "card_number_only";
    public static final String CARD_EMAIL = "card_number_email";
    public static final String SSO = "sso";
    public static final String EMAIL_DOMAIN = "email_domain";

    /**
     * Kept fixed so objects written by Java serialization still read back after fields are added
     * or removed.
     */
    private static final long serialVersionUID = 2312312321L;

    public static final Parcelable.Creator<Library> CREATOR = new Parcelable.Creator<Library>() {
        @Override
        public Library createFromParcel(Parcel source) {
            return new Library(source);
        }

        @Override
        public Library[] newArray(int size) {
            return new Library[size];
        }
    };

    public String id;
    public String name;
    public String platform;
    public String book_list_id;
    public String logo;
    public String website_url;
    public int library_group_id;
    public String footnote;
    public String validator_type;
    public String placeholder_cardnumber;
    public String placeholder_account;
    public String placeholder_password;
    public String placeholder_password2;

    /**
     * Reads fields in exactly the order writeToParcel writes them; library_group_id is the one int
     * among the strings, and moving any line on either side shifts every later field.
     */
    private Library(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.platform = source.readString();
        this.book_list_id = source.readString();
        this.logo = source.readString();
        this.website_url = source.readString();
        this.library_group_id = source.readInt();
        this.footnote = source.readString();
        this.validator_type = source.readString();
        this.placeholder_cardnumber = source.readString();
        this.placeholder_account = source.readString();
        this.placeholder_password = source.readString();
        this.placeholder_password2 = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.platform);
        dest.writeString(this.book_list_id);
        dest.writeString(this.logo);
        dest.writeString(this.website_url);
        dest.writeInt(this.library_group_id);
        dest.writeString(this.footnote);
        dest.writeString(this.validator_type);
        dest.writeString(this.placeholder_cardnumber);
        dest.writeString(this.placeholder_account);
        dest.writeString(this.placeholder_password);
        dest.writeString(this.placeholder_password2);
    }

    /**
     * Compares id only, via Objects.equals, so two libraries with null ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Library library = (Library) o;
        return Objects.equals(id, library.id);
    }

    /**
     * Matches equals by hashing id alone; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public boolean isEmailDomain() {
        return EMAIL_DOMAIN.equals(validator_type);
    }
}
