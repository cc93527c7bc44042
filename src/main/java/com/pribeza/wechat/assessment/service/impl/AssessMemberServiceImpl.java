/*
 * Runs a member's pass through a test and builds its sharing images, exposed both as a service and
 * as POST endpoints under /assess/member. loginAssObject loads an open object with all its
 * questions and inserts a log row, whose generated id it hands back. submitObjectInfo later uses
 * that id to store the winning personality code and bump the object's participation count, then
 * returns the matching label. The share endpoints fetch a mini program code image from the WeChat
 * API into the image directory and paint it onto the result label's share picture. Object and
 * label lookups go through the query service, while writes use JdbcTemplate directly.
 */
package com.pribeza.wechat.assessment.service.impl;

import com.pribeza.wechat.assessment.cond.AssessmentQuestCond;
import com.pribeza.wechat.assessment.service.*;
import com.pribeza.wechat.assessment.vo.*;
import org.springframework.beans.factory.annotation.*;
import org.springframework.boot.json.JsonParserFactory;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.client.RestTemplate;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

@Service
@RestController
@RequestMapping("/assess/member")
public class AssessMemberServiceImpl implements AssessMemberService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private AssessQueryService assessQueryService;

    @Value("${wechat.api-url}")
    private String apiUrl;

    /**
     * Token request built from the mini program credentials. It is fetched anew on every
     * code-image build.
     */
    @Value("${wechat.api-url}/cgi-bin/token?grant_type=client_credential&appid=${wechat.applet.app-id}&secret=${wechat.applet.app-secret}")
    private String tokenUrl;

    /**
     * Directory where both generated images are written. imageFile creates it on demand.
     */
    @Value("${assess.image-dir}")
    private String imageDir;

    private final RestTemplate restTemplate = new RestTemplate();

    /**
     * Returns null when the lookup finds no open object with the given code. Otherwise the object
     * comes back with its questions, the caller's memberCode and the new log id.
     */
    @PostMapping("/loginAssObject")
    public AssessmentObjectVo loginAssObject(@RequestBody AssessmentObjectVo assessmentObjectVo) {
        AssessmentObjectVo object = assessQueryService.queryObjectBasicInfoByCode(assessmentObjectVo.getObjectCode());
        if (object == null) {
            return null;
        }
        AssessmentQuestCond questCond = new AssessmentQuestCond();
        questCond.setObjectCode(object.getObjectCode());
        // Integer.MAX_VALUE with the default pageNum 1 gives offset 0, so one page holds every
        // question.
        questCond.setPageSize(Integer.MAX_VALUE);
        object.setAssessmentQuestVos(assessQueryService.queryObjectQuestOptionInfoPage(questCond).getList());
        object.setMemberCode(assessmentObjectVo.getMemberCode());
        // The log starts with personality_code null, which keeps it out of the finished-log lookup
        // until answers are submitted against this id.
        object.setLogId(new SimpleJdbcInsert(jdbcTemplate).withTableName("assessment_object_log").usingColumns("member_code", "object_code")
                .usingGeneratedKeyColumns("id").executeAndReturnKey(new MapSqlParameterSource("member_code", object.getMemberCode())
                        .addValue("object_code", object.getObjectCode())).intValue());
        return object;
    }

    /**
     * Reads objectCode, logId and the values of objectResult, which are option ids. Returns null,
     * touching nothing, when objectResult is null or empty.
     */
    @PostMapping("/submitObjectInfo")
    public AssessmentPersonalityLabelVo submitObjectInfo(@RequestBody AssessmentObjectVo assessmentObjectVo) {
        if (CollectionUtils.isEmpty(assessmentObjectVo.getObjectResult())) {
            return null;
        }
        QuestPersonalityLabel questPersonalityLabel = new QuestPersonalityLabel();
        for (Integer optionId : assessmentObjectVo.getObjectResult().values()) {
            // Each chosen option counts toward its personality code. An option id with no row
            // makes queryForObject throw before anything is written.
            questPersonalityLabel.addCount(jdbcTemplate.queryForObject("select personality_code from assessment_quest_option where id = ?",
                    String.class, optionId));
        }
        questPersonalityLabel.initCount();
        // The code must be stored before resultLabel runs, because resultLabel reads it back from
        // this log row.
        jdbcTemplate.update("update assessment_object_log set personality_code = ? where id = ?",
                questPersonalityLabel.getMainPersonalityLabel(), assessmentObjectVo.getLogId());
        // Counted once per submission, so resubmitting the same log raises the count again.
        jdbcTemplate.update("update assessment_object set participation_count = participation_count + 1 where object_code = ?",
                assessmentObjectVo.getObjectCode());
        return resultLabel(assessmentObjectVo.getLogId());
    }

    /**
     * insert ignore makes MySQL turn errors such as a duplicate key into warnings, so the call
     * returns normally.
     */
    @PostMapping("/createMemberObjectFavorities")
    public void createMemberObjectFavorities(@RequestBody AssessmentObjectFavoritesVo assessmentObjectFavoritesVo) {
        jdbcTemplate.update("insert ignore into assessment_object_favorites (member_code, object_code) values (?, ?)",
                assessmentObjectFavoritesVo.getMemberCode(), assessmentObjectFavoritesVo.getObjectCode());
    }

    /**
     * Returns the image's public path, for example /images/wxacode_1_MBTI.png for logId 1 and
     * category MBTI. The scene string packs both values as logId=1&cc=MBTI.
     */
    @PostMapping("/buildWeChatAppShareWxAcCode")
    public String buildWeChatAppShareWxAcCode(Integer logId, String categoryCode, String pagePath) throws Exception {
        Map<String, Object> token = JsonParserFactory.getJsonParser().parseMap(restTemplate.getForObject(tokenUrl, String.class));
        Map<String, Object> body = new HashMap<>();
        body.put("scene", "logId=" + logId + "&cc=" + categoryCode);
        body.put("page", pagePath);
        // The token is passed as URI variable {0}, so RestTemplate encodes it into the query
        // string.
        byte[] image = restTemplate.postForObject(apiUrl + "/wxa/getwxacodeunlimit?access_token={0}", body, byte[].class, token.get("access_token"));
        // 出错时微信返回JSON而不是图片
        if (image[0] == '{') {
            // A JSON error body becomes the exception message instead of being saved as a picture.
            throw new IllegalStateException(new String(image));
        }
        String url = "/images/wxacode_" + logId + "_" + categoryCode + ".png";
        Files.write(imageFile(url), image);
        return url;
    }

    /**
     * strLogId must parse as an integer. Any failure, that parse included, is rethrown wrapped in
     * IllegalStateException.
     */
    @PostMapping("/createObjectResultShareImage")
    public String createObjectResultShareImage(String categoryCode, String strLogId) {
        try {
            Integer logId = Integer.valueOf(strLogId);
            // Passes a null page path, so the request body's page entry is null.
            BufferedImage code = ImageIO.read(imageFile(buildWeChatAppShareWxAcCode(logId, categoryCode, null)).toFile());
            // DefaultResourceLoader accepts classpath: locations, URLs or plain paths. If no label
            // matches the log, resultLabel returns null and this line throws; the catch below
            // wraps that error.
            BufferedImage share = ImageIO.read(new DefaultResourceLoader().getResource(resultLabel(logId).getPersonalityShareImageUrl()).getInputStream());
            // The code is drawn as a square one third of the share width, 10 px in from the
            // bottom-right corner. A 300 px wide picture gets a 100 px code at x = 190.
            int size = share.getWidth() / 3;
            share.createGraphics().drawImage(code, share.getWidth() - size - 10, share.getHeight() - size - 10, size, size, null);
            String url = "/images/share_" + logId + "_" + categoryCode + ".png";
            ImageIO.write(share, "png", imageFile(url).toFile());
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Picks, from the labels linked to the log, the one whose code equals the log's stored code.
     * Returns null if the code is still null or no label matches; queryForObject throws if the log
     * id does not exist.
     */
    private AssessmentPersonalityLabelVo resultLabel(Integer logId) {
        String code = jdbcTemplate.queryForObject("select personality_code from assessment_object_log where id = ?", String.class, logId);
        return assessQueryService.queryObjectLogResult(logId).stream()
                .filter(label -> label.getPersonalityCode().equals(code)).findFirst().orElse(null);
    }

    private Path imageFile(String url) throws IOException {
        // Only the url's file name is kept, so /images/share_1_MBTI.png becomes share_1_MBTI.png
        // inside imageDir. The directory and its parents are created if absent.
        return Files.createDirectories(Path.of(imageDir)).resolve(Path.of(url).getFileName());
    }
}
