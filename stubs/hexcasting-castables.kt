// Stand-in for Hex Casting's SpellAction: an action that takes its arguments and returns a spell to cast.
package at.petrak.hexcasting.api.casting.castables

import at.petrak.hexcasting.api.casting.ParticleSpray
import at.petrak.hexcasting.api.casting.RenderedSpell
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.Iota

interface SpellAction {
    val argc: Int

    fun execute(args: List<Iota>, env: CastingEnvironment): Result

    data class Result(val effect: RenderedSpell, val cost: Long, val particles: List<ParticleSpray>)
}
