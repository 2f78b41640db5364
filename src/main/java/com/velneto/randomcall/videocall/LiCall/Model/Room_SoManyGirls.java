/*
 * Holds one room record read by Gson, each field filled from the JSON key named in its annotation,
 * so renaming a Java field leaves parsing intact but changing an annotation value does not.
 */
package com.velneto.randomcall.videocall.LiCall.Model;

import com.google.gson.annotations.SerializedName;

public final class Room_SoManyGirls {

    /**
     * uid has no getter or setter and is read only by toString.
     */
    @SerializedName("uid")
    private int uid;
    @SerializedName("flag")
    private String flag;
    @SerializedName("channel")
    private String channel;
    @SerializedName("name")
    private String name;
    @SerializedName("profile")
    private String profile;

    public final String getChannel() {
        return channel;
    }

    public final String getFlag() {
        return flag;
    }

    public final String getName() {
        return name;
    }

    public final String getProfile() {
        return profile;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ClassPojo [uid = " + uid + ", flag = " + flag + ", channel = " + channel + ",profile=" + profile + ",name=" + name + "]";
    }
}
