/*
 * Shows each scheduled entry as a row with a 12-hour clock time, a 上午/下午 label and a switch. For
 * entries whose switch is on, the row also shows the time left until that clock time next comes
 * round. The countdown is computed once during binding from the current clock and is not refreshed
 * afterwards. Switch changes are passed to the OnItemClick callback with the row position, and the
 * bean list itself is only read here.
 */
package com.quatatec.cleanking.ui.automaticvirus.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.automaticvirus.bean.AutoVirusBean
import com.quatatec.cleanking.ui.automaticvirus.interface_.OnItemClick
import com.quatatec.cleanking.ui.localpush.RomUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AutoVirusAdapter(
    val data: List<AutoVirusBean>,
    val context: Context,
    val click: OnItemClick
) : RecyclerView.Adapter<AutoVirusAdapter.InnerHolder>() {

    /**
     * Splits a millisecond span into days, hours, minutes and seconds by successive subtraction;
     * for example 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds. The day count is taken out
     * of the remainder but is not shown in the text.
     */
    @SuppressLint("SetTextI18n")
    private fun countTimer(time: Long, textView: TextView) {
        val xDay = 1000 * 60 * 60 * 24
        val xMinute = 1000 * 60
        val xHour = 1000 * 60 * 60

        val day = time / xDay
        val hour = (time - day * xDay) / xHour
        val minute = (time - day * xDay - hour * xHour) / xMinute
        val second = (time - day * xDay - hour * xHour - minute * xMinute) / 1000

        textView.visibility = View.VISIBLE
        textView.text = if (hour > 0) {
            "${hour}小时${minute}分钟${second}秒"
        } else if (minute > 0) {
            "${hour}小时${minute}分钟${second}秒"
        } else {
            "${second}秒"
        }
    }

    /**
     * Returns the milliseconds until the next occurrence of hour:minute. A time still ahead today
     * gives the plain difference; otherwise one day is added, so at 09:00 a preset of 08:00 yields
     * 86,400,000 − 3,600,000 = 82,800,000 ms, which is 23 hours.
     */
    private fun getCountdown(hour: Int, minute: Int): Long {
        val xDay = 1000 * 60 * 60 * 24

        val preSetTimestamp = getPreSetTimeStamp(hour, minute)
        val curTimestamp = System.currentTimeMillis()

        return if (preSetTimestamp > curTimestamp) {
            preSetTimestamp - curTimestamp
        } else {
            xDay - (curTimestamp - preSetTimestamp)
        }
    }

    /**
     * Builds today's date with the given hour and minute and zero seconds, then parses it in the
     * default time zone. The month is shifted by one because Calendar months start at zero.
     */
    private fun getPreSetTimeStamp(hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val mSimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
        val convertToDate =
            "$year-${month + 1}-$day-$hour-$minute-0"

        val setTime = mSimpleDateFormat.parse(convertToDate)
        return setTime.time
    }

    /**
     * Caches the row's time, section, countdown and switch views from item_auto_virus.
     */
    class InnerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTime: TextView = itemView.findViewById(R.id.tv_time)
        var itemSection: TextView = itemView.findViewById(R.id.tv_section)
        var itemCountdown: TextView = itemView.findViewById(R.id.tv_countdown)
        var itemSwitch: Switch = itemView.findViewById(R.id.sw_switch)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: InnerHolder, position: Int) {
        // Pads single-digit minutes, so 5 becomes "05".
        val minute = if (data[position].minute < 10) {
            "0" + data[position].minute
        } else {
            data[position].minute.toString()
        }

        // The old listener is cleared first, so setting isChecked on a recycled row does not
        // report a change for state set by code.
        holder.itemSwitch.setOnCheckedChangeListener(null)
        holder.itemTime.text = "${convertHour(data[position].hour)}:$minute"
        holder.itemSection.text = getSection(data[position].hour)
        holder.itemCountdown.visibility = View.GONE
        holder.itemSwitch.isChecked = data[position].switch
        // The switch only responds to taps when the floating-window permission check passes.
        holder.itemSwitch.isClickable = RomUtils.checkFloatWindowPermission(context)
        // The lambda captures the position as it was at bind time.
        holder.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
            click.onSwitchChange(position, isChecked)
        }

        if (data[position].switch) {
            countTimer(
                getCountdown(data[position].hour, data[position].minute),
                holder.itemCountdown
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_auto_virus, parent, false)
        return InnerHolder(view)
    }

    /**
     * Maps 13–23 to 1–11; 12 and 0 pass through unchanged.
     */
    private fun convertHour(hour: Int): Int {
        return if (hour > 12) {
            hour - 12
        } else {
            hour
        }
    }

    /**
     * Hours 0–11 are labelled 上午 and 12–23 are labelled 下午.
     */
    private fun getSection(hour: Int): String {
        return if (hour < 12) {
            "上午"
        } else {
            "下午"
        }
    }

}
