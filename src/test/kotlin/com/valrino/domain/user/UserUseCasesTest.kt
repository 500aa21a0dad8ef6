/*
 * Checks the user use cases against a FakeUserApi-backed repository whose files live in a fresh
 * temporary folder for each test. The login test walks the code flow in order: fetch a code,
 * verify it until the fake confirms, store the user through UserRepositoryHolder, then read the
 * status, the jwt and the name before logging out. The profile test seeds a stored user first, so
 * it can show that the fetched profile replaces the details but keeps the token. The last test
 * runs the username pattern over accepted and rejected samples.
 */
package com.valrino.domain.user

import com.valrino.domain.user.model.Profile
import com.valrino.domain.user.usecase.GetCodeUseCase
import com.valrino.domain.user.usecase.GetJwtUseCase
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.user.usecase.GetProfileUseCase
import com.valrino.domain.user.usecase.LogoutUseCase
import com.valrino.domain.user.usecase.UserRepositoryHolder
import com.valrino.domain.user.usecase.UsernameValidator
import com.valrino.domain.user.usecase.VerifyCodeUseCase
import com.valrino.domain.user.usecase.invoke
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserUseCasesTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun loginByCodeKeepsTheConfirmedUserAndLogoutForgetsIt() = runBlocking {
        // With confirmAfter = 2, the first verifyCode answers with an empty jwt and the second
        // with the confirmed user, so the login path has to call it twice.
        val api = FakeUserApi(confirmAfter = 2)
        val repository = userRepository(api, dir.root)
        val loginStatus = GetLoginStatusUseCase(repository)
        assertFalse(loginStatus.getLoginStatus().isLogin!!)

        val code = (GetCodeUseCase(repository).getCode() as Result.Success).data
        assertEquals(listOf("4321", "https://login.example/tv", "Enter the code"), listOf(code.code, code.link, code.description))

        val verify = VerifyCodeUseCase(repository)
        assertEquals("", (verify.verifyCode(code.code) as Result.Success).data.jwt)
        val user = (verify.verifyCode(code.code) as Result.Success).data
        // Verification alone does not sign in: login status turns true only after the user is
        // handed to the holder's invoke.
        UserRepositoryHolder(repository)(user)

        assertTrue(loginStatus.getLoginStatus().isLogin!!)
        assertEquals("jwt-4321", GetJwtUseCase(repository).getJwt())
        assertEquals("sara", UserRepositoryHolder(repository)().first().username)

        LogoutUseCase(repository).clearUserData()
        assertFalse(loginStatus.getLoginStatus().isLogin!!)
        // After logout the jwt reads back as an empty string, not a failure.
        assertEquals("", GetJwtUseCase(repository).getJwt())
    }

    @Test
    fun profileTakesTheBigPictureAndStoresTheDetailsWithoutTouchingTheToken() = runBlocking {
        val repository = userRepository(FakeUserApi(), dir.root)
        // The stored user starts with name "old" and jwt-1, so the later reads show the profile
        // overwrote only the name and mobile.
        repository.dataStore.saveUser(com.valrino.data.user.model.UserDTO("jwt-1", "7", "old", "0"))

        val profile = (GetProfileUseCase(repository).getProfile() as Result.Success).data

        assertEquals(Profile(picture = "big.png", mobile = "09120000000", username = "sara"), profile)
        val stored = repository.getUser().first()
        assertEquals(listOf("jwt-1", "sara", "09120000000"), listOf(stored.jwt, stored.username, stored.mobileNumber))
    }

    @Test
    fun usernamesAreLettersAndDigitsWithInnerDotsOrUnderscores() {
        val rule = UsernameValidator.USERNAME_PATTERN
        listOf("sara_92", "s.ara", "12345").forEach { assertTrue(it, rule.matches(it)) }
        // Rejected in turn: a leading underscore, a trailing dot, a space, a hyphen and a single
        // character.
        listOf("_sara", "sara.", "sa ra", "sara-92", "x").forEach { assertFalse(it, rule.matches(it)) }
    }
}
