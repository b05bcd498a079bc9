/*
 * Names three environments, test, stage and prod, each with a lowercase label.
 */
package app.promotion

enum class Environment(value: String) {
    TEST("test"),
    STAGE("stage"),
    PROD("prod")
}
