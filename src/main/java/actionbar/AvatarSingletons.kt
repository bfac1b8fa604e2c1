/*
 * Gathers each avatar object's INSTANCE lambda under one name, so callers can reach all of them
 * from a single object.
 */
package actionbar

object AvatarSingletons {
    /**
     * Unlike the other entries, this lambda takes a Modifier argument; every other entry takes no
     * parameters.
     */
    val AvatarImage = AvatarImageLambda.INSTANCE
    val RepCardIvan = RepCardIvanLambda.INSTANCE
    val RepCardMichael = RepCardMichaelLambda.INSTANCE
    val PersonMichaelGroup = PersonMichaelGroupLambda.INSTANCE
    val PersonPeterAvatar = PersonPeterAvatarLambda.INSTANCE
    val PersonEmpty = PersonEmptyLambda.INSTANCE
    val PersonWoodrow = PersonWoodrowLambda.INSTANCE
    val PersonFrankGroup = PersonFrankGroupLambda.INSTANCE
    val PersonFrank = PersonFrankLambda.INSTANCE
    val PersonGroupAvatar = PersonGroupAvatarLambda.INSTANCE
    val PersonBare = PersonBareLambda.INSTANCE
    val PersonFrankAvatar = PersonFrankAvatarLambda.INSTANCE
}
