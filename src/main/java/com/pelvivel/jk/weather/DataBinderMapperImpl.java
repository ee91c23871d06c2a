/*
 * Maps data binding layout resource ids to the binding classes for this app's ten bound layouts.
 * getDataBinder turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutTagMap, and
 * convertBrIdToString turns bindable property ids into names through BrIdNameMap. Ids this mapper
 * doesn't know yield null, 0 or null respectively, so other mappers, such as those from
 * collectDependencies, can be asked instead.
 */
package com.pelvivel.jk.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivel.jk.weather.databinding.ActivityChargingLockScreenNewBindingImpl;
import com.pelvivel.jk.weather.databinding.ActivityFeaturesPopnewBindingImpl;
import com.pelvivel.jk.weather.databinding.ActivityNewAirQualityBindingImpl;
import com.pelvivel.jk.weather.databinding.ActivityPrivacySettingBindingImpl;
import com.pelvivel.jk.weather.databinding.DialogLogoutBindingImpl;
import com.pelvivel.jk.weather.databinding.DialogLogoutSuccessBindingImpl;
import com.pelvivel.jk.weather.databinding.FragmentChargingBindingImpl;
import com.pelvivel.jk.weather.databinding.FragmentContainerBindingImpl;
import com.pelvivel.jk.weather.databinding.FragmentExitBindingImpl;
import com.pelvivel.jk.weather.databinding.IndicatorChargingLockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper for com.pelvivel.jk.weather
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because the lookup table returns 0 for an unknown layout, so 0 must
     * stay free to mean "not mapped". Each constant pairs with exactly one case in getDataBinder.
     */
    public static final int LAYOUT_ACTIVITYCHARGINGLOCKSCREENNEW = 1;

    public static final int LAYOUT_ACTIVITYFEATURESPOPNEW = 2;

    public static final int LAYOUT_ACTIVITYNEWAIRQUALITY = 3;

    public static final int LAYOUT_ACTIVITYPRIVACYSETTING = 4;

    public static final int LAYOUT_DIALOGLOGOUT = 5;

    public static final int LAYOUT_DIALOGLOGOUTSUCCESS = 6;

    public static final int LAYOUT_FRAGMENTCHARGING = 7;

    public static final int LAYOUT_FRAGMENTCONTAINER = 8;

    public static final int LAYOUT_FRAGMENTEXIT = 9;

    public static final int LAYOUT_INDICATORCHARGINGLOCK = 10;

    /**
     * Keyed by R.layout id and valued by the local constants above, with its size matching the ten
     * entries the static block adds.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each R.layout id maps to its own local constant. A newly bound layout needs an entry
        // here, a case in getDataBinder and a tag in LayoutTagMap, or getDataBinder returns null
        // for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_lock_screen_new, LAYOUT_ACTIVITYCHARGINGLOCKSCREENNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_features_popnew, LAYOUT_ACTIVITYFEATURESPOPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_air_quality, LAYOUT_ACTIVITYNEWAIRQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_success, LAYOUT_DIALOGLOGOUTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging, LAYOUT_FRAGMENTCHARGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit, LAYOUT_FRAGMENTEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indicator_charging_lock, LAYOUT_INDICATORCHARGINGLOCK);
    }

    /**
     * Lists three other mappers, the base adapters one among them, so bindings for their layouts
     * and properties can still be found although nothing in this class names them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quatatec.cleanking.DataBinderMapperImpl());
        result.add(new com.quatatec.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout absent from the table, e.g.
        // one from a library module, skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag must equal the string expected for the layout, e.g. "layout/fragment_exit_0"
            // for R.layout.fragment_exit. A view with no tag fails here with a RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the one exact string its layout's root carries
            // before building that layout's binding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHARGINGLOCKSCREENNEW: {
                    // A known layout with an unexpected tag throws IllegalArgumentException
                    // instead of returning null, so a mismatched view is reported at once.
                    if("layout/activity_charging_lock_screen_new_0".equals(tag)) {
                        return new ActivityChargingLockScreenNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_charging_lock_screen_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEATURESPOPNEW: {
                    if("layout/activity_features_popnew_0".equals(tag)) {
                        return new ActivityFeaturesPopnewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_features_popnew is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWAIRQUALITY: {
                    if("layout/activity_new_air_quality_0".equals(tag)) {
                        return new ActivityNewAirQualityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_air_quality is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACYSETTING: {
                    if("layout/activity_privacy_setting_0".equals(tag)) {
                        return new ActivityPrivacySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGOUT: {
                    if("layout/dialog_logout_0".equals(tag)) {
                        return new DialogLogoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGOUTSUCCESS: {
                    if("layout/dialog_logout_success_0".equals(tag)) {
                        return new DialogLogoutSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_logout_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHARGING: {
                    if("layout/fragment_charging_0".equals(tag)) {
                        return new FragmentChargingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_charging is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTAINER: {
                    if("layout/fragment_container_0".equals(tag)) {
                        return new FragmentContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXIT: {
                    if("layout/fragment_exit_0".equals(tag)) {
                        return new FragmentExitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
                }
                case  LAYOUT_INDICATORCHARGINGLOCK: {
                    if("layout/indicator_charging_lock_0".equals(tag)) {
                        return new IndicatorChargingLockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for indicator_charging_lock is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
        // either returns or throws.
        return null;
    }

    /**
     * The variant for layouts with several root views reads only the first view's tag. Because the
     * switch below has no cases, even a known layout whose first view has a tag returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] could be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Looks up a root tag's R.layout id. A null or unknown tag gives 0, the same "not mapped"
     * value the lookup table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for any id not in BrIdNameMap, e.g. 8 or a negative id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNameMap.idToName.get(localId);
        return tmpVal;
    }

    /**
     * Keeping the map in a nested class means it is built on the first call to getLayoutId, not
     * when the mapper class loads.
     */
    private static class LayoutTagMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(10);

        static {
            tagToLayoutId.put("layout/activity_charging_lock_screen_new_0", R.layout.activity_charging_lock_screen_new);
            tagToLayoutId.put("layout/activity_features_popnew_0", R.layout.activity_features_popnew);
            tagToLayoutId.put("layout/activity_new_air_quality_0", R.layout.activity_new_air_quality);
            tagToLayoutId.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
            tagToLayoutId.put("layout/dialog_logout_0", R.layout.dialog_logout);
            tagToLayoutId.put("layout/dialog_logout_success_0", R.layout.dialog_logout_success);
            tagToLayoutId.put("layout/fragment_charging_0", R.layout.fragment_charging);
            tagToLayoutId.put("layout/fragment_container_0", R.layout.fragment_container);
            tagToLayoutId.put("layout/fragment_exit_0", R.layout.fragment_exit);
            tagToLayoutId.put("layout/indicator_charging_lock_0", R.layout.indicator_charging_lock);
        }
    }

    /**
     * Names of bindable properties keyed by their numeric id, 0 through 7; like LayoutTagMap, it
     * is built only when convertBrIdToString first runs.
     */
    private static class BrIdNameMap {
        public static final SparseArray<String> idToName = new SparseArray<String>(9);

        static {
            idToName.put(0, "_all");
            idToName.put(1, "stateColor");
            idToName.put(2, "scanName");
            idToName.put(3, "scanIconRes");
            idToName.put(4, "pos");
            idToName.put(5, "name");
            idToName.put(6, "state");
            idToName.put(7, "scanState");
        }
    }
}
