// Stand-in for androidx.emoji2.text.MetadataRepo.Node (package-private; data = its TypefaceEmojiRasterizer) under the
// invented name emoji.EmojiMetadataHolder. Plain: the real members are package-private.
package emoji;

public class EmojiMetadataHolder {
    public Data data;

    /** The node's emoji data: getTable = its flatbuffer metadata item, getCodepointAt = the code point at an index. */
    public static class Data {
        /**
         * Both methods throw here, unlike the real rasterizer, which answers from its metadata.
         */
        public flatbuffer.BufferTable getTable() {
            throw new UnsupportedOperationException("stand-in");
        }

        public int getCodepointAt(int index) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
