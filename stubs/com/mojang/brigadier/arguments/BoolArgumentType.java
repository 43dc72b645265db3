// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class BoolArgumentType {
    public static ArgumentType<Boolean> bool() {
        return word -> {
            if (!word.equals("true") && !word.equals("false")) throw new CommandSyntaxException("Invalid boolean '" + word + "', expected true or false");
            return Boolean.valueOf(word);
        };
    }
    /**
     * A missing name throws NullPointerException here, whereas Brigadier throws
     * IllegalArgumentException.
     */
    public static boolean getBool(CommandContext<?> context, String name) { return (Boolean) context.get(name); }
}
