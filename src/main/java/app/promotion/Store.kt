/*
 * Maps each store to its installer app's Android package name; six stores carry an empty name.
 */
package app.promotion

enum class Store(val packageName: String) {
    PLAY_STORE("com.android.vending"),
    AMAZON("com.amazon.venezia"),
    SAMSUNG("com.sec.android.app.samsungapps"),
    SLIDE_ME("com.slideme.sam.manager"),
    GET_JAR(""),
    OPERA(""),
    UP_TO_DOWN(""),
    MOBANGO(""),
    APTOIDE(""),
    APP_STORE("")
}
