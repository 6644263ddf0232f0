package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's ClientWorld: the block states and block entities the client knows of.
 */
public class class_638 {

    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return blockStates.getOrDefault(pos, class_2246.field_10124.defaultState());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Places a block, for the stand-in world's set-up. */
    public void setBlockState(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
    }

    /** Places a block entity, for the stand-in world's set-up. */
    public void addBlockEntity(class_2338 pos, class_2586 blockEntity) {
        blockEntities.put(pos, blockEntity);
    }
}
