/*
 * Null-tolerant helpers for arrays, collections and maps. Each isEmpty treats null like an empty
 * container, and each length returns 0 for null; indexOf and sameContents build on length, so they
 * accept null too. newMap and newSet pick Android's ArrayMap and ArraySet from API 23 up and
 * HashMap and HashSet below it. forEachEntry and forEachElement walk a map or set until their
 * predicate returns true.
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

/**
 * 集合工具类 ：解决容器集合类判空、取长度等的统一处理
 */
public class CollectionUtils2 {

    /**
     * 判空数组
     */
    public static boolean isEmpty(final byte[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final byte[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final char[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final char[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final short[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final short[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final int[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final int[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final long[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final long[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final float[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final float[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final double[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final double[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final boolean[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final boolean[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空数组
     */
    public static boolean isEmpty(final Object[] array) {
        return (array == null) || (array.length == 0);
    }

    /**
     * 获取数组长度
     */
    public static int length(final Object[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 判空集合
     */
    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 获取集合长度
     */
    public static int length(final Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * 判空映射表
     */
    public static boolean isEmpty(final Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * 获取映射表长度
     */
    public static int length(final Map map) {
        return map == null ? 0 : map.size();
    }

    /**
     * 创建HashMap/ArrayMap
     * @return 新的Map
     */
    public static <K, V> Map<K, V> newMap() {
        // Starts with capacity 0, so the map grows as entries are added.
        return newMap(0);
    }

    /**
     * Callback for forEachElement; returning true ends the walk early.
     */
    public interface ElementPredicate<V> {

        /**
         *  找值的判定值。
         *
         * @param v 判定当前值
         * @return true：停止找值；false：继续找值。
         */
        boolean findObject(V v);
    }

    /**
     * Callback for forEachEntry, with the same stop rule; the key and value are passed separately.
     */
    public interface EntryPredicate<K, V> {

        /**
         *  找值的判定值。
         *
         * @param k 判定当前的key值
         * @param v 判定当前的value值
         * @return true：停止找值；false：继续找值。
         */
        boolean findObject(K k, V v);
    }

    /**
     * 创建HashSet/ArraySet
     */
    public static <T> Set<T> newSet() {
        return newSet(0);
    }

    /**
     * 创建HashMap/ArrayMap的快捷创建工具类
     * @param initialCapacity 容量
     */
    public static <K, V> Map<K, V> newMap(int initialCapacity) {
        // ArrayMap keeps its entries in compact arrays rather than hash buckets, trading lookup
        // speed on large maps for lower memory use. The capacity is passed through unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            return new ArrayMap<>(initialCapacity);
        }
        return new HashMap<>(initialCapacity);
    }

    /**
     * 创建HashSet/ArraySet的快捷创建工具类
     * @param initialCapacity 容量
     */
    public static <T> Set<T> newSet(int initialCapacity) {
        if (Build.VERSION.SDK_INT >= 23) {
            return new ArraySet<>(initialCapacity);
        }
        return new HashSet<>(initialCapacity);
    }

    /**
     * 遍历Map
     * @param map
     *            Map对象
     */
    public static <K,V> void forEachEntry(Map<K, V> map, EntryPredicate<K, V> entryPredicate) {
        // A null or empty map means the predicate is called zero times.
        if (null != map && map.size() > 0) {
            final Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry<K, V> entry = iterator.next();
                // Returning true breaks out of the loop, so later entries are never visited.
                // Entries arrive in the map's own iteration order.
                if (entryPredicate.findObject(entry.getKey(), entry.getValue())) {
                    break;
                }
            }
        }
    }

    /**
     * 遍历Set
     * @param set
     *            Set对象
     */
    public static <V> void forEachElement(Set<V> set, ElementPredicate<V> predicate) {
        // Follows the same rules as forEachEntry: nothing is called for a null or empty set.
        if (null != set && set.size() > 0) {
            Iterator<V> it = set.iterator();
            while (it.hasNext()) {
                V v = it.next();
                if (predicate.findObject(v)) {
                    break;
                }
            }
        }
    }

    /**
     * Matches by reference rather than equals, so two distinct but equal String objects do not
     * match. A null list gives length 0, the loop never runs, and the result is -1.
     */
    public static int indexOf(final List list, final Object object) {
        final int size = length(list);
        for (int index = 0; index < size; index++) {
            if (list.get(index) == object) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Chosen over the Collection overload for List arguments, and behaves the same way.
     */
    public static boolean isEmpty(final List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean sameContents(Collection collection1, Collection collection2) {
        // Identity also covers the case where both arguments are null.
        if (collection1 == collection2) {
            return true;
        }
        final int size1 = length(collection1);
        final int size2 = length(collection2);
        if (size1 != size2) {
            return false;
        }
        // A null collection and an empty collection count as the same, since both lengths are 0.
        if (size1 == 0) {
            return true; // both must be empty
        }
        // Only checks that each element of the first collection is contained in the second, so
        // duplicate counts are not compared. For example, [a, a, b] and [a, b, b] have equal sizes
        // and both pass.
        for (Object object : collection1) {
            if (!collection2.contains(object)) {
                return false;
            }
        }
        return true;
    }
}
