package com.alsavia.aspirepsc.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One subject or topic. sub is 1 when the subject has sub-subjects; image is its icon's file name.
 * It is Parcelable because SCERT_2 reads a list of them from its intent.
 */
public class SubjectsResult implements Parcelable {

    private int sub_id;
    private String sub_name;
    private int sub;
    private String image;

    public static final Creator<SubjectsResult> CREATOR = new Creator<SubjectsResult>() {
        @Override
        public SubjectsResult createFromParcel(Parcel in) {
            SubjectsResult subject = new SubjectsResult();
            subject.sub_id = in.readInt();
            subject.sub_name = in.readString();
            subject.sub = in.readInt();
            subject.image = in.readString();
            return subject;
        }

        @Override
        public SubjectsResult[] newArray(int size) {
            return new SubjectsResult[size];
        }
    };

    public int getSub_id() {
        return sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public int getSub() {
        return sub;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sub_id);
        dest.writeString(sub_name);
        dest.writeInt(sub);
        dest.writeString(image);
    }
}
