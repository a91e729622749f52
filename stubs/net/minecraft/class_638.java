// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 extends class_1937 {
    final List<class_1297> entities = new ArrayList<>();

    /**
     * Ids here are list positions from 1, not network ids as in Minecraft.
     */
    public class_1297 method_8469(int id) { return id > 0 && id <= entities.size() ? entities.get(id - 1) : null; }
}
