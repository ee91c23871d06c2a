package unnamed;

public class FileSizeFormatter {

    /**
     * 格式化字节数，显示成可读的大小。
     *
     * @param size  需要格式化的字节数量
     *
     * @return  格式化后的输出字符串. 如果大小达到 GB 级别，会以 GB 为单位进行计量
     */
    public static String formatSize(long size) {
        // Integer division truncates throughout, with no rounding: 1536 bytes gives "1KB".
        final String ByteSuffix = "B";
        final String KByteSuffix = "KB";
        final String MByteSuffix = "MB";
        final String GByteSuffix = "GB";

        // 如果存储大小不足 1K
        if (size < 1024) {
            return String.valueOf(size) + ByteSuffix;
        }

        // 存储大小不足 1M
        long sizeInKB = size / 1024;   // KB
        if (sizeInKB < 1024) {
            return String.valueOf(sizeInKB) + KByteSuffix;
        }

        // 存储大小不足 1G
        long sizeInMB = sizeInKB / 1024;    // MB
        if (sizeInMB < 1024) {
            // 取 hundredths (1/100) 精度
            long sizeInMBFractional = sizeInKB * 100 / 1024;   // 保留2位小数计算
            return String.valueOf(sizeInMBFractional / 100) + "." + (sizeInMBFractional % 100 < 10 ? "0" : "") + String.valueOf(sizeInMBFractional % 100) + MByteSuffix;
        }

        // 存储大小达到 1G
        long sizeInGB = sizeInMB  * 100 / 1024;    // GB * 100
        // 取 hundredths (1/100) 精度
        long sizeInGBFractional = sizeInGB;
        return String.valueOf(sizeInGBFractional / 100) + "." + (sizeInGBFractional % 100 < 10 ? "0" : "") + String.valueOf(sizeInGBFractional % 100) + GByteSuffix;
    }
}
