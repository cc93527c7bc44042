/*
 * Answers messages pushed by the WeChat official account. receive turns the XML body into a flat
 * map, and processRequest picks the reply. A subscribe event gets a welcome that lists all
 * category titles. A text message gets the titles of open objects containing its text. Anything
 * else gets the plain string success.
 */
package com.pribeza.wechat.assessment.service.impl;

import com.pribeza.wechat.assessment.service.*;
import com.pribeza.wechat.assessment.vo.AssessmentCategoryVo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.*;
import org.w3c.dom.*;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.stream.Collectors;

@Service
@RestController
@RequestMapping("/wechat/msg")
public class WeChatMsgServiceImpl implements WeChatMsgService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private AssessQueryService assessQueryService;

    /**
     * 接收微信推送的XML消息，根节点的子节点转为requestMap
     */
    @PostMapping
    public String receive(@RequestBody byte[] xml) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
        Map<String, String> requestMap = new HashMap<>();
        // Only direct children of the root are read. A nested element contributes its whole text
        // content, and a repeated tag keeps its last value.
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                requestMap.put(node.getNodeName(), node.getTextContent());
            }
        }
        return processRequest(requestMap);
    }

    @PostMapping("/processRequest")
    public String processRequest(@RequestBody Map<String, String> requestMap) {
        String content;
        if ("event".equals(requestMap.get("MsgType")) && "subscribe".equals(requestMap.get("Event"))) {
            content = "欢迎关注！这里有这些测评：" + assessQueryService.queryTotalCategoryies().stream()
                    .map(AssessmentCategoryVo::getTitle).collect(Collectors.joining("、"));
        } else if ("text".equals(requestMap.get("MsgType"))) {
            // The message text is matched anywhere in the title, and results come in id order.
            List<String> titles = jdbcTemplate.queryForList("select title from assessment_object where object_status = 0 and title like ? order by id",
                    String.class, "%" + requestMap.get("Content") + "%");
            content = titles.isEmpty() ? "没有找到相关的测评" : String.join("\n", titles);
        } else {
            // Returned for any other message or event type.
            return "success";
        }
        // ToUserName and FromUserName are swapped so the reply goes back to the sender. CreateTime
        // is in whole seconds.
        return "<xml><ToUserName><![CDATA[" + requestMap.get("FromUserName") + "]]></ToUserName><FromUserName><![CDATA["
                + requestMap.get("ToUserName") + "]]></FromUserName><CreateTime>" + System.currentTimeMillis() / 1000
                + "</CreateTime><MsgType><![CDATA[text]]></MsgType><Content><![CDATA[" + content + "]]></Content></xml>";
    }
}
