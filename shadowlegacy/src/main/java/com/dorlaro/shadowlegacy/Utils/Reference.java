/*
 * Compile-time string constants for the mod id, display name, version, and the fully qualified
 * client and server proxy class names.
 */
package com.dorlaro.shadowlegacy.Utils;

public final class Reference
{
    public static final String MOD_ID = "shadowlegacy";
    public static final String MOD_Name = "Shadow Legacy";
    public static final String version = "1.0.0";

    public static final String CLIENT_PROXY_CLASS = "com.dorlaro.shadowlegacy.Proxy.ClientProxy";
    public static final String SERVER_PROXY_CLASS = "com.dorlaro.shadowlegacy.Proxy.ServerProxy";
}
