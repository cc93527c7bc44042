package com.pribeza.wechat.assessment.service;

import java.util.Map;

/**
 * Handles one inbound WeChat message map; the returned string is the reply.
 */
public interface WeChatMsgService {

    /**
     * 处理微信发过来的消息
     *
     * @param requestMap 微信发过来的消息内容（requestMap）
     * @return
     */
    String processRequest(Map<String, String> requestMap);
}
