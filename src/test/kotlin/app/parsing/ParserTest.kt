/*
 * Builds small server-shaped JSON by hand and checks how DossierParser and ModelParser turn it
 * into the model. The fixtures form one graph: rep r1 belongs to group g1 and brand b1 and shares
 * HCP h1. Channels, messages and notifications refer to people by type and id. The tests pin which
 * dangling references are dropped and which make the parse throw or give null. They also pin that
 * ordering comes from the ids field, not from the entities.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParserTest {

    /**
     * This is the pointer shape that channel members and message senders use. The parser resolves
     * it against the hcps and reps maps.
     */
    private fun ref(type: String, id: String) = JSONObject().put("type", type).put("id", id)

    private val group = JSONObject("""{"id":"g1","name":"Acme","primaryColor":"#112233","secondaryColor":"#445566"}""")
    private val brand = JSONObject(
        """{"id":"b1","name":"Brandol","primaryColor":"#000000","secondaryColor":"#ffffff","hasPage":true,
           "cardVisible":true,"regLinks":[{"id":"l1","name":"Safety","url":"https://example.com/s"}]}"""
    )
    private val hcp = JSONObject(
        """{"type":"HCP","id":"h1","firstName":"Ann","lastName":"Lee","displayName":"Dr. Ann Lee","countryCode":"US",
           "isPrescriber":true,"isContact":true,"invitePending":false}"""
    )
    /**
     * brandIds names one brand the dossier lacks, and commonHcpIds points at the one HCP it holds.
     * Resolution drops the first and fills the second.
     */
    private val rep = JSONObject(
        """{"type":"REP","id":"r1","firstName":"Bob","lastName":"Ray","displayName":"Bob Ray","groupId":"g1",
           "brandIds":["b1","gone"],"isContact":true,"invitePending":false,"channelType":"CHAT",
           "commonHcpIds":["h1"],"roleCategory":"MEDICAL"}"""
    )

    /**
     * Body and created both vary with index, so each message is distinct. The sender is a pointer
     * built by ref.
     */
    private fun message(id: String, index: Int, sender: JSONObject) = JSONObject()
        .put("id", id).put("channelId", "c1").put("index", index).put("type", "PLAINTEXT")
        .put("body", "hello $index").put("created", "2026-01-0${index + 1}T10:00:00.000Z").put("sender", sender)

    /** A dossier as the server sends it: entity maps keyed by id, and pointer fields beside them. */
    private fun dossier() = JSONObject()
        .put("groups", JSONObject().put("g1", group))
        .put("brands", JSONObject().put("b1", brand))
        .put("hcps", JSONObject().put("h1", hcp))
        .put("reps", JSONObject().put("r1", rep))

    @Test
    fun aDossierResolvesPeopleAgainstItsGroupsAndBrands() {
        // The ids list picks and orders the people. nobody matches no map entry and is skipped,
        // and r1 comes first because it is listed first.
        val json = dossier().put("ids", JSONArray(listOf("r1", "h1", "nobody")))

        val persons = DossierParser.parsePersons(json)
        assertEquals(listOf("r1", "h1"), persons.map { it.id })
        val parsedRep = persons[0] as Person.Rep
        assertEquals("Acme", parsedRep.group.name)
        // The missing brand id is dropped rather than failing the parse.
        assertEquals(listOf("b1"), parsedRep.brands.map { it.id })
        assertEquals(listOf("h1"), parsedRep.commonHcps?.map { it.id })
        assertTrue(persons[1] is Person.HCP)

        // Brands come back as a map keyed by id, with their regLinks parsed.
        val brands = DossierParser.parseDossier(json).brands
        assertEquals(listOf("Safety"), brands.getValue("b1").regLinks.map { it.name })
        // A person object of its own carries its type and the groups and brands it refers to.
        assertEquals("r1", DossierParser.parseRep(JSONObject(rep.toString()).put("groups", json.get("groups")).put("brands", json.get("brands"))).id)
        // A type and an id at the top level of a dossier are enough to resolve that person from
        // its maps.
        assertEquals("h1", DossierParser.parsePersonRef(dossier().put("type", "HCP").put("id", "h1"))?.id)
    }

    @Test
    fun channelsCarryTheirMembersAndMessagesComeInPageOrder() {
        val json = dossier()
            .put("channels", JSONObject().put("c1", JSONObject()
                .put("id", "c1").put("members", JSONArray().put(ref("HCP", "h1")).put(ref("REP", "r1")))
                .put("active", true).put("created", "2026-01-01T09:00:00.000Z").put("isTestChannel", false)
                .put("unreadCount", 2).put("latestMessage", message("m2", 1, ref("REP", "r1")))))
            .put("messages", JSONObject()
                .put("m1", message("m1", 0, ref("HCP", "h1")))
                .put("m2", message("m2", 1, ref("REP", "r1")))
                .put("m3", message("m3", 2, ref("REP", "stranger"))))
            .put("ids", JSONArray(listOf("m2", "m1", "m3")))
            .put("channelId", "c1")

        // Members keep the order of the channel's members array. The graph's persons are exactly
        // the two people the maps hold, compared as a set.
        val graph = DossierParser.parseGraph(json)
        val channel = graph.channels.getValue("c1")
        assertEquals(listOf("h1", "r1"), channel.members.map { it.id })
        assertEquals("m2", channel.latestMessage?.id)
        assertEquals(2, channel.unreadCount)
        assertEquals(setOf("h1", "r1"), graph.persons.map { it.id }.toSet())

        // A message whose sender the dossier does not hold is left out.
        val (paged, messages) = DossierParser.parseChannelMessages(json)
        assertEquals("c1", paged.id)
        // Messages follow the ids list, not their index, so m2 comes before m1. m3 is the one left
        // out.
        assertEquals(listOf("m2", "m1"), messages.map { it.id })
        assertTrue(messages[1].sender is Person.HCP)
        // index is read as a Long, and m2 was built with index 1.
        assertEquals(1L, messages[0].index)
    }

    @Test
    fun officesAndNotificationsParseIntoTheModel() {
        val office = JSONObject(
            """{"id":"o1","name":"Main St Clinic","countryCode":"US","timezone":"America/New_York",
               "phones":[{"number":"5555550100","extension":"12","label":"Front desk"}],
               "hours":[{"day":1,"startTime":"09:00","durationMins":480}]}"""
        )
        // An office list has the same shape: an offices map keyed by id, plus the ids that pick
        // from it.
        val offices = DossierParser.parseOfficeList(JSONObject().put("offices", JSONObject().put("o1", office)).put("ids", JSONArray(listOf("o1"))))
        assertEquals("Main St Clinic", offices.single().name)
        assertEquals("12", offices.single().phones.single().extension)
        assertEquals(480, offices.single().hours.single().durationMins)

        val notifications = dossier().put("notifications", JSONObject()
            .put("n1", JSONObject().put("id", "n1").put("type", "cxrequest").put("time", "2026-01-01T10:00:00Z").put("new", true).put("repId", "r1"))
            .put("n2", JSONObject().put("id", "n2").put("type", "SOMETHING_NEW").put("time", "2026-01-02T10:00:00Z").put("new", false).put("hcpId", "h1"))
            .put("n3", JSONObject().put("id", "n3").put("type", "CXCREATED").put("time", "2026-01-03T10:00:00Z").put("new", false).put("hcpId", "nobody")))
        // n3 points at an HCP the dossier lacks and is dropped. n2's unrecognised type is kept as
        // UNKNOWN, not dropped, and n1's lower-case type still maps to CXREQUEST.
        val parsed = DossierParser.parseNotificationList(notifications).associateBy { it.id }
        assertEquals(setOf("n1", "n2"), parsed.keys)
        assertEquals(Notification.NotificationType.CXREQUEST, parsed.getValue("n1").type)
        assertEquals(Notification.NotificationType.UNKNOWN, parsed.getValue("n2").type)
        // The person is resolved from repId here, and from hcpId for n2.
        assertEquals("r1", parsed.getValue("n1").person.id)
    }

    @Test
    fun malformedResponsesFailAsTheCallersExpect() {
        // Unknown person type: parsePerson gives null, which the profile calls turn into an error.
        assertNull(DossierParser.parsePerson(JSONObject().put("type", "ROBOT").put("id", "x")))
        // A rep whose group is not in the dossier, or a channel page without its channel, throws,
        // and the request's stream errors.
        assertThrows(Exception::class.java) {
            // Only the groups map is emptied, and r1 still names g1. The assertion accepts any
            // exception type.
            DossierParser.parsePersons(dossier().put("groups", JSONObject()))
        }
        // A plain dossier has neither channelId nor channels. Unlike the check above, this failure
        // must be a JSONException.
        assertThrows(JSONException::class.java) { DossierParser.parseChannelMessages(dossier()) }
        assertNull(ModelParser.parseMessage(null, emptyMap(), emptyMap()))
    }
}
