// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class IntegerArgumentType {
    public static ArgumentType<Integer> integer() {
        return word -> {
            try {
                return Integer.valueOf(word);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Invalid integer '" + word + "'");
            }
        };
    }
    /**
     * An absent name fails on unboxing here, not with Brigadier's IllegalArgumentException.
     */
    public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.get(name); }
}
