/*
 * JUnit checks of the three hooks through Example's helpers. They cover the sneak flag for single
 * items and for combinations of both hands, and whether a drop follows the item's answer.
 */
package io.github.telbezo.feltapi;

import static io.github.telbezo.feltapi.Example.*;
import static org.junit.Assert.*;

import net.minecraft.*;

import org.junit.Test;

public class PlayerItemTest {
    @Test
    public void sneakBypassOnServerAndClient() throws Exception {
        // A yes item in the main hand with a null-item off-hand stack is expected to give false on
        // both sides.
        assertFalse(server(new ModItem(true), null));
        assertFalse(client(new ModItem(true), null));
    }

    @Test
    public void handRules() throws Exception {
        class_1792 plain = new class_1792();
        ModItem yes = new ModItem(true), no = new ModItem(false);
        assertTrue(server(no, yes) && client(no, yes));
        // A plain main-hand item does not give true when the off hand says yes.
        assertFalse(server(plain, yes) || client(plain, yes));
        assertTrue(server(plain, plain) && client(plain, plain));
    }

    @Test
    public void dropAsksTheItem() throws Exception {
        class_3222 refusing = give(new class_3222(), new ModItem(false), null);
        class_3222 agreeing = give(new class_3222(), new ModItem(true), null);
        assertFalse(drop(refusing));
        assertTrue(drop(agreeing));
        // Refusing leaves the main stack in place, while agreeing runs the drop, which clears it.
        assertNotNull(refusing.main);
        assertNull(agreeing.main);
    }
}
