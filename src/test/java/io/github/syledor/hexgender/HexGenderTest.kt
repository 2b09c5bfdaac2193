/*
 * Tests the mod end to end through the stub loader. Each test finds a spell by posting the action
 * registry event on the hexgender bus, then runs the spell's execute against a CastingEnvironment,
 * and cast tests also read back the player's saved settings file. WildfireGender's player map is
 * shared, as are files on disk. Each test instance gets its own random UUID, so its player and
 * file stay apart from every other test's.
 */
package io.github.syledor.hexgender

import at.petrak.hexcasting.api.casting.ActionRegistryEntry
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.*
import at.petrak.hexcasting.api.casting.mishaps.*
import at.petrak.hexcasting.common.lib.HexRegistries
import com.wildfire.main.WildfireGender
import dev.architectury.platform.forge.EventBuses
import io.github.syledor.hexgender.forge.HexGenderForge
import net.minecraft.*
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.registries.RegisterEvent
import java.util.UUID
import kotlin.test.*

class HexGenderTest {
    private val player = class_3222(UUID.randomUUID(), class_243(1.0, 2.0, 3.0))
    // A plain class_1297, not a class_3222, so the casting entity is not a player.
    private val stranger = class_1297(UUID.randomUUID(), class_243(0.0, 0.0, 0.0))
    // A getter, so it looks the player up on every access, creating default settings the first
    // time.
    private val settings get() = WildfireGender.getOrAddPlayerById(player.method_5667())!!
    private val valid = mapOf("set_cleavage" to DoubleIota(0.05), "set_floppiness" to DoubleIota(0.3), "set_physics" to BooleanIota(false), "set_uniboob" to BooleanIota(false))

    // Loads the mod as Forge would and posts a registry's event on its bus.
    private fun register(registry: ResourceLocation) = RegisterEvent(registry).also(HexGenderForge.let { EventBuses.buses.getValue("hexgender") }::post).entries

    // Returns the spell effect paired with its environment without casting it. An unknown name
    // fails at the cast to ActionRegistryEntry.
    private fun execute(name: String, iota: Iota, caster: class_1297 = player) = CastingEnvironment(caster).let {
        (register(HexRegistries.ACTION)[ResourceLocation("hexgender", name)] as ActionRegistryEntry).action.execute(listOf(iota), it).effect to it
    }

    // readText throws if the spell's cast wrote no file for this player.
    private fun cast(name: String) = execute(name, valid.getValue(name)).let { (spell, env) -> spell.cast(env); settings.file.readText() }

    @Test
    fun `loading the mod registers the four spells in the action registry only`() {
        val entries = register(HexRegistries.ACTION)
        // Compares lists rather than sets, so both the ids and their registration order must
        // match.
        assertEquals(valid.keys.map { "hexgender:$it" }, entries.keys.map { it.toString() })
        // Four distinct prototypes means no two spells share a pattern.
        assertEquals(4, entries.values.map { (it as ActionRegistryEntry).prototype }.toSet().size)
        // The stub RegisterEvent keeps only entries for its own key, so nothing the mod offers for
        // the action registry lands here.
        assertEquals(emptyMap(), register(ResourceLocation("minecraft", "item")))
    }

    @Test
    fun `set cleavage`() = assertContains(cast("set_cleavage"), "cleavage=0.05")

    @Test
    fun `set floppiness`() = assertContains(cast("set_floppiness"), "floppiness=0.3")

    @Test
    fun `set physics`() = assertContains(cast("set_physics"), "breast_physics=false")

    @Test
    fun `set uniboob`() = assertContains(cast("set_uniboob"), "uniboob=false")

    @Test
    fun `a value over the maximum or of the wrong type mishaps before the caster is checked`() {
        // Every argument is wrong and the caster is also a non-player. Expecting MishapInvalidIota
        // rather than MishapImmuneEntity shows the arguments are checked first.
        val bad = mapOf("set_cleavage" to DoubleIota(0.2), "set_floppiness" to BooleanIota(true), "set_physics" to DoubleIota(1.0), "set_uniboob" to DoubleIota(0.0))
        bad.forEach { (name, iota) -> assertFailsWith<MishapInvalidIota> { execute(name, iota, stranger) } }
    }

    @Test
    fun `a caster that is not a player mishaps`() = valid.forEach { (name, iota) -> assertFailsWith<MishapImmuneEntity> { execute(name, iota, stranger) } }

    @Test
    fun `execute alone changes and saves nothing`() {
        valid.forEach { (name, iota) -> execute(name, iota) }
        // These are GenderPlayer's defaults (floppiness 0.75, physics on, cleavage 0, uniboob on),
        // so any change made by execute fails here.
        assertEquals(listOf(0.75f, true, 0f, true), settings.run { listOf(floppiness, breastPhysics, breasts.cleavage, breasts.uniboob) })
        assertFalse(settings.file.exists())
    }
}
