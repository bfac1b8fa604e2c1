/*
 * Loads one channel row together with its related rows through Room relations, then flattens the
 * result into a domain Channel. HCPs are joined through the ChannelHcp junction (channelId to
 * hcpId) and reps through ChannelRep (channelId to repId). The latest message is the message row
 * whose id equals the channel's lastMessageId.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.text.DatabaseModel
import com.velmeria.engage.framework.core.data.model.Channel

@DatabaseModel
data class ChannelWithMembers(
  @Embedded
  val channel: ChannelEntity,

  @Relation(
    parentColumn = "id",
    entityColumn = "id",
    associateBy = Junction(ChannelHcp::class, parentColumn = "channelId", entityColumn = "hcpId"),
  )
  val hcps: List<Hcp>,

  @Relation(
    entity = RepEntity::class,
    parentColumn = "id",
    entityColumn = "id",
    associateBy = Junction(ChannelRep::class, parentColumn = "channelId", entityColumn = "repId"),
  )
  val reps: List<RepWithGroupAndBrands>,

  @Relation(
    entity = MessageEntity::class,
    parentColumn = "lastMessageId",
    entityColumn = "id",
  )
  val latestMessage: MessageWithAuthorAndContent?,
) {

  /**
   * Passes the channel id into each member's toPerson call, so every person is built in the
   * context of this channel.
   */
  fun toModel(): Channel {
    val channelId = channel.id

    // HCP members come first, followed by the reps
    val membersList = hcps.map { it.toPerson(channelId) } + reps.map { it.toPerson(channelId) }

    // latestMessage stays null in the model when no message row matches lastMessageId.
    return Channel(
      id = channelId,
      members = membersList,
      partial = channel.partial,
      partialEmail = channel.partialEmail,
      unreadCount = channel.unreadCount,
      latestMessage = latestMessage?.toMessage(),
      active = channel.active,
      created = channel.created.toZonedDateTime(),
      isTestChannel = channel.isTestChannel,
    )
  }
}
