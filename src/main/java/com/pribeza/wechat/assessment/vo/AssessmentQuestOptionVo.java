/*
 * Maps one assessment_quest_option row, listed under its question in id order.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;

public class AssessmentQuestOptionVo implements Serializable {

    /**
     * The id a client sends back as an answer value in objectResult.
     */
    private Integer id;

    private String title;

    /**
     * Each chosen option adds one count for this code when answers are scored.
     */
    private String personalityCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPersonalityCode() {
        return personalityCode;
    }

    public void setPersonalityCode(String personalityCode) {
        this.personalityCode = personalityCode;
    }
}
