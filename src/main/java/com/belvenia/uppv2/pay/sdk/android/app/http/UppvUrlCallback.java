/*
 * Turns OkHttp completion into two abstract hooks, onUppvSuccess with a JSON object and onUppvFail
 * with a message, which subclasses implement. Both OkHttp methods and both switch helpers pass the
 * instance and their arguments to Utils.rL under separate numbers.
 */
package com.belvenia.uppv2.pay.sdk.android.app.http;

import com.alibaba.fastjson.JSONObject;
import com.custom.org2.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// 实际逻辑由 Utils.rL 按方法编号执行
public abstract class UppvUrlCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
		Utils.rL(new Object[] { this, call, e, 88, 1748931427132L });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
		Utils.rL(new Object[] { this, call, response, 89, 1748931427133L });
    }

	public abstract void onUppvSuccess(JSONObject data);

	public abstract void onUppvFail(String msg);
	
	
	/**
	 * Each helper takes the same argument type as its hook: a JSONObject for success and a String
	 * for failure.
	 */
	public void switchAndSuccess(JSONObject data){
		Utils.rL(new Object[] { this, data, 91, 1748931427135L });
	}
	
	
	
	public void switchAndFail(String msg){
		Utils.rL(new Object[] { this, msg, 90, 1748931427134L });
	}

}
