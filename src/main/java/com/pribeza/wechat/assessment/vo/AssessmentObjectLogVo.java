/*
 * Maps one assessment_object_log row for a member's history page, newest first. A row is created
 * when a member starts a test and gets its personality code on submission.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;
import java.util.Date;

public class AssessmentObjectLogVo implements Serializable {

    /**
     * Generated key of the log. The same value is handed out as logId and used in the share image
     * file names.
     */
    private Integer id;

    private String memberCode;

    private String objectCode;

    /**
     * 测试结果，提交答案前为空
     */
    private String personalityCode;

    private Date createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public String getPersonalityCode() {
        return personalityCode;
    }

    public void setPersonalityCode(String personalityCode) {
        this.personalityCode = personalityCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
