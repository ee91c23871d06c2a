/*
 * Null-tolerant helpers for arrays, collections and maps: each isEmpty treats null as empty, each
 * size reports 0 for null, and the other methods build on them. It also picks ArrayMap/ArraySet or
 * HashMap/HashSet by API level. It walks maps and sets with callbacks that can stop early, and it
 * offers identity lookup and order-insensitive comparison for collections.
 */
package unnamed;

import android.os.Build;
import android.util.ArrayMap;
import android.util.ArraySet;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils3
{
    /**
     * Callback for forEach over a set; returning true stops the walk.
     */
    public interface ValueFinder<V>
    {
        boolean findObject(V obj);
    }

    /**
     * Callback for forEach over a map, given each key and value; returning true stops the walk.
     */
    public interface EntryFinder<K, V>
    {
        boolean findObject(K key, V value);
    }

    public static boolean isEmpty(byte[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(byte[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(char[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(char[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(short[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(short[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(int[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(int[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(long[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(long[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(float[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(float[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(double[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(double[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(boolean[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(boolean[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(Object[] arr) {
        return arr == null || arr.length == 0;
    }

    public static int size(Object[] arr) {
        return arr == null ? 0 : arr.length;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static int size(Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static int size(Map map) {
        return map == null ? 0 : map.size();
    }

    public static <K, V> Map<K, V> newMap() {
        return newMap(0);
    }

    public static <T> Set<T> newSet() {
        return newSet(0);
    }

    /**
     * From API 23 (M) the compact ArrayMap is used, otherwise HashMap; both start with the given
     * capacity, and the capacity of 0 passed by newMap() is allowed.
     */
    public static <K, V> Map<K, V> newMap(int capacity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new ArrayMap(capacity);
        } else {
            return new HashMap(capacity);
        }
    }

    public static <T> Set<T> newSet(int capacity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new ArraySet(capacity);
        } else {
            return new HashSet(capacity);
        }
    }

    /**
     * A null or empty map makes no calls to finder; otherwise entries are visited in the map's
     * iteration order until finder returns true.
     */
    public static <K, V> void forEach(Map<K, V> map, CollectionUtils3.EntryFinder<K, V> finder) {
        if (map != null) {
            int size = map.size();
            if (size > 0) {
                Iterator iterator = map.entrySet().iterator();

                while(iterator.hasNext()) {
                    java.util.Map.Entry<K, V> entry = (java.util.Map.Entry)iterator.next();
                    if (finder.findObject(entry.getKey(), entry.getValue())) {
                        break;
                    }
                }

            }
        }
    }

    /**
     * Uses the same early-stop rule as the map version; a null or empty set calls finder zero
     * times.
     */
    public static <V> void forEach(Set<V> set, CollectionUtils3.ValueFinder<V> finder) {
        if (set != null) {
            int size = set.size();
            if (size > 0) {
                Iterator iterator = set.iterator();

                while(iterator.hasNext()) {
                    V value = (V) iterator.next();
                    if (finder.findObject(value)) {
                        break;
                    }
                }

            }
        }
    }

    /**
     * Compares with ==, not equals, so an equal but distinct object gives -1; a null list also
     * gives -1 because size returns 0.
     */
    public static int indexOf(List list,  Object object) {
        int count = size(list);

        for(int i = 0; i < count; ++i) {
            if (list.get(i) == object) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Two nulls, or a null and an empty collection, count as equal because both sizes are 0.
     */
    public static boolean equal(Collection coll1,  Collection coll2) {
        if (coll1 == coll2) {
            return true;
        } else {
            int size = size(coll1);
            if (size != size(coll2)) {
                return false;
            } else if (size == 0) {
                return true;
            } else {
                // Checks only that each element of coll1 is contained in coll2, so repeat counts
                // are ignored. For example, [a, a, b] and [a, b, b] both have size 3 and every
                // element of the first is in the second, so the result is true.
                Iterator iterator = coll1.iterator();

                Object o;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    o = iterator.next();
                } while(coll2.contains(o));

                return false;
            }
        }
    }
}
