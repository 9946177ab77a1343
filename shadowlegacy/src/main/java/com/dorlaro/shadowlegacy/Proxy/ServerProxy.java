package com.dorlaro.shadowlegacy.Proxy;

// The dedicated server: the common loading only, no rendering
public class ServerProxy extends CommonProxy {

	/**
	 * Always false here; ClientProxy returns true.
	 */
	@Override
	public boolean isClient() {
		return false;
	}
}
