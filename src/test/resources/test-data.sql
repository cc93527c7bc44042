delete from assessment_category; delete from assessment_object; delete from assessment_quest; delete from assessment_quest_option;
delete from assessment_personality_label; delete from assessment_object_log; delete from assessment_object_favorites;
delete from wechat_member; delete from wechat_member_login;
insert into assessment_category values (1, 'MBTI', '性格'), (2, 'LOVE', '恋爱');
insert into assessment_object (id, object_code, category_code, title, object_type, object_status, first_page_type) values
(1, 'O1', 'MBTI', 'MBTI性格', 'NORMAL', 0, 'HOME'), (2, 'O2', 'MBTI', '职业', 'HOME', 0, null),
(3, 'O3', 'MBTI', '关闭性格', 'NORMAL', 1, 'HOME'), (4, 'O4', 'LOVE', '恋爱性格', 'NORMAL', 0, 'ALWAYS');
insert into assessment_quest values (1, 'O1', 'Q1'), (2, 'O1', 'Q2'), (3, 'O1', 'Q3');
insert into assessment_quest_option values (1, 1, 'a', 'INTP'), (2, 2, 'a', 'ENFJ'), (3, 3, 'a', 'INTP'), (4, 3, 'b', 'ENFJ');
insert into assessment_personality_label (personality_code, personality_level, parent_personality_code, label_status,
personality_share_image_url) values ('INTP', 20, null, 0, 'classpath:share.png'), ('INTP-A', 30, 'INTP', 0, null),
('INTP-X', 40, 'INTP', 1, null);
insert into assessment_object_log values (1, 'M1', 'O1', 'INTP', now()), (2, 'M1', 'O1', null, now());
insert into assessment_object_favorites values (1, 'M1', 'O1', now());
