/*
 * Serves two roles. As input that creates a favorite, only memberCode and objectCode are read. As
 * a row of the favorites page, title and imageUrl come from the joined object.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;

public class AssessmentObjectFavoritesVo implements Serializable {

    private String memberCode;

    private String objectCode;

    /**
     * 对象标题
     */
    private String title;

    /**
     * Filled from the object's image_url column by the join. Left null when a favorite is created.
     */
    private String imageUrl;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
