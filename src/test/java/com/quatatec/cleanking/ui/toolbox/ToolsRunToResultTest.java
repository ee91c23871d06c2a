/*
 * Runs each security tool activity to its result screen by advancing two clocks together: the
 * RxJava computation scheduler, replaced by a TestScheduler, and the main looper. runToResult
 * steps both 50 ms at a time, takes the function id from the first
 * NewCleanSecurityFinishPlusActivity intent and checks that screen's title. The battery page reads
 * a sticky ACTION_BATTERY_CHANGED broadcast and shadowed BatteryManager properties. The scheduler
 * handler is set before any tool opens and is undone after the test by resetRx.
 */
package com.quatatec.cleanking.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.battery.activity.BatteryInfoActivity;
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.quatatec.cleanking.ui.securityfinish.model.FinishTitleModel;
import com.quatatec.cleanking.ui.softwarecheck.activity.SoftCheckActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each security tool opens, runs its timed steps (the looper's clock and the Rx timers' clock passed
 * together) and ends on the result screen with its function id and the title FinishTitleModel gives
 * it; the battery page shows the battery the shadowed device reports.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsRunToResultTest {

    /**
     * One virtual clock shared by every tool in the test; its time moves only when runToResult
     * advances it.
     */
    private final TestScheduler rxClock = new TestScheduler();

    @After
    public void resetRx() {
        // Restores the default scheduler handlers so the TestScheduler does not stay installed for
        // later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void eachToolEndsOnItsResultScreen() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> rxClock);
        Application app = RuntimeEnvironment.getApplication();
        // Sticky battery intent: level 55 of 100 is expected as " 55%", temperature 312 tenths of
        // a degree as 31.2℃, and voltage 4123 mV as 4.1V.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // Charge counter 2,200,000 µAh is the expected 2200.0mAh current capacity; together with
        // capacity 55% the expected 4000.0mAh total equals 2200 / 0.55.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2_200_000);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 55);

        // Each expected number is the EXTRA_FUNCTION_ID the tool sends to the result screen, e.g.
        // 108 for the camera scan.
        assertEquals(108, runToResult(open(CameraScanActivity.class)));
        assertEquals(102, runToResult(open(PayEnvironmentActivity.class)));
        assertEquals(106, runToResult(open(VirusLibraryUpdateActivity.class)));
        assertEquals(101, runToResult(open(AccountDetectionActivity.class)));

        Activity soft = open(SoftCheckActivity.class);
        // A quick double tap starts one check.
        soft.findViewById(R.id.start_check).performClick();
        soft.findViewById(R.id.start_check).performClick();
        assertEquals(104, runToResult(soft));

        Activity doctor = open(BatteryInfoActivity.class);
        assertEquals(" 55%", text(doctor, R.id.tv_surplus_percent));
        assertEquals("31.2℃", text(doctor, R.id.tv_temperature));
        assertEquals("4000.0mAh", text(doctor, R.id.tv_total_capacity));
        assertEquals("2200.0mAh", text(doctor, R.id.tv_current_capacity));
        assertEquals("4.1V", text(doctor, R.id.tv_voltage));
        assertEquals("良好", text(doctor, R.id.tv_health));
        assertEquals("Li-ion", text(doctor, R.id.tv_technology));
        doctor.findViewById(R.id.btn_onkey_optimize).performClick();
        // Tapped twice, as the software check is; runToResult still expects the result screen with
        // id 109.
        doctor.findViewById(R.id.btn_onkey_optimize).performClick();
        assertEquals(109, runToResult(doctor));
    }

    private static Activity open(Class<? extends Activity> tool) {
        Activity activity = Robolectric.buildActivity(tool).setup().get();
        // Runs the work posted during setup so the tool has started before either clock is
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Passes both clocks 50 ms at a time until the tool opens the result screen; returns its id. */
    private int runToResult(Activity tool) {
        // 400 steps of 50 ms give each tool 20 s of virtual time; a tool that starts nothing by
        // then fails with the AssertionError below.
        for (int i = 0; i < 400; i++) {
            // Rx timers move first, so main-thread work they post runs in this same step's looper
            // idle.
            rxClock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(tool).getNextStartedActivity();
            if (next != null) {
                assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), next.getComponent().getClassName());
                // The tool must finish itself when it opens the result screen.
                assertTrue(tool.isFinishing());
                int id = next.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FUNCTION_ID, -1);
                // The result activity is built from the very intent the tool sent, so its title is
                // derived from the same function id.
                Activity result = Robolectric.buildActivity(NewCleanSecurityFinishPlusActivity.class, next).setup().get();
                assertEquals(FinishTitleModel.Companion.getTitleById(result, id), text(result, R.id.finish_title));
                return id;
            }
        }
        throw new AssertionError(tool.getClass().getSimpleName() + " did not reach its result screen");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
