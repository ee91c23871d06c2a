package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Told when the list of a news channel page changes its scroll state. */
public interface NewsScrollListener {
    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
}
