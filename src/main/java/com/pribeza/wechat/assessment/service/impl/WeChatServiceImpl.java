/*
 * Signs WeChat users in and ties each open id to a member, exposed as endpoints under
 * /wechat/member. A login code from the mini program or the official account is exchanged for an
 * open id through the matching session URL. If that open id already has a login row, the joined
 * member is returned. Otherwise the result is a member holding only the open id, which the client
 * then passes to bindMemberInfo to create the member and login rows. Profile and mobile updates
 * address a member by member code and fail when no row changes.
 */
package com.pribeza.wechat.assessment.service.impl;

import com.pribeza.wechat.assessment.cond.WeChatMemeberCond;
import com.pribeza.wechat.assessment.service.WeChatService;
import com.pribeza.wechat.assessment.vo.*;
import org.springframework.beans.factory.annotation.*;
import org.springframework.boot.json.JsonParserFactory;
import org.springframework.jdbc.core.*;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.client.RestTemplate;

import java.util.*;

import static org.springframework.dao.support.DataAccessUtils.singleResult;

@Service
@RestController
@RequestMapping("/wechat/member")
public class WeChatServiceImpl implements WeChatService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Ends with js_code= so checkMember can append the code. The account URL below ends with code=
     * for the same reason.
     */
    @Value("${wechat.api-url}/sns/jscode2session?appid=${wechat.applet.app-id}&secret=${wechat.applet.app-secret}&js_code=")
    private String appletSessionUrl;

    @Value("${wechat.api-url}/sns/oauth2/access_token?appid=${wechat.account.app-id}&secret=${wechat.account.app-secret}&code=")
    private String accountSessionUrl;

    private final RestTemplate restTemplate = new RestTemplate();

    @GetMapping("/checkMemberInfoByApp")
    public WeChatMemberVo checkMemberInfoByApp(String code) {
        return checkMember(appletSessionUrl, code);
    }

    @GetMapping("/checkMemberInfoByWeChat")
    public WeChatMemberVo checkMemberInfoByWeChat(String code) {
        return checkMember(accountSessionUrl, code);
    }

    /**
     * A blank open id is rejected before any query runs. Once a login row exists for the open id,
     * later calls return the bound member and ignore memberCode and loginType.
     */
    @PostMapping("/bindMemberInfo")
    public WeChatMemberVo bindMemberInfo(@RequestBody WeChatMemberLoginVo loginVo) {
        if (!StringUtils.hasText(loginVo.getOpenId())) {
            throw new IllegalArgumentException("openId is empty");
        }
        if (!checkExistsWeChatLogin(loginVo.getOpenId())) {
            // A supplied memberCode links the open id to that member. Otherwise a random UUID
            // becomes the new member code.
            String memberCode = loginVo.getMemberCode() != null ? loginVo.getMemberCode() : UUID.randomUUID().toString();
            // insert ignore turns errors such as a duplicate key into warnings, so binding a
            // second open id to an existing member code does not fail here.
            jdbcTemplate.update("insert ignore into wechat_member (member_code) values (?)", memberCode);
            jdbcTemplate.update("insert into wechat_member_login (member_code, open_id, login_type) values (?, ?, ?)",
                    memberCode, loginVo.getOpenId(), loginVo.getLoginType());
        }
        // Reads the member back through the join, so the result carries the member's fields plus
        // the open id.
        return boundMember(loginVo.getOpenId());
    }

    @GetMapping("/checkExistsWeChatLogin")
    public boolean checkExistsWeChatLogin(String weChatOpenId) {
        return jdbcTemplate.queryForObject("select count(*) from wechat_member_login where open_id = ?", Integer.class, weChatOpenId) > 0;
    }

    @PostMapping("/queryFullWeChatMemberInfoByCond")
    public List<WeChatMemberVo> queryFullWeChatMemberInfoByCond(@RequestBody WeChatMemeberCond cond) {
        // Results follow member id order, one row per login of each member.
        String sql = "select m.*, l.open_id from wechat_member m join wechat_member_login l on l.member_code = m.member_code"
                + " where m.member_code = coalesce(?, m.member_code) and l.open_id = coalesce(?, l.open_id) order by m.id";
        return jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(WeChatMemberVo.class), cond.getMemberCode(), cond.getOpenId());
    }

    /**
     * memberCode comes from a request parameter and the profile from the body. All three fields
     * are overwritten, so a field absent from the body is stored as null.
     */
    @PostMapping("/updateBaseMemberInfoByCode")
    public void updateBaseMemberInfoByCode(@RequestBody WeChatAppletUserInfoVO userInfoVo, String memberCode) {
        updateMember("update wechat_member set nick_name = ?, avatar_url = ?, gender = ? where member_code = ?",
                userInfoVo.getNickName(), userInfoVo.getAvatarUrl(), userInfoVo.getGender(), memberCode);
    }

    @PostMapping("/updateMobileInfoByCode")
    public void updateMobileInfoByCode(@RequestBody WXPhoneInfoVO wxPhoneInfoVO, String memberCode) {
        updateMember("update wechat_member set mobile = ? where member_code = ?", wxPhoneInfoVO.getPhoneNumber(), memberCode);
    }

    @GetMapping("/getMemberLoginByMemberCode")
    public WeChatMemberLoginVo getMemberLoginByMemberCode(String weChatOpenId, String memberCode) {
        return singleResult(jdbcTemplate.query("select * from wechat_member_login where open_id = ? and member_code = ?",
                new BeanPropertyRowMapper<>(WeChatMemberLoginVo.class), weChatOpenId, memberCode));
    }

    /**
     * Returns null when the session reply has no openid, as happens for a rejected code. The code
     * is inserted as URI variable {code}, so RestTemplate encodes it.
     */
    private WeChatMemberVo checkMember(String sessionUrl, String code) {
        // 微信可能以text/plain返回JSON
        String json = restTemplate.getForObject(sessionUrl + "{code}&grant_type=authorization_code", String.class, code);
        // The body is read as a String and parsed here, so its declared content type plays no part
        // in conversion.
        Map<String, Object> session = JsonParserFactory.getJsonParser().parseMap(json);
        String openId = (String) session.get("openid");
        if (openId == null) {
            return null;
        }
        WeChatMemberVo member = boundMember(openId);
        if (member == null) {
            member = new WeChatMemberVo();
            member.setOpenId(openId);
        }
        return member;
    }

    /**
     * singleResult gives null when the open id is unbound and throws if it joins to more than one
     * row.
     */
    private WeChatMemberVo boundMember(String openId) {
        WeChatMemeberCond cond = new WeChatMemeberCond();
        cond.setOpenId(openId);
        return singleResult(queryFullWeChatMemberInfoByCond(cond));
    }

    /**
     * An update count of zero, as for an unknown member code, raises IllegalArgumentException.
     */
    private void updateMember(String sql, Object... args) {
        if (jdbcTemplate.update(sql, args) == 0) {
            throw new IllegalArgumentException("unknown memberCode");
        }
    }
}
