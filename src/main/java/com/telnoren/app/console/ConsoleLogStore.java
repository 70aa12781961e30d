package com.telnoren.app.console;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls the console has logged in this process, oldest first; the list outlives the screen.
 */
public class ConsoleLogStore {

    public static final List<ConsoleModule> logs = new ArrayList<>();

    private ConsoleLogStore() {
    }
}
