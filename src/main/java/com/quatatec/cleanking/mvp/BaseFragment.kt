package com.quatatec.cleanking.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Plain base of the cleanking tool pages (battery doctor, software check): inflates setLayout(),
 * then runs initViews and initData once the view exists. onBackPressed returns true when the page
 * consumed the back press; the host activity asks it first.
 */
abstract class BaseFragment : Fragment() {

    abstract fun setLayout(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(setLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        initData()
    }

    open fun onBackPressed(): Boolean {
        return false
    }
}
