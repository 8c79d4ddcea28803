/*
 * Holds one warning record; WarnAdapter shows every field except messageId and username in a row.
 */
package com.elsatec.yuyi.bean;

public class MessageBean {

    public String messageId;
    public String date;
    public String channel;
    public String addrs;
    public String fishPond;
    public String warningType;
    public String fishAreaName;
    public String username;
    public String solution;  //解决方法
}
