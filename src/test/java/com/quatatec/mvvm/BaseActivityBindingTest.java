/*
 * Checks that data binding reaches both mvvm base classes. A minimal BaseActivity subclass and
 * ExitFragment must each receive a FragmentExitBinding, and the activity's binding root must be
 * placed in the window. PageManager must record the resumed activity as current and in the
 * foreground. A direct DataBindingUtil inflate of the privacy-settings layout checks that its
 * generated binding has its view fields.
 */
package com.quatatec.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.databinding.ActivityPrivacySettingBinding;
import com.pelvivel.jk.weather.databinding.FragmentExitBinding;
import com.pelvivel.jk.weather.outscene.activity.ExitFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen built on BaseActivity gets its binding from DataBindingUtil through the generated-form
 * mappers (androidx -> weather -> cleanking/mvvm), and ExitFragment (BaseFragment) does too.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityBindingTest {

    /** The smallest BaseActivity screen: the exit page's layout. */
    public static class ExitActivity extends BaseActivity<FragmentExitBinding> {
        @Override
        public int getLayoutId() {
            // Supplies only the layout id; BaseActivity builds the binding from it.
            return R.layout.fragment_exit;
        }
    }

    @Test
    public void baseActivityAndFragmentBindThroughTheMapper() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertTrue(activity.binding instanceof FragmentExitBinding);
        assertNotNull(activity.binding.getRoot().getParent());
        // The exit layout declares no variable under this id, so setVariable returns false instead
        // of setting anything.
        assertFalse(activity.binding.setVariable(1, new BaseViewModel()));
        assertEquals(activity, PageManager.INSTANCE.getCurActivity());
        assertTrue(PageManager.INSTANCE.isForeground());

        ExitFragment fragment = new ExitFragment();
        // commitNow runs the transaction at once, so the fragment's binding exists for the next
        // check.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.binding instanceof FragmentExitBinding);

        ActivityPrivacySettingBinding privacy = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.activity_privacy_setting, null, false);
        assertNotNull(privacy.backImg);
        assertNotNull(privacy.layout3);
    }
}
