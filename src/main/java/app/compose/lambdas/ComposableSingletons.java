/*
 * Creates ten shared ComposableLambdaImpl objects once, when the class initializes, each pairing a
 * fixed int with false and a ScreenLambda or ButtonContent instance, so every use reads the same
 * instances.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl LAMBDA_0;
    public static final ComposableLambdaImpl LAMBDA_1;
    public static final ComposableLambdaImpl LAMBDA_2;
    public static final ComposableLambdaImpl LAMBDA_3;
    public static final ComposableLambdaImpl LAMBDA_4;
    public static final ComposableLambdaImpl LAMBDA_5;
    public static final ComposableLambdaImpl LAMBDA_6;
    public static final ComposableLambdaImpl LAMBDA_7;
    public static final ComposableLambdaImpl LAMBDA_8;
    public static final ComposableLambdaImpl LAMBDA_9;

    static {

        // Field numbers do not track screen numbers: LAMBDA_1 to LAMBDA_5 wrap SCREEN_2 to
        // SCREEN_6, and SCREEN_1 is wrapped last, by LAMBDA_9.
        LAMBDA_0 = new ComposableLambdaImpl(779179153, false, ScreenLambda.SCREEN_0);
        LAMBDA_1 = new ComposableLambdaImpl(1997458770, false, ScreenLambda.SCREEN_2);
        LAMBDA_2 = new ComposableLambdaImpl(115852346, false, ScreenLambda.SCREEN_3);
        LAMBDA_3 = new ComposableLambdaImpl(-1643507525, false, ScreenLambda.SCREEN_4);
        LAMBDA_4 = new ComposableLambdaImpl(-996835178, false, ScreenLambda.SCREEN_5);
        LAMBDA_5 = new ComposableLambdaImpl(556252183, false, ScreenLambda.SCREEN_6);

        // LAMBDA_6 to LAMBDA_8 are the only fields that wrap ButtonContent values.
        LAMBDA_6 = new ComposableLambdaImpl(42641497, false, ButtonContent.FILLED_TONAL);
        LAMBDA_7 = new ComposableLambdaImpl(1581619141, false, ButtonContent.TEXT);
        LAMBDA_8 = new ComposableLambdaImpl(488983939, false, ButtonContent.EXIT);
        LAMBDA_9 = new ComposableLambdaImpl(-144631970, false, ScreenLambda.SCREEN_1);

    }


}
