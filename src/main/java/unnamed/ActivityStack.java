/*
 * Static registry of activities keyed by class, holding one activity per class. Because the map is
 * a `LinkedHashMap`, iteration follows first-registration order, which `getTopActivity` relies on.
 * Registering the same class again replaces the activity but keeps its original position.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityStack
{
	public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<>();

	public static void register(Activity activity, Class<?> clazz)
	{
		activities.put(clazz, activity);
	}

	public static void finishAll()
	{
		if (activities != null && activities.size() > 0)
		{
			for (Map.Entry<Class<?>, Activity> value : activities.entrySet())
			{
				// Only activities not already finishing are finished; the map is cleared
				// afterwards.
				if (!value.getValue().isFinishing())
				{
					value.getValue().finish();
				}
			}
			activities.clear();
		}
	}

	public static <T extends Activity> T getActivity(Class<T> clazz)
	{
		return (T) activities.get(clazz);
	}

	public static <T extends Activity> boolean isActivityAlive(Class<T> clazz)
	{
		T activity = getActivity(clazz);
		if (activity == null)
		{
			return false;
		}

		boolean alive = !activity.isFinishing();
		// `isDestroyed` exists only from API 17, so older devices check finishing alone.
		if (Build.VERSION.SDK_INT >= 17)
		{
			alive = alive && !activity.isDestroyed();
		}
		return alive;
	}

	public static void unregister(Activity activity)
	{
		// Removes by the activity's runtime class, and only when this exact instance is
		// registered.
		if(activities.containsValue(activity))
		{
			activities.remove(activity.getClass());
		}
	}

	public static <T extends Activity> T getTopActivity() {
		// LinkedHashMap 保持注册顺序，最后一个即最新注册的
		Activity top = null;
		for (Activity activity : activities.values())
		{
			top = activity;
		}
		return (T) top;
	}
}
