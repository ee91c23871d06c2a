package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A day page of the 15-day tab. The list holders it hosts (the news feed) tell their statistics
 * the page "15day_page" by checking for this class.
 */
public class WeatherDetailsFragment extends Fragment {
}
