create table if not exists assessment_category (id int auto_increment primary key, category_code varchar(64) unique,
    title text);
create table if not exists assessment_object (id int auto_increment primary key, sku_code text,
    object_code varchar(64) unique, category_code varchar(64), title text, description text,
    description_show_image_url text, image_url text, image_cat_url text, object_type varchar(32), object_status int not null default 0,
    sales_status int, participation_count int not null default 0, sales_price bigint, create_time datetime default now(),
    object_remark text, remark text, first_page_type varchar(32), fist_page_image_url text, div_name text);
create table if not exists assessment_quest (id int auto_increment primary key, object_code varchar(64), title text);
create table if not exists assessment_quest_option (id int auto_increment primary key, quest_id int, title text,
    personality_code varchar(64));
create table if not exists assessment_personality_label (id int auto_increment primary key, personality_code varchar(64),
    personality_code_regexp text, personality_level int, title text, description text, parent_personality_code varchar(64),
    label_status int not null default 0, create_time datetime default now(), label_remark text, remark text, avatar_url text,
    wxacode_image_url text, wechat_report_url text, description_show_image_url text, personality_share_image_url text);
create table if not exists assessment_object_log (id int auto_increment primary key, member_code varchar(64),
    object_code varchar(64), personality_code varchar(64), create_time datetime default now());
create table if not exists assessment_object_favorites (id int auto_increment primary key, member_code varchar(64),
    object_code varchar(64), create_time datetime default now(), unique (member_code, object_code));
create table if not exists wechat_member (id int auto_increment primary key, member_code varchar(64) unique,
    nick_name text, avatar_url text, gender int, mobile varchar(32), create_time datetime default now());
create table if not exists wechat_member_login (id int auto_increment primary key, member_code varchar(64),
    open_id varchar(128) unique, login_type varchar(32), create_time datetime default now());
