// Stand-in for kotlinx.serialization.encoding.Encoder under the invented name common.Writer.
package common;

public interface Writer extends kotlinx.serialization.encoding.Encoder {
}
