package unnamed;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.ArrayList;

/**
 * 七十二小时天气数据回调
 */
public interface HoursDataCallback {

    /**
     * @param hours 七十二小时数据列表
     */
    void onHoursLoaded(ArrayList<Hours72Bean.HoursEntity> hours);

    /**
     * @param hours 七十二小时数据列表
     */
    void onHoursChanged(ArrayList<Hours72Bean.HoursEntity> hours);
}
