// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public UUID uuid = UUID.randomUUID();

    /**
     * Construction joins a client world's list, fixing its id; Minecraft adds entities separately.
     */
    public class_1297(class_1299<?> type, class_1937 world) {
        if (world instanceof class_638 client) client.entities.add(this);
    }

    public UUID method_5667() { return uuid; }
}
