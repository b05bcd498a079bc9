/*
 * Holds each game's fixed branding, package, contact, privacy and social data as enum constants,
 * so callers pick a game by constant rather than building these values. Each constant passes its
 * values positionally, so a new constructor parameter needs a value added to every entry at the
 * same position. Social accounts are SocialID records pairing a page URL, an id, a SocialNetwork
 * value and a username.
 */
package app.promotion

enum class Game(val title: String, val brandName: String, val appKey: String, val slug: String, val packageName: String, publisherURL: String, val shortName: String, val websiteURL: String, val supportEmail: String, val privacyURL: String, adPublisherId: String, val socialIds: List<SocialID>) {
    /**
     * Arguments follow constructor order: title, brand name, app key, slug, package name,
     * publisher URL, short name, website, support email, privacy URL, ad publisher id, then social
     * IDs.
     */
    FEW_ARGS("North Pixel", "NorthPixel", "YOUR_APP_KEY", "northpixel", "com.northpixel.blockpuzzlemania", "https://itunes.apple.com/us/developer/sample-developer/id1000000000?mt=8", "northpixel", "https://northpixel.example", "support@northpixel.example", "https://northpixel.example/privacy.html", "YOUR_PUBLISHER_ID", listOf(SocialID("https://www.facebook.com/northpixel", "FACEBOOK_PAGE_ID", SocialNetwork.FACEBOOK, "northpixel"), SocialID("https://twitter.com/northpixel", "TWITTER_USER_ID", SocialNetwork.TWITTER, "northpixel"), SocialID("https://www.instagram.com/northpixel", "INSTAGRAM_USER_ID", SocialNetwork.INSTAGRAM, "northpixel"))),
    /**
     * Like every entry, its social IDs run in Facebook, Twitter, Instagram order.
     */
    GEEKY_LOGICS("Blue Harbor", "BlueHarbor", "YOUR_APP_KEY", "blueharbor", "com.blueharbor.ludo", "https://itunes.apple.com/us/developer//?mt=8", "blueharbor", "https://blueharbor.example", "contact@blueharbor.example", "https://blueharbor.example/privacypolicy.html", "YOUR_PUBLISHER_ID", listOf(SocialID("https://www.facebook.com/blueharbor", "FACEBOOK_PAGE_ID", SocialNetwork.FACEBOOK, "blueharbor"), SocialID("https://twitter.com/blueharbor", "TWITTER_USER_ID", SocialNetwork.TWITTER, "blueharbor"), SocialID("https://www.instagram.com/blueharbor", "INSTAGRAM_USER_ID", SocialNetwork.INSTAGRAM, "blueharbor"))),
    NEXT_SEMICOLON("Red Maple", "RedMaple", "", "", "com.rm.ludo", "https://itunes.apple.com/us/developer//?mt=8", "rm", "https://redmaple.example", "contact@redmaple.example", "https://redmaple.example/privacy.html", "", listOf(SocialID("https://www.facebook.com/redmaple", "FACEBOOK_PAGE_ID", SocialNetwork.FACEBOOK, "redmaple"), SocialID("https://twitter.com/redmaple", "TWITTER_USER_ID", SocialNetwork.TWITTER, "redmaple"), SocialID("https://www.instagram.com/redmaple", "INSTAGRAM_USER_ID", SocialNetwork.INSTAGRAM, "redmaple")))
}
