package app.deeplink

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3's rules: which kind of link a URL opened at launch is, and what it carries. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun eachHostAndPathGivesItsKindOfLink() {
        // The scheme may be left off; the j and pwd query parameters become the meeting id and
        // password.
        val meeting = DeepLink.parse("team.corp.example/join?j=123&pwd=secret") as DeepLink.EngageLink
        assertEquals("123", meeting.meetingId)
        assertEquals("secret", meeting.password)

        // A /meet path's m parameter gives a remote CLM link.
        val remote = DeepLink.parse("https://eu.meetings.example/meet?m=77") as DeepLink.RemoteCLMLink
        assertEquals("77", remote.meetingId)

        // A CRM short link carries no meeting id of its own.
        val short = DeepLink.parse("https://shortlink.example/abc") as DeepLink.RemoteCLMLink
        assertNull(short.meetingId)

        // The same /mobile/link path gives a meeting link when j is present, and a welcome link
        // when repId is present.
        val mobile = DeepLink.parse("https://eu.meetings.example/mobile/link?j=5") as DeepLink.EngageLink
        assertEquals("5", mobile.meetingId)

        val welcome = DeepLink.parse("https://eu.meetings.example/mobile/link?repId=r1&nav=chat") as DeepLink.WelcomeLink
        assertEquals("r1", welcome.repId)

        assertTrue(DeepLink.parse("https://elsewhere.example/x") is DeepLink.UnknownLink)
        // A host with a space cannot be parsed, and it gives UnknownLink instead of throwing.
        assertTrue(DeepLink.parse("https://bad host/") is DeepLink.UnknownLink)
    }
}
