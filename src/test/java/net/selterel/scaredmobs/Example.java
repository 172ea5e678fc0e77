/*
 * Loads the mod by reflection and reports whether that put it on the event bus. It then spawns a
 * chicken and a player in one level and prints the chicken's goals with their priorities, keeping
 * the AvoidScareGoal found among them. Finally it asks that goal three times whether the chicken
 * would flee, moving the player or making it crouch in between.
 */
package net.selterel.scaredmobs;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.selterel.scaredmobs.ai.AvoidScareGoal;

/**
 * The example (see README): does the host's part under the stand-in launcher's agent. It loads the
 * mod, spawns a chicken and a player, and asks the chicken's flee goal about the player.
 */
public class Example {

    public static void main(String[] args) throws ReflectiveOperationException {
        // The next line reports whether constructing this instance put it on the event bus.
        Object mod = ScaredMobs.class.getConstructor().newInstance();
        System.out.println("Loaded " + ScaredMobs.MOD_ID + "; on the event bus: "
            + MinecraftForge.EVENT_BUS.registered.contains(mod));

        Level level = new Level();
        Chicken chicken = new Chicken(null, level);
        Player player = new Player(level);
        level.addFreshEntity(chicken);
        level.addFreshEntity(player);

        System.out.println("Chicken goals (priority, class):");
        // Stays null if no AvoidScareGoal is found, and ask would then throw a
        // NullPointerException.
        AvoidScareGoal<?> flee = null;
        for (GoalSelector.Entry entry : chicken.f_21345_.goals) {
            System.out.println("  " + entry.priority() + " " + entry.goal().getClass().getName());
            if (entry.goal() instanceof AvoidScareGoal<?> goal) {
                flee = goal;
            }
        }
        // Walking at 20, sneaking at 20, sneaking at 5: ScaredMobGoalsTest asserts yes, no and yes
        // for these same cases.
        ask(flee, player, false, 20);
        ask(flee, player, true, 20);
        ask(flee, player, true, 5);
    }

    private static void ask(AvoidScareGoal<?> flee, Player player, boolean sneaking, double blocks) {
        // Only x is set, and the chicken stays at the origin, so blocks is the straight-line
        // distance between them.
        player.setPos(blocks, 0, 0);
        player.setShiftKeyDown(sneaking);
        System.out.println("Player " + (sneaking ? "sneaking" : "walking") + " " + blocks
            + " blocks away: chicken flees? " + (flee.m_8036_() ? "yes" : "no"));
    }
}
