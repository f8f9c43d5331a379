/*
 * Holds five shared composable lambdas, each built once in the static initializer. Each wraps a
 * lambda from TransactionLambdas or TransactionLabelContent with a fixed integer key and false as
 * the second argument. Other classes such as CouponConfirmContent read these fields, and class
 * loading runs the initializer before any of those reads.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

public abstract class TransactionComposables {
    public static final androidx.compose.runtime.internal.d_2 firstContent;
    public static final androidx.compose.runtime.internal.d_2 secondContent;
    public static final androidx.compose.runtime.internal.d_2 thirdContent;
    public static final androidx.compose.runtime.internal.d_2 fourthContent;
    public static final androidx.compose.runtime.internal.d_2 fifthContent;

    static {
        firstContent = new androidx.compose.runtime.internal.d_2(1490939321, false, TransactionLambdas.itemRowLambda);
        secondContent = new androidx.compose.runtime.internal.d_2(1419764828, false, TransactionLabelContent.primaryLabel);
        thirdContent = new androidx.compose.runtime.internal.d_2(1670060883, false, TransactionLabelContent.secondaryLabel);
        fourthContent = new androidx.compose.runtime.internal.d_2(1979205879, false, TransactionLambdas.firstButtonLambda);
        fifthContent = new androidx.compose.runtime.internal.d_2(665375993, false, TransactionLambdas.secondButtonLambda);
    }
}
