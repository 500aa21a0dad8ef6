package mapper

import com.valrino.core.model.TopItem
import com.valrino.core.model.TopRowItem
import com.valrino.data.home.model.response.HomeResponse
import kotlinx.collections.immutable.toImmutableList

/** A titled row of the home's top games or teams; each item's tags are its link. */
fun toTopRowItem(title: String, tops: List<HomeResponse.Tops>): TopRowItem =
    TopRowItem(title, tops.map { TopItem(name = it.name, tags = it.link, image = it.image) }.toImmutableList())
