// Stand-in for SuggestionProvider (builder: the partial word; result: a list).
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.CommandContext;
import java.util.List;

public interface SuggestionProvider<S> {
    List<String> getSuggestions(CommandContext<S> context, String partial);
}
