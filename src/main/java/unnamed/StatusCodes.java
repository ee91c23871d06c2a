/*
 * Named integer status codes: 0 for success, -1 for failure, and a set of numeric codes, six of
 * them named with a LOGIN prefix.
 */
package unnamed;

public class StatusCodes {
    public static final int SUCCESS_CODE_0 = 0;
    public static final int FAIL_CODE_1 = -1;
    public static final int CODE_10050 = 10050;
    public static final int CODE_50000 = 50000;
    public static final int CODE_1000 = 1000;
    public static final int LOGIN_CODE_10001 = 10001;
    public static final int LOGIN_CODE_10002 = 10002;
    public static final int LOGIN_CODE_10004 = 10004;
    public static final int LOGIN_CODE_10005 = 10005;
    public static final int LOGIN_CODE_10013 = 10013;
    public static final int LOGIN_CODE_11111 = 11111;
}
