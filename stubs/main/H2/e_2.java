// Stand-in for the annotation kotlinx.serialization.Serializable under its shrunk name H2.e_2 (an annotation cannot extend
// another, so plain).
package H2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface e_2 {
}
