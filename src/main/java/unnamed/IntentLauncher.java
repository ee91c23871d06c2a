/*
 * Starts an activity from a fragment or an activity, and does nothing when the page or the intent
 * is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts an activity from a page (fragment or activity). */
public class IntentLauncher {
    public static void launch(Fragment fragment, Intent intent) {
        // A fragment not attached to an activity throws on startActivity, so getActivity() must be
        // non-null first.
        if (fragment != null && fragment.getActivity() != null && intent != null) {
            fragment.startActivity(intent);
        }
    }

    public static void launch(Activity activity, Intent intent) {
        if (activity != null && intent != null) {
            activity.startActivity(intent);
        }
    }
}
