/*
 * Filters the member-and-login query. A null field is replaced by the column itself through
 * coalesce, so that filter is switched off and an empty condition applies no filter of its own.
 */
package com.pribeza.wechat.assessment.cond;

import java.io.Serializable;

public class WeChatMemeberCond implements Serializable {

    private String memberCode;

    private String openId;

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
}
