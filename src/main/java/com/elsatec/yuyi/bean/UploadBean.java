/*
 * Models an upload response: a code and message envelope whose DataBean holds one AccessoryBean
 * describing the stored file.
 */
package com.elsatec.yuyi.bean;

public class UploadBean {

    public String code;
    public String message;
    public DataBean data;


    public static class DataBean {

        public AccessoryBean accessory;


        /**
         * size, width and height are ints that read 0 when unset; path and name are strings.
         */
        public static class AccessoryBean {
            public Object album_id;
            public String addTime;
            public int id;
            public Object config_id;
            public int height;
            public int user_id;
            public Object info;
            public int size;
            public String name;
            public String ext;
            public int deleteStatus;
            public String path;
            public int width;

        }
    }
}
