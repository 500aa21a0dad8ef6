package app.navigation

// Forwards the clicked id with a flag; kind 1 passes false, every other kind true.
class ToggleClickHandler(
    val onToggle: (String, Boolean) -> Unit,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Unknown kinds behave like 0 and pass true. Only kind 1 passes false.
        when (kind) {
            0 -> {
                onToggle.invoke(id, true)
            }

            1 -> {
                onToggle.invoke(id, false)
            }

            else -> {
                onToggle.invoke(id, true)
            }
        }
    }
}
