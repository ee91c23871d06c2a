package com.quatatec.cleanking.ui.toolbox.model

/** 扫描项 data bean */
data class ScanItem(var scanIconRes: Int, var scanName: String, var scanState: ScanState)
