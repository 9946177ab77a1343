/*
 * Two encoding kinds, REQUIRE and LOCK, with no attached data.
 */
package com.dorlaro.shadowlegacy.Utils.Research;

public enum EEncodingType
{
	REQUIRE, LOCK
}
