// Stands in for the backend's login-by-code and user endpoints: part of BackendStandIn, answered from (and changing) its data file's users.
package backend

import backend.BackendStandIn.Answer
import backend.BackendStandIn.Data
import backend.BackendStandIn.Request
import backend.BackendStandIn.error
import backend.BackendStandIn.json

/**
 * Login by code: the TV asks for a code, a person confirms it on the phone (here: opens the code's "qrURL",
 * `login/confirm?code=CODE[&user=ID]`), and the TV's next poll of the code gets the user's jwt. With "auto_confirm_after"
 * in the data's "login", the code confirms itself (for "auto_confirm_user") on that poll. The user of the other calls
 * is the one whose "jwt" comes as `Authorization: Bearer <jwt>`; without one the answer is 401.
 */
internal object UserRoutes {
    val routes: List<Route> = listOf(
        Regex("user/authenticate/get_verify_code/ref_type/tv") to ::issueCode,
        Regex("user/authenticate/sync_account_verify/code/([^/]+)/ref_type/tv") to ::verifyCode,
        Regex("login/confirm") to ::confirm,
        Regex("user/user/information") to signedIn(::information),
        Regex("user/user/change_username") to signedIn(::changeUsername),
        Regex("sport/sport/set_user_noty") to signedIn(::setNotices),
        Regex("sport/sport/user_profile_data") to signedIn(::profileData),
        Regex("sport/sport/set_user_follow") to signedIn(::follow),
    )

    /** A code issued to a TV: how often it was polled, and the user who confirmed it. */
    class Login(var polls: Int = 0, var userId: Any? = null)

    private fun users(data: Data) = data.json.objs("users")

    /** The user of the request's Bearer token. */
    fun user(request: Request, data: Data): MutableMap<String, Any?>? {
        val token = request.headers["Authorization"]?.removePrefix("Bearer ") ?: return null
        return users(data).firstOrNull { it["jwt"] == token }
    }

    private fun signedIn(handler: (Request, Data, MutableMap<String, Any?>) -> Answer): (Request, Data) -> Answer = { request, data ->
        user(request, data)?.let { handler(request, data, it) } ?: error(401, "sign in first")
    }

    private fun attributes(value: Map<String, Any?>) = json(mapOf("data" to mapOf("attributes" to value)))

    private fun issueCode(request: Request, data: Data): Answer {
        val code = generateSequence { (100000..999999).random().toString() }.first { it !in data.logins }
        data.logins[code] = Login()
        val login = data.json.obj("login")
        return attributes(
            mapOf("text" to login["text"], "code" to code, "qrURL" to login.str("qr_url").replace("{base}", request.baseUrl).replace("{code}", code))
        )
    }

    /** A poll of the TV: the user's details and jwt once the code is confirmed, else an empty jwt. */
    private fun verifyCode(request: Request, data: Data): Answer {
        val login = data.logins[request.groups[0]] ?: return error(404, "no code ${request.groups[0]}")
        login.polls++
        val settings = data.json.obj("login")
        val autoAfter = settings["auto_confirm_after"] as Number?
        if (login.userId == null && autoAfter != null && login.polls >= autoAfter.toInt()) login.userId = settings["auto_confirm_user"]
        val user = users(data).firstOrNull { it["id"] == login.userId }
            ?: return attributes(listOf("id", "name", "email", "username", "display_name", "mobile_number").associateWith { null } + ("jwt" to ""))
        return attributes(
            mapOf(
                "id" to user.str("id").toInt(), "jwt" to user["jwt"], "name" to user["name"], "email" to user["email"],
                "username" to user["username"], "display_name" to user["display_name"], "mobile_number" to user["mobile"],
            )
        )
    }

    /** What the phone does: confirms `code` for `user` (an id; the data's first user when not given). */
    private fun confirm(request: Request, data: Data): Answer {
        val code = request.query["code"].orEmpty()
        val login = data.logins[code] ?: return error(404, "no code $code")
        val user = users(data).firstOrNull { it["id"] == (request.query["user"] ?: users(data).first()["id"]) }
            ?: return error(404, "no user ${request.query["user"]}")
        login.userId = user["id"]
        return json(mapOf("message" to "code $code confirmed: the TV signs in as ${user["username"]}"))
    }

    private fun information(request: Request, data: Data, user: MutableMap<String, Any?>) =
        attributes(listOf("id", "pic_b", "pic_m", "pic_s", "mobile", "username").associateWith { user[it] })

    private fun changeUsername(request: Request, data: Data, user: MutableMap<String, Any?>): Answer {
        val username = request.query["username"].orEmpty()
        if (username.isBlank() || users(data).any { it !== user && it["username"] == username }) {
            return json(mapOf("msg" to "the username \"$username\" is taken", "status" to false))
        }
        user["username"] = username
        return json(mapOf("msg" to "username changed", "status" to true))
    }

    private fun setNotices(request: Request, data: Data, user: MutableMap<String, Any?>): Answer {
        val notices = BackendStandIn.read(request.body).obj()
        user["noty"] = listOf("start_match", "match_result", "match_summary").associateWith { notices[it] }
        return json("notifications saved")
    }

    private fun team(it: Map<String, Any?>) = mapOf(
        "id" to it["id"], "tag_name" to it["tag_name"], "f_tag_name" to it["f_tag_name"],
        "large_logo" to it["large_logo"], "medium_logo" to it["medium_logo"], "tag_pic" to it["tag_pic_url"],
    )

    private fun profileData(request: Request, data: Data, user: MutableMap<String, Any?>): Answer {
        val follows = user.list("follows")
        return json(
            mapOf(
                "user_noty" to user["noty"],
                "all_sport" to data.json.objs("sports").map(::team),
                "user_default_pic" to user["default_pic"],
                "user_invite_count" to user.long("invite_count").toString(),
                "user_follows_team" to data.json.objs("teams").filter { it["id"] in follows }.map(::team),
                "profile_pic_list" to data.json["profile_pics"],
            )
        )
    }

    private fun follow(request: Request, data: Data, user: MutableMap<String, Any?>): Answer {
        val teamId = request.query["tag_id"].orEmpty()
        if (data.json.objs("teams").none { it["id"] == teamId }) return error(404, "no team $teamId")
        val follow = request.query["follow"] == "true"
        user["follows"] = user.list("follows").filter { it != teamId } + listOfNotNull(teamId.takeIf { follow })
        return json(if (follow) "followed" else "unfollowed")
    }
}
