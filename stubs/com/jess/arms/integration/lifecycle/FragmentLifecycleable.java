/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/** A Fragment whose lifecycle events are published on its subject (BaseFragment feeds its own). */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
