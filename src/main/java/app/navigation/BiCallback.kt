/*
 * Runs a two-argument callback whose index picks the action. Index 0 builds a PlayerDestination
 * from a String and a Boolean and hands it to the target callback. Index 1 returns the result of
 * U_2.n with the item's id and the target row's title. Any other index forwards the second
 * argument as a String to a CallbackReference, so the first argument is used only by index 0.
 */
package app.navigation

import androidx.datastore.preferences.protobuf.U_2
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.feature.player.model.PlayerDestination

class BiCallback(@JvmField val target: Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                val uuid = first as String
                val flag = second as Boolean
                val destination = PlayerDestination(uuid, flag)
                (target as PlayerDestinationCallback).invoke(destination)
                Unit
            }
            1 -> {
                val item = second as MatchItem
                U_2.n(item.id, (target as MatchRow).title)
            }
            else -> {
                val tags = second as String
                (target as CallbackReference).invoke(tags)
                Unit
            }
        }
    }
}
