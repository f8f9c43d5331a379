package app.compose.lambdas

import androidx.compose.runtime.MutableState

class TextChangeHandler(
    val isError: MutableState<Boolean>,
    val errorText: MutableState<String>,
    val textState: MutableState<String>,
    val kind: Int
) : Function1<String, Unit>{
    /**
     * Both kinds act alike: non-blank input resets isError to false and clears errorText; text is
     * stored either way.
     */
    override fun invoke(value: String){
        if(0 == kind){
            if (value.isNotBlank()) {
                isError.value = false
                errorText.value = ""
            }

            textState.value = value
        }
        else{
            if (value.isNotBlank()) {
                isError.value = false
                errorText.value = ""
            }

            textState.value = value
        }

    }
}
