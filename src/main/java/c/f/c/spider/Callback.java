/*
 * Declares a single no-argument, no-result callback method.
 */
package c.f.c.spider;

public interface Callback {
    void call();
}
