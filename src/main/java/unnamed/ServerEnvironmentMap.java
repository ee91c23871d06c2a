/*
 * Maps each ServerEnvironment constant's ordinal to a fixed case number (Dev 1, Test 2, Uat 3,
 * Product 4) so a switch can branch on them; unlisted ordinals stay 0. The array is sized from the
 * runtime values(). Each entry sits in its own try, so a constant missing at runtime leaves only
 * its slot at 0.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;

public class ServerEnvironmentMap {

    public static final int[] $SwitchMap$com$geek$jk$weather$modules$debugtool$utils$AppEnvironment$ServerEnvironment = new int[AppEnvironment.ServerEnvironment.values().length];

    static {
        try {
            $SwitchMap$com$geek$jk$weather$modules$debugtool$utils$AppEnvironment$ServerEnvironment[AppEnvironment.ServerEnvironment.Dev.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$geek$jk$weather$modules$debugtool$utils$AppEnvironment$ServerEnvironment[AppEnvironment.ServerEnvironment.Test.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$geek$jk$weather$modules$debugtool$utils$AppEnvironment$ServerEnvironment[AppEnvironment.ServerEnvironment.Uat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$geek$jk$weather$modules$debugtool$utils$AppEnvironment$ServerEnvironment[AppEnvironment.ServerEnvironment.Product.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
