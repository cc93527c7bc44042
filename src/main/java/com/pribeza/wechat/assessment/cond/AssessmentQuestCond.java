/*
 * Selects the questions of one object by its code, paged in id order through PageCond.
 */
package com.pribeza.wechat.assessment.cond;

public class AssessmentQuestCond extends PageCond {

    private String objectCode;

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }
}
