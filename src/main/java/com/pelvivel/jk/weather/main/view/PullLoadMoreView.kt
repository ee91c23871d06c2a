/*
 * A RelativeLayout keeps a header child hidden behind a body child, and pulling the body down
 * while its list is at the top reveals the header as a second floor that shows an ad. Each gesture
 * starts in dispatchTouchEvent, which records the down position and recomputes isIntercept.
 * onInterceptTouchEvent then claims the gesture, and onTouchEvent hands it to TouchScroll.
 * TouchScroll drags the body's top margin with damping and, on release, calls startAnimator to
 * snap it fully open or shut. startAnimator reports the state to the listener and, on each
 * open/closed change, loads the ad and sends tracking events. Closing from outside or from ad
 * callbacks also goes through startAnimator, and every touch path is disabled when the
 * isOpenSecondFloor config flag is off.
 */
package com.pelvivel.jk.weather.main.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.jk.weather.config.AppConfig
import com.quatatec.adengine.NiuAdEngine
import com.quatatec.adengine.ad.entity.AdInfo
import com.quatatec.adengine.ad.listener.AdListener
import com.quatatec.statistic.NiuPlusBuriedPointUtils
import org.simple.eventbus.EventBus
import unnamed.AdCallbackHelper

//区别于下拉刷新，这是下拉展示二楼广告，二楼默认隐藏

class PullLoadMoreView : RelativeLayout {

    private var headerView: View? = null

    private var bodyView: View? = null

    private var mAnim: ValueAnimator? = null

    /**
     * Fraction of finger travel applied to the margin: a 50px move shifts the body by 20px.
     */
    private val damp = 0.4f

    private var lastY = 0

    private var moveY = 0

    /**
     * Recomputed on every event in dispatchTouchEvent before onInterceptTouchEvent reads it.
     */
    private var isIntercept: Boolean = true

    /**
     * Release threshold as a fraction of header height: with a 600px header, a drag longer than
     * 60px decides open or close.
     */
    private val closeOrOpen = 0.1f
    private var callback: ((isOpen: Boolean) -> Unit)? = null

    /**
     * True when the first list item is fully visible; set by the scroll listener and by
     * updataBodyScroll.
     */
    private var isBodyScrollTop = true

    /**
     * Set by startAnimator; while true, onInterceptTouchEvent lets touches pass to the children so
     * the ad can be tapped.
     */
    private var isOpenState = false

    private var isVibraed = false


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context,attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    private fun cancleAnimator() {
        if (mAnim?.isRunning == true) {
            mAnim?.cancel()
        }
    }

    fun addOpenAndCloseListen(callback: ((isOpen: Boolean) -> Unit)) {
        this.callback = callback
    }


    /**
     * Child order is required: index 0 is the header and index 1 is the body; the scroll tracking
     * is attached only when the body is a RecyclerView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        headerView = getChildAt(0)
        bodyView = getChildAt(1)
        if (bodyView is RecyclerView) {
            (bodyView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast needs a LinearLayoutManager, and the !! throws if the list has
                    // none.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val findFirstCompletelyVisibleItemPosition =
                        layoutManager!!.findFirstCompletelyVisibleItemPosition()

                    isBodyScrollTop = findFirstCompletelyVisibleItemPosition == 0

                }
            })
        }
    }


    /**
     * The body's top rises above 0 only when its margin pushes it down, so this means part of the
     * header is showing.
     */
    private fun headViewVisible(): Boolean {
        bodyView?.let {
            return it.top > 0
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        if (!AppConfig.getInstance().globalConfigBean.isOpenSecondFloor){
            return false
        }
        // Resets lastY so the first move after interception yields a delta measured from this
        // event.
        lastY = ev.rawY.toInt()
        moveY = lastY
        if (isOpenState){
            return false
        }
        return headViewVisible() || isIntercept
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Any layout size change drops the margin to 0 without touching isOpenState.
        if (changed) {
            hideHead()
        }
        super.onLayout(changed, l, t, r, b)
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!AppConfig.getInstance().globalConfigBean.isOpenSecondFloor){
            return false
        }
        TouchScroll(ev)
        // Returning true keeps the rest of the gesture coming here.
        return true

    }


    /**
     * 手指滑动布局
     */
    fun TouchScroll(ev: MotionEvent) {
        val y = ev.rawY.toInt()
        // Positive when the finger moves up, negative when it moves down.
        var dy: Int = lastY - y
        lastY = y

        val bodyTop = bodyView
        val headView = headerView

        if (bodyTop == null || headView == null) {
            return
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                moveY = y
                // A down near the closed position re-arms the isVibraed flag.
                if (bodyTop.top < (headView.height * closeOrOpen)) {
                    isVibraed = false
                }
                cancleAnimator()
            }
            MotionEvent.ACTION_MOVE -> {
                if (bodyTop.top > (headView.height * closeOrOpen) && !isVibraed) {
                    isVibraed = true
                }
                //如果二楼显示出来了
                if (headViewVisible()) {
                    // While the header shows, drags in either direction move the body, since
                    // setMarginTop subtracts the offset.
                    setMarginTop((dy * damp).toInt())
                }
                // With the header hidden, only a downward drag at the list top starts opening.
                if (isBodyScrollTop && dy < 0) {
                    setMarginTop((dy * damp).toInt())
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL ->  {
                /**
                 * down到up的距离
                 */
                val distance = y - moveY
                // Example with a 600px header: a 80px pull opens to the full measured height,
                // while a 40px pull snaps back to 0.
                if(distance >0){
                    //打开二楼
                    if(distance > headView.height * closeOrOpen){
                        startAnimator(bodyTop.top, headView.measuredHeight)
                    }else{
                        startAnimator(bodyTop.top, 0)
                    }
                }else{
                    //关闭二楼
                    val reverseDistance = -distance
                    // An upward release always closes unless the floor was open and the nudge was
                    // within the threshold, in which case it springs back open.
                    if(reverseDistance > headView.height * closeOrOpen  || !isOpenState){
                        startAnimator(bodyTop.top, 0)
                    }else{
                        startAnimator(bodyTop.top, headView.measuredHeight)
                    }
                }
            }
        }
    }


    private fun setMarginTop(offY: Int) {
        val bodyParam = bodyView!!.layoutParams as LayoutParams
        // Example: margin 100 and offY -20 give 120; the result is clamped between 0 and the
        // header height.
        var mg = bodyParam.topMargin - (offY)
        if (mg < 0) {
            mg = 0
        } else if (mg > headerView!!.height) {
            mg = headerView!!.height
        }
        bodyParam.topMargin = mg
        bodyView!!.layoutParams = bodyParam
    }


    /**
     * 开启状态变化动画监测
     */
    private fun startAnimator(start: Int, end: Int, len: Long = 100) {
        // The listener is told on every call, even when the state does not change.
        val isOpen = end != 0 && start >= 0
        callback?.invoke(isOpen)
        // The ad load, event post and tracking run only on real transitions.
        if(isOpenState != isOpen){
            if(isOpen){
                loadAd()
                EventBus.getDefault().post(false, "updata_pull")
                NiuPlusBuriedPointUtils.trackShow("home_2f_show", "首页二楼曝光次数", "marketing activities")
                NiuPlusBuriedPointUtils.trackSlide("home_dropguide_slide", "首页下拉引导动作触发次数", "marketing activities")
            }else{
                NiuPlusBuriedPointUtils.trackClick("home_2f_quit", "首页二楼退出次数", "marketing activities")
            }
        }
        // Cancelling the running animator keeps two animators from writing the margin at once.
        if (mAnim != null && mAnim!!.isRunning) {
            mAnim!!.cancel()
        }
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = len
        animator.setTarget(bodyView)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                var value: Int = animation.animatedValue as Int
                val bodyParam = bodyView!!.layoutParams as LayoutParams
                bodyParam.topMargin = value
                bodyView!!.layoutParams = bodyParam
            }
        })
        animator.start()
        mAnim = animator
        // State flips when the animation starts, not when it ends.
        isOpenState = isOpen
    }

    private fun hideHead() {
        val bodyParam = bodyView!!.layoutParams as LayoutParams
        bodyParam.topMargin = 0
        bodyView!!.layoutParams = bodyParam

    }

    /**
     * 外界触发关闭二楼方法.
     */
    fun closePageview(){

        bodyView?.let {

            startAnimator(it.top,0)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        val y = ev.rawY.toInt()
        when(ev.action){
            MotionEvent.ACTION_DOWN->{
                moveY = y
            }

        }
        // Intercept only when the body sits exactly at the top, the list is at its first item, and
        // the finger has moved down since the down event.
        isIntercept = bodyView?.let {
            val dy: Int = y - moveY

            val scrollP = it.top == 0 && isBodyScrollTop && dy > 0
            scrollP
        }?:false
        return super.dispatchTouchEvent(ev)
    }

    fun updataBodyScroll(isBodyScrollTop: Boolean) {
        this.isBodyScrollTop = isBodyScrollTop
        //解决滑动冲突
        if(isBodyScrollTop){
            requestDisallowInterceptTouchEvent(false)
        }
    }


    /**
     * 加载二楼广告.
     */
    fun loadAd() {

        val mAdManager = NiuAdEngine.getAdsManger()
        // The view's context must be an Activity, or this cast throws.
        mAdManager.loadAd(context as Activity, "365_home_2F_bigpig", object : AdListener {
            override fun adSkipped(info: AdInfo?) {
                AdCallbackHelper.adSkipped(this, info)
            }

            override fun adClicked(info: AdInfo) {
                NiuPlusBuriedPointUtils.trackClick("home_2f_click", "首页二楼触发次数", "marketing activities")
            }

            override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) {
                // A failed load closes the floor instead of leaving an empty header open.
                bodyView?.let {

                    startAnimator(it.top, 0)
                }
            }

            override fun adExposed(info: AdInfo) {

            }

            override fun onADStatusChanged(info: AdInfo?) {
                AdCallbackHelper.onADStatusChanged(this, info)
            }

            override fun adSuccess(info: AdInfo) {
                // Replaces whatever the header holds with the ad view centred in it; nothing is
                // added if the header is not a ViewGroup.
                val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                params.addRule(CENTER_IN_PARENT)
                (headerView as? ViewGroup)?.let {
                    it.removeAllViews()
                    it.addView(info.adView, params)
                }
            }

            override fun adClose(info: AdInfo) {
                // Closing the ad also animates the floor shut.
                bodyView?.let {

                    startAnimator(it.top, 0)
                }
            }

            override fun onAdVideoComplete(info: AdInfo?) {
                AdCallbackHelper.onAdVideoComplete(this, info)
            }

        })
    }

}
