package com.pelvivel.jk.weather.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain (non-MVP) screens.
 */
public abstract class BaseBusinessActivity extends AppCompatActivity {
}
