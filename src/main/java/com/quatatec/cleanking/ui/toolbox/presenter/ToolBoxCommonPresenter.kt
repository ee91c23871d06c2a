/*
 * Binds ToolBoxCommonActivity to MainModel through RxPresenter with no members of its own; the
 * javax.inject graph can still build it from an RxAppCompatActivity.
 */
package com.quatatec.cleanking.ui.toolbox.presenter

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.quatatec.cleanking.base.RxPresenter
import com.quatatec.cleanking.ui.main.model.MainModel
import com.quatatec.cleanking.ui.toolbox.ToolBoxCommonActivity

import javax.inject.Inject

/**
 * Its message says the shared entry has been split into separate activities and is no longer used,
 * so any reference is flagged as deprecated.
 */
@Deprecated(message = "已经拆分成具体的Activity，这个公共的入口不使用")
class ToolBoxCommonPresenter @Inject
constructor(mActivity: RxAppCompatActivity) : RxPresenter<ToolBoxCommonActivity, MainModel>()
