/*
 * Declares member operations for WeChat users: resolving a member from a code, binding login data,
 * checking for an existing login by open id, conditional member queries, and updating profile and
 * mobile data keyed by member code.
 */
package com.pribeza.wechat.assessment.service;

import com.pribeza.wechat.assessment.cond.WeChatMemeberCond;
import com.pribeza.wechat.assessment.vo.WXPhoneInfoVO;
import com.pribeza.wechat.assessment.vo.WeChatAppletUserInfoVO;
import com.pribeza.wechat.assessment.vo.WeChatMemberLoginVo;
import com.pribeza.wechat.assessment.vo.WeChatMemberVo;

import java.util.List;

public interface WeChatService {

    WeChatMemberVo checkMemberInfoByApp(String code);

    WeChatMemberVo checkMemberInfoByWeChat(String code);

    /**
     * This method, both update methods and getMemberLoginByMemberCode declare a checked Exception,
     * so callers must catch it or rethrow it.
     */
    WeChatMemberVo bindMemberInfo(WeChatMemberLoginVo loginVo) throws Exception;

    boolean checkExistsWeChatLogin(String weChatOpenId);

    List<WeChatMemberVo> queryFullWeChatMemberInfoByCond(WeChatMemeberCond cond);

    void updateBaseMemberInfoByCode(WeChatAppletUserInfoVO userInfoVo,String memberCode) throws Exception;

    void updateMobileInfoByCode(WXPhoneInfoVO wxPhoneInfoVO,String memberCode) throws Exception;


    WeChatMemberLoginVo getMemberLoginByMemberCode(String weChatOpenId,String memberCode) throws Exception;
}
