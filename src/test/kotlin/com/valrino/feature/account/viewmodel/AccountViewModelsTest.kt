/*
 * Drives the account view models (session, notification settings, username, favourite teams) on
 * real use cases over FakeUserApi, with storage in a temporary folder. Each test builds its view
 * model, waits through until for the first loaded state, then acts through the state's callbacks
 * or inputs. It checks the outcome both in the view model's state and in what the fake API
 * recorded. The category repository gets an inline remote for each test, so team loading can
 * either fail or answer with fixed teams.
 */
package com.valrino.feature.account.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.valrino.core.model.AppConfig
import com.valrino.data.category.model.request.GetMatchRequest
import com.valrino.data.category.model.request.GetTeamRequest
import com.valrino.data.category.model.response.CategoryResponse
import com.valrino.data.user.model.response.TeamResponse
import com.valrino.domain.category.usecase.LeagueTeamsUseCase
import com.valrino.domain.category.usecase.TeamCategoriesUseCase
import com.valrino.data.user.model.request.NoticeRequest
import com.valrino.domain.user.FakeUserApi
import com.valrino.domain.user.model.User
import com.valrino.domain.user.until
import com.valrino.domain.user.userRepository
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.user.usecase.GetProfileUseCase
import com.valrino.domain.user.usecase.GetUserDataUseCase
import com.valrino.domain.user.usecase.UserRepositoryHolder
import com.valrino.domain.user.usecase.UsernameValidator
import com.valrino.domain.user.usecase.invoke
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remote.CategoryRemoteType
import repository.CategoryRepository
import resources.AppContextHolder
import result.Result
import ui.ProfileEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountViewModelsTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Positional AppConfig shared by the view models; the base URL is loopback and the mobile flag
     * is false.
     */
    private val config = AppConfig("id", "b", "Valrino", "https://127.0.0.1/", false, 1, "", "", false, "android_tv", "2.5.2", "id")

    @Test
    fun theSessionTellsWhetherAUserIsStored() {
        val repository = userRepository(FakeUserApi(), dir.root)
        val signedOut = SessionViewModel(GetLoginStatusUseCase(repository))
        // The session is null until its first load ends, so the test waits for a Boolean before
        // asserting.
        until("the session") { signedOut.session.value != null }
        assertEquals(false, signedOut.session.value)

        // A second view model is built after the user is stored, so its own first load reads the
        // stored user.
        runBlocking { UserRepositoryHolder(repository)(User("jwt-1", "7", "sara", "0912")) }
        val signedIn = SessionViewModel(GetLoginStatusUseCase(repository))
        until("the session") { signedIn.session.value != null }
        assertEquals(true, signedIn.session.value)
    }

    @Test
    fun turningOnTheLastNoticeTurnsOnAllAndSendsAllNotices() {
        val api = FakeUserApi()
        val repository = userRepository(api, dir.root)
        val vm = ProfileViewModel(RuntimeEnvironment.getApplication(), config, repository, GetUserDataUseCase(repository))
        until("the settings") { vm.state.value.data != null }
        val loaded = vm.state.value.data!!
        // Initial switches come from the fake: all off, match start on, match result off, match
        // summary on.
        assertEquals(listOf(false, true, false, true), listOf(loaded.all, loaded.matchStart, loaded.matchResult, loaded.matchSummary).map { it.checked })

        // Match result is the only single notice still off, so turning it on leaves every notice
        // on, and the all switch follows.
        loaded.matchResult.onToggle(true)
        until("the notice") { api.notices.isNotEmpty() }

        assertEquals(true, vm.state.value.data!!.all.checked)
        // Exactly one request goes out, and it equals a NoticeRequest with its default values.
        assertEquals(listOf(NoticeRequest()), api.notices)
        // The confirmation arrives as a one-shot event on the events channel, read here without
        // suspending.
        assertEquals(ProfileEvent.ShowMessage("Notification settings saved"), vm.events.tryReceive().getOrNull())
    }

    @Test
    fun aValidUserNameIsSentAndAnInvalidOneGetsTheValidatorsMessage() {
        val api = FakeUserApi()
        val repository = userRepository(api, dir.root)
        runBlocking { UserRepositoryHolder(repository)(User("jwt-1", "7", "sara", "09120000000")) }
        val app = RuntimeEnvironment.getApplication()
        val vm = UserNameViewModel(app, UsernameValidator(AppContextHolder(app.resources), repository), config,
            UserRepositoryHolder(repository), GetProfileUseCase(repository), GetUserDataUseCase(repository))
        until("the profile") { vm.state.value.data != null }
        assertEquals("sara", vm.state.value.data!!.userName.value)

        // "bad name" holds a space, so the validator rejects it and nothing reaches the API.
        vm.nameInput.value = "bad name"
        until("the check") { vm.state.value.data!!.userName.isError }
        assertEquals("The user name may only hold letters, digits and _", vm.state.value.data!!.userName.message)
        assertEquals(emptyList<String>(), api.usernames)

        // A valid name is sent once, and the field then shows "saved" with neither error nor
        // validation in progress.
        vm.nameInput.value = "sara_2"
        until("the change") { vm.state.value.data!!.userName.message == "saved" }
        assertEquals(listOf("sara_2"), api.usernames)
        assertEquals(false, vm.state.value.data!!.userName.isError || vm.state.value.data!!.isValidating)
    }

    @Test
    fun withNoSportsTheFollowedTeamsShowAndNoLeaguesLoad() {
        // An empty sport list means there are no leagues, so no team fetch should ever run.
        val api = FakeUserApi(followed = listOf(TeamResponse("11", "team-a", "A", null, null, "a.png")), sports = emptyList())
        val repository = userRepository(api, dir.root)
        // Both remote calls throw, so any attempt to load teams or matches would surface in the
        // recorded crashes.
        val categories = CategoryRepository(object : CategoryRemoteType {
            override suspend fun fetchTeams(site: Boolean, request: GetTeamRequest) = throw UnsupportedOperationException()

            override suspend fun fetchMatches(request: GetMatchRequest) = throw UnsupportedOperationException()
        })
        // A failure in the view model's scope reaches the main thread's handler: on a device, the app stops.
        val crashes = mutableListOf<Throwable>()
        // The main thread's handler is saved here and restored below, so the recording handler
        // does not outlive this test.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val vm = FavoriteTeamsViewModel(RuntimeEnvironment.getApplication(), config, SavedStateHandle(),
            TeamCategoriesUseCase(config, categories), LeagueTeamsUseCase(config, categories), repository, GetUserDataUseCase(repository))
        until("the followed teams") { vm.state.value.data != null }
        // A condition that holds at once, checked after the data arrives while the recording
        // handler is still installed.
        until("the main looper") { true }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(listOf("11"), vm.state.value.data!!.followed.map { it.id })
    }

    @Test
    fun loadedTeamsMarkTheFollowedOnesAndTogglingFollowsOrUnfollows() {
        val api = FakeUserApi(followed = listOf(TeamResponse("11", "team-a", "A", null, null, "a.png")))
        val repository = userRepository(api, dir.root)
        val categories = CategoryRepository(object : CategoryRemoteType {
            override suspend fun fetchTeams(site: Boolean, request: GetTeamRequest) =
                Result.Success(listOf("11", "12").map { CategoryResponse(it, "${request.type}-$it", "Name $it", null, null, "pic-$it", "h") })

            override suspend fun fetchMatches(request: GetMatchRequest) = throw UnsupportedOperationException()
        })
        val vm = FavoriteTeamsViewModel(RuntimeEnvironment.getApplication(), config, SavedStateHandle(),
            TeamCategoriesUseCase(config, categories), LeagueTeamsUseCase(config, categories), repository, GetUserDataUseCase(repository))
        until("the leagues") { vm.state.value.data?.leagues?.isNotEmpty() == true }

        vm.loadTeams(vm.state.value.data!!.leagues[0])
        until("the teams") { vm.state.value.data!!.teams.isNotEmpty() }
        // Team 11 comes back selected because it is already among the followed teams.
        assertEquals(listOf("11" to true, "12" to false), vm.state.value.data!!.teams.map { it.id to it.selected })

        vm.toggleTeam(vm.state.value.data!!.teams[1])
        until("the follow") { vm.state.value.data!!.followed.size == 2 }
        vm.toggleTeam(vm.state.value.data!!.teams[0])
        until("the unfollow") { vm.state.value.data!!.followed.size == 1 }
        assertEquals(listOf("11" to false, "12" to true), vm.state.value.data!!.teams.map { it.id to it.selected })
        // The API saw a follow of 12 and then an unfollow of 11, in the order of the toggles.
        assertEquals(listOf("12" to true, "11" to false), api.follows)
    }
}
