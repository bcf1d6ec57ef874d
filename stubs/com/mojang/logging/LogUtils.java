package com.mojang.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Stands in for Mojang's logging: an SLF4J logger named after the class that asks for it.
public class LogUtils {
    public static Logger getLogger() {
        return LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
    }
}
