// Stand-in for YACL's OptionDescription.
package dev.isxander.yacl3.api;

import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.class_2561;

public record OptionDescription(String text) {
    public static OptionDescription of(class_2561... lines) {
        return new OptionDescription(Arrays.stream(lines).map(String::valueOf).collect(Collectors.joining(" ")));
    }
}
