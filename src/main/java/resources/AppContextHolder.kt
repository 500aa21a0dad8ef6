package resources

import android.content.res.Resources
import com.valrino.core.model.Match
import com.valrino.core.model.extension.toMatchDetailsTitle

/** The app's strings, for the use cases that build display text from the backend's data. */
class AppContextHolder(private val resources: Resources) {
    /**
     * Formats the string [id] with [args]; an unknown [id] throws Resources.NotFoundException.
     */
    fun getString(id: Int, vararg args: Any?): String = resources.getString(id, *args)

    /** The title of a match row item: its result line, or the match's own title. */
    fun getString(detail: Match.MatchDetail): String = detail.toMatchDetailsTitle(this)
}
