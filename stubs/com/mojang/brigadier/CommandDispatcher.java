// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
    public void register(ArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>();
        ArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) {
            // The first child in order wins and an argument child takes any word, while Brigadier
            // prefers a literal that matches.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
                .orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command"));
            if (node.type != null) context.put(node.name, node.type.parse(word));
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(context);
    }
}
