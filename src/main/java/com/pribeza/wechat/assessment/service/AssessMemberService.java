package com.pribeza.wechat.assessment.service;

import com.pribeza.wechat.assessment.vo.AssessmentObjectFavoritesVo;
import com.pribeza.wechat.assessment.vo.AssessmentObjectVo;
import com.pribeza.wechat.assessment.vo.AssessmentPersonalityLabelVo;

/**
 * @description：评估会员服务
 **/
public interface AssessMemberService {

    /**
     * 小程序登陆
     * @param assessmentObjectVo
     * @return
     */
    AssessmentObjectVo loginAssObject(AssessmentObjectVo assessmentObjectVo);

    /**
     * 填写基本信息
     * @param assessmentObjectVo
     * @return
     */
    AssessmentPersonalityLabelVo submitObjectInfo(AssessmentObjectVo assessmentObjectVo);

    /**
     * 创建会员收藏信息
     * @param assessmentObjectFavoritesVo
     */
    void createMemberObjectFavorities(AssessmentObjectFavoritesVo assessmentObjectFavoritesVo);


    /**
     * 生成小程序码
     * @param logId
     * @param categoryCode
     * @param pagePath
     * @return
     * @throws Exception
     */
    String buildWeChatAppShareWxAcCode(Integer logId, String categoryCode, String pagePath) throws Exception;

    /**
     * 结果分享
     * @param categoryCode
     * @param strLogId
     * @return
     */
    String createObjectResultShareImage(String categoryCode, String strLogId);

}
