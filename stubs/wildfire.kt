// Stand-in for Wildfire's Female Gender Mod: each player's settings, saved to a file of their own.
package com.wildfire.main

import java.io.File
import java.util.UUID

class Breasts {
    var cleavage = 0f
    var uniboob = true

    fun updateCleavage(value: Float) { cleavage = value }
    fun updateUniboob(value: Boolean) { uniboob = value }
}

class GenderPlayer(val uuid: UUID) {
    var floppiness = 0.75f
    var breastPhysics = true
    val breasts = Breasts()
    val file get() = File("wildfire_gender", "$uuid.properties")

    fun updateFloppiness(value: Float) { floppiness = value }
    fun updateBreastPhysics(value: Boolean) { breastPhysics = value }

    companion object {
        fun saveGenderInfo(player: GenderPlayer) = with(player) {
            file.parentFile.mkdirs()
            file.writeText("floppiness=$floppiness\nbreast_physics=$breastPhysics\ncleavage=${breasts.cleavage}\nuniboob=${breasts.uniboob}\n")
        }
    }
}

object WildfireGender {
    private val players = mutableMapOf<UUID, GenderPlayer>()

    fun getOrAddPlayerById(id: UUID): GenderPlayer? = players.getOrPut(id) { GenderPlayer(id) }
}
