/*
 * Holds one row of assessment_category. The query service lists these rows by id, and the welcome
 * reply joins their titles into one line.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;

public class AssessmentCategoryVo implements Serializable {

    private String categoryCode;

    private String title;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
