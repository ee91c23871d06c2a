/*
 * Binds VirusLibraryUpdateActivity to MainModel through RxPresenter and declares no members of its
 * own; the @Inject constructor lets the javax.inject graph create it given an RxAppCompatActivity.
 */
package com.quatatec.cleanking.ui.toolbox.presenter

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.quatatec.cleanking.base.RxPresenter
import com.quatatec.cleanking.ui.main.model.MainModel
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity

import javax.inject.Inject

class VirusLibraryUpdatePresenter @Inject
constructor(mActivity: RxAppCompatActivity) : RxPresenter<VirusLibraryUpdateActivity, MainModel>()
