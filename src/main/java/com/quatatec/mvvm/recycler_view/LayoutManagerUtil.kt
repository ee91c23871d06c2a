package com.quatatec.mvvm.recycler_view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * RecyclerView 生成布局管理器
 */
object LayoutManagerUtil {

    /**
     * GridLayoutManager
     * @param context 上下文
     * @param spanCount 一行的数量
     * @param isVertical true:纵向，false:横向
     * @return GridLayoutManager
     */
    fun grid(context: Context, spanCount: Int, isVertical: Boolean = true): GridLayoutManager =
        GridLayoutManager(context, spanCount, if (isVertical) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL, false)

    /**
     * LinearLayoutManager
     * @param context 上下文
     * @param isVertical true:纵向，false:横向
     * @return LinearLayoutManager
     */
    fun linear(context: Context, isVertical: Boolean = true): LinearLayoutManager =
        LinearLayoutManager(context, if (isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false)
}
