/*
 * Serves two roles: a composable slot and a no-argument back action. The seven static instances
 * have no back action and are used through invoke(composer, changed), which skips when the changed
 * bits and the composer allow it and otherwise calls L5.b with a string chosen by index. Indexes 0
 * and 2 to 6 take that string from UiHelpers.stringResource, and index 1 passes a literal Chinese
 * string. invoke() only forwards to back, so it works only on instances made with the two-argument
 * constructor.
 */
package app.compose.lambdas;

import androidx.compose.material3.L5;
import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2<Object, Object, Object>, Function0<Object> {
    /**
     * Shared across compositions; ComposableSingletons wraps each of them in a
     * ComposableLambdaImpl.
     */
    public static final ScreenLambda SCREEN_0 = new ScreenLambda(0);
    public static final ScreenLambda SCREEN_1 = new ScreenLambda(1);
    public static final ScreenLambda SCREEN_2 = new ScreenLambda(2);
    public static final ScreenLambda SCREEN_3 = new ScreenLambda(3);
    public static final ScreenLambda SCREEN_4 = new ScreenLambda(4);
    public static final ScreenLambda SCREEN_5 = new ScreenLambda(5);
    public static final ScreenLambda SCREEN_6 = new ScreenLambda(6);
    /**
     * Read only by the composable invoke; 6 and any other value outside 0 to 5 take the default
     * branch.
     */
    public final int index;
    /**
     * The navigation graph's back action of one route; index tells the routes apart.
     */
    public final Function0<?> back;

    /**
     * back stays null here, so these instances serve only as composable slots.
     */
    public ScreenLambda(int index) {
        this.index = index;
        this.back = null;
    }

    /**
     * index is stored as well, but the back-action form never reads it.
     */
    public ScreenLambda(Function0<?> back, int index) {
        this.index = index;
        this.back = back;
    }

    /**
     * As a back action: goes back.
     */
    @Override
    public final Object invoke() {
        return this.back.invoke();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unlike the other wrappers in this package, this one reads changedArg, as a Number,
        // instead of discarding it.
        switch (this.index) {
            case 0: {
                // Skip to the group end when nothing changed and the composer may skip.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the first argument varies between cases; every branch passes the same
                    // nulls, zeros and 131070 to L5.b.
                    L5.b(UiHelpers.stringResource(composer, 2131558427), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                // Example: changed 6 gives 6 & 3 = 2, so with skipping true the call is skipped;
                // changed 1 gives 1, so L5.b runs even while skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Case 1 is the only one passing 6 rather than 0 as the int after the
                    // composer, and the only one without a stringResource lookup.
                    L5.b("隐私政策声明", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    L5.b(UiHelpers.stringResource(composer, 2131558630), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    L5.b(UiHelpers.stringResource(composer, 2131558737), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    L5.b(UiHelpers.stringResource(composer, 2131558631), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    L5.b(UiHelpers.stringResource(composer, 2131558702), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    L5.b(UiHelpers.stringResource(composer, 2131558762), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Returns Unit whether L5.b ran or the group was skipped.
        return Unit.INSTANCE;
    }
}
