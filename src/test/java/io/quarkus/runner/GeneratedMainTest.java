/*
 * Runs GeneratedMain.start against a fresh StartupContext for each test. Settings are passed in as
 * system properties and standard output is captured. Effects are checked through the values the
 * steps stored in the context. After each test the context is closed and the properties it set are
 * cleared, so the container, executors and Vert.x do not carry over between tests. The cases cover
 * a full start and shutdown, settings reaching the executor, event loops and banner, and two
 * starts that fail.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.MultithreadEventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GeneratedMainTest {

    private final StartupContext context = new StartupContext();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final List<String> settings = new ArrayList<>();

    // Runs the start with the given settings as system properties, printing into out.
    private void start(String... properties) throws Exception {
        for (String property : properties) {
            // The limit of 2 keeps any later '=' inside the value; an argument with no '=' would
            // throw ArrayIndexOutOfBoundsException on pair[1].
            String[] pair = property.split("=", 2);
            System.setProperty(pair[0], pair[1]);
            settings.add(pair[0]);
        }
        // Releasing the current config makes the next getConfig build a new one, so Config.fill
        // sees the properties just set.
        ConfigProviderResolver.instance().releaseConfig(ConfigProvider.getConfig());
        PrintStream stdout = System.out;
        // Autoflush makes the banner's println reach out before the assertions read it.
        System.setOut(new PrintStream(out, true));
        try {
            GeneratedMain.start(context);
        } finally {
            // Restoring in finally keeps stdout from staying redirected after a start that throws.
            System.setOut(stdout);
        }
    }

    @AfterEach
    void close() {
        // This runs even after a failed start, and only the properties this test set are cleared.
        context.close();
        settings.forEach(System::clearProperty);
    }

    private static String threadOf(Executor executor) throws Exception {
        // Runs a task on the executor and returns its thread name, waiting at most five seconds so
        // a stuck pool fails the test instead of hanging it.
        return CompletableFuture.supplyAsync(() -> Thread.currentThread().getName(), executor).get(5, TimeUnit.SECONDS);
    }

    private Vertx vertx() {
        // The value under proxykey38 is read as the Vert.x instance.
        return ((RuntimeValue<Vertx>) context.getValue("proxykey38")).getValue();
    }

    @Test
    void startRunsEveryStepAndCloseShutsThemDown() throws Exception {
        start();
        assertTrue(out.toString().contains("Powered by Quarkus 2.8.3.Final"));
        assertTrue(Arc.container().isRunning());
        assertTrue(threadOf(Infrastructure.getDefaultExecutor()).startsWith("executor-thread-"));
        // The supplier under proxykey31 hands out an executor whose tasks also run on
        // executor-thread pool threads.
        assertTrue(threadOf(((Supplier<Executor>) context.getValue("proxykey31")).get()).startsWith("executor-thread-"));
        CompletableFuture<String> eventLoop = new CompletableFuture<>();
        vertx().runOnContext(v -> eventLoop.complete(Thread.currentThread().getName()));
        assertTrue(eventLoop.get(5, TimeUnit.SECONDS).startsWith("vert.x-eventloop-thread-"));

        // After the explicit close the container is gone, the event loop group is shutting down
        // and the executor under proxykey26 is shut down.
        context.close();
        assertNull(Arc.container());
        assertTrue(((VertxInternal) vertx()).getEventLoopGroup().isShuttingDown());
        assertTrue(((ExecutorService) context.getValue("proxykey26")).isShutdown());
    }

    @Test
    void settingsReachTheRecorders() throws Exception {
        start("quarkus.banner.enabled=false", "quarkus.application.name=other-name",
                "quarkus.thread-pool.max-threads=3", "quarkus.vertx.event-loops-pool-size=2");
        // A build-time value changed at run time is only warned about by default.
        assertEquals("", out.toString());
        // max-threads=3 shows up as the executor's maximum pool size, and event-loops-pool-size=2
        // as the event loop group's executor count.
        assertEquals(3, ((EnhancedQueueExecutor) context.getValue("proxykey26")).getMaximumPoolSize());
        assertEquals(2, ((MultithreadEventLoopGroup) ((VertxInternal) vertx()).getEventLoopGroup()).executorCount());
    }

    @Test
    void startFailsOnBuildTimeMismatchWhenSetToFail() {
        // Setting build-time-mismatch-at-runtime to fail turns the changed application name into
        // an IllegalStateException from start, and its message names the property.
        Exception e = assertThrows(IllegalStateException.class, () -> start("quarkus.application.name=other-name",
                "quarkus.configuration.build-time-mismatch-at-runtime=fail"));
        assertTrue(e.getMessage().contains("quarkus.application.name"));
    }

    @Test
    void startFailsOnValueThatCannotBeConverted() {
        Exception e = assertThrows(IllegalArgumentException.class, () -> start("quarkus.thread-pool.max-threads=many"));
        assertTrue(e.getMessage().contains("quarkus.thread-pool.max-threads"));
    }
}
