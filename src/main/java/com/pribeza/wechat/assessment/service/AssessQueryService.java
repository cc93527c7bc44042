/*
 * Declares lookup operations for the assessment module. Paged lookups of objects, favorites, logs
 * and questions take a condition object and return a PageQueryResp, while the other lookups return
 * a plain list or a single value object. Single objects can be fetched by id, by object code, or
 * by object code together with a member code. The remaining methods list all categories and return
 * the personality labels for one log id.
 */
package com.pribeza.wechat.assessment.service;

import com.pribeza.wechat.assessment.cond.AssessmentObjectCond;
import com.pribeza.wechat.assessment.cond.AssessmentObjectFavoritesCond;
import com.pribeza.wechat.assessment.cond.AssessmentObjectLogCond;
import com.pribeza.wechat.assessment.cond.AssessmentQuestCond;
import com.pribeza.wechat.assessment.resp.PageQueryResp;
import com.pribeza.wechat.assessment.vo.AssessmentCategoryVo;
import com.pribeza.wechat.assessment.vo.AssessmentObjectFavoritesVo;
import com.pribeza.wechat.assessment.vo.AssessmentObjectLogVo;
import com.pribeza.wechat.assessment.vo.AssessmentObjectVo;
import com.pribeza.wechat.assessment.vo.AssessmentPersonalityLabelVo;
import com.pribeza.wechat.assessment.vo.AssessmentQuestVo;

import java.util.List;

/**
 * @description：评估基本信息查询服务
 **/
public interface AssessQueryService {
    /**
     * Returns a plain list rather than a PageQueryResp, so callers get no total or page data from
     * it, even though it takes the same condition type as the paged object query.
     */
    List<AssessmentObjectVo> queryFirstPageObjects(AssessmentObjectCond assessmentObjectCond);
    /**
     * 查询评估基本信息
     * @param assessmentObjectCond
     * @return
     */
    PageQueryResp<AssessmentObjectVo> queryObjectBasicInfoPage(AssessmentObjectCond assessmentObjectCond);

    /**
     * 查询收藏类型信息
     * @param assessmentObjectFavoritesCond
     * @return
     */
    PageQueryResp<AssessmentObjectFavoritesVo> queryObjectFavoritesBasicInfoPage(AssessmentObjectFavoritesCond assessmentObjectFavoritesCond);


    /**
     * 查询评估历史
     * @param assessmentObjectLogCond
     * @return
     */
    PageQueryResp<AssessmentObjectLogVo> queryObjectLogBasicInfoPage(AssessmentObjectLogCond assessmentObjectLogCond);

    /**
     * 查询问题
     * @param assessmentQuestCond
     * @return
     */
    PageQueryResp<AssessmentQuestVo> queryObjectQuestOptionInfoPage(AssessmentQuestCond assessmentQuestCond);

    /**
     * 查询测试
     * @param assessmentObjectCond
     * @return
     */
    List<AssessmentObjectVo> queryTotalObjectQuestInfoPage(AssessmentObjectCond assessmentObjectCond);

    /**
     * Looks up one object by its numeric primary key and returns a single AssessmentObjectVo
     * rather than a list.
     */
    AssessmentObjectVo queryObjectBasicInfoById(Integer id);
    /**
     * Keys on the objectCode string, the same code that queryObjectBasicInfoByMemberCode pairs
     * with a member code to add that member's flags and results.
     */
    AssessmentObjectVo queryObjectBasicInfoByCode(String objectCode);

    /**
     * 查询objectCode 基本信息，包括用户是否收藏标识、用户是否完成标识、测试结果
     * @param objectCode
     * @param memberCode
     * @return
     */
    AssessmentObjectVo queryObjectBasicInfoByMemberCode(String objectCode,String memberCode);

    /**
     * 查询所有的评估种类
     * @return
     */
    List<AssessmentCategoryVo> queryTotalCategoryies();


    /**
     * The result is a list, so a caller must handle zero, one or several labels for a single log
     * id.
     */
    List<AssessmentPersonalityLabelVo> queryObjectLogResult(Integer objectLogId);
}
