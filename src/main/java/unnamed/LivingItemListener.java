package unnamed;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

/** A grid adapter's item clicks, handed to its holder (index = the cell's position). */
public interface LivingItemListener {
    void onClickLivingItem(LivingEntity data, int index);

    void onClickLivingOperateItem(ConfigEntity.AttributeMapBean data);
}
