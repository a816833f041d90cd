/*
 * Builds players holding chosen items, calls each mixin's handler by reflection with the arguments
 * the game would pass, and prints three outcomes. give fills both hands, call loads a mixin class
 * by its name and invokes its first declared method, and server, client and drop wrap call for the
 * three hooks. PlayerItemTest reuses these helpers.
 */
package io.github.telbezo.feltapi;

import io.github.telbezo.feltapi.api.playeritem.DroppedByPlayerItem;
import io.github.telbezo.feltapi.api.playeritem.SneakBypassUseItem;

import net.minecraft.*;

/** Does the game's part: calls the mixins' handlers. */
public class Example {
    /** A mod's item with one answer to both hooks. */
    static class ModItem extends class_1792 implements SneakBypassUseItem, DroppedByPlayerItem {
        /**
         * Both hooks return this one value, so an instance either allows both sneak-bypass and
         * dropping or refuses both.
         */
        final boolean answer;

        ModItem(boolean answer) {
            this.answer = answer;
        }

        public boolean doesSneakBypassUse(class_1799 stack, class_4538 world, class_2338 pos, class_1657 player) {
            return answer;
        }

        public boolean onDroppedByPlayer(class_1799 stack, class_1657 player) {
            return answer;
        }
    }

    static final class_3965 HIT = new class_3965(new class_2338());

    /**
     * Each hand gets a new stack wrapping the given item, so a null item still gives a non-null
     * stack whose item is null.
     */
    static <P extends class_1657> P give(P player, class_1792 main, class_1792 off) {
        player.main = new class_1799(main);
        player.off = new class_1799(off);
        return player;
    }

    /** Calls a mixin's one handler. */
    static boolean call(String mixin, Object... args) throws Exception {
        Class<?> type = Class.forName("io.github.telbezo.feltapi.mixin.playeritem." + mixin);
        // Index 0 only works if the mixin declares exactly one method; the handler is private,
        // which is why setAccessible is needed.
        var handler = type.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // Each call gets a fresh instance made with the public no-argument constructor, and the
        // boxed result is unboxed to boolean.
        return (boolean) handler.invoke(type.getConstructor().newInstance(), args);
    }

    // interactBlock's flag, true: a sneaking player holds something
    static boolean server(class_1792 main, class_1792 off) throws Exception {
        class_3222 player = give(new class_3222(), main, off);
        return call("ServerPlayerInteractionManagerMixin", true, player, new class_1937(), player.main, class_1268.field_5808, HIT);
    }

    static boolean client(class_1792 main, class_1792 off) throws Exception {
        return call("client.ClientPlayerInteractionManagerMixin", true, give(new class_746(), main, off), new class_638(), class_1268.field_5808, HIT);
    }

    static boolean drop(class_3222 player) throws Exception {
        return call("ServerPlayNetworkHandlerMixin", player, false);
    }

    public static void main(String[] args) throws Exception {
        // The main hand refuses to drop and the off hand is empty, so after drop runs, "still
        // held" should print true.
        class_3222 player = give(new class_3222(), new ModItem(false), null);
        System.out.printf("server flag: %s%nclient flag: %s%nrefused drop: %s, still held: %s%n", server(new ModItem(true), new class_1792()),
                client(new ModItem(true), new class_1792()), drop(player), player.main != null);
    }
}
