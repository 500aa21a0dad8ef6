package player

/** Settings of a new player: the step of the seek back/forward keys. */
data class PlayerOptions(val seekIncrementMs: Long = 15_000L)
