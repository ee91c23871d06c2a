package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * MainActivity's left drawer: the page content slides right with the drawer (the drawer has no
 * scrim), and the drawer's city list is refreshed from MainActivity.mAttentionList when it opens.
 */
public class LeftDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public LeftDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        View content = activity.drawerLayout.getChildAt(0);
        if (content != null && content != drawerView) {
            content.setTranslationX(drawerView.getWidth() * slideOffset);
        }
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        if (activity.getLeftDrawerView() != null) {
            activity.getLeftDrawerView().setAttentionCityList(activity.mAttentionList);
        }
    }
}
