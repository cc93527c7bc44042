/*
 * Carries one assessment object between layers as a serializable bean. It holds catalog data such
 * as codes, title, images, type, status and price, plus per-member fields: the finish and favorite
 * flags, member code, log id and a result map. The class does no computation. Every accessor reads
 * or writes exactly one field, and the finish and favorite flags each have two setters.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 评估对象表
 * </p>
 *
 */
public class AssessmentObjectVo implements Serializable {

    /**
     * 主键
     */
    private Integer id;

    /**
     * 日志ID
     */
    private Integer logId;

    /**
     * sku编码
     */
    private String skuCode;

    /**
     * 对象编码
     */
    private String objectCode;

    /**
     * 类目编码，外键 -- AssessmentCategory ID
     */
    private String categoryCode;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String description;

    /**
     * 描述展示图片地址
     */
    private String descriptionShowImageUrl;

    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 增强现象的图片地址
     * 对放在后台类目树中无子类目的类目再增加一个类目图片地址
     * 暂时无法拼接
     * 代表对象类目的图片
     */
    private String imageCatUrl;

    /**
     * 类型
     * HOME--每日一测
     * NORMAL--普通对象
     * PAGE--独立页面
     */
    private String objectType;

    /**
     * 0-开启，1-暂不开启
     */
    private Integer objectStatus;

    /**
     * 0-不售卖  1-售卖
     */
    private Integer salesStatus;

    /**
     * 参与次数
     */
    private Integer participationCount;

    /**
     * 销售价格
     */
    private Long salesPrice;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 状态备注
     */
    private String objectRemark;

    /**
     * 备注
     */
    private String remark;

    /**
     * 首页展示类型
     * HOME --首页默认展示
     * ALWAYS --每日一测
     * PAGE --独立页面
     */
    private String firstPageType;

    /**
     * 页面辅助图片地址
     */
    private String fistPageImageUrl;

    /**
     * 首页展示组件
     */
    private String divName;

    /**
     * 测试展示
     */
    private List<AssessmentQuestVo> assessmentQuestVos;

    /**
     * 记录用户是否完成了测试  Y--完成 N--未完成 默认未完成
     */
    private Boolean isFinishFlag;

    /**
     * 收藏标识
     */
    private Boolean isFavoriteFlag;

    /**
     * 会员编码
     */
    private String memberCode;

    /**
     * 对象测验结果：字典形式，结合objcet_type == xxxxflag
     * key 字典编码
     * value 结果
     */
    private Map<Integer,Integer> objectResult;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * objectType and firstPageType are separate string codes. The documented values for objectType
     * are HOME, NORMAL and PAGE, while those for firstPageType are HOME, ALWAYS and PAGE. Neither
     * value is checked against its list here.
     */
    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Returns the raw integer, where the field comment gives 0 as open and 1 as not yet open. Any
     * other value, or null, is stored without a check.
     */
    public Integer getObjectStatus() {
        return objectStatus;
    }

    public void setObjectStatus(Integer objectStatus) {
        this.objectStatus = objectStatus;
    }

    /**
     * Returns the raw integer, where the field comment gives 0 as not for sale and 1 as for sale.
     * Nothing in this class rejects other values.
     */
    public Integer getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(Integer salesStatus) {
        this.salesStatus = salesStatus;
    }

    public Integer getParticipationCount() {
        return participationCount;
    }

    public void setParticipationCount(Integer participationCount) {
        this.participationCount = participationCount;
    }

    /**
     * The price is a boxed Long with no unit recorded here. It is null until set, so unboxing it
     * into a long would throw NullPointerException.
     */
    public Long getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getObjectRemark() {
        return objectRemark;
    }

    public void setObjectRemark(String objectRemark) {
        this.objectRemark = objectRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFirstPageType() {
        return firstPageType;
    }

    public void setFirstPageType(String firstPageType) {
        this.firstPageType = firstPageType;
    }

    public String getDivName() {
        return divName;
    }

    public void setDivName(String divName) {
        this.divName = divName;
    }

    /**
     * Returns the stored list reference, not a copy, so changes a caller makes to it show up
     * through this object. The result is null if the list was never set.
     */
    public List<AssessmentQuestVo> getAssessmentQuestVos() {
        return assessmentQuestVos;
    }

    public void setAssessmentQuestVos(List<AssessmentQuestVo> assessmentQuestVos) {
        this.assessmentQuestVos = assessmentQuestVos;
    }

    /**
     * The flag is a Boolean, so it stays null until a setter runs. A caller that tests it directly
     * in an if statement needs a null check first.
     */
    public Boolean getFinishFlag() {
        return isFinishFlag;
    }
    /**
     * This setter and setIsFinishFlag both write the same field. Bean or JSON binding that uses
     * the property name finishFlag or the name isFinishFlag therefore reaches the same value.
     */
    public void setFinishFlag(Boolean finishFlag) {
        isFinishFlag = finishFlag;
    }

    /**
     * Write-only alias for the isFinishFlag property name; there is no getIsFinishFlag, so this
     * name can be written but not read back.
     */
    public void setIsFinishFlag(Boolean isFinishFlag) {
        this.isFinishFlag = isFinishFlag;
    }

    public Integer getLogId() {
        return logId;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    /**
     * The map goes from an integer dictionary code to an integer result. It is returned by
     * reference and is null when unset.
     */
    public Map<Integer, Integer> getObjectResult() {
        return objectResult;
    }

    public void setObjectResult(Map<Integer, Integer> objectResult) {
        this.objectResult = objectResult;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Boolean getFavoriteFlag() {
        return isFavoriteFlag;
    }

    /**
     * Like the finish flag, the favorite flag has two setters on one field, covering both the
     * favoriteFlag and the isFavoriteFlag property names.
     */
    public void setFavoriteFlag(Boolean favoriteFlag) {
        isFavoriteFlag = favoriteFlag;
    }

    public void setIsFavoriteFlag(Boolean isFavoriteFlag) {
        this.isFavoriteFlag = isFavoriteFlag;
    }

    /**
     * The property is spelled fistPageImageUrl, so any bean or JSON mapping must use that exact
     * name to fill it.
     */
    public String getFistPageImageUrl() {
        return fistPageImageUrl;
    }

    public void setFistPageImageUrl(String fistPageImageUrl) {
        this.fistPageImageUrl = fistPageImageUrl;
    }

    public String getImageCatUrl() {
        return imageCatUrl;
    }

    public void setImageCatUrl(String imageCatUrl) {
        this.imageCatUrl = imageCatUrl;
    }

    public String getDescriptionShowImageUrl() {
        return descriptionShowImageUrl;
    }

    public void setDescriptionShowImageUrl(String descriptionShowImageUrl) {
        this.descriptionShowImageUrl = descriptionShowImageUrl;
    }
}
