/*
 * Fills the fields of one table entry from the input at that entry's position, using the header's
 * table offset, entry size and byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Reads one table entry located through the header; fields are 4-byte words.
public class TableEntryReader extends ElfStructs.SymbolTableBase {
    public TableEntryReader(
            ElfReader input, ElfStructs.ElfHeaderBase header, long index)
            throws IOException {
        ByteBuffer intBuf = ByteBuffer.allocate(4);
        intBuf.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry i starts at tableOffset + i * entrySize; for example, offset 1000, size 40 and
        // index 3 give 1120, so size is read at 1140.
        long entryOffset = header.tableOffset + index * header.entrySize;
        nameIndex = input.readWord(intBuf, entryOffset);
        type = input.readWord(intBuf, entryOffset + 4);
        flags = input.readWord(intBuf, entryOffset + 8);
        size = input.readWord(intBuf, entryOffset + 20);
    }
}
