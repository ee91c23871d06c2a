/*
 * Fragment that only supplies its layout id to the generic base fragment, typed to the matching
 * binding class.
 */
package com.pelvivel.jk.weather.outscene.activity

import com.pelvivel.jk.weather.R
import com.pelvivel.jk.weather.databinding.FragmentExitBinding
import com.quatatec.mvvm.BaseFragment

class ExitFragment : BaseFragment<FragmentExitBinding>() {
    public override fun getLayoutId(): Int
        = R.layout.fragment_exit
}
