package unnamed;

import com.jess.arms.mvp.IView;

/** MVP contract of the news tab (NewsTabFragment, NewsTabPresenter); the view adds nothing to IView. */
public interface NewsTabContract {

    interface View extends IView {
    }
}
