/*
 * Strips trailing characters that belong to a given set, using containsChar's linear scan to test
 * membership.
 */
package unnamed;

public class StringUtils {

    /**
     * 将字符串末尾的指定的char去除掉
     * @param str 字符串
     * @param chars 字符
     */
    public static String trimTrailing(String str, final char[] chars){
        // Scans from the end; for example, "ab;;" with {';'} gives "ab", and an empty string or
        // one made only of those characters gives "".
        for (int i=str.length()-1; i >= 0; --i){
            if (!containsChar(str.charAt(i), chars)){
                return str.substring(0, i+1);
            }
        }
        return "";
    }

    public static boolean containsChar(char ch, final char[] array){
        for (char c : array){
            if (ch == c){
                return true;
            }
        }
        return false;
    }
}
