/*
 * Receives WeChat pay results from the SDK and reports them to the user. On success it shows a
 * toast, broadcasts "Pay_sucess" and finishes. On failure it finishes and then shows a failure
 * toast.
 */
package com.elsatec.yuyi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付的回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, null);
		api.registerApp("YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// Dispatching again here makes sure that a result delivered to an already running instance
		// still reaches onResp.
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		// Responses of any other type are ignored and leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Any errCode other than ERR_OK, including a user cancel, is treated as a failure.
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
				Intent intent = new Intent("Pay_sucess");
				sendBroadcast(intent);
				// 支付成功
				finish();
				this.overridePendingTransition(0, 0);
			} else {
				finish();
				this.overridePendingTransition(0, 0);
				Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
			}
		}
	}
}
