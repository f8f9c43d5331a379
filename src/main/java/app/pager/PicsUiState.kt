/*
 * Holds the picture strings and the page index a pager opens on.
 */
package app.pager

data class PicsUiState(
    val pics: List<String>,
    val initialPage: Int,
) {

    override fun toString(): String {
        return "UiState(pics=$pics, initialPage=$initialPage)"
    }
}
