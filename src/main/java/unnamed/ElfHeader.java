/*
 * Reads the header fields of a file through the given reader when constructed, with the byte order
 * chosen by the endianness flag. It then passes the reader and itself to the section, symbol-table
 * and relocation objects it creates on request.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends ElfStructs.ElfHeaderBase {

    public final ElfReader reader;


    public ElfHeader(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // One 8-byte buffer is reused for every read, and its byte order is set once before the
        // first read.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // These offsets match the 64-bit ELF header layout, with half-word reads for the counts
        // and sizes and long reads for the two table offsets.
        this.type = reader.readHalf(buffer, 0x10L);
        this.phoff = reader.readLong(buffer, 0x20L);
        this.shoff = reader.readLong(buffer, 0x28L);
        this.phentsize = reader.readHalf(buffer, 0x36L);
        this.phnum = reader.readHalf(buffer, 0x38L);
        this.shentsize = reader.readHalf(buffer, 0x3AL);
        this.shnum = reader.readHalf(buffer, 0x3CL);
        this.shstrndx = reader.readHalf(buffer, 0x3EL);
    }

    @Override
    public ElfStructs.SectionHeaderBase getSectionHeader(int index) throws IOException {
        return new EntryOffsetReader(reader, this, index);
    }

    @Override
    public ElfStructs.SymbolTableBase getSegment(long index) throws IOException {
        return new SymbolTableImpl(reader, this, index);
    }
    @Override
    public ElfStructs.RelocationBase getDynamicEntries(long offset,int size) throws IOException {
        return new RelocationImpl(reader, this, offset,size);
    }
}
