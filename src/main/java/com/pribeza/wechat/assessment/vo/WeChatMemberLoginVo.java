/*
 * Maps one wechat_member_login row. It is also the body of bindMemberInfo, where openId is
 * required and memberCode may be null.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;

public class WeChatMemberLoginVo implements Serializable {

    /**
     * When null at binding, a random UUID is generated as the member code.
     */
    private String memberCode;

    private String openId;

    /**
     * APP--小程序 WECHAT--公众号
     */
    private String loginType;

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

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
