package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import io.reactivex.functions.Function;

/**
 * Turns the tick index (0..mTime-1) into the milliseconds left of the splash countdown.
 */
public class CountDownMapper implements Function<Long, Long> {
    public final FlashActivity activity;

    public CountDownMapper(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Long apply(Long tick) {
        return activity.mTime - tick;
    }
}
