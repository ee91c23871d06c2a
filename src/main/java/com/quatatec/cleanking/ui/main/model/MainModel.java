package com.quatatec.cleanking.ui.main.model;

import javax.inject.Inject;

/**
 * Model type shared by the toolbox presenters. The toolbox screens work on local data only
 * (device state, timers and preferences), so it has no members of its own yet.
 */
public class MainModel {

    @Inject
    public MainModel() {
    }
}
