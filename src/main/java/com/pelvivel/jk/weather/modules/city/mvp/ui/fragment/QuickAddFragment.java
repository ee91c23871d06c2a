/*
 * Shows hot cities in a three-column grid and follows one when it is tapped. Injection in
 * setupFragmentComponent supplies the presenter. initView builds the adapter over mCityList, which
 * the fragment owns and hands to both the adapter and the click listener. initData asks the
 * presenter for hot cities, and they come back through setHotCities, which refills mCityList in
 * place, marks each area followed or not, and refreshes the grid.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.adapter.AreaAdapter;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuickAddComponentImpl;
import unnamed.QuickAddItemClickListener;
import unnamed.QuickAddModuleHolder;

/** The quick-add part of the add-city page: a grid of hot cities; a tap follows the city. */
public class QuickAddFragment extends BaseFragment<QuickAddPresenter> implements QuickAddModuleHolder.View {
    /** Time of the last accepted row click (QuickAddItemClickListener throttles on it). */
    public long lastBackPress;
    /**
     * Each event is a separate object, so the three share no state; each starts with the page id
     * set in pageEvent.
     */
    public AddCityEvent hotCityEvent = pageEvent();
    public AddCityEvent hotSceneEvent = pageEvent();
    public AddCityEvent foreignHotCityEvent = pageEvent();

    /**
     * The adapter and the click listener hold this same list object, so it is only cleared and
     * refilled, never replaced.
     */
    private final List<CityModel> mCityList = new ArrayList<>();
    private AreaAdapter mAdapter;

    private static AddCityEvent pageEvent() {
        AddCityEvent event = new AddCityEvent();
        event.current_page_id = "addctiy_page";
        return event;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuickAddComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.addcity_fragment_quick_add, container, false);
        RecyclerView list = root.findViewById(R.id.addcity_hot_list);
        list.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
        mAdapter = new AreaAdapter(mCityList);
        mAdapter.setOnItemChildClickListener(new QuickAddItemClickListener(this, mCityList));
        list.setAdapter(mAdapter);
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter stays null if injection did not run; then no request is made and the grid
        // stays empty.
        if (mPresenter != null) {
            mPresenter.requestHotCities();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setHotCities(List<AreaEntity> cities) {
        mCityList.clear();
        // A null result leaves the grid empty after the clear.
        if (cities != null) {
            for (AreaEntity area : cities) {
                // An area counts as followed when the lookup by its area code finds a stored
                // record; this runs once per city on the calling thread.
                area.setHasAttentioned(AttentionCityHelper.queryAttentionCityByAreaCode(area.getAreaCode()) != null);
                mCityList.add(new CityModel(area));
            }
        }
        // If this runs before initView builds the adapter, the filled list is shown once the
        // adapter is created over it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void finishCurrentActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // No toast once the fragment is detached and getContext returns null.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the host activity, not just this fragment; does nothing when detached.
        finishCurrentActivity();
    }
}
