/*
 * Holds one set of ad unit ids per environment; AdManager picks LIVE_AD or Ad_MOB_SAMPLE and reads
 * the banner, interstitial and reward ids from it.
 */
package app.game.ads;

public enum AdIds {
    Ad_MOB_SAMPLE("ca-app-pub-3940256099942544~3347511713",
            "ca-app-pub-3940256099942544/6300978111",
            "ca-app-pub-3940256099942544/1033173712",
            "ca-app-pub-3940256099942544/5224354917"),

    LIVE_AD("YOUR_ADMOB_APP_ID",
            "YOUR_BANNER_AD_UNIT_ID",
            "YOUR_INTERSTITIAL_AD_UNIT_ID", "");

    public final String bannerId, interstitialId, rewardId;

    /**
     * The arguments run app id, banner, interstitial, reward, in that order.
     */
    AdIds(String appId, String bannerId, String interstitialId, String rewardId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardId = rewardId;
    }
}
