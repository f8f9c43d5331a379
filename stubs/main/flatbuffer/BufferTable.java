// Stand-in for androidx.emoji2.text.flatbuffer.Table under the invented name flatbuffer.BufferTable: offset = __offset,
// buffer = bb, position = bb_pos (all protected in the real class). Plain.
package flatbuffer;

public class BufferTable {
    public Object buffer;
    public int position;

    /**
     * Throws; Table.__offset reads the vtable.
     */
    public int offset(int vtableOffset) {
        throw new UnsupportedOperationException("stand-in");
    }
}
