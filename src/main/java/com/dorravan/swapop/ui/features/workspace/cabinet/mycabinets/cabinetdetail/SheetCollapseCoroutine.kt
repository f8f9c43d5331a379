package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.T3

/**
 * A two-step state machine around sheetState.c. Label 0 starts the call and label 1 resumes after
 * it suspended.
 */
internal class SheetCollapseCoroutine(
    val sheetState: T3,
    completion: kotlin.coroutines.f_2<*>?,
) : m2.i_2(2, completion as kotlin.coroutines.f_2<Any?>?), t2.e_2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.f_2<*>): kotlin.coroutines.f_2<j2.y_2> {
        return SheetCollapseCoroutine(sheetState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance, so label never carries over between runs.
        return (create(p1 as kotlinx.coroutines.y_2, p2 as kotlin.coroutines.f_2<*>) as SheetCollapseCoroutine)
            .invokeSuspend(j2.y_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val intrinsicResult = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            e1.o_2.l(result)
        } else {
            e1.o_2.l(result)
            // Set before calling c, so a resume after suspension takes the label-1 branch and does
            // not call c again.
            this.label = 1
            if (sheetState.c(this) === intrinsicResult) {
                return intrinsicResult
            }
        }
        return j2.y_2.a
    }
}
