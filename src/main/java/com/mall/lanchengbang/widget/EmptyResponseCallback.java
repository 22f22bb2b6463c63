/*
 * Reply callback given to JavaScript calls that carry no callback id; any data passed to it is
 * discarded.
 */
package com.mall.lanchengbang.widget;

import com.github.pelrator.jsbridge.CallBackFunction;

class EmptyResponseCallback implements CallBackFunction
{
	
	final BridgeMessageHandler	handler;
	
	EmptyResponseCallback(BridgeMessageHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void onCallBack(String data)
	{
		
	}
}
