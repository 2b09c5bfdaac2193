// The host's part: loads the mod as Forge would, then casts its spells for one player from typed lines, as Hex Casting would.
package example

import at.petrak.hexcasting.api.casting.ActionRegistryEntry
import at.petrak.hexcasting.api.casting.eval.CastingEnvironment
import at.petrak.hexcasting.api.casting.iota.*
import at.petrak.hexcasting.api.casting.mishaps.Mishap
import at.petrak.hexcasting.common.lib.HexRegistries
import com.wildfire.main.WildfireGender
import dev.architectury.platform.forge.EventBuses
import io.github.syledor.hexgender.forge.HexGenderForge
import net.minecraft.*
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.registries.RegisterEvent
import java.util.UUID

/**
 * Reads spell lines from standard input until it ends, then prints the caster's settings file if
 * one exists.
 */
fun main() {
    // Reading the @Mod id through HexGenderForge also initialises that object. getValue on the
    // next line throws NoSuchElementException if no bus is kept under that id.
    val modId = HexGenderForge.javaClass.getAnnotation(Mod::class.java).value
    val bus = EventBuses.buses.getValue(modId)
    val actions = RegisterEvent(HexRegistries.ACTION).also(bus::post).entries
    bus.post(RegisterEvent(ResourceLocation("minecraft", "item")))
    actions.forEach { (id, entry) -> println("registered $id: ${(entry as ActionRegistryEntry).prototype}") }

    // A UUID derived from a fixed name makes the caster the same player on every run, so a file
    // written by an earlier run can show up at the end.
    val player = class_3222(UUID.nameUUIDFromBytes("Steve".toByteArray()), class_243(0.0, 65.62, 0.0))
    val env = CastingEnvironment(player)
    for (line in generateSequence(::readLine)) {
        // Appending an empty string lets a one-word line destructure: "set_physics" gets the value
        // "", which is neither a boolean nor a number, so the line is skipped. Words after the
        // second are ignored.
        val (name, value) = line.trim().split(Regex("\\s+")) + ""
        val entry = actions[ResourceLocation(modId, name)] as ActionRegistryEntry?
        val iota = value.toBooleanStrictOrNull()?.let(::BooleanIota) ?: value.toDoubleOrNull()?.let(::DoubleIota)
        if (entry == null || iota == null) {
            println("skipped '$line': give a spell's name and true, false or a number")
            continue
        }
        try {
            // If execute throws a mishap, cast is never called for that line. A mishap from either
            // call is printed and the loop moves on.
            val result = entry.action.execute(listOf(iota), env)
            result.effect.cast(env)
            println("cast $name: cost ${result.cost}, particles ${result.particles}")
        } catch (mishap: Mishap) {
            println("mishap: ${mishap.message}")
        }
    }
    val file = WildfireGender.getOrAddPlayerById(player.method_5667())!!.file
    println("saved settings:\n" + if (file.exists()) file.readText() else "none")
}
