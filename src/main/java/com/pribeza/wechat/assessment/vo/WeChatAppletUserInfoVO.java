/*
 * Carries the profile fields written by updateBaseMemberInfoByCode. Every field is written, so a
 * null here clears the stored value.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;

public class WeChatAppletUserInfoVO implements Serializable {

    private String nickName;

    private String avatarUrl;

    /**
     * 0-未知 1-男 2-女
     */
    private Integer gender;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }
}
