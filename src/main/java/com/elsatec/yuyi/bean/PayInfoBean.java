/*
 * Models a payment response whose field names match JSON keys, with one key remapped through
 * Gson's SerializedName. An envelope of code, message and version wraps a DataBean. DataBean
 * carries string parameters (appid, partnerid, prepayid, noncestr, timestamp, package and sign)
 * beside an ObjBean that holds the order record. All fields are public and unchecked, and any left
 * unset stay null, 0, 0.0 or false.
 */
package com.elsatec.yuyi.bean;

import com.google.gson.annotations.SerializedName;

public class PayInfoBean {

    public String code;
    public String message;
    public DataBean data;
    public String version;


    public static class DataBean {

        public ObjBean obj;

        /**
         * sign is stored as received; nothing here recomputes or checks it against the other
         * parameters.
         */
        public String sign;

        public String appid;
        // "package" is a Java keyword, so the JSON key is mapped explicitly
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        /**
         * timestamp, like the other parameters, is a String, so it keeps the exact text received
         * rather than a parsed number.
         */
        public String timestamp;
        public String partnerid;
        public String prepayid;

        public static class ObjBean {

            public boolean auto_confirm_email;
            public boolean auto_confirm_sms;
            public String user_id;
            public Object order_pull_user_count;
            public Object departure_time;
            public Object payType;
            public Object express_info;
            public Object finishTime;
            public int delivery_type;
            public Object out_order_id;
            public int operation_price_count;
            public String order_type;
            public String receiver_mobile;
            public String receiver_area;
            public String enough_reduce_info;
            public Object payment_mark;
            public Object payTime;
            public Object eva_user_id;
            public Object whether_gift;
            public String receiver_Name;

            public Object ship_storehouse_name;
            public String receiver_area_info;
            public String order_special;
            public Object liveorder_type;
            public String receiver_zip;
            /**
             * This amount, like goods_amount, ship_price, commission_amount and totalPrice, is a
             * double that reads 0.0 when unset.
             */
            public double enough_reduce_amount;
            public int order_form;

            public Object receiver_telephone;
            public Object delivery_info;

            public double goods_amount;
            /**
             * order_status is an int code, and this class gives its values no meaning.
             */
            public int order_status;
            public Object order_confirm_delay;

            public Object rc_type;
            public Object rc_price;

            public Object out_price;
            public Object delivery_time;
            public int invoiceType;
            public Object return_shipTime;
            public double commission_amount;
            public Object payment_id;
            public String payment_name;
            public Object pay_msg;
            public double totalPrice;
            public Object check_in_time;
            public Object return_goods_info;

            public Object shipCode;
            public Object confirmTime;

            public Object delivery_address_id;
            public int deleteStatus;
            public Object rc_amount;
            public Object ship_addr_id;
            public Object trade_no;

            public Object child_order_detail;
            public Object coupon_info;

            /**
             * order_id is a String and id below is an int; the class keeps both without linking
             * them.
             */
            public String order_id;
            public String transport;

            public Object ship_addr;
            public String store_name;
            public int receiver_addr_id;

            public Object ship_storehouse_id;
            public int id;

            public String invoice;

            public String user_name;

            public double ship_price;
            public String store_id;

            public Object rc_mobile;

            public String addTime;
            public Object gift_infos;

            public Object order_first;
            public Object special_invoice;

            public int order_cat;

            public Object group_info;
            /**
             * goods_info is a single String, so any item list inside it stays unparsed text at
             * this level.
             */
            public String goods_info;

            public Object order_seller_intro;
            public int order_main;

            public String order_sign;
            public int order_offline;
            public Object shipTime;

            public String msg;


        }
    }
}
