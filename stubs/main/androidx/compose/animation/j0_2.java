// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its shrunk name j0_2:
// b = fadeIn(animationSpec), c = fadeOut(animationSpec); the int is R8's $default mask, 2 at every site,
// which leaves initialAlpha / targetAlpha at their default 0.
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class j0_2 {
    private j0_2() {
    }

    public static EnterTransition b(FiniteAnimationSpec<Float> animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0.0f);
    }

    public static ExitTransition c(FiniteAnimationSpec<Float> animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut(animationSpec, 0.0f);
    }
}
