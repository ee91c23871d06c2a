/*
 * initData finds the views, adds or reuses the QuickAddFragment, wires the search list and listens
 * to the search box; initViewModel then starts loading the interstitial ad. Each text change
 * either brings back the quick-add part (blank query) or asks AddCityPresenter to search.
 * setSearchCityDatas fills the list only while its query still matches the box, marks areas
 * already followed, and chooses between the list and the empty view. The search list's click
 * listener gets mQuickAddFragment and the search rows, and a finished save comes back through
 * onAttentionCitySaved.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.adapter.AreaAdapter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEvent;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEventUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddCityContract;
import unnamed.DaggerAddCityComponent;
import unnamed.InteractionAdDialog;
import unnamed.QuickAddItemClickListener;

/**
 * The add-city screen: a search box over the quick-add part (hot cities). Typing searches the
 * API server; a picked city (hot or found) is followed through the quick-add presenter, and the
 * screen closes with RESULT_OK and the followed city's area code. Shows the interstitial
 * M_365_addcity_insertad when AddCityViewModel gets one.
 */
public class AddCityActivity extends BaseBusinessPresenterActivity<AddCityPresenter>
        implements AddCityContract.AppComponentHolderDependency {
    /**
     * Result extra key; after RESULT_OK the caller reads the followed city's area code under it.
     */
    public static final String EXTRA_AREA_CODE = "areaCode";
    /**
     * Tag for finding the fragment that the fragment manager restored after recreation.
     */
    private static final String TAG_QUICK_ADD = "quick_add";

    private EditText mSearchEdit;
    private View mSearchEmpty;
    private RecyclerView mSearchListView;
    private View mQuickAddContainer;
    private QuickAddFragment mQuickAddFragment;
    /**
     * Shared with mSearchAdapter and the click listener. It is cleared and refilled in place,
     * never replaced, so both keep seeing the same list.
     */
    private final List<CityModel> mSearchCities = new ArrayList<>();
    private AreaAdapter mSearchAdapter;
    /**
     * One event object for the whole screen, started in onResume and ended in onPause.
     */
    private final AddCityEvent mPageEvent = new AddCityEvent();
    /**
     * Created for the first ad and reused for later ones.
     */
    private InteractionAdDialog mAdDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddCityComponent.builder().dependency(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.addcity_activity_add_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSearchEdit = findViewById(R.id.addcity_search_edit);
        mSearchEmpty = findViewById(R.id.addcity_search_empty);
        mSearchListView = findViewById(R.id.addcity_search_list);
        mQuickAddContainer = findViewById(R.id.addcity_quick_add_container);

        // After recreation the fragment manager already holds the fragment; adding another would
        // stack two quick-add parts in the container.
        mQuickAddFragment = (QuickAddFragment) getSupportFragmentManager().findFragmentByTag(TAG_QUICK_ADD);
        if (mQuickAddFragment == null) {
            mQuickAddFragment = new QuickAddFragment();
            // commitNow adds the fragment synchronously, so it is attached before initData goes
            // on.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.addcity_quick_add_container, mQuickAddFragment, TAG_QUICK_ADD).commitNow();
        }
        mSearchListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets mSearchCities itself, so notifyDataSetChanged after refilling that list
        // is enough.
        mSearchAdapter = new AreaAdapter(mSearchCities);
        // Found cities are followed the same way as hot ones.
        mSearchAdapter.setOnItemChildClickListener(new QuickAddItemClickListener(mQuickAddFragment, mSearchCities));
        mSearchListView.setAdapter(mSearchAdapter);

        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a query of only spaces counts as blank.
                String query = currentQuery();
                if (query.isEmpty()) {
                    // Blank query: hide the results and the empty view and show the quick-add
                    // part. A search still in flight is dropped later by setSearchCityDatas,
                    // because its query no longer matches the box.
                    showSearch(false, false);
                } else if (mPresenter != null) {
                    // A request goes out on every change. Typing a then b sends "a" and "ab", and
                    // setSearchCityDatas shows only the answer whose query matches the box when it
                    // arrives.
                    mPresenter.requestSearchCity(query);
                }
            }
        });
        initViewModel();
    }

    private void initViewModel() {
        // The ViewModel is scoped to this activity, so it outlives a rotation; the observers below
        // follow the activity's lifecycle.
        AddCityViewModel viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AddCityViewModel.class);
        viewModel.getAdInfo().observe(this, adInfo -> {
            // With no ad view nothing is shown; the isFinishing check keeps a dialog from being
            // shown on a closing activity.
            if (adInfo == null || adInfo.getAdView() == null || isFinishing()) {
                return;
            }
            // The first ad creates the dialog and later ones reuse it through update, so there is
            // only one dialog.
            if (mAdDialog == null) {
                mAdDialog = new InteractionAdDialog(this, adInfo.getAdView(), adInfo);
            } else {
                mAdDialog.update(adInfo.getAdView(), adInfo);
            }
            mAdDialog.show();
        });
        // A close and a click both dismiss the dialog.
        viewModel.getAdClose().observe(this, closed -> dismissAd());
        viewModel.getAdClick().observe(this, adInfo -> dismissAd());
        // Starts the ad load; results arrive through the observers registered above.
        viewModel.loadInteraction();
    }

    private void dismissAd() {
        // Does nothing when no dialog was created or it is already hidden.
        if (mAdDialog != null && mAdDialog.isShowing()) {
            mAdDialog.dismiss();
        }
    }

    private String currentQuery() {
        // Returns an empty string before the box is found and trims spaces, so "  " counts as
        // blank.
        return mSearchEdit == null ? "" : mSearchEdit.getText().toString().trim();
    }

    /**
     * show=false shows the quick-add part and hides both the list and the empty view. show=true
     * hides the quick-add part and shows either the list (empty=false) or the empty view
     * (empty=true).
     */
    private void showSearch(boolean show, boolean empty) {
        mSearchListView.setVisibility(show && !empty ? View.VISIBLE : View.GONE);
        mSearchEmpty.setVisibility(show && empty ? View.VISIBLE : View.GONE);
        mQuickAddContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Results for a query the box no longer holds are dropped. */
    @Override
    public void setSearchCityDatas(String query, List<AreaEntity> cities) {
        // For example, if the box now reads "ab" and results for "a" arrive, they are dropped, and
        // the list keeps the "ab" results or waits for them; a null query is dropped too.
        if (query == null || !query.equals(currentQuery())) {
            return;
        }
        // Cleared before the null check, so a null list leaves mSearchCities empty and the empty
        // view is shown.
        mSearchCities.clear();
        if (cities != null) {
            for (AreaEntity area : cities) {
                // One database lookup per area, to mark the cities already followed.
                area.setHasAttentioned(AttentionCityHelper.queryAttentionCityByAreaCode(area.getAreaCode()) != null);
                mSearchCities.add(new CityModel(area));
            }
        }
        mSearchAdapter.notifyDataSetChanged();
        // Trace: 3 cities show the list, 0 or null show the empty view, and the quick-add part is
        // hidden either way.
        showSearch(true, mSearchCities.isEmpty());
    }

    /** The picked city is followed: back to the caller, which reloads the followed cities. */
    public void onAttentionCitySaved(AttentionCityEntity entity) {
        // entity is dereferenced here, so it must not be null; its area code goes back to the
        // caller.
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_AREA_CODE, entity.getAreaCode()));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with pageShowEnd in onPause, so each visible period of the screen is one event
        // span.
        AddCityEventUtils.pageShowStart(mPageEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AddCityEventUtils.pageShowEnd(mPageEvent);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so its window is not left on a
        // destroyed activity.
        dismissAd();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
