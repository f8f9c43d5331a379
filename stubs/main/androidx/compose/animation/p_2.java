// Stand-in for androidx.compose.animation.AnimatedContentScope under its shrunk name p_2.
package androidx.compose.animation;

public interface p_2 extends AnimatedContentScope {
}
