/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * An Activity whose lifecycle events are published on its subject. BaseApplication feeds the
 * subject from its Activity lifecycle callbacks.
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
