package com.mall.lanchengbang.widget;

import android.text.TextUtils;

import com.github.pelrator.jsbridge.a_2;
import com.github.pelrator.jsbridge.g;
import com.github.pelrator.jsbridge.i;

import java.util.List;

/**
 * Sends each message in the received data either to the response callback waiting for it or to a
 * handler.
 */
class BridgeMessageHandler implements g
{
	
	final MyBridgeWebView webView;
	
	BridgeMessageHandler(MyBridgeWebView webView)
	{
		this.webView = webView;
	}
	
	@Override
	public void a(String data)
	{
		List<i> list = null;
		try
		{
			list = i.f(data);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Data that fails to parse is logged, and the whole batch is dropped.
			return;
		}
		if (list == null || list.size() == 0)
		{
			return;
		}
		for (int i = 0; i < list.size(); i++)
		{
			i message = list.get(i);
			String responseId = message.e();
			// A message with a responseId runs the callback stored under that id once, then
			// removes it.
			if (!TextUtils.isEmpty(responseId))
			{
				g function = webView.responseCallbacks.get(responseId);
				String responseData = message.d();
				function.a(responseData);
				webView.responseCallbacks.remove(responseId);
			}
			else
			{
				g responseFunction = null;
				final String callbackId = message.a();
				if (!TextUtils.isEmpty(callbackId))
				{
					responseFunction = new NamedResponseCallback(this, callbackId);
				}
				else
				{
					responseFunction = new EmptyResponseCallback(this);
				}
				// A message that names a handler goes only to that handler and is ignored if none
				// is registered. An unnamed message goes to defaultHandler.
				a_2 handler;
				if (!TextUtils.isEmpty(message.c()))
				{
					handler = webView.handlers.get(message.c());
				}
				else
				{
					handler = webView.defaultHandler;
				}
				if (handler != null)
				{
					handler.a(message.b(), responseFunction);
				}
			}
		}
	}
}
