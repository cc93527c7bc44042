/*
 * Pages one member's favorites. memberCode is bound to f.member_code in the favorites query.
 */
package com.pribeza.wechat.assessment.cond;

public class AssessmentObjectFavoritesCond extends PageCond {

    private String memberCode;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }
}
