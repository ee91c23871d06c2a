/* Stand-in for AndroidEventBus (org.simple:androideventbus, not served by any registry): only the members this app calls. */
package org.simple.eventbus;

/** Where a subscriber method runs. */
public enum ThreadMode {
    /** On the main (UI) thread. */
    MAIN,
    /** On the thread that posts the event. */
    POST,
    /** On a background thread. */
    ASYNC
}
