package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.R;

/**
 * Binder for the paginated list's loading row; every holder it creates uses the same layout,
 * whatever viewType is.
 */
public final class LoadingRowAdapter implements LoadingRowBinder {
    /**
     * 创建分页列表加载更多行的 ViewHolder。
     * <p>
     * 使用 {@link LayoutInflater} 将布局文件 {@link R.layout#loading_row} 填充到对应容器中，
     * 并包装成 {@link RecyclerView.ViewHolder} 返回。
     *
     * @param parent   父容器，用于指定填充布局的 LayoutParams
     * @param viewType 视图类型标识
     * @return 加载行对应的 {@link RecyclerView.ViewHolder}，内部持有已填充的布局视图
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies LayoutParams and the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loading_row, parent, false);
        return new LoadingViewHolder(this, view);
    }

    /**
     * 绑定加载行 ViewHolder 数据。
     * <p>
     * 加载行为静态布局，无需绑定任何动态数据，因此方法体为空。
     *
     * @param holder   要绑定的 ViewHolder
     * @param position item 在数据集中的位置（这里不使用）
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 空实现：加载行不需要额外的数据绑定操作
    }
}
