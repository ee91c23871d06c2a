package unnamed;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

/** The page's handling of clicks in the life-index and operations grids. */
public interface LivingClickCallback {
    void onClickLivingItem(LivingEntity data);

    void onClickLivingOperateItem(ConfigEntity.AttributeMapBean data);
}
