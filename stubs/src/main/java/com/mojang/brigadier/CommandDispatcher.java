// Stand-in for CommandDispatcher, with Command, nodes and builders folded in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        Node<S> node = walk(List.of(input.split(" ")), context);
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.command.run(context);
    }

    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        List<String> words = List.of(input.split(" ", -1));
        String partial = words.get(words.size() - 1);
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        List<String> suggestions = new ArrayList<>();
        // Only children with a suggestion provider contribute; Brigadier also suggests the names
        // of matching literal children.
        for (Node<S> child : walk(words.subList(0, words.size() - 1), context).children) {
            if (child.suggestions != null) {
                suggestions.addAll(child.suggestions.getSuggestions(context, partial));
            }
        }
        return suggestions;
    }

    private Node<S> walk(List<String> words, CommandContext<S> context) throws CommandSyntaxException {
        Node<S> node = root;
        for (String word : words) {
            Node<S> parent = node;
            // The first child in registration order wins, and an argument node takes any word;
            // Brigadier tries a matching literal before arguments.
            node = parent.children.stream().filter(child -> child.requirement.test(context.source()) && (child.type != null || child.name.equals(word)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown command at: " + word));
            if (node.type != null) {
                context.arguments().put(node.name, word);
            }
        }
        return node;
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public static class Node<S> {
        final String name;
        final Object type;
        final List<Node<S>> children = new ArrayList<>();
        Predicate<S> requirement = source -> true;
        Command<S> command;
        SuggestionProvider<S> suggestions;

        public Node(String name, Object type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

        public Node<S> then(Node<S> child) { children.add(child); return this; }

        public Node<S> executes(Command<S> command) { this.command = command; return this; }

        public Node<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }
    }
}
