package app.compose.lambdas

import androidx.compose.runtime.MutableState

class TextChangeHandler(
    val isValid: MutableState<Boolean>,
    val errorText: MutableState<String>,
    val textState: MutableState<String>,
    val kind: Int
) : Function1<String, Unit>{
    /**
     * Both kinds act alike: non-blank input resets isValid to false and clears errorText; text is
     * stored either way.
     */
    override fun invoke(value: String){
        if(0 == kind){
            if (value.isNotBlank()) {
                isValid.value = false
                errorText.value = ""
            }

            textState.value = value
        }
        else{
            if (value.isNotBlank()) {
                isValid.value = false
                errorText.value = ""
            }

            textState.value = value
        }

    }
}
