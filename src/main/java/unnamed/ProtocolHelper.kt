package unnamed

import android.content.Context
import com.pelvivel.jk.weather.R
import com.pelvivel.jk.weather.config.AppConfig
import com.pelvivel.jk.weather.modules.flash.FlashActivity
import com.quatatec.cleanking.utils.update.MmkvUtil

/**
 * Privacy consent: whether the first-run dialog or the "terms updated" dialog is due, and showing
 * them. The accepted terms version is the config's protocolVersion at the time of agreeing; when the
 * user agrees before any remote config arrived, the version of the config held at the next start is taken.
 */
object ProtocolHelper {
    const val KEY_ACCEPTED_VERSION = "protocol_accepted_version"

    /** True until the user agreed once (MMKV user_click_protocol). */
    fun needUserProtocol(): Boolean = !MmkvUtil.getBool("user_click_protocol", false)

    /**
     * True when the config carries a newer terms version than the one agreed to. An agreement given
     * before any remote config arrived is settled here to the config then held.
     */
    fun needUpdateDialog(context: Context?): Boolean {
        val config = AppConfig.getInstance()
        var accepted = PreferenceUtils.getInt(KEY_ACCEPTED_VERSION, -1)
        if (accepted < 0 && !needUserProtocol() && config.hasRemoteConfig()) {
            accepted = config.globalConfigBean.protocolVersion
            PreferenceUtils.putInt(KEY_ACCEPTED_VERSION, accepted)
        }
        return accepted >= 0 && config.globalConfigBean.protocolVersion > accepted
    }

    /** Records the agreement to the current terms (pending until a remote config is there). */
    fun saveAcceptedVersion() {
        if (AppConfig.getInstance().hasRemoteConfig()) {
            PreferenceUtils.putInt(KEY_ACCEPTED_VERSION, AppConfig.getInstance().globalConfigBean.protocolVersion)
        }
    }


    fun showUserProtocolDialog(context: Context, callback: UserProtocolCallback) {
        show(context, R.string.start_protocol_title, R.string.start_protocol_message, callback)
    }

    fun showUpdateDialog(context: Context, callback: UpdateDialogCallback) {
        show(context, R.string.start_protocol_update_title, R.string.start_protocol_update_message, callback)
    }

    private fun show(context: Context, title: Int, message: Int, callback: CenterDialog.Callback) {
        val global = AppConfig.getInstance().globalConfigBean
        val text = context.getString(message) + "\n\n" +
                context.getString(R.string.start_protocol_links,
                        global.user_agreement ?: "", global.privacy_policy ?: "")
        val dialog = ProtocolDialog(context, context.getString(title), text,
                context.getString(R.string.start_protocol_agree),
                context.getString(R.string.start_protocol_refuse), callback)
        if (context is FlashActivity) {
            context.mProtocolDialog = dialog
        }
        dialog.show()
    }
}
