/*
 * Maps a member row joined with one login's open id. checkMember also returns it holding only
 * openId when that open id is not yet bound, so a null memberCode means unbound.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;

public class WeChatMemberVo implements Serializable {

    private String memberCode;

    /**
     * Comes from the login table, not from the member row.
     */
    private String openId;

    private String nickName;

    private String avatarUrl;

    /**
     * 0-未知 1-男 2-女
     */
    private Integer gender;

    /**
     * Set by updateMobileInfoByCode from the phone number in the request.
     */
    private String mobile;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
