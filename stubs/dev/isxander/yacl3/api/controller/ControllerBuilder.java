// Stand-in for YACL's ControllerBuilder.
package dev.isxander.yacl3.api.controller;

/**
 * Adds format and parse, which YACL's builder lacks; YACL's builds a Controller instead.
 */
public interface ControllerBuilder<T> {
    default String format(T value) { return String.valueOf(value); }
    T parse(String text);
}
