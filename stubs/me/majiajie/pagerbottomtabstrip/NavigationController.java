/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by any registry): only the members this app calls. */
package me.majiajie.pagerbottomtabstrip;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Keeps the selection of the bar's tab items. A click on an item selects it; selecting another
 * item calls onSelected(index, old) on every listener, selecting the current one calls onRepeat.
 */
public class NavigationController {
    private final LinearLayout mRow;
    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(LinearLayout row, List<BaseTabItem> items) {
        mRow = row;
        for (BaseTabItem item : items) {
            insert(mItems.size(), item);
        }
        if (!mItems.isEmpty()) {
            mSelected = 0;
            mItems.get(0).setChecked(true);
        }
    }

    private void insert(int index, final BaseTabItem item) {
        mItems.add(index, item);
        mRow.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        item.setChecked(false);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(mItems.indexOf(item));
            }
        });
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Selects the item at index and tells the listeners; an index out of range is ignored. */
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                l.onRepeat(index);
            }
            return;
        }
        if (old >= 0 && old < mItems.size()) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        mSelected = index;
        for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
            l.onSelected(index, old);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public int getItemCount() {
        return mItems.size();
    }

    /** Inserts an item at index (clamped to the item count), unselected. */
    public void addCustomItem(int index, BaseTabItem item) {
        index = Math.max(0, Math.min(index, mItems.size()));
        insert(index, item);
        if (mSelected >= index) {
            mSelected++;
        }
        if (mSelected < 0) {
            mSelected = 0;
            item.setChecked(true);
        }
    }

    /**
     * Removes the item at index. When it was the selected one, the first item becomes selected
     * and the listeners are told.
     */
    public void removeItem(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mItems.remove(index);
        mRow.removeViewAt(index);
        if (index < mSelected) {
            mSelected--;
        } else if (index == mSelected) {
            mSelected = -1;
            if (!mItems.isEmpty()) {
                mItems.get(0).setChecked(true);
                mSelected = 0;
                for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                    l.onSelected(0, index);
                }
            }
        }
    }
}
