/*
 * An abstract activity base that inflates the layout from getLayoutId() during onCreate and binds
 * it with data binding, exposing the result as binding. The bindData overloads then attach a
 * BaseViewModel to a layout variable, either one passed in or one taken from a ViewModelProvider
 * scoped to this activity. onCreate runs in a fixed order: platform setup, an orientation reset on
 * API 26 for translucent or floating windows, the optional immersive status bar, the dark status
 * bar theme, then layout inflation. The public setContentView overrides do nothing, so the layout
 * can only come from getLayoutId().
 */
package com.quatatec.mvvm

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.quatatec.mvvm.expand.variableIdNotFindException
import com.quatatec.mvvm.util.StatusBarUtil
import com.quatatec.mvvm.util.Util
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class BaseActivity<Binding : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned by the private setContentView at the end of onCreate, so reading it before then
     * throws because it is lateinit.
     */
    lateinit var binding : Binding

    @LayoutRes
    abstract fun getLayoutId(): Int

    fun startActivity(clazz: Class<*>){
        startActivity(Intent(this,clazz))
    }

    private fun setContentView() {
        // The view is inflated without a parent and handed to super.setContentView directly,
        // because this class's public setContentView overloads are empty.
        val inflate = layoutInflater.inflate(getLayoutId(), null,false)
        super.setContentView(inflate)
        // The !! turns a null result from bind into an exception rather than leaving binding
        // unset.
        binding = DataBindingUtil.bind(inflate)!!
    }


    fun <VM : BaseViewModel> bindData(variableId: Int, viewModel: VM): VM {
        // setVariable returns false when the layout declares no variable with this id, and in that
        // case the helper is called with the binding and layout id to report it.
        if(!binding.setVariable(variableId, viewModel)){
            variableIdNotFindException(binding,getLayoutId(),variableId)
        }
        return viewModel
    }

    inline fun <reified VM : BaseViewModel> bindData(variableId: Int): VM {
        // ViewModelProvider(this) scopes the model to this activity, so repeated calls with the
        // same VM type return the same instance.
        return bindData(variableId, ViewModelProvider(this).get(VM::class.java))
    }

    /**
     * 沉浸式状态栏
     */
    var isOpenImmersive:Boolean = true

    companion object{
        /**
         * Computed once, when the companion is first accessed, from Util.context rather than from
         * any activity instance.
         */
        @JvmStatic
        val statusBarHeight : Int =StatusBarUtil.getStatusBarHeight(Util.context)
    }

    var statusBarDarkTheme = true
        set(value) {
            // Each assigned value is pushed to StatusBarUtil at once; onCreate assigns true before
            // inflating the layout.
            field = value
            StatusBarUtil.setStatusBarDarkTheme(this,value)
        }



    inline fun <reified VM : BaseViewModel> bindData(variableId: Int, viewModelKey: String): VM {
        // Different keys give separate instances of the same VM type within this activity's store.
        return bindData(variableId, ViewModelProvider(this).get(viewModelKey, VM::class.java))
    }

    /**
     * fix bug: Only fullscreen activities can request orientation
     * 利用反射直接修改ActivityInfo中的screenOrientation字段
     *
     * @param screenOrientation Activity.screenOrientation
     * @return 是否fix成功
     */
    fun fixOrientation( screenOrientation: Int):Boolean {
        try {
            val activityClass: Class<Activity> = Activity::class.java
            // Reads the mActivityInfo field declared on Activity and overwrites its
            // screenOrientation in place; any exception is printed and reported as false.
            val mActivityInfo: Field = activityClass.getDeclaredField("mActivityInfo")
            mActivityInfo.isAccessible = true

            val activityInfo: ActivityInfo = mActivityInfo.get(this) as ActivityInfo
            activityInfo.screenOrientation = screenOrientation

            mActivityInfo.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun  isTranslucentOrFloating():Boolean {
        var result = false
        try {
            // The Window styleable array is looked up by reflection and resolved against this
            // activity's theme, and any failure leaves result false.
            val styleableClass: Class<*> = Class.forName("com.android.internal.R\$styleable")
            val windowStyleField: Field = styleableClass.getField("Window")
            val window: IntArray = windowStyleField.get(null) as IntArray
            val obtainStyledAttributes = obtainStyledAttributes(window)

            val isTranslucentOrFloating: Method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            isTranslucentOrFloating.isAccessible = true
            // Invoked with a null receiver, so the target method must be static.
            result = isTranslucentOrFloating.invoke(null, obtainStyledAttributes) as Boolean

            isTranslucentOrFloating.isAccessible = false

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on API 26 exactly, and only for a translucent or floating theme, is the requested
        // orientation reset to unspecified before the layout is created.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {

            fixOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

        }
        // To turn this off, a subclass must set isOpenImmersive to false before this runs, for
        // example in a property initializer or before calling super.onCreate.
        if (isOpenImmersive)
            StatusBarUtil.immersive(this)
        statusBarDarkTheme = true
        setContentView()
    }

    /**
     * These overrides swallow every call, so a layout passed directly is ignored.
     */
    @CallSuper
    @Deprecated(message = "请使用getLayoutId()设置布局")
    override fun setContentView(layoutResID: Int) {
    }
    @CallSuper
    @Deprecated(message = "请使用getLayoutId()设置布局")
    override fun setContentView(view: View?) {
    }
    @CallSuper
    @Deprecated(message = "请使用getLayoutId()设置布局")
    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
    }
    /**
     * Calls are ignored as well; immersive mode is controlled only by isOpenImmersive.
     */
    @Deprecated(message = "默认打开immersive,关闭请使用[isOpenImmersive]")
    override fun setImmersive(i: Boolean) { }
}
