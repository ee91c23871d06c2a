/* Stand-in for the GeekPush push SDK (com.pelvivel.push; not served by any registry): only the members this app calls. */
package com.pelvivel.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A received push message as the SDK hands it over in the "push_msg" extra: title, content and
 * the app's own extra payload (JSON).
 */
public class PushMsg implements Parcelable {
    private String title;
    private String content;
    private String extraMsg;

    public PushMsg(String title, String content, String extraMsg) {
        this.title = title;
        this.content = content;
        this.extraMsg = extraMsg;
    }

    protected PushMsg(Parcel in) {
        title = in.readString();
        content = in.readString();
        extraMsg = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(extraMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushMsg> CREATOR = new Creator<PushMsg>() {
        @Override
        public PushMsg createFromParcel(Parcel in) {
            return new PushMsg(in);
        }

        @Override
        public PushMsg[] newArray(int size) {
            return new PushMsg[size];
        }
    };
}
