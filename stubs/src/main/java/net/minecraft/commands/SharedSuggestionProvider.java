// Stand-in for SharedSuggestionProvider.
package net.minecraft.commands;

import java.util.*;
import java.util.stream.Collectors;

public interface SharedSuggestionProvider {
    /**
     * Sorted prefix matches; no CompletableFuture.
     */
    static List<String> suggest(Collection<String> candidates, String partial) {
        return candidates.stream().filter(candidate -> candidate.startsWith(partial.toLowerCase())).sorted().collect(Collectors.toList());
    }
}
