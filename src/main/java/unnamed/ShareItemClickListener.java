package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelvivel.share.entity.ShareEntity;
import com.pelvivel.share.view.CustomShareView;

import java.util.List;

/**
 * Share grid click: the tapped target's share type goes onto the dialog's ShareEntity, which is
 * then shared through CustomShareView.singleShare. Without a ShareEntity nothing is shared.
 */
public class ShareItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomShareView view;
    public final List list;

    public ShareItemClickListener(CustomShareView view, List list) {
        this.view = view;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        if (list == null || position < 0 || position >= list.size() || view.mShareEntity == null) {
            return;
        }
        ShareEntity target = (ShareEntity) list.get(position);
        view.mShareEntity.setShareType(target.getShareType());
        view.singleShare(view.mActivity, view.mShareEntity);
    }
}
