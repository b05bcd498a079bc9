// Stand-in for AppLovin's AppLovinSdkSettings: keeps the test device ids it is given.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinSdkSettings {
    public List<String> testDeviceAdvertisingIds = List.of();

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        testDeviceAdvertisingIds = ids;
    }
}
