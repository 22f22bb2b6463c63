/*
 * Reply callback for a JavaScript call that carried a callback id: the returned data goes into a
 * Message tagged with that id and is queued on the handler's web view.
 */
package com.mall.lanchengbang.widget;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.github.pelrator.jsbridge.Message;

class NamedResponseCallback implements CallBackFunction
{
	
	final BridgeMessageHandler	handler;
	
	final String				responseId;
	
	NamedResponseCallback(BridgeMessageHandler handler, String responseId)
	{
		this.handler = handler;
		this.responseId = responseId;
	}
	
	@Override
	public void onCallBack(String data)
	{
		Message responseMsg = new Message();
		responseMsg.setResponseId(responseId);
		responseMsg.setResponseData(data);
		handler.webView.queueMessage(responseMsg);
	}
}
