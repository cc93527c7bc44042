/*
 * Reads the assessment catalogue, questions, favorites, logs and result labels from MySQL, for the
 * other services and for the endpoints under /assess/query. Every list is built by query, which
 * maps columns onto VO properties by name. Paged results go through page, which runs a count and
 * then a limited select with the same arguments. Object queries start from OPEN_OBJECT, so they
 * return only objects with object_status 0.
 */
package com.pribeza.wechat.assessment.service.impl;

import com.pribeza.wechat.assessment.cond.*;
import com.pribeza.wechat.assessment.resp.PageQueryResp;
import com.pribeza.wechat.assessment.service.AssessQueryService;
import com.pribeza.wechat.assessment.vo.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.*;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.*;

import java.util.*;

import static org.springframework.dao.support.DataAccessUtils.singleResult;

@Service
@RestController
@RequestMapping("/assess/query")
public class AssessQueryServiceImpl implements AssessQueryService {

    private static final String OPEN_OBJECT = "select * from assessment_object where object_status = 0";

    /**
     * <=> is MySQL's null-safe equality. With a null filter, coalesce yields the column itself,
     * and column <=> column is true even where the column is NULL, so the filter drops out.
     */
    private static final String OBJECT_FILTER = OPEN_OBJECT + " and category_code <=> coalesce(?, category_code)"
            + " and object_type <=> coalesce(?, object_type) order by id";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping("/queryFirstPageObjects")
    public List<AssessmentObjectVo> queryFirstPageObjects(@RequestBody AssessmentObjectCond assessmentObjectCond) {
        // Uses plain =, so with a null firstPageType, rows whose first_page_type is NULL are left
        // out, unlike with OBJECT_FILTER.
        return query(OPEN_OBJECT + " and first_page_type = coalesce(?, first_page_type) order by id", AssessmentObjectVo.class,
                assessmentObjectCond.getFirstPageType());
    }

    @PostMapping("/queryObjectBasicInfoPage")
    public PageQueryResp<AssessmentObjectVo> queryObjectBasicInfoPage(@RequestBody AssessmentObjectCond assessmentObjectCond) {
        return page(OBJECT_FILTER, assessmentObjectCond, AssessmentObjectVo.class, assessmentObjectCond.getCategoryCode(),
                assessmentObjectCond.getObjectType());
    }

    @PostMapping("/queryObjectFavoritesBasicInfoPage")
    public PageQueryResp<AssessmentObjectFavoritesVo> queryObjectFavoritesBasicInfoPage(@RequestBody AssessmentObjectFavoritesCond assessmentObjectFavoritesCond) {
        // Joins each favorite to its object for title and image_url, newest favorite first. A
        // favorite whose object row is gone is not listed.
        return page("select f.*, o.title, o.image_url from assessment_object_favorites f join assessment_object o on o.object_code = f.object_code"
                + " where f.member_code = ? order by f.id desc", assessmentObjectFavoritesCond, AssessmentObjectFavoritesVo.class,
                assessmentObjectFavoritesCond.getMemberCode());
    }

    @PostMapping("/queryObjectLogBasicInfoPage")
    public PageQueryResp<AssessmentObjectLogVo> queryObjectLogBasicInfoPage(@RequestBody AssessmentObjectLogCond assessmentObjectLogCond) {
        // Includes logs not yet submitted, whose personality_code is still null.
        return page("select * from assessment_object_log where member_code = ? order by id desc", assessmentObjectLogCond,
                AssessmentObjectLogVo.class, assessmentObjectLogCond.getMemberCode());
    }

    @PostMapping("/queryObjectQuestOptionInfoPage")
    public PageQueryResp<AssessmentQuestVo> queryObjectQuestOptionInfoPage(@RequestBody AssessmentQuestCond assessmentQuestCond) {
        // Pages the questions, then gives each question on the page all its options, at the cost
        // of one extra query per question.
        PageQueryResp<AssessmentQuestVo> resp = page("select * from assessment_quest where object_code = ? order by id", assessmentQuestCond,
                AssessmentQuestVo.class, assessmentQuestCond.getObjectCode());
        for (AssessmentQuestVo quest : resp.getList()) {
            quest.setAssessmentQuestOptionVos(query("select * from assessment_quest_option where quest_id = ? order by id",
                    AssessmentQuestOptionVo.class, quest.getId()));
        }
        return resp;
    }

    /**
     * Returns every matching open object, ignoring pageNum and pageSize, each with all its
     * questions and options.
     */
    @PostMapping("/queryTotalObjectQuestInfoPage")
    public List<AssessmentObjectVo> queryTotalObjectQuestInfoPage(@RequestBody AssessmentObjectCond assessmentObjectCond) {
        List<AssessmentObjectVo> objects = query(OBJECT_FILTER, AssessmentObjectVo.class, assessmentObjectCond.getCategoryCode(),
                assessmentObjectCond.getObjectType());
        for (AssessmentObjectVo object : objects) {
            AssessmentQuestCond questCond = new AssessmentQuestCond();
            questCond.setObjectCode(object.getObjectCode());
            questCond.setPageSize(Integer.MAX_VALUE);
            object.setAssessmentQuestVos(queryObjectQuestOptionInfoPage(questCond).getList());
        }
        return objects;
    }

    /**
     * singleResult returns null when no row matches and throws when more than one does. An id that
     * belongs to a closed object also gives null.
     */
    @GetMapping("/queryObjectBasicInfoById")
    public AssessmentObjectVo queryObjectBasicInfoById(Integer id) {
        return singleResult(query(OPEN_OBJECT + " and id = ?", AssessmentObjectVo.class, id));
    }

    @GetMapping("/queryObjectBasicInfoByCode")
    public AssessmentObjectVo queryObjectBasicInfoByCode(String objectCode) {
        return singleResult(query(OPEN_OBJECT + " and object_code = ?", AssessmentObjectVo.class, objectCode));
    }

    /**
     * Adds the member's view of the object: favoriteFlag, the id of the latest finished log, and
     * finishFlag, which is true only when such a log exists.
     */
    @GetMapping("/queryObjectBasicInfoByMemberCode")
    public AssessmentObjectVo queryObjectBasicInfoByMemberCode(String objectCode, String memberCode) {
        AssessmentObjectVo object = queryObjectBasicInfoByCode(objectCode);
        if (object != null) {
            object.setFavoriteFlag(jdbcTemplate.queryForObject("select count(*) > 0 from assessment_object_favorites"
                    + " where member_code = ? and object_code = ?", Boolean.class, memberCode, objectCode));
            // Logs with a null personality_code are skipped, so an attempt begun by loginAssObject
            // but never submitted does not count. max(id) over no rows is null.
            object.setLogId(jdbcTemplate.queryForObject("select max(id) from assessment_object_log"
                    + " where member_code = ? and object_code = ? and personality_code is not null", Integer.class, memberCode, objectCode));
            object.setFinishFlag(object.getLogId() != null);
        }
        return object;
    }

    @GetMapping("/queryTotalCategoryies")
    public List<AssessmentCategoryVo> queryTotalCategoryies() {
        return query("select * from assessment_category order by id", AssessmentCategoryVo.class);
    }

    /**
     * Returns the active labels whose own or parent code equals the log's code, ordered by
     * personality_level, so a parent label and its children come back together.
     */
    @GetMapping("/queryObjectLogResult")
    public List<AssessmentPersonalityLabelVo> queryObjectLogResult(Integer objectLogId) {
        return query("select l.* from assessment_personality_label l join assessment_object_log g on g.personality_code in (l.personality_code,"
                + " l.parent_personality_code) where g.id = ? and l.label_status = 0 order by l.personality_level",
                AssessmentPersonalityLabelVo.class, objectLogId);
    }

    /**
     * Runs the query twice: first wrapped as a derived table to get the total, then with MySQL's
     * limit offset, count appended. For example, pageNum 2 and pageSize 2 give offset 2 and count
     * 2, which selects rows 3 and 4 in the query's order.
     */
    private <T> PageQueryResp<T> page(String sql, PageCond cond, Class<T> type, Object... args) {
        PageQueryResp<T> resp = new PageQueryResp<>();
        resp.setTotal(jdbcTemplate.queryForObject("select count(*) from (" + sql + ") t", Long.class, args));
        // copyOf adds two slots after the caller's arguments for the two extra placeholders.
        Object[] pageArgs = Arrays.copyOf(args, args.length + 2);
        pageArgs[args.length] = (cond.getPageNum() - 1) * cond.getPageSize();
        pageArgs[args.length + 1] = cond.getPageSize();
        resp.setList(query(sql + " limit ?, ?", type, pageArgs));
        return resp;
    }

    private <T> List<T> query(String sql, Class<T> type, Object... args) {
        // BeanPropertyRowMapper matches columns to properties by name, mapping underscores to
        // camel case, so personality_code fills personalityCode. Columns with no matching property
        // are ignored.
        return jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(type), args);
    }
}
