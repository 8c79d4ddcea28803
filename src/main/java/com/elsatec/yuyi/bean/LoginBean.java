/*
 * Models the login response as public fields. An envelope of code, message, version and
 * serviceTime strings wraps a DataBean, which pairs the session token with a UserInfoBean account
 * record. Values are only held here, with no parsing or checks, and any field left unset stays
 * null, 0 or false.
 */
package com.elsatec.yuyi.bean;

import java.util.List;

public class LoginBean {

    /**
     * code, like every field of the envelope, is a String, so a status check compares text rather
     * than numbers.
     */
    public String code;
    public String message;
    public DataBean data;
    public String version;
    public String serviceTime;


    public static class DataBean {

        public UserInfoBean userInfo;
        /**
         * token sits beside userInfo rather than inside it, so reading it needs data to be
         * non-null first.
         */
        public String token;

        /**
         * UserInfoBean mirrors one account record. Most of its fields are typed Object or List<?>,
         * so they accept whatever value arrives but give no typed access, and a caller must cast
         * or convert them before use.
         */
        public static class UserInfoBean {

            public String userRole;
            /**
             * id is a primitive int, so an absent value reads as 0, not null, and cannot be told
             * apart from a real 0.
             */
            public int id;
            public Object loginDate;
            public String loginCount;
            /**
             * userName, userName1 and username are three separate fields, and nothing here keeps
             * them in step.
             */
            public String userName;
            public Object userMark;
            public Object loginIp;
            public int deleteStatus;
            public List<?> memberPhotoAlbumList;
            public List<?> directSellingChilds;
            public Object store;
            public Object parent;
            public Object ftp_id;
            public Object contact_user;
            public Object introduce;
            public String report;
            public List<?> childs;
            public String mobile;
            public Object email;
            public Object wx_open_id;
            public Object lastLoginIp;
            public String userName1;
            public String freezeBlance;
            public Object signature;
            public Object user_form;
            /**
             * Balances such as freezeBlance and availableBalance, like gold and integral, are held
             * as strings, so sums or comparisons need them parsed first.
             */
            public String availableBalance;
            public Object msn;
            public Object nickName1;
            public Object address;
            public String addTime;
            public Object staple_gc;
            public String telephone;
            public List<?> files;
            public int whether_attention;
            public int years;
            public Object photo;
            public int age;
            public Object delivery_id;
            public int security;
            /**
             * These account flags are primitives that default to false until set.
             */
            public boolean credentialsNonExpired;
            public boolean accountNonExpired;
            public boolean accountNonLocked;
            public int user_type;
            public Object nickName;
            public Object source_type;
            public int is_live;
            public Object lastLoginDate;
            public int user_version;
            public Object sina_openid;
            public Object user_tags;
            public Object seller_application_loginTime;
            public boolean enabled;
            public int sex;
            public List<?> roles;
            public Object openId;
            public Object trueName;
            public Object qq_openid;
            public List<?> user_predepositlogs;
            public Object qq;
            public Object area_id;
            public Object integral_signDate;
            public Object area;
            public Object birthday;
            public Object config;
            public Object height;
            public Object card;
            public String username;
            public List<?> admin_predepositlogs;
            public Object company_name;
            public Object validateCode;
            public Object ww;
            public int invitation_profit;
            public List<?> addrs;
            public List<?> res;
            public Object directSellingParent_id;
            public Object directSellingParent;
            public Object photo_id;
            public Object company_address;
            public Object constellation;
            public Object company_trade;
            public Object circle_create_info;
            public Object app_login_token;
            public Object direct_selling_qr_path;
            public int special_agent;
            public String user_goods_fee;
            public Object circle_attention_info;
            public List<?> posits;
            public int invoiceType;
            public Object department;
            public Object company_nature;
            public int is_agent;
            public Object invoice;
            public String gold;
            public Object company_url;
            public Object buy_goods_limit_info;
            public Object company_purpose;
            public Object parent_id;
            public Object store_id;
            public int store_apply_step;
            public Object company_person_num;
            public int status;
            public Object live_code_up;
            public String integral;
            public List<?> menus;
            /**
             * roleResources is the only field in UserInfoBean with its own nested type.
             */
            public RoleResourcesBean roleResources;
            public int accept_msg;
            public int day_msg_count;
            public int month_income;
            public Object app_seller_login_token;
            public Object application_seller_login_token;
            public List<?> roleRes;
            public Object head_photo;
            public int live_code;

            /**
             * RoleResourcesBean declares no fields, so an instance records only that roleResources
             * was present, not what it held.
             */
            public static class RoleResourcesBean {

            }

        }

    }
}
