/*
 * Maps one assessment_quest row. Its options are attached afterwards, because the question query
 * returns no option columns.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;
import java.util.List;

public class AssessmentQuestVo implements Serializable {

    private Integer id;

    private String title;

    /**
     * Null as read from the row. queryObjectQuestOptionInfoPage then sets it to the question's
     * options, or an empty list when there are none.
     */
    private List<AssessmentQuestOptionVo> assessmentQuestOptionVos;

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

    public List<AssessmentQuestOptionVo> getAssessmentQuestOptionVos() {
        return assessmentQuestOptionVos;
    }

    public void setAssessmentQuestOptionVos(List<AssessmentQuestOptionVo> assessmentQuestOptionVos) {
        this.assessmentQuestOptionVos = assessmentQuestOptionVos;
    }
}
