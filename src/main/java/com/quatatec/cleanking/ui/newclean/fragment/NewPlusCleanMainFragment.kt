package com.quatatec.cleanking.ui.newclean.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.battery.activity.BatteryInfoActivity
import com.quatatec.cleanking.ui.securitycenter.base.SecurityHomePoints
import com.quatatec.cleanking.ui.securitycenter.view.SecurityHomeFunctionGridView
import com.quatatec.cleanking.ui.securitycenter.view.SecurityHomeHeadView
import com.quatatec.cleanking.ui.securitycenter.view.SecurityHomeRecommendBarView
import com.quatatec.cleanking.ui.softwarecheck.activity.SoftCheckActivity
import com.quatatec.cleanking.ui.tool.tiktok.activity.TikTokCleanActivity
import com.quatatec.cleanking.ui.toolbox.AccountDetectionActivity
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity
import com.quatatec.cleanking.ui.toolbox.PayEnvironmentActivity
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity
import com.quatatec.cleanking.utils.update.PreferenceUtil

/**
 * The main screen's "clean" tab: the security center (head, recommend bar, six-tile function grid,
 * camera scan and battery doctor) and the clean functions row (TikTok clean), which the server
 * switch shows or hides through setCleanFunctionsShow. Each tile opens its tool.
 */
class NewPlusCleanMainFragment : Fragment() {

    companion object {
        /** WiFiSecurityScanActivity, opened by name (it lives with the WiFi tools). */
        private const val WIFI_SCAN_ACTIVITY = "com.quatatec.cleanking.ui.toolbox.WiFiSecurityScanActivity"
    }

    private var mCleanFunctionsShow = true

    private var mHeadView: SecurityHomeHeadView? = null
    private var mGridView: SecurityHomeFunctionGridView? = null
    private var mCleanFunctions: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_plus_clean_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHeadView = view.findViewById(R.id.security_head)
        mGridView = view.findViewById(R.id.security_grid)
        mCleanFunctions = view.findViewById(R.id.clean_functions)

        mGridView?.onItemClickListener = object : SecurityHomeFunctionGridView.OnItemClickListener {
            override fun onClick(code: String) {
                SecurityHomePoints.functionClick(code)
                openFunction(code)
            }
        }

        val recommendBar = view.findViewById<SecurityHomeRecommendBarView>(R.id.security_recommend)
        recommendBar.initViewData(SecurityHomeFunctionGridView.FunctionItemModel(
                "WI-FI安全检测", R.drawable.icon_wifi_detection, "", SecurityHomeFunctionGridView.ITEM_RCM_WIFI))
        recommendBar.listener = object : SecurityHomeRecommendBarView.OnClickListener {
            override fun onClick(code: String?) {
                SecurityHomePoints.onRcmWifiDetectionClick()
                code?.let { openFunction(it) }
            }
        }

        view.findViewById<View>(R.id.tv_camera_scan).setOnClickListener {
            SecurityHomePoints.onCameraDetectionClick()
            open(Intent(requireContext(), CameraScanActivity::class.java))
        }
        view.findViewById<View>(R.id.tv_battery_doctor).setOnClickListener {
            SecurityHomePoints.onBatteryDoctorClick()
            open(Intent(requireContext(), BatteryInfoActivity::class.java))
        }
        view.findViewById<View>(R.id.tv_tiktok_clean).setOnClickListener {
            open(Intent(requireContext(), TikTokCleanActivity::class.java))
        }
        mCleanFunctions?.visibility = if (mCleanFunctionsShow) View.VISIBLE else View.GONE
        SecurityHomePoints.exposurePoint()
    }

    /**
     * Shows or hides the clean functions row (server switch configCleanFunctionsSwitch). May be
     * called before the view exists; the value is applied when it is created.
     */
    fun setCleanFunctionsShow(show: Boolean) {
        mCleanFunctionsShow = show
        mCleanFunctions?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Opens the tool of a grid / recommend-bar function code. */
    fun openFunction(code: String) {
        val context = context ?: return
        when (code) {
            SecurityHomeFunctionGridView.ITEM_ACCOUNT, SecurityHomeFunctionGridView.ITEM_RCM_ACCOUNT ->
                open(Intent(context, AccountDetectionActivity::class.java))
            SecurityHomeFunctionGridView.ITEM_PAY, SecurityHomeFunctionGridView.ITEM_RCM_PAY ->
                open(Intent(context, PayEnvironmentActivity::class.java))
            SecurityHomeFunctionGridView.ITEM_SOFT ->
                open(Intent(context, SoftCheckActivity::class.java))
            SecurityHomeFunctionGridView.ITEM_WIFI, SecurityHomeFunctionGridView.ITEM_RCM_WIFI ->
                open(Intent().setClassName(context, WIFI_SCAN_ACTIVITY))
            SecurityHomeFunctionGridView.ITEM_VIRUS_UPDATE ->
                open(Intent(context, VirusLibraryUpdateActivity::class.java))
            // ITEM_AUTO_KILL: the automatic virus-kill schedule screen is not in the tree.
        }
    }

    private fun open(intent: Intent) {
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        mGridView?.refreshState()
        // Due checks (software check not run lately) lower the security level shown in the head.
        if (PreferenceUtil.getSoftCheckTime()) {
            mHeadView?.setUnCleanState()
        } else {
            mHeadView?.setCleanedState()
        }
        mHeadView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mHeadView?.onPause()
    }
}
