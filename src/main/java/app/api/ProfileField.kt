/*
 * Maps each login request and response field to its JSON key; LoginService uses these keys to
 * build request bodies and read responses.
 */
package app.api

import app.text.ApiMarker

@ApiMarker
enum class ProfileField(val value: String) {
    /**
     * Login responses must contain this key, because LoginService reads it with getString.
     */
    NEXT("next"),
    EMAIL("email"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    CODE("code"),
    SESSION_ID("sessionId"),
    SIGN_UP("signup"),
    SOURCE("source"),
    CLIENT_SECRET("clientSecret"),
    OPEN_ID_JWT("openIdJwt"),
    ACCESS_TOKEN("accessToken"),
    SF_LOGIN_URL("sfLoginUrl"),
    SF_ACCESS_TOKEN("sfAccessToken");
}
