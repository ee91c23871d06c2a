package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 条目偏移读取器类
 *
 * 从 SectionHeaderBase 派生
 */
public class EntryOffsetReader extends ElfParser.SectionHeaderBase {

    /**
     * 构造器
     * @param elfReader ELF 阅读器
     * @param elfInfo ELF 头信息
     * @param idx 索引
     * @throws IOException IO 异常
     */
    public EntryOffsetReader(final ElfReader elfReader, final ElfParser.ElfHeaderBase elfInfo, final int idx) throws IOException {
        final ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(elfInfo.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Reads at byte 44 of entry idx. For example, tableOffset 1000, entrySize 64 and idx 2
        // give 1172.
        this.value = elfReader.readValue(buf, elfInfo.tableOffset + idx * elfInfo.entrySize + 44L);
    }
}
