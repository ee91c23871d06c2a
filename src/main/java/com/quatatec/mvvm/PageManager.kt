package com.quatatec.mvvm

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quatatec.mvvm.util.Util
import java.lang.ref.WeakReference

/**
 * 页面管理：跟踪当前 Activity 与前后台状态。
 * Must be registered once at start with [init] (from the Application's onCreate); until then
 * getCurActivity() returns null and isForeground() returns false.
 */
object PageManager : Application.ActivityLifecycleCallbacks {

    /** Created and not yet destroyed activities, oldest first; weak so a leak cannot come from here. */
    private val activities = mutableListOf<WeakReference<Activity>>()

    /** Activities between onStart and onStop; above 0 the app is in the foreground. */
    private var startedCount = 0

    /** The application whose activities are followed (one per process; a new one re-registers). */
    private var application: Application? = null

    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        activities.clear()
        startedCount = 0
        Util.init(application)
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 当前(最上层)的 Activity，没有时为 null */
    fun getCurActivity(): Activity? {
        activities.removeAll { it.get() == null }
        return activities.lastOrNull()?.get()
    }

    /** 应用是否在前台 */
    fun isForeground(): Boolean = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        // The resumed activity becomes the current one.
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }
}
