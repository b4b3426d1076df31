// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.SDKOptions): the start options of NIMClient.init.
package com.netease.nimlib.sdk;

public class SDKOptions {
    // Whether the SDK may wake the app up.
    public boolean disableAwake = false;
    // Whether the SDK raises its process priority.
    public boolean improveSDKProcessPriority = true;
}
