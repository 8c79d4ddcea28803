/*
 * Exercises the WeChat callback screens by handing them response objects directly, as the WeChat
 * SDK would. A login answer makes the screen request a token through YuyiApplication's queue,
 * which here answers locally, and success shows as a broadcast; share and pay answers show as
 * toasts, broadcasts and the screen finishing.
 */
package com.elsatec.yuyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.android.volley.toolbox.Volley;
import com.elsatec.yuyi.wxapi.WXEntryActivity;
import com.elsatec.yuyi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.apache.http.ProtocolVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answers to a login, a share and a payment. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the code on any response type and returns it, so each case fits in one expression.
     */
    private static BaseResp resp(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        return resp;
    }

    @Before
    public void standInNetwork() {
        // api.weixin.qq.com can't be reached here: a stand-in network answers from the code sent,
        // with the token endpoint's error JSON for "expired" and an HTTP 500 for "down".
        YuyiApplication.getInstance().mQueue = Volley.newRequestQueue(app, (request, headers) -> {
            // The code the screen put in the token URL picks the answer; any other code yields an
            // openid and a token built from it.
            String code = Uri.parse(request.getUrl()).getQueryParameter("code");
            // "down" gives status 500 and so Volley's error path; "expired" gives status 200 with
            // an error object as its body.
            BasicHttpResponse response = new BasicHttpResponse(new ProtocolVersion("HTTP", 1, 1), code.equals("down") ? 500 : 200, "");
            response.setEntity(new StringEntity(code.equals("expired") ? "{\"errcode\":40029,\"errmsg\":\"invalid code\"}"
                    : "{\"openid\":\"open-" + code + "\",\"access_token\":\"token-" + code + "\"}"));
            return response;
        });
    }

    /**
     * Builds a new login screen and answers it with a successful auth carrying this code.
     */
    private static WXEntryActivity login(String code) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = code;
        activity.onResp(resp(auth, BaseResp.ErrCode.ERR_OK));
        return activity;
    }

    @Test
    public void loginFetchesTokenAndBroadcastsIt() throws Exception {
        WXEntryActivity activity = login("c1");
        // The token answer comes back from Volley's threads, so the main looper is idled until a
        // broadcast appears.
        Idle.until(() -> !shadowOf(app).getBroadcastIntents().isEmpty());

        Intent login = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("LOGIN_BY_THRID", login.getAction());
        assertEquals(app.getPackageName(), login.getPackage());
        assertEquals("open-c1", login.getStringExtra("openId"));
        assertEquals("token-c1", login.getStringExtra("access_token"));
        // Code c1 yields open-c1 and token-c1 from the local stack, and the screen finishes after
        // broadcasting.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedTokenExchangeFinishesWithoutBroadcast() throws Exception {
        WXEntryActivity expired = login("expired");
        Idle.until(expired::isFinishing);
        assertTrue(expired.isFinishing());
        WXEntryActivity down = login("down");
        Idle.until(down::isFinishing);
        assertTrue(down.isFinishing());
        // With no active network the screen must have finished as soon as onResp returns, with
        // nothing to wait for.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(login("c1").isFinishing());
        // None of the three failures broadcast a login.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void cancelledLoginFinishedShareAndDenialAnswerTheUser() {
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A cancelled login toasts and finishes.
        cancelled.onResp(resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());

        WXEntryActivity shared = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        shared.onResp(resp(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_OK));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shared.isFinishing());

        WXEntryActivity denied = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A denial is checked only for finishing and for sending no broadcast.
        denied.onResp(resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_AUTH_DENIED));
        assertTrue(denied.isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void payAnswerToastsBroadcastsSuccessAndFinishes() {
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        paid.onResp(resp(new PayResp(), BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Pay_sucess", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(paid.isFinishing());

        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        failed.onResp(resp(new PayResp(), BaseResp.ErrCode.ERR_COMM));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Broadcasts pile up within a test, so a size of 1 means the failed payment sent none.
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
        assertTrue(failed.isFinishing());
    }
}
