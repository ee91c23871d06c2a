package com.quatatec.cleanking.ui.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView that is as tall as all its rows, so a fixed set of tiles shows in full inside a
 * scrolling page instead of scrolling on its own. GridView would size every row by the first
 * tile; here each row counts as tall as its tallest tile (tiles with a warning line are taller).
 */
class FixRowGridView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        val tiles = adapter ?: return
        val tileWidth = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY)
        val rows = (0 until tiles.count).chunked(numColumns.coerceAtLeast(1)).map { row ->
            row.maxOf { tiles.getView(it, null, this).apply { measure(tileWidth, MeasureSpec.UNSPECIFIED) }.measuredHeight }
        }
        setMeasuredDimension(measuredWidth, listPaddingTop + listPaddingBottom + rows.sum() + verticalSpacing * (rows.size - 1).coerceAtLeast(0))
    }
}
