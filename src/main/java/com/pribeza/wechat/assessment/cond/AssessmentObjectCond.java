/*
 * Carries the optional filters for listing assessment objects, on top of the paging fields of
 * PageCond. A null filter does not narrow the queries that read it, because each one is wrapped in
 * coalesce(?, column).
 */
package com.pribeza.wechat.assessment.cond;

public class AssessmentObjectCond extends PageCond {

    private String categoryCode;

    private String objectType;

    private String firstPageType;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Only queryFirstPageObjects reads this field, and that query ignores the paging fields.
     */
    public String getFirstPageType() {
        return firstPageType;
    }

    public void setFirstPageType(String firstPageType) {
        this.firstPageType = firstPageType;
    }
}
