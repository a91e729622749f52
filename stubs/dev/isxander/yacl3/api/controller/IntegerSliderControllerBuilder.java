// Stand-in for YACL's integer slider.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.util.function.Function;
import net.minecraft.class_2561;

public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    private int min, max, step;
    private Function<Integer, class_2561> formatter;

    /**
     * Ignores the option argument, unlike YACL, which binds the slider to it.
     */
    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(); }
    public IntegerSliderControllerBuilder range(int min, int max) { this.min = min; this.max = max; return this; }
    public IntegerSliderControllerBuilder step(int step) { this.step = step; return this; }
    public IntegerSliderControllerBuilder valueFormatter(Function<Integer, class_2561> formatter) { this.formatter = formatter; return this; }
    public String format(Integer value) { return formatter.apply(value).toString(); }

    public Integer parse(String text) {
        return Math.max(min, Math.min(max, min + Math.round((Integer.parseInt(text) - min) / (float) step) * step));
    }
}
