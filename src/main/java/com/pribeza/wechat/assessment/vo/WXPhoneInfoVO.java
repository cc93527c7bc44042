/*
 * Carries the phone number written to wechat_member.mobile for the member named in the request.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;

public class WXPhoneInfoVO implements Serializable {

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
