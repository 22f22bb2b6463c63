/*
 * Processes the message list that the page's JavaScript bridge sends back as one JSON string. A
 * message with a response id answers an earlier native call: its callback is looked up in the web
 * view's responseCallbacks, given the response data and then removed. Any other message is a call
 * from JavaScript. It goes to the handler named in it, or to the default handler, with a reply
 * callback that queues an answer when a callback id is present and discards it otherwise.
 */
package com.mall.lanchengbang.widget;

import android.text.TextUtils;

import com.github.pelrator.jsbridge.BridgeHandler;
import com.github.pelrator.jsbridge.CallBackFunction;
import com.github.pelrator.jsbridge.Message;

import java.util.List;

class BridgeMessageHandler implements CallBackFunction
{
	
	final MyBridgeWebView webView;
	
	BridgeMessageHandler(MyBridgeWebView webView)
	{
		this.webView = webView;
	}
	
	@Override
	public void onCallBack(String data)
	{
		List<Message> list = null;
		try
		{
			list = Message.toArrayList(data);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		// Data that cannot be parsed is logged and dropped, and a null or empty list dispatches
		// nothing.
		if (list == null || list.size() == 0)
		{
			return;
		}
		for (int i = 0; i < list.size(); i++)
		{
			Message message = list.get(i);
			String responseId = message.getResponseId();
			if (!TextUtils.isEmpty(responseId))
			{
				CallBackFunction function = webView.responseCallbacks.get(responseId);
				String responseData = message.getResponseData();
				function.onCallBack(responseData);
				webView.responseCallbacks.remove(responseId);
			}
			else
			{
				CallBackFunction responseFunction = null;
				final String callbackId = message.getCallbackId();
				if (!TextUtils.isEmpty(callbackId))
				{
					responseFunction = new NamedResponseCallback(this, callbackId);
				}
				else
				{
					responseFunction = new EmptyResponseCallback(this);
				}
				BridgeHandler handler;
				if (!TextUtils.isEmpty(message.getHandlerName()))
				{
					handler = webView.handlers.get(message.getHandlerName());
				}
				else
				{
					handler = webView.defaultHandler;
				}
				if (handler != null)
				{
					handler.handler(message.getData(), responseFunction);
				}
			}
		}
	}
}
