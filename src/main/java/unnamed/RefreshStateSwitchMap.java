/*
 * Lookup table from RefreshView.State ordinals to case numbers: ing is 1, empty 2, error 3, done
 * 4. Any state not listed keeps 0.
 */
package unnamed;

import com.niu.widget.loading.RefreshView;

/**
 * {@link RefreshView.State} 序号到 switch 分支编号的映射表。
 */
public class RefreshStateSwitchMap {
    /**
     * The array is sized from the enum's current value count, so every ordinal can index it.
     */
    public static final int[] $SwitchMap$com$niu$widget$loading$RefreshView$State = new int[RefreshView.State.values().length];

    static {
        try {
            // Each assignment has its own try, so a constant missing at runtime leaves only that
            // slot at 0 and the others still filled.
            $SwitchMap$com$niu$widget$loading$RefreshView$State[RefreshView.State.ing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$niu$widget$loading$RefreshView$State[RefreshView.State.empty.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$niu$widget$loading$RefreshView$State[RefreshView.State.error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$niu$widget$loading$RefreshView$State[RefreshView.State.done.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
