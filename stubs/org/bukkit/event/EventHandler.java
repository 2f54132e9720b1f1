// Stand-in for Bukkit's EventHandler: marks the methods that the server hands events to.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
    EventPriority priority();
}
