/*
 * Wraps a single image string so it can be put into a Parcel and rebuilt from one. writeToParcel
 * and the Parcel constructor must stay in step: one string is written and then read back in the
 * same order.
 */
package com.galtatra.net.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the image viewer; it travels in an Intent as a Parcelable.
 */
public class ImageBean implements Parcelable {

    private String image;

    public ImageBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    protected ImageBean(Parcel in) {
        image = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
