/*
 * Holds one personality label as a serializable bean: its code, a code pattern, a level, title,
 * description, status, and several image and report URLs. Labels can form a tree, because each one
 * may name a parent code and may also carry a list of child labels of the same type. These two
 * links are independent fields, and nothing in the class keeps them consistent.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 人格标签表
 * </p>
 *
 */
public class AssessmentPersonalityLabelVo implements Serializable {

    /**
     * 主键
     */
    private Integer id;

    /**
     * 人格编码
     */
    private String personalityCode;

    /**
     * 人格表达式
     * 如 INTP-提示未达成
     *  INTP
     *  INTx
     */
    private String personalityCodeRegexp;

    /**
     * 人格等级
     * 分享--20 ---图片地址
     * 百科之星---30
     * 百科大神---40
     * 二级目录附标 -- 50
     */
    private Integer personalityLevel;

    /**
     * 人格标题
     */
    private String title;

    /**
     * 描述
     */
    private String description;

    /**
     * 父级人格编码
     */
    private String parentPersonalityCode;

    /**
     * 0-开启，1-暂不开启
     */
    private Integer labelStatus;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 标签状态备注
     */
    private String labelRemark;

    /**
     * 备注
     */
    private String remark;

    /**
     * The avatar, code image, report, description image and share image URLs are plain strings.
     * Each has a getter and setter, and none is checked for format here.
     */
    private String avatarUrl;

    private String wxacodeImageUrl;

    private String wechatReportUrl;

    private String descriptionShowImageUrl;

    private String personalityShareImageUrl;

    /**
     * This self-typed child list, together with parentPersonalityCode, lets a caller nest labels.
     * The class sets no limit on nesting depth.
     */
    private List<AssessmentPersonalityLabelVo> childAssessmentPersonalityLabelVos;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPersonalityCode() {
        return personalityCode;
    }

    public void setPersonalityCode(String personalityCode) {
        this.personalityCode = personalityCode;
    }

    /**
     * Per the field comment, the pattern is a string such as INTP or INTx. It is stored as given
     * and is neither compiled nor validated here.
     */
    public String getPersonalityCodeRegexp() {
        return personalityCodeRegexp;
    }

    public void setPersonalityCodeRegexp(String personalityCodeRegexp) {
        this.personalityCodeRegexp = personalityCodeRegexp;
    }

    /**
     * The documented levels are 20, 30, 40 and 50, but the Integer accepts any value or null.
     */
    public Integer getPersonalityLevel() {
        return personalityLevel;
    }

    public void setPersonalityLevel(Integer personalityLevel) {
        this.personalityLevel = personalityLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParentPersonalityCode() {
        return parentPersonalityCode;
    }

    public void setParentPersonalityCode(String parentPersonalityCode) {
        this.parentPersonalityCode = parentPersonalityCode;
    }

    /**
     * The field comment gives 0 as enabled and 1 as not yet enabled; the value is stored without a
     * check.
     */
    public Integer getLabelStatus() {
        return labelStatus;
    }

    public void setLabelStatus(Integer labelStatus) {
        this.labelStatus = labelStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLabelRemark() {
        return labelRemark;
    }

    public void setLabelRemark(String labelRemark) {
        this.labelRemark = labelRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the child list reference itself, or null when no children were set, so callers must
     * handle both.
     */
    public List<AssessmentPersonalityLabelVo> getChildAssessmentPersonalityLabelVos() {
        return childAssessmentPersonalityLabelVos;
    }

    public void setChildAssessmentPersonalityLabelVos(List<AssessmentPersonalityLabelVo> childAssessmentPersonalityLabelVos) {
        this.childAssessmentPersonalityLabelVos = childAssessmentPersonalityLabelVos;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getWxacodeImageUrl() {
        return wxacodeImageUrl;
    }

    public void setWxacodeImageUrl(String wxacodeImageUrl) {
        this.wxacodeImageUrl = wxacodeImageUrl;
    }

    public String getWechatReportUrl() {
        return wechatReportUrl;
    }

    public void setWechatReportUrl(String wechatReportUrl) {
        this.wechatReportUrl = wechatReportUrl;
    }

    public String getDescriptionShowImageUrl() {
        return descriptionShowImageUrl;
    }

    public void setDescriptionShowImageUrl(String descriptionShowImageUrl) {
        this.descriptionShowImageUrl = descriptionShowImageUrl;
    }

    public String getPersonalityShareImageUrl() {
        return personalityShareImageUrl;
    }

    public void setPersonalityShareImageUrl(String personalityShareImageUrl) {
        this.personalityShareImageUrl = personalityShareImageUrl;
    }
}
