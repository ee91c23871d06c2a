package com.quatatec.mvvm

import androidx.lifecycle.ViewModel

/**
 * 页面 ViewModel 的基类，BaseActivity / BaseFragment 的 bindData 只接受它的子类。
 * No-argument, so ViewModelProvider's default factory can create subclasses that have one too.
 */
open class BaseViewModel : ViewModel()
