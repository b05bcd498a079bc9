package app.promotion.ads

/**
 * Build types, each with the name of the build variant it maps to
 **/
enum class BuildType(val label: String) {
    TEST("debug"),
    LIVE("release"),
    /**
     * Maps to the stage variant, not to debug or release.
     */
    LIVE_TEST("stage")
}
