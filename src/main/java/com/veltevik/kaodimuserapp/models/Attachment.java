/*
 * Carries one attachment URL between screens as a Parcelable. writeToParcel writes only the URL,
 * and the protected constructor reads it back in the same order when CREATOR rebuilds the object;
 * a null URL comes back as null.
 */
package com.veltevik.kaodimuserapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Attachment implements Parcelable {
    public String url;

    public Attachment(String url) {
        this.url = url;
    }

    protected Attachment(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
