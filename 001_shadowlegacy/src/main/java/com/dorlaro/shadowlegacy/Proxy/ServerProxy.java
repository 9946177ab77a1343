package com.dorlaro.shadowlegacy.Proxy;

/**
 * Proxy of the dedicated server: the common loading only, no rendering.
 */
public class ServerProxy extends CommonProxy {

	@Override
	public boolean isClient() {
		return false;
	}
}
