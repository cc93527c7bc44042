/*
 * Exercises the services against seed data loaded from test-data.sql. Most beans are called
 * through their interfaces, and the XML message endpoint through MockMvc. Spring rolls back each
 * test's transaction afterwards, so database changes do not carry over between tests, but image
 * files written to disk stay. The json helper lets conditions be written with single quotes. reply
 * builds an incoming WeChat XML message and returns the response body.
 */
package com.pribeza.wechat.assessment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pribeza.wechat.assessment.cond.*;
import com.pribeza.wechat.assessment.service.*;
import com.pribeza.wechat.assessment.vo.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import javax.imageio.ImageIO;
import java.io.File;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
@Sql("/test-data.sql")
class AssessmentApplicationTests {

    @Autowired
    private AssessQueryService queryService;

    @Autowired
    private AssessMemberService memberService;

    @Autowired
    private WeChatService weChatService;

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private ObjectMapper objectMapper;

    @Test
    void browse() throws Exception {
        assertEquals(2, queryService.queryFirstPageObjects(new AssessmentObjectCond()).size());
        var cond = json("{'categoryCode':'MBTI','pageSize':1}", AssessmentObjectCond.class);
        // The expected 2 1 is the total of matching objects followed by the size of a one-row
        // page.
        assertEquals("2 1", queryService.queryObjectBasicInfoPage(cond).getTotal() + " " + queryService.queryObjectBasicInfoPage(cond).getList().size());
        assertEquals(3, queryService.queryTotalObjectQuestInfoPage(cond).get(0).getAssessmentQuestVos().size());
        // Page 2 of size 2 gives offset 2, so the check reads the options of O1's third question.
        var questCond = json("{'objectCode':'O1','pageNum':2,'pageSize':2}", AssessmentQuestCond.class);
        assertEquals(2, queryService.queryObjectQuestOptionInfoPage(questCond).getList().get(0).getAssessmentQuestOptionVos().size());
    }

    @Test
    void objectResultAndHistory() throws Exception {
        // Object 3 is expected to be closed or absent, so the lookup returns null.
        assertNull(queryService.queryObjectBasicInfoById(3));
        var object = queryService.queryObjectBasicInfoByMemberCode("O1", "M1");
        assertEquals("true true 1", object.getFavoriteFlag() + " " + object.getFinishFlag() + " " + object.getLogId());
        // Index 1 is the second label in personality_level order for log 1.
        assertEquals("INTP-A", queryService.queryObjectLogResult(1).get(1).getPersonalityCode());
        assertEquals(2, queryService.queryObjectLogBasicInfoPage(json("{'memberCode':'M1'}", AssessmentObjectLogCond.class)).getTotal());
        var favoritesCond = json("{'memberCode':'M1'}", AssessmentObjectFavoritesCond.class);
        assertEquals("MBTI性格", queryService.queryObjectFavoritesBasicInfoPage(favoritesCond).getList().get(0).getTitle());
    }

    @Test
    void takeTest() throws Exception {
        // An unknown object code yields null rather than an exception.
        assertNull(memberService.loginAssObject(json("{'objectCode':'X'}", AssessmentObjectVo.class)));
        var object = memberService.loginAssObject(json("{'objectCode':'O1','memberCode':'M2'}", AssessmentObjectVo.class));
        // objectResult is still null after login, so submission returns null and writes nothing.
        assertNull(memberService.submitObjectInfo(object));
        // Only the map's values, option ids 1, 2 and 3, are scored.
        object.setObjectResult(Map.of(1, 1, 2, 2, 3, 3));
        assertEquals("INTP", memberService.submitObjectInfo(object).getPersonalityCode());
        // The submitted log is now the member's latest finished one, so its id is returned.
        assertEquals(object.getLogId(), queryService.queryObjectBasicInfoByMemberCode("O1", "M2").getLogId());
        assertEquals(1, queryService.queryObjectBasicInfoByCode("O1").getParticipationCount());
        memberService.createMemberObjectFavorities(json("{'memberCode':'M1','objectCode':'O1'}", AssessmentObjectFavoritesVo.class));
        // substring(8) drops the 8-character /images/ prefix, leaving the file name written under
        // the images folder.
        assertNotNull(ImageIO.read(new File("images", memberService.buildWeChatAppShareWxAcCode(1, "MBTI", "p").substring(8))));
        // The composed image keeps the share picture's width, expected here to be 300.
        assertEquals(300, ImageIO.read(new File("images", memberService.createObjectResultShareImage("MBTI", "1").substring(8))).getWidth());
    }

    @Test
    void signInAndBind() throws Exception {
        // An unbound open id still comes back, with no member code.
        String openId = weChatService.checkMemberInfoByApp("u1").getOpenId();
        // An empty code gives a session reply without openid, hence null.
        assertNull(weChatService.checkMemberInfoByWeChat(""));
        var login = json("{'openId':'" + openId + "'}", WeChatMemberLoginVo.class);
        String memberCode = weChatService.bindMemberInfo(login).getMemberCode();
        // Binding again finds the existing login and returns the same member.
        assertEquals(memberCode, weChatService.bindMemberInfo(login).getMemberCode());
        assertEquals(memberCode, weChatService.checkMemberInfoByApp("u1").getMemberCode());
        weChatService.updateMobileInfoByCode(json("{'phoneNumber':'138'}", WXPhoneInfoVO.class), memberCode);
        weChatService.updateBaseMemberInfoByCode(json("{'nickName':'Ming'}", WeChatAppletUserInfoVO.class), memberCode);
        // An empty condition lists all bound pairs. The first one is expected to be the member
        // just updated.
        var member = weChatService.queryFullWeChatMemberInfoByCond(new WeChatMemeberCond()).get(0);
        assertEquals("138 Ming", member.getMobile() + " " + member.getNickName());
        // No row has member code M9, so the update count is zero and the call throws.
        assertThrows(IllegalArgumentException.class, () -> weChatService.updateMobileInfoByCode(new WXPhoneInfoVO(), "M9"));
    }

    @Test
    void messageReplies() throws Exception {
        // The reply must swap the two users and list both matching titles separated by a newline.
        assertTrue(reply("text", "<Content>性格</Content>").matches("<xml><ToUserName><!\\[CDATA\\[o2]].*gh.*\\[MBTI性格\n恋爱性格].*"));
        assertTrue(reply("event", "<Event>subscribe</Event>").contains("性格、恋爱"));
        // An image message falls through to the plain success reply.
        assertEquals("success", reply("image", ""));
    }

    private <T> T json(String json, Class<T> type) throws Exception {
        // Single quotes become double quotes, so the JSON literals stay readable inside Java
        // strings.
        return objectMapper.readValue(json.replace('\'', '"'), type);
    }

    private String reply(String msgType, String extra) throws Exception {
        String xml = "<xml><ToUserName>gh</ToUserName><FromUserName>o2</FromUserName><MsgType>" + msgType + "</MsgType>" + extra + "</xml>";
        return mockMvc.perform(post("/wechat/msg").content(xml)).andReturn().getResponse().getContentAsString();
    }
}
