package com.mall.lanchengbang.widget;

import com.github.pelrator.jsbridge.g;
import com.github.pelrator.jsbridge.i;

/**
 * Reply callback for a message that carried a callbackId; the reply data is queued on
 * handler.webView together with that id.
 */
class NamedResponseCallback implements g
{
	
	final BridgeMessageHandler	handler;
	
	final String				responseId;
	
	NamedResponseCallback(BridgeMessageHandler handler, String responseId)
	{
		this.handler = handler;
		this.responseId = responseId;
	}
	
	@Override
	public void a(String data)
	{
		i responseMsg = new i();
		responseMsg.e(responseId);
		responseMsg.d(data);
		handler.webView.queueMessage(responseMsg);
	}
}
