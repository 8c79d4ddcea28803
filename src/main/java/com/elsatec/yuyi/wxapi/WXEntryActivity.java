/*
 * Handles WeChat SDK callbacks for login and sharing. A successful login code is exchanged over
 * HTTP for an openid and access token, which are then broadcast inside the app. onCreate and
 * onNewIntent pass the intent to the SDK, which calls onResp. getAccess_token sets the shared path
 * and sendFlag, which getRequestURL and onResponse read. Every outcome, including network and JSON
 * errors, ends in finish().
 */
package com.elsatec.yuyi.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.elsatec.yuyi.BaseActivity;
import com.elsatec.yuyi.server.VolleyCommunicateServerHelper;
import com.elsatec.yuyi.util.CommonUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信的回调
 */
public class WXEntryActivity extends BaseActivity implements
		IWXAPIEventHandler, VolleyCommunicateServerHelper.VolleyCallBack {
	
	private IWXAPI iwxapi;
	private String access_token;
	private String openId;
	/**
	 * 1 marks a pending token exchange; any other value makes getRequestURL return null and
	 * onResponse ignore the result.
	 */
	private int sendFlag;
	private String path;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iwxapi=WXAPIFactory.createWXAPI(this, null);
		iwxapi.registerApp("YOUR_WX_APP_ID");
		iwxapi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent() in line with the callback handled when the
		// activity is reused.
		setIntent(intent);
		iwxapi.handleIntent(intent, this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Any code other than ERR_OK and ERR_USER_CANCEL, such as denied auth or comm errors,
		// falls through to the shared finish branch.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
		case BaseResp.ErrCode.ERR_COMM:
		default:
			finish();
			break;
		case BaseResp.ErrCode.ERR_OK:
			switch (resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH: // 登录
				SendAuth.Resp auth_resp = (SendAuth.Resp) resp;
				// A successful login does not finish here; the activity stays open until the token
				// request answers or fails.
				if (auth_resp != null) {
					getAccess_token(auth_resp.code);
				}
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:// 分享成功
				finish();
				overridePendingTransition(0, 0);
				CommonUtils.showShort(this, "分享成功");
				break;
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// 用户取消
			switch (resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				CommonUtils.showShort(this, "登录取消");
				finish();
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				finish();
				break;
			}
			break;
		}

	}
	/**
	 * 获取访问码
	 * @param code
	 */
	private void getAccess_token(String code) {
		path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
				+ "YOUR_WX_APP_ID" + "&secret=" + "YOUR_WX_APP_SECRET" + "&code=" + code
				+ "&grant_type=authorization_code";
		// This must be set before sendRequest, so that getRequestURL returns path rather than
		// null.
		sendFlag=1;
		serverHelper.sendRequest(Request.Method.GET, null, false);
	}

	@Override
	public String getRequestURL() {
		if (sendFlag == 1) {
			return path;
		}
		return null;
	}

	@Override
	public String getParams(int method) {
		return null;
	}

	@Override
	public void dismissDialog() {
	}

	@Override
	public void disConnection() {
		finish();
	}

	@Override
	public void onResponse(int endFlag, String result) {
		if (sendFlag == 1) {
			JSONObject obj;
			try {
				obj = new JSONObject(result);
				openId = obj.getString("openid").trim();
				access_token = obj.getString("access_token").trim();
				// setPackage limits this broadcast to receivers in this app's own package.
				Intent intent = new Intent("LOGIN_BY_THRID");
				intent.setPackage(getPackageName());
				intent.putExtra("openId", openId);
				intent.putExtra("access_token", access_token);
				sendBroadcast(intent);
				// The zero animations in the next call close the screen without a visible
				// transition.
				WXEntryActivity.this.finish();
				WXEntryActivity.this.overridePendingTransition(0, 0);
			} catch (JSONException e) {
			
				// A missing openid or access_token key also lands here, because getString throws
				// JSONException.
				e.printStackTrace();
				finish();
			}
		}
	}

	@Override
	public void onErrorResponse(String error) {
		finish();
	}
}
