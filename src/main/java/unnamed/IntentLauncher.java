package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts an activity from a page (fragment). */
public class IntentLauncher {
    public static void launch(Fragment fragment, Intent intent) {
        if (fragment != null && fragment.getActivity() != null && intent != null) {
            fragment.startActivity(intent);
        }
    }
}
