/*
 * Checks the goals of vanilla and modded mobs as they stand once the mobs are built. For most
 * mobs, the mob's own TemptGoal must be gone, and a TemptScareGoal with the expected ingredient
 * and an AvoidScareGoal must sit at given priorities. For a few mobs only the flee goal is
 * checked, and it must be the first goal added. The moose instead gets a player target. Further
 * tests check when the chicken's flee goal fires, that tickLeash restores movement only without a
 * leash holder, and that breeding returns the parent's own class. Each mob is built with a null
 * type, and registerGoals runs from the Mob constructor. The helpers then search the goal
 * selector's entry list by priority and class.
 */
package net.selterel.scaredmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.alexthe666.alexsmobs.entity.EntityAnteater;
import com.github.alexthe666.alexsmobs.entity.EntityBison;
import com.github.alexthe666.alexsmobs.entity.EntityFly;
import com.github.alexthe666.alexsmobs.entity.EntityGazelle;
import com.github.alexthe666.alexsmobs.entity.EntityLobster;
import com.github.alexthe666.alexsmobs.entity.EntityMoose;
import com.github.alexthe666.alexsmobs.entity.EntityPotoo;
import com.github.alexthe666.alexsmobs.entity.EntityTerrapin;
import com.github.alexthe666.alexsmobs.misc.AMTagRegistry;
import com.starfish_studios.naturalist.common.entity.Duck;
import com.starfish_studios.naturalist.core.registry.NaturalistTags;

import java.util.stream.Stream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.satisfy.wildernature.entity.BisonEntity;
import net.satisfy.wildernature.entity.FlamingoEntity;
import net.satisfy.wildernature.entity.MiniSheepEntity;
import net.satisfy.wildernature.entity.RaccoonEntity;
import net.satisfy.wildernature.entity.SquirrelEntity;
import net.satisfy.wildernature.entity.TurkeyEntity;
import net.satisfy.wildernature.registry.TagsRegistry;
import net.selterel.scaredmobs.ai.AvoidScareGoal;
import net.selterel.scaredmobs.ai.TemptScareGoal;

import org.junit.jupiter.api.Test;

/** The mobs as the mixins leave them: the stand-in launcher applies the mixins as classes load. */
class ScaredMobGoalsTest {
    /**
     * JUnit makes a new test instance for each test method by default, so each test gets a fresh
     * Level.
     */
    private final Level level = new Level();

    @Test
    void chickenCowAndSheepTradeTheirTemptGoalForScareGoals() {
        // For the chicken, the scare tempt goal takes priority 3, the same as the TemptGoal its
        // stub adds, and the flee goal goes at 4.
        assertScared(new Chicken(null, level), 3, 4, Ingredient.m_43929_(Items.f_42404_,
            Items.f_42578_, Items.f_42577_, Items.f_42733_, Items.f_271133_, Items.f_276594_));
        assertScared(new Cow(null, level), 3, 4, Ingredient.m_43929_(Items.f_42405_));
        assertScared(new Sheep(null, level), 3, 4, Ingredient.m_43929_(Items.f_42405_));
    }

    @Test
    void chickenFleesPlayersButSneakingOnesOnlyUpClose() {
        // Together these cases bound the flee range. For a walking player it reaches 20 blocks but
        // not 40, for a sneaking player 5 but not 20, and a creative player 5 blocks away is
        // ignored.
        assertTrue(chickenFlees(20, false, false), "walking, 20 blocks away");
        assertFalse(chickenFlees(20, true, false), "sneaking, 20 blocks away");
        assertTrue(chickenFlees(5, true, false), "sneaking, 5 blocks away");
        assertFalse(chickenFlees(40, false, false), "walking, 40 blocks away");
        assertFalse(chickenFlees(5, false, true), "creative, 5 blocks away");
    }

    @Test
    void leashTickGivesMovementBackOnlyWithoutAHolder() {
        Chicken chicken = new Chicken(null, level);
        GoalSelector goals = chicken.f_21345_;
        // MOVE is disabled by hand first, so a later change can only come from tickLeash.
        goals.disableControlFlag(Goal.Flag.MOVE);
        chicken.setLeashHolder(new Player(level));
        // The stub's PathfinderMob tickLeash only calls Mob's empty one, so any change to the
        // flags comes from the mixins applied at load.
        chicken.m_6119_();
        assertTrue(goals.disabledFlags.contains(Goal.Flag.MOVE));

        chicken.setLeashHolder(null);
        // A re-enabled flag shows up as missing from disabledFlags, since the stub's
        // enableControlFlag removes it from that set.
        chicken.m_6119_();
        assertFalse(goals.disabledFlags.contains(Goal.Flag.MOVE));
    }

    @Test
    void alexsmobsMobsGetTheirScareGoals() {
        // Anteater, bison and lobster get only the flee-first check, with the flee goal expected
        // at priorities 4, 1 and 7.
        assertFleesFirst(new EntityAnteater(null, level), 4);
        assertFleesFirst(new EntityBison(null, level), 1);
        // EntityLobster extends WaterAnimal, not AgeableMob, so it is left out of the breeding
        // test below.
        assertFleesFirst(new EntityLobster(null, level), 7);
        // The fly's expected ingredient is built from two tag values, one for each fly tag.
        assertScared(new EntityFly(null, level), 2, 4, Ingredient.m_43938_(Stream.of(
            new Ingredient.TagValue(AMTagRegistry.FLY_BREEDABLES),
            new Ingredient.TagValue(AMTagRegistry.FLY_FOODSTUFFS))));
        assertScared(new EntityGazelle(null, level), 2, 4,
            Ingredient.m_204132_(AMTagRegistry.GAZELLE_BREEDABLES));
        assertScared(new EntityPotoo(null, level), 1, 4,
            Ingredient.m_204132_(AMTagRegistry.POTOO_BREEDABLES));
        assertScared(new EntityTerrapin(null, level), 3, 5,
            Ingredient.m_204132_(AMTagRegistry.TERRAPIN_BREEDABLES));

        // The moose stub adds nothing to its target selector, so this entry at priority 1 can only
        // come from the mod.
        GoalSelector.Entry target = new EntityMoose(null, level).f_21346_.goals.get(0);
        assertEquals(1, target.priority());
        assertEquals(Player.class,
            assertInstanceOf(NearestAttackableTargetGoal.class, target.goal()).targetType);
    }

    @Test
    void naturalistDuckGetsItsScareGoals() {
        assertScared(new Duck(null, level), 3, 4,
            Ingredient.m_204132_(NaturalistTags.ItemTags.DUCK_FOOD_ITEMS));
    }

    @Test
    void wildernatureMobsGetTheirScareGoals() {
        assertScared(new BisonEntity(null, level), 3, 4, Ingredient.m_43929_(Items.f_41864_));
        assertScared(new FlamingoEntity(null, level), 2, 3, Ingredient.m_204132_(ItemTags.f_13156_));
        assertScared(new MiniSheepEntity(null, level), 4, 5, Ingredient.m_43929_(Items.f_42405_));
        assertScared(new RaccoonEntity(null, level), 7, 8, Ingredient.m_43929_(Items.f_42405_));
        assertScared(new SquirrelEntity(null, level), 3, 4,
            Ingredient.m_204132_(TagsRegistry.SQUIRREL_HOLDABLE));
        assertScared(new TurkeyEntity(null, level), 4, 5, Ingredient.m_43929_(Items.f_42404_,
            Items.f_42578_, Items.f_42577_, Items.f_42733_, Items.f_42406_));
    }

    @Test
    void bredMobsStillHaveTheirOwnBabies() {
        // A ServerLevel is used because getBreedOffspring takes one.
        ServerLevel world = new ServerLevel();
        // Each parent is bred with itself, and the child must be an instance of the parent's exact
        // class. The class's simple name serves as the failure message.
        Stream.of(new Chicken(null, world), new Cow(null, world), new Sheep(null, world),
            new EntityAnteater(null, world), new EntityBison(null, world),
            new EntityFly(null, world), new EntityGazelle(null, world),
            new EntityMoose(null, world), new EntityPotoo(null, world),
            new EntityTerrapin(null, world), new Duck(null, world), new BisonEntity(null, world),
            new FlamingoEntity(null, world), new MiniSheepEntity(null, world),
            new RaccoonEntity(null, world), new SquirrelEntity(null, world),
            new TurkeyEntity(null, world)).forEach((AgeableMob parent) ->
                assertInstanceOf(parent.getClass(), parent.m_142606_(world, parent),
                    parent.getClass().getSimpleName()));
    }

    /** Asks a newly spawned chicken's flee goal, on its first check, about one player. */
    private static boolean chickenFlees(double distance, boolean sneaking, boolean creative) {
        // A separate Level holds only this chicken and this player, so nothing else can be found
        // by the flee goal.
        Level level = new Level();
        Chicken chicken = new Chicken(null, level);
        Player player = new Player(level);
        // The chicken stays at the origin, so distance is the straight-line gap along x.
        player.setPos(distance, 0, 0);
        player.setShiftKeyDown(sneaking);
        player.setCreative(creative);
        level.addFreshEntity(chicken);
        level.addFreshEntity(player);
        // Priority 4 is where assertScared expects the chicken's AvoidScareGoal. A missing goal
        // fails through goalAt's AssertionError instead of returning false.
        return goalAt(chicken, 4, AvoidScareGoal.class).m_8036_();
    }

    /** The mob's own tempt goal is gone, replaced by a TemptScareGoal and an AvoidScareGoal. */
    private static void assertScared(Mob mob, int temptPriority, int avoidPriority,
        Ingredient tempting) {
        String name = mob.getClass().getSimpleName();
        // Matches the exact class, so only a plain TemptGoal fails the check; a subclass of
        // TemptGoal passes.
        assertTrue(mob.f_21345_.goals.stream()
            .noneMatch(entry -> entry.goal().getClass() == TemptGoal.class), name);
        // Compares the values of the expected ingredient with those of the goal's ingredient, not
        // the two Ingredient objects.
        assertEquals(tempting.values,
            goalAt(mob, temptPriority, TemptScareGoal.class).items.values, name);
        // Called only for its AssertionError; the goal just has to exist at that priority.
        goalAt(mob, avoidPriority, AvoidScareGoal.class);
    }

    /** Injected at the head of registerGoals: the flee goal comes before the mob's own goals. */
    private static void assertFleesFirst(Mob mob, int avoidPriority) {
        // Looks only at the first entry added, so the flee goal must be added before any of the
        // mob's own goals, whatever their priorities. For the anteater, its own goal at 1 must
        // still come after the flee goal at 4.
        GoalSelector.Entry first = mob.f_21345_.goals.get(0);
        assertEquals(avoidPriority, first.priority());
        assertInstanceOf(AvoidScareGoal.class, first.goal());
    }

    /**
     * Returns the first entry whose priority matches and whose goal is an instance of the given
     * type, subclasses included. If none matches, it throws an AssertionError naming the mob, the
     * type and the priority. For example, goalAt(chicken, 4, AvoidScareGoal.class) skips every
     * entry whose priority is not 4.
     */
    private static <G extends Goal> G goalAt(Mob mob, int priority, Class<G> type) {
        return mob.f_21345_.goals.stream()
            .filter(entry -> entry.priority() == priority && type.isInstance(entry.goal()))
            .map(entry -> type.cast(entry.goal())).findFirst()
            .orElseThrow(() -> new AssertionError(mob.getClass().getSimpleName() + " has no "
                + type.getSimpleName() + " at priority " + priority));
    }
}
