/*
 * Drives the category use cases and view models through a CategoryRepository over an in-memory
 * CategoryRemoteType. fetchTeams records each request in asked and always answers with two
 * categories, one with a large picture and one without. fetchMatches fails with 404 on empty tags
 * and otherwise answers one match row, adding sport, team and league tags unless the tags are
 * exactly untagged. The tests check how requests are shaped at each level and how titles and
 * images come from the returned tags.
 */
package com.valrino.domain.category

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norbevex.common.model.State
import com.valrino.core.model.AppConfig
import com.valrino.core.model.Match
import com.valrino.core.model.Type
import com.valrino.data.category.model.request.GetMatchRequest
import com.valrino.data.category.model.request.GetTeamRequest
import com.valrino.data.category.model.response.CategoryResponse
import com.valrino.domain.category.model.MatchResponse
import com.valrino.domain.category.usecase.LeagueTeamsUseCase
import com.valrino.domain.category.usecase.MatchCategoryUseCase
import com.valrino.domain.category.usecase.SportCategoriesUseCase
import com.valrino.domain.category.usecase.TeamCategoriesUseCase
import com.valrino.feature.category.viewmodel.CategoryViewModel
import com.valrino.feature.category.viewmodel.MatchViewModel
import errors.AppError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remote.CategoryRemoteType
import repository.CategoryRepository
import resources.AppContextHolder
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryChainTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tv = AppConfig("id", "store", "Valrino", "https://x/", false, 1, "", "", false, "tv", "1", "id")
    /**
     * Shared by all calls within one test, so its order is the order of the fetchTeams calls.
     */
    private val asked = mutableListOf<GetTeamRequest>()
    /**
     * large is nullable so that category 2, built with null, can show the picture fallback.
     */
    private fun category(id: String, large: String?) = CategoryResponse(id, "tag-$id", "Name $id", large, "medium-$id", "pic-$id", "h")
    private fun tag(type: String, name: String) =
        MatchResponse.TagDetail("1", type, "0", name, "1", name, "1", "", "pic-$name", "", false)

    private val repository = CategoryRepository(object : CategoryRemoteType {
        override suspend fun fetchTeams(site: Boolean, request: GetTeamRequest): Result<List<CategoryResponse>> {
            asked += request
            return Result.Success(listOf(category("1", "large-1"), category("2", null)))
        }

        override suspend fun fetchMatches(request: GetMatchRequest): Result<MatchResponse> =
            if (request.tags.isEmpty()) Result.Failure(AppError(404, "no tags"))
            else Result.Success(
                MatchResponse(
                    listOf(Match(Type.Match, "Today", listOf(Match.MatchDetail("7", "u7", "A - B", "A", "B", null, null, null, "R", "L", "t7")))),
                    if (request.tags == listOf("untagged")) emptyList()
                    else listOf(tag("sport", "Football"), tag("team", "Esteghlal"), tag("league", "Pro League")),
                )
            )
    })

    @Test
    fun sportsThenLeaguesThenTeamsThenMatches() = runBlocking {
        // State is read right after construction, so the sports load must already have finished.
        // Sport 2 has no large picture and falls back to pic-2.
        val sports = CategoryViewModel(app, SportCategoriesUseCase(tv, repository)).state.value.data!!.items
        assertEquals(listOf("1" to "large-1", "2" to "pic-2"), sports.map { it.id to it.picture })
        assertEquals("tag-1", sports[0].tags)

        val leagues = (LeagueTeamsUseCase(tv, repository).fetchLeagueTeams(false, "All football", listOf("football")) as Result.Success).data
        // An "All" entry with an empty id comes before the two categories, and it carries the
        // given name and tags.
        assertEquals(listOf("", "1", "2"), leagues.map { it.id })
        assertEquals("All football" to "football", leagues[0].name to leagues[0].tags)
        (TeamCategoriesUseCase(tv, repository).fetchTeamCategories(false, "All", listOf("football", "pro")) as Result.Success).data
        // The sport fetch sends no tags, the league fetch sends the chosen sport, and the team
        // fetch sends every tag passed in, each with its own type.
        assertEquals(listOf("sport" to null, "league" to listOf("football"), "team" to listOf("football", "pro")), asked.map { it.type to it.tags })

        val matches = (MatchCategoryUseCase(AppContextHolder(app.resources), repository).fetchMatchCategory(listOf("esteghlal")) as Result.Success).data
        // The title and image come from the team tag Esteghlal, not from the sport or league tag.
        assertEquals("Esteghlal" to "pic-Esteghlal", matches.title to matches.image)
        assertEquals(listOf("A - B"), matches.items.single().items.map { it.title })
    }

    @Test
    fun matchScreenReadsItsTagsFromTheRouteAndShowsAnError() {
        val useCase = MatchCategoryUseCase(AppContextHolder(app.resources), repository)
        // An empty tags array in the saved state reaches fetchMatches as empty tags, so the view
        // model holds the 404 error.
        val failed = MatchViewModel(useCase, SavedStateHandle(mapOf("tags" to arrayOf<String>())), app).matchState.value
        assertEquals(AppError(404, "no tags"), (failed as State.Error).error)
        val shown = MatchViewModel(useCase, SavedStateHandle(mapOf("tags" to arrayOf("esteghlal"))), app).matchState.value
        assertEquals("Esteghlal", shown.data!!.title)
        // The answer has no tags and so no team tag, and the title falls back to an empty string.
        val untitled = MatchViewModel(useCase, SavedStateHandle(mapOf("tags" to arrayOf("untagged"))), app).matchState.value
        assertEquals("", untitled.data!!.title)
    }
}
