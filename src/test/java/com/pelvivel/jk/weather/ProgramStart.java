/*
 * Walks the app's launch chain on Robolectric. start resolves the launcher activity and builds it.
 * It then advances the main looper one second at a time while agree presses any consent button,
 * and follows the next activity started. For each screen, save writes a text view tree through
 * dump and, when the screen has a size, a PNG. The walk stops after eight screens, at a screen
 * that starts nothing, or at a class that can't be loaded.
 */
package com.pelvivel.jk.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program the way Android would, with Robolectric as its host: the manifest's Application,
 * then its MAIN/LAUNCHER activity; the main looper runs so that the screens go forward. Each screen
 * reached is printed and written to target/start/ as a PNG and a view tree. Run it with the README's
 * start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        File out = new File("target/start");
        out.mkdirs();
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Limiting the query to this package keeps launcher activities of other packages out of
        // the result.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            System.out.println("no MAIN/LAUNCHER activity in the manifest");
            return;
        }
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        // Wait per screen in simulated seconds; -Dstart.seconds overrides it, and the default is
        // 10.
        int seconds = Integer.getInteger("start.seconds", 10);
        for (int step = 1; intent != null && step <= 8; step++) {
            Class<? extends Activity> type;
            try {
                // If the component isn't an Activity, asSubclass throws ClassCastException, which
                // this catch does not handle.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException notBuilt) {
                System.out.println("not in the build yet: " + intent.getComponent().getClassName());
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            // Leaves early once a screen starts another activity or finishes. For example, with 10
            // seconds, a splash screen that moves on after 3 simulated seconds leaves after the
            // third idle.
            for (int s = 0; s < seconds && next == null && !activity.isFinishing(); s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Checked after every second, because a consent dialog may only appear after the
                // looper has run.
                agree(ShadowDialog.getLatestDialog());
                next = shadowOf(activity).getNextStartedActivity();
            }
            String name = String.format("%02d-%s", step, type.getSimpleName());
            System.out.println("showing: " + type.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            save(activity.getWindow().getDecorView(), out, name);
            // An implicit intent without a component ends the walk, because the next step needs a
            // class name.
            intent = next != null && next.getComponent() != null ? next : null;
            if (next != null) System.out.println("starts: " + next);
        }
    }

    /** Presses the positive ("同意") button of a shown dialog, as a user agreeing to a consent dialog would. */
    private static void agree(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        // An AlertDialog exposes its positive button directly; any other dialog is searched for a
        // Button whose text is exactly 同意.
        View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)
                : find(dialog.getWindow().getDecorView(), "同意");
        if (button != null) {
            // The cast relies on the found view being a TextView, which holds for a Button.
            System.out.println("dialog: pressing \"" + ((android.widget.TextView) button).getText() + "\"");
            button.performClick();
        }
    }

    private static View find(View view, String text) {
        // Searches depth-first with children in order, so the first matching Button wins.
        if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void save(View root, File dir, String name) throws Exception {
        try (PrintWriter tree = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            dump(root, tree, "");
        }
        // A view that was never laid out has zero size, and createBitmap rejects a zero size, so
        // only the text tree is written then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    private static void dump(View view, PrintWriter out, String indent) {
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        String id = "";
        try {
            // Ids of zero or less, such as View.NO_ID, print nothing. An id with no resource entry
            // makes the lookup throw, and then the raw number is printed.
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException noName) {
            id = " #" + view.getId();
        }
        out.println(indent + view.getClass().getSimpleName() + id + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), out, indent + "  ");
        }
    }
}
