/*
 * Checks that constructing the mod registers it on the Forge event bus, and that MOD_ID matches
 * both the first modId in META-INF/mods.toml and the @Mod annotation. It also checks that
 * EntityModifier.registerEntity returns a type built under the given name.
 */
package net.selterel.scaredmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.Test;

class ScaredMobsTest {

    @Test
    void loadsOnTheEventBusUnderTheModIdOfModsToml() throws IOException {
        ScaredMobs mod = new ScaredMobs();
        assertTrue(MinecraftForge.EVENT_BUS.registered.contains(mod));

        String modsToml;
        // Read from the classpath; if the resource is absent, in is null and readAllBytes throws a
        // NullPointerException.
        try (InputStream in = ScaredMobs.class.getResourceAsStream("/META-INF/mods.toml")) {
            modsToml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // find takes the first match, and group 1 is the text between the quotes: modId = "abc"
        // gives abc.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(modsToml);
        assertTrue(modId.find());
        assertEquals(ScaredMobs.MOD_ID, modId.group(1));
        assertEquals(ScaredMobs.MOD_ID, ScaredMobs.class.getAnnotation(Mod.class).value());
    }

    @Test
    void registerEntityReturnsTheTypeBuiltUnderTheName() {
        EntityType<?> type = EntityModifier.registerEntity(new EntityType.Builder<>(), "scared");
        assertEquals("scared", type.id());
    }
}
