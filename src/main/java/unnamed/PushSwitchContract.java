package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * MVP contract of the push-switch settings page (PushSwitchModel, PushSwitchPresenter). Neither
 * side adds members to the MVPArms base interfaces.
 */
public interface PushSwitchContract {

    interface PushSwitchView extends IView {
    }

    interface Model extends IModel {
    }
}
