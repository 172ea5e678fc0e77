// Stand-in for the game's launcher: a Java agent that boots the real Mixin library with the Mixin
// config named as its argument, and passes the stand-in game's classes through Mixin's
// transformer as they load, so that the mixins are applied as the game would apply them.
package stubs.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    private static final List<String> GAME_PACKAGES = List.of("net/minecraft/",
        "com/github/alexthe666/", "com/starfish_studios/", "net/satisfy/");

    private MixinAgent() {
    }

    public static void premain(String mixinConfig, Instrumentation instrumentation) {
        MixinBootstrap.init();
        Mixins.addConfiguration(mixinConfig);
        AgentMixinService.phaseConsumer.accept(Phase.DEFAULT);
        IMixinTransformer transformer =
            ((AgentMixinService) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                ProtectionDomain domain, byte[] bytes) {
                if (name == null || GAME_PACKAGES.stream().noneMatch(name::startsWith)) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable failure) {
                    // The JVM drops what a transformer throws: report it; the class loads as it is.
                    System.err.println("Mixin failed to transform " + name);
                    failure.printStackTrace();
                    return null;
                }
            }
        });
    }
}
