/*
 * Holds the relative request paths used by the app's network code as string constants, grouped by
 * backend service. The groups cover member, settings, file, photo, search, feedback, fans,
 * certification, pay, coupon, message, operate, blacklist and live. Each path is a service segment
 * followed by a controller and an action, with no scheme or host. Paths ending in "?" take a query
 * string appended directly to the constant. Several constants share one value, so editing one of a
 * pair leaves the other on the old path.
 */
package com.elsatec.yuyi;

public class WebInterface {
    /**
     * Same value as CARD_URL below.
     */
    public final static String GET_QRCODE_URL = "honghu-setting-service/RegisterUrl/getUrl";
    /**
     * Same path as SEND_SMS, but the two are separate constants, so a change to one does not reach
     * the other.
     */
    public final static String POST_SEND_SMS = "honghu-member-service/MobileVerificaCode/sendVeriCode4Mobile";
    public final static String POST_LOGIN_APP = "honghu-member-service/member/login";
    //新增用户
    public final static String POST_REGISTER_APP = "honghu-member-service/member/register";
    /**
     * Because of the trailing "?", appending directly forms the query; for example, USER_ROLE +
     * "a=1" gives ".../judgeRole?a=1".
     */
    public final static String USER_ROLE = "honghu-member-service/member/judgeRole?";//判断接单方式
    //图片上传
    public final static String UPLOAD_IMAGE = "api-honghu-file/ftp/upload";
    /**
     * Both upload paths use a service segment that begins with "api-", unlike the "-service"
     * suffix used by most paths here.
     */
    public final static String UPLOAD_VIDEO = "api-honghu-file/ftp/uploadVideo";
    //创建上传的相册接口
    public final static String UPLOAD_ALBUM = "honghu-photo-service/memberPhotoAlbum/addPhotoAlbum";
    //修改大的接口
    public final static String CHANGE_USER_DATA = "honghu-member-service/member/addMemberBase";
    public final static String USER_INFO = "honghu-member-service/member/get";

    //首页轮播
    public final static String HOME_INDEX = "honghu-member-service/index/list";

    /**
     * HOME_DETAIL and SUBMIT_PRE_ORDER are the placeOrder1 and placeOrder2 actions of the same
     * appointment controller.
     */
    public final static String HOME_DETAIL = "honghu-member-service/appointment/placeOrder1";
    public final static String SEND_SMS = "honghu-member-service/MobileVerificaCode/sendVeriCode4Mobile";
    public final static String BIND_STEP_TWO = "honghu-member-service/member/bindingPhonetwo?";

    /**
     * CHECK_VERSION is the only path on the app service.
     */
    public final static String CHECK_VERSION = "honghu-app-service/appVersion/appUpdate?";
    public final static String UPDATE_ONLINE_STATUS = "honghu-member-service/member/editPersonalStatus";
    public final static String HOME_DISCOVER = "honghu-search-service/search/find";
    public final static String LIKE_VIDEO = "honghu-search-service/search/praise";
    /**
     * DESTROY_ACCOUNT and UNLOCK_ACCOUNT are paired paths under member, one applying and one
     * revoking. Both end in "?" and expect a query string.
     */
    public final static String DESTROY_ACCOUNT = "honghu-member-service/member/applyCancelAccount?";
    //评论
    public final static String COMMENT_LIST = "honghu-search-service/search/listComments";
    public final static String COMMIT_COMMENT = "honghu-search-service/search/comment";
    //赞过的列表
    public final static String LIKE_LIST = "honghu-search-service/search/memberPraise";
    /**
     * These evaluation paths use the member service's comments controller, which is separate from
     * the search-service comment paths above.
     */
    public final static String EVALUATE_ORDER = "honghu-member-service/comments/addComments";
    public final static String DELETE_COMMENT = "honghu-member-service/comments/deComments";
    public final static String REPLY_COMMENT = "honghu-member-service/comments/addReply";
    public final static String MY_EVALUATE_LIST = "honghu-member-service/comments/getMyCommentsList";
    //关于我列表
    public final static String EVALUATE_ABOUT_ME = "honghu-member-service/comments/getCommentsAboutMeList";
    public final static String SUBMIT_PRE_ORDER = "honghu-member-service/appointment/placeOrder2";
    //首页单价筛选
    public final static String UNIT_PRICE = "honghu-member-service/appointment/queryUnitPrice";
    //当前时间是否可以下单
    public final static String WHETHER_CAN_ORDER = "honghu-member-service/appointment/inspectionTime";
    //是否可以发起私聊
    public final static String WHETHER_CAN_CHAT = "honghu-member-service/appointment/checkChat";

    public final static String LANGUAGES_LAB_LIST = "honghu-member-service/label/getLabelListByType";
    public final static String SAVE_LAB = "honghu-member-service/member/editMemberLabel";
    public final static String UNLOCK_ACCOUNT = "honghu-member-service/member/revokeCancelAccount?";
    public final static String JUBAO = "honghu-feedback-service/inform/addInform";
    public final static String JUBAO_TYPE_LIST = "honghu-feedback-service/inform/informTypes";

    //获取关注列表
    public final static String MY_FOLLOW_LIST = "honghu-fans-service/memberFans/followList";
    public final static String MY_FANS_LIST = "honghu-fans-service/memberFans/fansList";
    //取消关注
    public final static String CANCEL_FOLLOW = "honghu-fans-service/memberFans/cancelFollow";
    //添加关注
    public final static String ADD_FOLLOW = "honghu-fans-service/memberFans/addFollow";

    public final static String USER_PHOTO = "honghu-photo-service/memberPhotoAlbum/showPersonalPhoto";
    public final static String USER_VIDEO = "honghu-photo-service/memberPhotoAlbum/findOneVideoList";
    /**
     * Same value as GET_QRCODE_URL.
     */
    public final static String CARD_URL = "honghu-setting-service/RegisterUrl/getUrl";

    //实名认证第一步
    public final static String USER_AUTH = "honghu-certification-service/authInfo/addAuthInfo";
    //查询实名认证状态
    public final static String SHOW_AUTH_STATE = "honghu-certification-service/authInfo/showAuth?";
    //支付相关
    public final static String WHETHER_PAY_PWD = "honghu-pay-service/memberPay/judge?";
    /**
     * All four pay-password paths end in "?", so their parameters go in the query string.
     */
    public final static String SET_PAY_PWD = "honghu-pay-service/memberPay/setting?";
    public final static String FORGET_PAYPWD = "honghu-pay-service/memberPay/settingPassword?";
    public final static String CHECK_PAY_PWD = "honghu-pay-service/memberPay/verifyPassword?";
    //支付相关
    public final static String ACCOUNT_DETAIL = "honghu-pay-service/fundChange/tradePage";
    public final static String ACCOUNT_ORDER = "honghu-pay-service/fundChange/tradePageNew";
    public final static String ORDER_PAY_INFO = "honghu-pay-service/orderFormPay/payInfo?";
    /**
     * Same value as ORDER_PAY_INFO on the line above.
     */
    public final static String XUSHI_INFO = "honghu-pay-service/orderFormPay/payInfo?";
    public final static String ORDER_PRE_PAY = "honghu-pay-service/orderFormPay/prePayment";
    /**
     * WXPAY_INFO goes to the "api-" prefixed pay route rather than the pay service used by the
     * neighbouring paths.
     */
    public final static String WXPAY_INFO = "api-honghu-pay/pay/order_unifiedorder";
    public final static String SHOUYI_TONGJI = "honghu-pay-service/fundChange/incomeStat?";
    public final static String WALLET_INFO = "honghu-pay-service/memberPay/queryBalance?";
    /**
     * WITHD_MONEY takes no query string, while WITHD_CONFIGURE ends in "?".
     */
    public final static String WITHD_MONEY = "honghu-pay-service/memberRecordExchange/withdraw";
    public final static String WITHD_CONFIGURE = "honghu-pay-service/memberRecordExchange/memberThirdBindInfo?";

    //我的订单列表
    public final static String MY_ORDER_LIST = "honghu-member-service/orderList/memberOrderList";
    //订单列表优惠券使用数量
    public final static String COUPON_USEABLE_NUM = "honghu-coupon-service/memberCoupon/getCountByUse";
    /**
     * These order actions share the orderList controller. Several pairs differ only in a by or yh
     * action prefix, such as byDeOrder and yhDeOrder.
     */
    public final static String CANCEL_MY_ORDER = "honghu-member-service/orderList/cancelOrder";
    public final static String DELETE_MANAGER_ORDER = "honghu-member-service/orderList/byDeOrder";
    public final static String DELETE_USER_ORDER = "honghu-member-service/orderList/yhDeOrder";
    public final static String MANAGER_START_SERVER = "honghu-member-service/orderList/byBeginService";
    public final static String MANAGER_END_SERVER = "honghu-member-service/orderList/byfinishOrder";
    public final static String MANAGER_COMMIT_XUSHI = "honghu-member-service/appointment/renewOrder";
    public final static String ORDER_UNHAPPY = "honghu-member-service/orderList/yhReOrder";
    public final static String ORDER_HAPPY = "honghu-member-service/orderList/yhBeginOrder";
    public final static String USER_APPLY_RETURN_MONEY = "honghu-member-service/orderList/submitRefund";
    public final static String ORDER_MONEY_DETAIL = "honghu-member-service/appointment/refundMoney";
    public final static String MANAGER_ORDER_NUM = "honghu-member-service/orderList/byOrderStatistics";
    public final static String MANAGER_ORDER_LIST = "honghu-member-service/orderList/byOrderList";

    //聊天相关
    public final static String IM_HEAD_LIST = "honghu-message-service/tencentIM/userDataGet";
    /**
     * LOGIN_IM and IM_HEAD_LIST share one controller on the message service.
     */
    public final static String LOGIN_IM = "honghu-message-service/tencentIM/getUserGenSig";
    public final static String KEFU_LIST = "honghu-message-service/customerService/customerServiceList";
    public final static String MESSAGE_LIST = "honghu-message-service/quYouMessage/messageList";
    public final static String MESSAGE_COUNT = "honghu-message-service/quYouMessage/messageCount";

    //消息开关
    public final static String WHETHER_SHOW = "honghu-member-service/SmsContent/getwxdisplay";
    //邀请好友数量
    public final static String INVITE_LIST = "honghu-operate-service/memberShareRegister/invitationList";

    public final static String MY_INFO = "honghu-member-service/member/getUser";
    public final static String BIND_WX = "honghu-member-service/weixin/auth/bindingWeChat";

    //第三方登录
    public final static String WX_LOGIN = "api-honghu-member/weChat/appWeChatLoginNew";

    //获取他人评价
    public final static String GOODS_DETAIL_EVALUATE = "honghu-member-service/comments/byList";
    /*黑名单相关*/
    public static final String BLACK_LIST = "honghu-blacklist-service/memberBlacklist/list";
    /**
     * Of the blacklist paths, only REMOVE_BLACK ends in "?".
     */
    public static final String ADD_BLACK = "honghu-blacklist-service/memberBlacklist/insert";
    public static final String REMOVE_BLACK = "honghu-blacklist-service/memberBlacklist/delete?";

    /*发视频相关*/
    public final static String PUBLISH_VIDEO = "api-honghu-live/video/videoSave";

    //优惠券相关
    public final static String ORDER_COUPON_LIST = "honghu-coupon-service/memberCoupon/selectCoupons";
    /**
     * MY_COUPON_LIST, ORDER_COUPON_LIST and COUPON_USEABLE_NUM all use the memberCoupon
     * controller.
     */
    public final static String MY_COUPON_LIST = "honghu-coupon-service/memberCoupon/MClist";
}
