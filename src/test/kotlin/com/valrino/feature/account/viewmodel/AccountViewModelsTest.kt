package com.valrino.feature.account.viewmodel

import com.valrino.core.model.AppConfig
import com.valrino.data.user.model.request.NoticeRequest
import com.valrino.domain.user.FakeUserApi
import com.valrino.domain.user.model.User
import com.valrino.domain.user.until
import com.valrino.domain.user.userRepository
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.user.usecase.GetUserDataUseCase
import com.valrino.domain.user.usecase.UserRepositoryHolder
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
import ui.ProfileEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountViewModelsTest {
    @get:Rule
    val dir = TemporaryFolder()

    private val config = AppConfig("id", "b", "Valrino", "https://127.0.0.1/", false, 1, "", "", false, "android_tv", "2.5.2", "id")

    @Test
    fun theSessionTellsWhetherAUserIsStored() {
        val repository = userRepository(FakeUserApi(), dir.root)
        val signedOut = SessionViewModel(GetLoginStatusUseCase(repository))
        until("the session") { signedOut.session.value != null }
        assertEquals(false, signedOut.session.value)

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
        assertEquals(listOf(false, true, false, true), listOf(loaded.all, loaded.matchStart, loaded.matchResult, loaded.matchSummary).map { it.checked })

        loaded.matchResult.onToggle(true)
        until("the notice") { api.notices.isNotEmpty() }

        assertEquals(true, vm.state.value.data!!.all.checked)
        assertEquals(listOf(NoticeRequest()), api.notices)
        assertEquals(ProfileEvent.ShowMessage("Notification settings saved"), vm.events.tryReceive().getOrNull())
    }
}
