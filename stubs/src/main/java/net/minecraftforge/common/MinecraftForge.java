// Stand-in for Forge 1.20.1's MinecraftForge: an event bus that keeps what is registered on it.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

public final class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    private MinecraftForge() {
    }

    public static final class EventBus {
        public final List<Object> registered = new ArrayList<>();

        /**
         * Only stores it; Forge subscribes its listeners.
         */
        public void register(Object target) {
            registered.add(target);
        }
    }
}
