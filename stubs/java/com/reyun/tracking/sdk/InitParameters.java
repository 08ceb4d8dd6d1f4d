// Stand-in: start-up settings of the Reyun tracking SDK (com.reyun.tracking.sdk.InitParameters),
// a tracking service that cannot be had here. Only the fields the app sets.
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
    public String oaid;
    public String assetFileName;
    public String oaidLibraryString;
}
