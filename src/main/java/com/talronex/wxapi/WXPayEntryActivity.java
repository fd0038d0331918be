/*
 * Receives WeChat callbacks through the shared IWXAPI from WXTool. The launching intent in
 * onCreate, and any later one in onNewIntent, is passed to handleIntent, which calls back onReq or
 * onResp. For type 5 responses the activity logs the error text, posts pay_suc on the app bus when
 * the error code is 0, and then finishes.
 */
package com.talronex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.util.Logger;

import com.talronex.base.bus.AppBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import androidx.annotation.Nullable;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If WXTool has no api yet, nothing is handled and the activity stays open.
        IWXAPI api = WXTool.Companion.getApi();

        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override // android.app.Activity
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);

        IWXAPI api = WXTool.Companion.getApi();

        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(@Nullable BaseResp resp) {
        boolean isPayResp = false;

        // Null responses and other response types are ignored and leave the activity open.
        if (resp != null && resp.getType() == 5) {
            isPayResp = true;
        }

        if (isPayResp) {
            // A null errStr is logged as an empty string.
            Logger.INSTANCE.info("wxpay", resp.errStr != null ? resp.errStr : "");

            // Any nonzero code is only logged before the activity closes.
            if (resp.errCode == 0) {
                AppBus.INSTANCE.post("pay_suc", null);
            }

            finish();
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(@Nullable BaseReq req) {

    }

}
