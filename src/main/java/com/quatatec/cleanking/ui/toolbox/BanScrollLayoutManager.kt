package com.quatatec.cleanking.ui.toolbox

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list the user cannot scroll: the scan rows move only as the code adds them. */
class BanScrollLayoutManager(context: Context?, reverseLayout: Boolean) :
        LinearLayoutManager(context, RecyclerView.VERTICAL, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
