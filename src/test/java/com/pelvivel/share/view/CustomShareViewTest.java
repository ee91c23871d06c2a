/*
 * Opens CustomShareView on a bare Activity with targets "1,5" and checks that the grid has one
 * cell per listed type. It then clicks the second cell and idles the main looper so the share
 * result is delivered. The recorded callback arguments, the entity's share type, the success toast
 * and the closed dialog together show the path from click to JS callback.
 */
package com.pelvivel.share.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.pelvivel.share.R;
import com.pelvivel.share.entity.ShareEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing a target in the share dialog shares through Umeng's ShareAction, and the success is
 * reported back to the JS bridge callback (apply("")); the dialog then closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CustomShareViewTest {

    @Test
    public void choosingATargetReportsTheResultToTheJsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object[]> calls = new ArrayList<>();
        ShareEntity entity = new ShareEntity();
        entity.setTitle("今日天气");
        entity.setDesc("晴 25℃");
        entity.setLink("https://example.com/weather");
        entity.setImgsUrl("https://example.com/thumb.png");

        // The lambda records each argument array it is given; a repeated report would make
        // calls.size() 2 and fail the check below.
        CustomShareView dialog = new CustomShareView(activity, args -> calls.add(args), "1,5", entity);
        dialog.show();
        ShareGridview grid = dialog.findViewById(R.id.share_gridview);
        assertEquals(2, grid.getAdapter().getCount());

        // Second cell: QQ (share type 5).
        grid.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, entity.getShareType());
        assertEquals(1, calls.size());
        assertArrayEquals(new Object[]{""}, calls.get(0));
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
