/*
 * Parcelable model of a conversation participant, persisted through ConversationUserBeanDao.
 * writeToParcel, the Parcel constructor and readFromParcel all handle the same fields in the same
 * order. isVip and zhenrenAuth are read and set only through their own getters and setters.
 */
package com.bririlor.service.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationUserBean implements Parcelable {

    /**
     * The Android framework looks up this static CREATOR to rebuild instances from a Parcel; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ConversationUserBean> CREATOR = new Creator<ConversationUserBean>() {
        @Override
        public ConversationUserBean createFromParcel(Parcel source) {
            return new ConversationUserBean(source);
        }

        @Override
        public ConversationUserBean[] newArray(int size) {
            return new ConversationUserBean[size];
        }
    };

    /**
     * Boxed so it can be null, which is why it goes through writeValue and readValue rather than
     * writeLong.
     */
    private Long uid;

    private String name;

    private String avatar;

    private int gender; //性别

    private boolean isUser; //是否是用户

    private long saveTime; //保存时间

    private boolean isVip;

    /**
     * Stays -1 until setZhenrenAuth is called, whichever constructor built the instance, since
     * neither one assigns it.
     */
    private int zhenrenAuth = -1;

    public ConversationUserBean() {
    }

    protected ConversationUserBean(Parcel in) {
        // Reads must follow writeToParcel's order exactly: nullable uid, name, avatar, gender, the
        // isUser byte, then saveTime; reordering either side shifts every later field.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        this.isUser = in.readByte() != 0;
        this.saveTime = in.readLong();
    }

    public ConversationUserBean(Long uid, String name, String avatar, int gender, boolean isUser, long saveTime) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.isUser = isUser;
        this.saveTime = saveTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeByte(this.isUser ? (byte) 1 : (byte) 0);
        dest.writeLong(this.saveTime);
    }

    /**
     * Same reads as the Parcel constructor, in the same order, but overwriting those fields on an
     * existing instance.
     */
    public void readFromParcel(Parcel source) {
        this.uid = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.avatar = source.readString();
        this.gender = source.readInt();
        this.isUser = source.readByte() != 0;
        this.saveTime = source.readLong();
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean getIsUser() {
        return this.isUser;
    }

    public void setIsUser(boolean isUser) {
        this.isUser = isUser;
    }

    public long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getZhenrenAuth() {
        return zhenrenAuth;
    }

    public void setZhenrenAuth(int zhenrenAuth) {
        this.zhenrenAuth = zhenrenAuth;
    }
}
