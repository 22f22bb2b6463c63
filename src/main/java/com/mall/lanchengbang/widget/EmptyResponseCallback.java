package com.mall.lanchengbang.widget;

import com.github.pelrator.jsbridge.g;

/**
 * Used when a message has no callbackId, so any reply data is dropped.
 */
class EmptyResponseCallback implements g
{
	
	final BridgeMessageHandler	handler;
	
	EmptyResponseCallback(BridgeMessageHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void a(String data)
	{
		
	}
}
