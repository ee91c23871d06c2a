/*
 * An abstract fragment base that inflates getLayoutId() in onCreateView and binds it with data
 * binding. Subclasses then attach BaseViewModels scoped to this fragment to layout variables
 * through bindData. The context given to onAttach is cached so that getContext() can return it
 * after detachment, and the binding is unbound in onDestroy.
 */
package com.quatatec.mvvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quatatec.mvvm.expand.variableIdNotFindException

abstract class BaseFragment<Binding : ViewDataBinding> : Fragment() {

    lateinit var binding : Binding

    lateinit var ctx:Context


    @LayoutRes
    abstract fun getLayoutId(): Int

    fun <VM : BaseViewModel> bindData(variableId: Int, viewModel: VM): VM {
        // A false result means the layout has no variable with this id, and the helper reports it.
        if(!binding.setVariable(variableId, viewModel)){
            variableIdNotFindException(binding,getLayoutId(),variableId)
        }
        return viewModel
    }


    inline fun <reified VM : BaseViewModel> bindData(variableId: Int): VM {
        // ViewModelProvider(this) scopes the model to this fragment, not to its activity.
        return bindData(variableId, ViewModelProvider(this).get(VM::class.java))
    }

    inline fun <reified VM : BaseViewModel> bindData(variableId: Int, viewModelKey: String): VM {
        return bindData(variableId, ViewModelProvider(this).get(viewModelKey, VM::class.java))
    }




    override fun onAttach(context: Context) {
        // Cached before super, so getContext() has a fallback once the host context is gone.
        ctx = context
        super.onAttach(context)
    }

    override fun getContext(): Context {
        // Falls back to the cached context when detached; before the first onAttach, ctx is
        // uninitialized and this throws.
        return super.getContext() ?: ctx
    }

    /**
     * Final, so subclasses cannot replace inflation; binding is usable only from this call on.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(getLayoutId(), container, false)
        binding = DataBindingUtil.bind(inflate)!!
        return inflate
    }

    override fun onDestroy() {
        // Runs in onDestroy rather than onDestroyView, so binding stays set until the fragment
        // itself is destroyed.
        binding.unbind()
        super.onDestroy()
    }
}
